/*
 * Shows a contract web page inside an AgentWeb view, titled with the name extra, and opens
 * downloadUrl in another app when the bar's right text is tapped. initView reads the three
 * ARouter-injected fields (url, downloadUrl, name), so they must already be set when it runs.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseActivity;
import com.zenleno.libbasic.widget.BarView;

/**
 * 合同预览：显示合同页面，右上角下载
 */
@Route(path = "/main/contract_preview")
public class ContractPreviewActivity extends BaseActivity {
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.bar_view)
    BarView mBarView;

    @Autowired(name = "url")
    String url;
    @Autowired(name = "download_url")
    String downloadUrl;
    @Autowired(name = "name")
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_preview;
    }

    @Override
    protected void initView() {
        mBarView.setTitle(name);
        // Tapping the right text hands downloadUrl to whichever installed app handles ACTION_VIEW
        // for that URI; this screen does no downloading itself.
        mBarView.setOnRightTextClickListener(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
        // AgentWeb fills mContentLayout with a web view at full width and height, shows its
        // default progress indicator and starts loading url.
        AgentWeb.with(this)
                .setAgentWebParent(mContentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }
}
