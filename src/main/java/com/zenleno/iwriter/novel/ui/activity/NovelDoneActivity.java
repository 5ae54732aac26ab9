/*
 * Shows the novel's current serial status as passed by the caller and lets the author apply to
 * mark the novel complete. A tap on tv_apply sends novelId to ApplyCompletePresenter. Success
 * disables the button and relabels it as applied; failure only shows a toast, so the author can
 * try again.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.ui.presenter.ApplyCompletePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;

import app.mvp.NovelDoneContract;

/**
 * 申请完本：显示作品当前的连载状态，提交完本申请
 */
@Route(path = "/main/author_novel_done")
public class NovelDoneActivity extends BasePresenterActivity<ApplyCompletePresenter> implements NovelDoneContract.NovelDoneView {

    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    @Autowired(name = "process")
    String process;
    @Autowired(name = "novel_id")
    int novelId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_done;
    }

    @Override
    protected void initView() {
        super.initView();
        tvProcess.setText(process);
    }

    @OnClick(R.id.tv_apply)
    public void onClick(View view) {
        getPresenter().applyComplete(novelId);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
        // Disabling the button after success stops the same application from being sent twice from
        // this screen.
        tvApply.setEnabled(false);
        tvApply.setText("已申请");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
