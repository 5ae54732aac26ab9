/*
 * Shows a round avatar image inside the view_head layout, with the ImageView bound by ButterKnife
 * through the BaseView hooks getLayoutId and initView. setUrl loads the image with MyGlideApp only
 * when the url has text, so a null or empty url leaves the current image in place. setUser_id only
 * stores an id in the view.
 */
package com.zenleno.iwriter.home.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.image.MyGlideApp;

public class HeaderView extends BaseView {

    /**
     * Assigned by HeaderView_ViewBinding from R.id.view_header and read by initView and setUrl.
     */
    @BindView(R.id.view_header)
    ImageView ivHead;

    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.view_head;
    }

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        ivHead.setOnClickListener(HeaderView::onHeadClick);
    }

    private static void onHeadClick(View v) {

    }

    public void setUrl(String url) {
        // TextUtils.isEmpty treats null and "" alike, so neither starts a load request.
        if (!TextUtils.isEmpty(url)) {
            MyGlideApp.with(getContext())
                    .loadRound(url)
                    .into(ivHead);
        }
    }

    public void setUser_id(int user_id) {
        this.userId = user_id;
    }
}
