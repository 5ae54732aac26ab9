/*
 * RelativeLayout base that inflates the subclass layout into itself and binds it with ButterKnife
 * during construction. On the first attach to a window it runs initView, initData and initListener
 * in that order. The initialized flag keeps later reattachments from running those hooks again.
 */
package com.zenleno.libbasic.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 自定义View组件基类
 *
 */

public abstract class BaseView extends RelativeLayout {

    private boolean initialized;
    protected final String tag = getClass().getSimpleName();

    public BaseView(Context context) {
        // The shorter constructors chain to the three-argument one, so each one inflates and binds
        // only once.
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getLayoutId and bindViews run before the subclass field initializers, so their overrides
        // cannot rely on subclass fields.
        inflate(getContext(), getLayoutId(), this);
        bindViews();
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initListener() {
    }


    private void initOnce() {
        // The flag is set before the hooks run, so detaching and reattaching never calls them a
        // second time.
        if (initialized) {
            return;
        }
        initialized = true;
        initView();
        initData();
        initListener();
    }

    @CallSuper
    protected void bindViews(){
        ButterKnife.bind(this);
    }


    public final boolean isInitialized() {
        return initialized;
    }

    protected void showToast(String text){
        ToastUtils.showLong(text);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initOnce();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
