/*
 * Hosts four tabs whose fragments a FragmentSwitcher swaps into fl_main by route path, and keeps
 * the tab views' selected state in step with the switcher. On start it fetches the remote config
 * and opens a uri passed in by routing.
 */
package com.zenleno.iwriter.home.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.ConfigManager;

import java.util.Arrays;
import java.util.List;

import app.fragment.FragmentSwitcher;
import utils.NativeRouter;

/**
 * 主界面：消息、写作、数据、我的四个页签
 */
@Route(path = "/main/main")
public class MainActivity extends BaseRxActivity {
    /**
     * 页签的路由，下标即FragmentSwitcher的位置（消息为0，我的为3）
     */
    private static final List<String> TAB_PATHS = Arrays.asList("/main/message", "/main/write", "/main/statistics", "/main/mine");

    @Autowired(name = "uri")
    String uri;

    private FragmentSwitcher switcher;
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Paired with closeMain in onDestroy, so ActivityCollector knows a main screen is open
        // while this activity lives.
        ActivityCollector.get().openMain();
        tabs = new TextView[]{findViewById(R.id.tab_message), findViewById(R.id.tab_write),
                findViewById(R.id.tab_statistics), findViewById(R.id.tab_mine)};
        switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_main, TAB_PATHS);
        // Highlights the tab the switcher reports as current rather than assuming the first one.
        selectTab(switcher.getCurrentIndex());
    }

    @Override
    protected void initData() {
        ConfigManager.getInstance().fetchConfig();
        if (!TextUtils.isEmpty(uri)) {
            NativeRouter.handleNativeUrl(uri);
        }
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, because the lambda cannot capture the changing loop variable
            // i.
            int index = i;
            tabs[i].setOnClickListener(v -> {
                // Switches the fragment first and then the highlight, so both follow the same
                // index.
                switcher.switchTo(index);
                selectTab(index);
            });
        }
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected when index is 0 to 3; any other index leaves none
            // selected.
            tabs[i].setSelected(i == index);
        }
    }

    /**
     * 当前页签（我的为3）
     */
    public int getCurrentTabIndex() {
        return switcher.getCurrentIndex();
    }

    /**
     * 当前页签位置（消息为0）
     */
    public int getCurrentPosition() {
        return switcher.getCurrentIndex();
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.get().closeMain();
        super.onDestroy();
    }
}
