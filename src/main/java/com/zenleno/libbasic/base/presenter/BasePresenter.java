/*
 * Presenter base that keeps the view and model given to its constructor and returns them from
 * getView and getModel. Its four lifecycle callbacks are empty and marked CallSuper.
 * BasePresenterFragment drives them from the host fragment's lifecycle.
 */
package com.zenleno.libbasic.base.presenter;

import androidx.annotation.CallSuper;

import mvp.BaseModel;
import mvp.BaseView2;
import mvp.IPresenter;

/**
 * Presenter层的实现的基类
 * @param <IV> View层接口的类型
 * @param <IM> Model层接口的类型
 */
public abstract class BasePresenter<IV extends BaseView2,IM extends BaseModel> implements IPresenter<IV,IM>{
    protected final String tag = getClass().getSimpleName();
    private IV view;
    private IM model;
    /**
     * Neither argument is checked for null, and both references are kept for the presenter's whole
     * lifetime.
     */
    public BasePresenter(IV view, IM model){
        this.view = view;
        this.model = model;
    }

    /**
     * [获取M层的实现实例]
     *
     * @return IM+
     */
    @Override
    public IM getModel() {
        return model;
    }

    /**
     * [获取V层的接口实例]
     *
     * @return IV+
     */
    @Override
    public IV getView() {
        return view;
    }

    @Override
    @CallSuper
    public void onCreate(){

    }

    @Override
    @CallSuper
    public void onStop() {

    }

    @Override
    @CallSuper
    public void onStart() {

    }

    @Override
    @CallSuper
    public void onDestroy() {

    }
}
