/*
 * Pull-to-refresh layout with load-more and auto-load-more turned off and over-scroll dragging
 * turned on. These are set in the constructor, so every instance starts that way.
 */
package com.zenleno.libbasic.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        // Passes null attributes, so XML attributes play no part.
        this(context,null);
    }

    public MyRefreshLayout(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        setEnableLoadMore(false);
        setEnableAutoLoadMore(false);
        setEnableOverScrollDrag(true);
    }

    /**
     * Gated on isRefreshing(), so a call while that is false has no effect.
     */
    public void finishRefreshIfRunning(){
        if(isRefreshing()) {
            finishRefresh();
        }
    }
}
