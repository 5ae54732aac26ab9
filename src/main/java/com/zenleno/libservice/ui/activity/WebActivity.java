/*
 * Shows a web page inside the activity. initView builds an AgentWeb that fills the fl_web
 * container with a default progress indicator, starts loading the injected url, and hands the same
 * AgentWeb and this activity to a JsBridgeProxy. The bar's left button closes the screen.
 */
package com.zenleno.libservice.ui.activity;

import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.zenleno.libbasic.base.activity.BaseActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.js.JsBridgeProxy;

/**
 * 网页：显示传入的url（协议、帮助、活动页）
 */
@Route(path = "/service/web")
public class WebActivity extends BaseActivity {
    /**
     * Must hold its value before initView runs, because go(url) loads whatever value it holds at
     * that moment.
     */
    @Autowired(name = "url")
    String url;

    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        BarView barView = findViewById(R.id.bar_web);
        barView.setOnLeftClickListener(this::finish);
        FrameLayout container = findViewById(R.id.fl_web);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        new JsBridgeProxy(agentWeb, this);
    }

    /**
     * Returns the url as routed, not any page the web view navigated to later, because the field
     * is never updated.
     */
    public String getUrl() {
        return url;
    }
}
