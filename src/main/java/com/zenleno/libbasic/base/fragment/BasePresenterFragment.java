/*
 * MVP fragment base: the presenter is built by ReflectInstance during bindViews and its onCreate
 * is called at once. The fragment's onStart, onStop and onDestroy are forwarded to it, each after
 * the fragment's own callback. The fragment itself must implement BaseView2.
 */
package com.zenleno.libbasic.base.fragment;

import com.zenleno.libbasic.base.presenter.BasePresenter;
import com.zenleno.libbasic.utils.ReflectInstance;

import mvp.BaseView2;

/**
 * 使用MVP模式的Fragment基类
 *
 * @param <P> Presenter的类型
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseRxFragment {

    /**
     * Presenter实例
     */
    private P presenter;

    /**
     * 获取Presenter实例
     *
     * @return Presenter实例
     */
    public final P getPresenter() {
        return presenter;
    }

    @Override
    protected void bindViews(){
        super.bindViews();
        // The check comes after super.bindViews, so ButterKnife binding, ARouter injection and the
        // lifecycle subject are already set up when it throws.
        if (!(this instanceof BaseView2)) {
            throw new IllegalStateException("没有实现IView接口！");
        }
        // bindViews runs only on the first full onCreateView, so each fragment instance builds one
        // presenter.
        presenter = (P) ReflectInstance.newTypeInstance(this.getClass(), 0, this);
        presenter.onCreate();
    }
    

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
