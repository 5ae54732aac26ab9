/*
 * Lets the author edit their public notice. The current notice from the session user appears as
 * the field's hint, a live counter shows the typed length against 100, and the bar's right text
 * submits. A non-empty notice opens a blocking popup and goes to the presenter. The presenter
 * reports back through dismissLoading, showMessage or onSaveSuccess, and a success closes the
 * screen.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.ui.presenter.NoticePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;

import org.greenrobot.eventbus.EventBus;

import event.DescUpdatedEvent;

import contract.NoticeContract;

/**
 * 作家公告修改
 */
@Route(path = "/main/user_notice")
public class NoticeActivity extends BasePresenterActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Null until the first submit that passes the empty check.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the length of the text, and nothing here stops the text
                // going past 100. For example, 37 characters shows "37/100".
                int count = etNotice.getEditableText().toString().length();
                tvCount.setText(count + "/100");
            }
        });
        barView.setOnRightTextClickListener(this::submitNotice);
    }

    @Override
    protected void initData() {
        // The stored notice goes into the hint, not the text. The field therefore starts empty,
        // and submitting without typing only shows the "please enter" toast.
        if (UserSessionManager.getInstance().getUserBean() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getUserBean().getAuthor_notice())) {
            etNotice.setHint(UserSessionManager.getInstance().getUserBean().getAuthor_notice());
        }
    }

    private void submitNotice() {
        // Whitespace-only text counts as non-empty and is sent.
        if (TextUtils.isEmpty(etNotice.getEditableText().toString())) {
            ToastUtils.showShort("请输入作家公告！");
            return;
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("更新作家公告中···")
                .show();
        getPresenter().updateNotice(etNotice.getEditableText().toString());
    }

    @Override
    public void dismissLoading() {
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSaveSuccess() {
        // A success arriving with no popup leaves the screen open.
        if (loadingPopup != null) {
            loadingPopup.setTitle("更新作家公告成功！");
            etNotice.postDelayed(this::finishAfterSave, 500);
        }
    }

    /**
     * Reached only through onSaveSuccess after its null check. The event lets subscribers refresh
     * the author's data before the screen closes.
     */
    private void finishAfterSave() {
        loadingPopup.dismiss();
        EventBus.getDefault().post(new DescUpdatedEvent());
        finish();
    }
}
