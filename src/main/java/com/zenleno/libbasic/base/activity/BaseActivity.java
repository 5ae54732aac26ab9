/*
 * Fixes one setup order for every screen: the activity registers with ActivityCollector, gets
 * routing parameters injected, runs the pre-layout hooks, sets the layout and binds views, then
 * runs the view, data, adapter and listener hooks. Every hook except getLayoutId is empty here, so
 * subclasses override only the steps they need and can rely on this order.
 */
package com.zenleno.libbasic.base.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zenleno.libbasic.utils.manager.ActivityCollector;

import butterknife.ButterKnife;

/**
 * Activity基类：设置布局，绑定ButterKnife，注入ARouter参数，登记到ActivityCollector，
 * 再依次调用初始化方法
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Simple name of the concrete subclass, e.g. "UserActivity", usable as a log tag.
     */
    protected final String tag = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.get().addActivity(this);
        // Injection comes before any hook, so routed extras are already in their fields when hooks
        // read them.
        ARouter.getInstance().inject(this);
        registerEventBus();
        // Hooks up to initParams run before setContentView, while no views are bound, so they must
        // not touch bound fields.
        beforeInit();
        initBefore();
        init();
        initConfig();
        initParams();
        setContentView(getLayoutId());
        // Views are bound right after the layout is set and before initStatusBar, so every later
        // hook can use bound fields.
        bindViews();
        initStatusBar();
        initRecycler();
        initView();
        initContent();
        initViews();
        initData();
        loadProvinceData();
        initAdapter();
        initHeader();
        initListener();
        initListeners();
        bindListener();
        loadData();
        afterInit();
    }

    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the collector drops this activity before the platform
        // tears it down.
        ActivityCollector.get().removeActivity(this);
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void beforeInit() {
    }

    protected void initBefore() {
    }

    protected void init() {
    }

    protected void initConfig() {
    }

    protected void initParams() {
    }

    protected void initStatusBar() {
    }

    protected void initRecycler() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /** Reads the region data a screen's pickers offer. */
    protected void loadProvinceData() {
    }

    protected void initAdapter() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    /** 列表的头部，在initAdapter之后 */
    protected void initHeader() {
    }

    /** 绑定监听，在initListeners之后 */
    protected void bindListener() {
    }

    /** 填充页面内容，在initView之后 */
    protected void initContent() {
    }

    /** 页面初始化完成之后 */
    protected void afterInit() {
    }

    /** 需要接收事件的页面在这里注册，早于页面的初始化 */
    protected void registerEventBus() {
    }
}
