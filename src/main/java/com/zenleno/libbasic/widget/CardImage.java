/*
 * A poster view whose layout is R.layout.view_card_image; loadImage fetches a URL with GlideApp
 * into the ivPoster image view, and initView adds no setup of its own.
 */
package com.zenleno.libbasic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenleno.libbasic.R;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.image.GlideApp;

public class CardImage extends BaseView {

    @BindView(R.id.iv_poster)
    ImageView ivPoster;

    public CardImage(Context context){
        this(context, null);
    }

    public CardImage(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public CardImage(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_card_image;
    }

    public void loadImage(String url, Context context){
        // The context passed in, not the view's own, decides which lifecycle Glide ties the
        // request to.
        GlideApp.with(context).load(url).into(ivPoster);
    }
}
