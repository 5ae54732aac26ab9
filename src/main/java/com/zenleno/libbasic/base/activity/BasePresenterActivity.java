/*
 * Creates the presenter reflectively from the type argument P, passing this activity as its view,
 * and forwards start, stop and destroy to it.
 */
package com.zenleno.libbasic.base.activity;

import com.zenleno.libbasic.base.presenter.BasePresenter;
import com.zenleno.libbasic.utils.ReflectInstance;

import mvp.BaseView2;

/**
 * 使用MVP模式的Activity基类，Presenter按泛型参数创建，以本Activity为View
 *
 * @param <P> Presenter的类型
 */
public abstract class BasePresenterActivity<P extends BasePresenter> extends BaseRxActivity {

    private P presenter;

    public final P getPresenter() {
        return presenter;
    }

    /**
     * Presenter creation sits in bindViews, after views are bound and before initView and
     * initData, so getPresenter() returns null in hooks that run earlier.
     */
    @Override
    protected void bindViews() {
        super.bindViews();
        if (!(this instanceof BaseView2)) {
            throw new IllegalStateException("没有实现IView接口！");
        }
        // E.g. for a subclass of BasePresenterActivity<WithdrawPresenter>, index 0 selects
        // WithdrawPresenter, and its one-argument constructor receives this.
        presenter = (P) ReflectInstance.newTypeInstance(this.getClass(), 0, this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
