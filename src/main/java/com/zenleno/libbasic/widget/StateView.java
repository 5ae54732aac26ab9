/*
 * Switches an overlay between a loading spinner, an empty message, an error message and fully
 * hidden, and records which one is showing in the state field. Each show or hide method sets the
 * three panels' visibility and then updates state. showLoading also starts a ten-second timer that
 * falls back to the error panel if the state is still loading when it ends. Taps on the empty or
 * error panel go to one listener, and an optional background colour is read from the layout
 * attributes.
 */
package com.zenleno.libbasic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.zenleno.libbasic.R;
import com.zenleno.libbasic.R2;
import com.zenleno.libbasic.base.view.BaseRxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 自定义空页面
 *
 */

public class StateView extends BaseRxView {

    /**
     * Values for state; the field starts at 0, which matches none of them until a show or hide
     * method runs.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_HIDDEN = 4;

    private int state = 0;

    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R2.id.rl_error)
    LinearLayout rlError;
    @BindView(R2.id.progress_wheel)
    LoadingView progressWheel;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;

    private StateClickListener stateClickListener;
    /**
     * Colour from the bgColor attribute; 0 means none was given, which is also the case when the
     * view is built without attributes.
     */
    private int backgroundColor;

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {

        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StateView);

        // getColor returns the default 0 when the layout does not set bgColor.
        backgroundColor = typedArray.getColor(R.styleable.StateView_bgColor, 0);

    }

    // Counts down 10 seconds; if still loading afterwards, falls back to the error state.
    private void startCountdown() {
        // Emits 0 through 10 once per second, starting immediately, so completion arrives about
        // ten seconds after the call; the mapped values 10 down to 0 reach onNext, which ignores
        // them.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(10 + 1)
                .map(aLong -> 10 - aLong)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long value) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Checking the state only at completion means any showEmpty, showError or
                        // hideAll call within the ten seconds cancels the fallback.
                        if (state == STATE_LOADING) {
                            showError();
                        }
                    }
                });

    }

    /**
     * Sets the state to loading before starting the timer, so the timer's completion check can see
     * whether anything replaced it.
     */
    public void showLoading() {
        rlEmpty.setVisibility(GONE);
        rlError.setVisibility(GONE);

        progressWheel.setVisibility(VISIBLE);
        progressWheel.playLoadingAnimation();

        state = STATE_LOADING;
        setVisibility(VISIBLE);

        startCountdown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_item_error;
    }

    @Override
    protected void initView() {
        // A colour of 0 is treated as unset, so a fully transparent bgColor is never applied and
        // the layout's own background stays.
        if (backgroundColor != 0) {
            rlContent.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Both panels reach the same listener callback, which cannot tell them apart; nothing happens
     * when no listener is set.
     */
    @OnClick({R2.id.rl_empty, R2.id.rl_error})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_empty) {
            if (null != stateClickListener) stateClickListener.onClick();
        } else if (id == R.id.rl_error) {
            if (null != stateClickListener) stateClickListener.onClick();
        }
    }

    public void setOnStateClickListener(StateClickListener stateClickListener1) {
        this.stateClickListener = stateClickListener1;
    }

    /**
     * The hidden state also stops a pending loading timer from switching to the error panel.
     */
    public void hideAll() {
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        rlEmpty.setVisibility(GONE);
        setVisibility(GONE);
        state = STATE_HIDDEN;
    }

    public void showEmpty() {
        setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        rlEmpty.setVisibility(VISIBLE);
        state = STATE_EMPTY;
    }

    /**
     * Sets the image and text before showing the panel; showEmpty reuses whatever image and text
     * the panel last held.
     */
    public void showEmptyWithImage(int res, String content) {
        setVisibility(VISIBLE);
        ivEmpty.setImageResource(res);
        tvEmpty.setText(content);
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        rlEmpty.setVisibility(VISIBLE);
        state = STATE_EMPTY;
    }

    public void showEmptyWithText(String content) {
        setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        tvEmpty.setText(content);
        rlEmpty.setVisibility(VISIBLE);
        state = STATE_EMPTY;
    }

    /**
     * Uses the no-internet text only when both Wi-Fi and mobile data are disabled, and the server
     * text otherwise. This method leaves the view's own visibility unchanged.
     */
    public void showError() {
        progressWheel.setVisibility(GONE);
        rlEmpty.setVisibility(GONE);
        rlError.setVisibility(VISIBLE);
        state = STATE_ERROR;
        if (!NetworkUtils.getWifiEnabled() && !NetworkUtils.getMobileDataEnabled()) {
            tvError.setText(getContext().getText(R.string.net_no_internet));
        } else {
            tvError.setText(getContext().getText(R.string.net_server_shake));
        }

    }

    public interface StateClickListener {

        void onClick();

    }


}
