/*
 * Base for dialogs: the constructor inflates the subclass layout, sets it as the content and binds
 * it with ButterKnife. The first onCreate then runs initView, initListener and initData in that
 * order. The created flag keeps a repeated onCreate from running those hooks again.
 */
package com.zenleno.libbasic.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

/**
 * 自定义的dialog基类
 */
public abstract class BaseDialog extends Dialog{
    protected final String tag = getClass().getSimpleName();
    /**
     * contentView
     */
    private final View contentView;

    /**
     * 标志位，标识Dialog已初始化
     */
    private boolean created = false;

    public BaseDialog(@NonNull Context context,@StyleRes int style) {
        super(context,style);
        // getLayoutId and bindButterKnife run while the subclass constructor has not yet run its
        // field initializers, so neither override can rely on subclass fields.
        contentView = View.inflate(context, getLayoutId(), null);
        setContentView(contentView);
        bindButterKnife();
    }

    @CallSuper
    protected void bindButterKnife() {
        ButterKnife.bind(this, contentView);
    }
    /**
     * 获取当前Dialog是否初始化
     *
     * @return boolean: true:已经初始化
     */
    public boolean isCreated() {
        return created;
    }


    protected abstract @LayoutRes int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before the hooks run, so a second onCreate only calls super.onCreate and
        // returns.
        if (isCreated()){
            return ;
        }
        created = true;
        initView();
        initListener();
        initData();
    }
}
