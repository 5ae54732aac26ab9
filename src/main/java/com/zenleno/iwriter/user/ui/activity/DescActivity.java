/*
 * Lets the author edit their introduction, with a live character count, and submits it from the
 * bar's right text. Submitting shows a loading popup that cannot be dismissed by touch and passes
 * the text to the presenter. The presenter answers through hideLoading, showMessage or
 * onUpdateSuccess. On success, the popup title changes; half a second later the popup closes, a
 * DescUpdatedEvent is posted on the default EventBus, and the screen finishes.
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
import com.zenleno.iwriter.user.ui.presenter.AuthorIntroPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;

import org.greenrobot.eventbus.EventBus;

import event.DescUpdatedEvent;
import contract.DescContract;

/**
 * 作家简介
 */
@Route(path = "/main/user_desc")
public class DescActivity extends BasePresenterActivity<AuthorIntroPresenter> implements DescContract.View {


    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Stays null until the first submit; hideLoading and onUpdateSuccess check for that.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_desc;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text, so 12 characters show "12/100"; nothing here stops typing
                // past 100.
                int len = etDesc.getEditableText().toString().length();
                tvCount.setText(len + "/100");
            }
        });

        barView.setOnRightTextClickListener(() -> {
            submitDesc();
        });
    }

    /**
     * The saved introduction appears only as a hint, so the field starts empty and an untouched
     * submit is refused.
     */
    @Override
    protected void initView() {
        // 提示上次创建的简介
        if (UserSessionManager.getInstance().getUserBean() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getUserBean().getAuthor_info()))
            etDesc.setHint(UserSessionManager.getInstance().getUserBean().getAuthor_info());

    }


    private void submitDesc() {
        if (TextUtils.isEmpty(etDesc.getEditableText().toString())) {
            ToastUtils.showShort("请输入作家简介！");
            return;
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("更新作家简介中···")
                .show();

        getPresenter().updateDesc(etDesc.getEditableText().toString());

    }

    @Override
    public void hideLoading() {
        if (null != loadingPopup)
            loadingPopup.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onUpdateSuccess() {
        // With no popup, nothing is scheduled and the screen stays open.
        if (null != loadingPopup) {
            loadingPopup.setTitle("更新作家简介成功！");
            // The 500 ms delay keeps the success title visible, and posting through etDesc runs
            // the close on the UI thread.
            etDesc.postDelayed(() -> {
                finishAfterUpdate();
            }, 500);
        }

    }

    private void finishAfterUpdate() {
        loadingPopup.dismiss();
        EventBus.getDefault().post(new DescUpdatedEvent());
        finish();
    }
}
