/*
 * Loads the work's info through NovelInfoPresenter with the routed id and shows a loading state
 * until it arrives. It then fills the title and counts and sets up the next button, which opens
 * the sign_apply route with the id and name and closes this screen.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.iwriter.novel.ui.presenter.NovelInfoPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.StateView;

import app.mvp.SignInfoDetailContract;

/**
 * 签约确认：核对作品信息后进入签约申请
 */
@Route(path = "/main/sign_confirm")
public class ConfirmSignActivity extends BasePresenterActivity<NovelInfoPresenter> implements SignInfoDetailContract.SignInfoDetailView {
    @Autowired(name = "novel_id")
    int novelId;

    /**
     * Looked up with findViewById in initView instead of bound, so they are null until initView
     * has run.
     */
    private TextView tvNovel;
    private TextView tvInfo;
    private StateView stateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_sign;
    }

    @Override
    protected void initView() {
        tvNovel = findViewById(R.id.tv_novel);
        tvInfo = findViewById(R.id.tv_info);
        stateView = findViewById(R.id.stateView);
        stateView.showLoading();
    }

    @Override
    protected void initData() {
        getPresenter().loadNovelInfo(novelId);
    }

    @Override
    public void showNovelInfo(NovelInfo novel) {
        hideLoading();
        tvNovel.setText("《" + novel.getNovel_name() + "》");
        // For example, 12000 words and 2 applications read 12000字 · 已申请签约2次.
        tvInfo.setText(novel.getNovel_wordnumber() + "字 · 已申请签约" + novel.getApply_sum() + "次");
        // The next button gets its listener only once the info has loaded, and the listener
        // captures this work's name.
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            ARouter.getInstance().build("/main/sign_apply")
                    .withInt("novel_id", novelId)
                    .withString("novel", novel.getNovel_name())
                    .navigation();
            finish();
        });
    }

    @Override
    public void showSignInfo(SignInfo sign) {
        // Any sign info reply closes the screen without showing anything.
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        stateView.hideAll();
    }

    @Override
    public void showEmpty() {
        stateView.showEmpty();
    }
}
