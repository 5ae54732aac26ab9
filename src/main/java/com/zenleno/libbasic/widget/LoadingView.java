/*
 * Shows a looping Lottie loading animation inside a BaseView whose layout is item_loading. The
 * animation view is injected through the ButterKnife binding. initView sets it to restart and loop
 * the loading.json asset and starts it, and playLoadingAnimation repeats that setup on demand.
 */
package com.zenleno.libbasic.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zenleno.libbasic.R;
import com.zenleno.libbasic.R2;
import com.zenleno.libbasic.base.view.BaseView;

/**
 * loading动画
 *
 */

public class LoadingView extends BaseView {

    @BindView(R2.id.animation_view)
    LottieAnimationView mAnimationView;

    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_loading;
    }

    @Override
    protected void initView() {
        mAnimationView.setRepeatMode(LottieDrawable.RESTART);
        mAnimationView.loop(true);
        mAnimationView.setAnimation("loading.json");
        mAnimationView.playAnimation();
    }

    /**
     * Does nothing while the bound field is null, for example after the binding's unbind has
     * cleared it.
     */
    public void playLoadingAnimation(){
        if(mAnimationView!=null){
            mAnimationView.setRepeatMode(LottieDrawable.RESTART);
            mAnimationView.loop(true);
            mAnimationView.setAnimation("loading.json");
            mAnimationView.playAnimation();
        }
    }
}
