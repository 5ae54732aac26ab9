/*
 * Base fragment that builds its root view once and reuses it. onCreateView inflates the layout and
 * calls a fixed chain of overridable hooks, from beforeInit through setListeners, and only then
 * marks the view ready. Lazy loading needs both the ready flag and the user-visible hint, so
 * onLazyLoad runs when whichever of onCreateView and setUserVisibleHint comes second. It runs at
 * most once per instance. isFragmentVisible also checks each parent that is a BaseFragment.
 */
package com.zenleno.libbasic.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 简单的Fragment基类
 */
public abstract class BaseFragment extends RxFragment {
    protected final String tag = getClass().getSimpleName();

    /**
     * True only from the first full onCreateView until the lazy load fires; it is never set again,
     * because later onCreateView calls return the cached root early.
     */
    private boolean viewReady = false;

    /**
     * 根布局View
     */
    private View rootView;


    protected void lazyLoad() {
        // Example: a hint of true that arrives before the view exists does nothing here, since
        // viewReady is false. onCreateView later sets viewReady and calls this method again, and
        // onLazyLoad fires then.
        if (viewReady && getUserVisibleHint()) {
            onLazyLoad();
            viewReady = false;
        }
    }

    protected void onLazyLoad() {
    }


    /**
     * Needs this fragment's hint to be true and the fragment not hidden; when the parent is a
     * BaseFragment, the parent must pass the same test. The check recurses up through each such
     * ancestor.
     */
    public boolean isFragmentVisible() {
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof BaseFragment)) {
            return getUserVisibleHint() && !isHidden();
        } else {
            return getUserVisibleHint() && !isHidden() && ((BaseFragment) parentFragment).isFragmentVisible();
        }
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A cached root is returned as it is, so no init hook, binding or lazyLoad runs again when
        // the view is recreated.
        if (this.rootView != null) {
            return rootView;
        }
        beforeInit();
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        // Receives savedInstanceState, not getArguments(), so on first creation the Bundle is
        // null.
        initArgs(savedInstanceState);
        //绑定ButterKnife
        bindViews();
        initParams();
        initStatusBar();
        initView();
        initViews();
        initData();
        initListener();
        setListeners();
        viewReady = true;
        // Handles the case where the visible hint was already true before the view existed.
        lazyLoad();
        return rootView;
    }

    /**
     * [使用ButterKnife绑定View和Event，并注入ARouter参数]
     */
    @CallSuper
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
        // Subclasses chain to this, so the views and injected fields are ready before initParams
        // and the later hooks use them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after super, so getUserVisibleHint already reports the new value.
        lazyLoad();
    }

    protected void initListener() {
    }

    /**
     * 处理onCreateView传入的Bundle
     *
     * @param arguments 保存的状态
     */
    protected void initArgs(Bundle arguments) {
    }

    /**
     * 获取Fragment布局的Layout
     *
     * @return Layout Id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 在View初始化完成之前执行，先于{@link #initListener()}执行
     */
    protected void initView() {
    }

    protected void beforeInit() {
    }

    protected void initParams() {
    }

    protected void initStatusBar() {
    }

    protected void initViews() {
    }

    protected void setListeners() {
    }

    /**
     * 在View与监听初始化之后执行
     */
    protected void initData() {
    }
}
