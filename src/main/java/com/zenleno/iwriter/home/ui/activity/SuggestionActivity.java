/*
 * Collects a feedback type and text and sends them through SuggestionPresenter with the signed-in
 * user's id and the app's version name. A loading popup that an outside tap cannot close stays up
 * until the presenter reports success or failure through the view callbacks.
 */
package com.zenleno.iwriter.home.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.ui.presenter.SuggestionPresenter;
import com.zenleno.iwriter.user.component.dialog.FeedbackDialog;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.widget.BarView;

import app.contract.SuggestContract;

/**
 * 意见反馈：选择类型（FeedbackDialog，状态1-5），填写内容后提交
 */
@Route(path = "/main/suggest")
public class SuggestionActivity extends BasePresenterActivity<SuggestionPresenter> implements SuggestContract.SuggestView {

    /** The types in FeedbackDialog's order; a status is its index plus one. */
    private static final String[] TYPES = {"写作问题", "运营问题", "功能异常", "产品建议", "举报"};

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * One-based type code, 1 to 5, sent as is and read back as TYPES[status - 1]; starts at the
     * first type.
     */
    private int status = 1;
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void initView() {
        tvType.setText(TYPES[status - 1]);
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(this::submitSuggestion);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, so 37 characters gives "37/200".
                tvCount.setText(s.length() + "/200");
            }
        });
    }

    @OnClick(R.id.tv_type)
    public void onTypeClicked() {
        new XPopup.Builder(this)
                .asCustom(new FeedbackDialog(this, status - 1, selected -> {
                    status = selected;
                    tvType.setText(TYPES[selected - 1]);
                }))
                .show();
    }

    private void submitSuggestion() {
        String content = etContent.getEditableText().toString().trim();
        // Whitespace-only input is empty after trim and is never sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容！");
            return;
        }
        // Kept in a field so that onSubmitFailed and finishView can close it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("提交中···")
                .show();
        // getTokenInfo must be non-null here, so this screen expects a signed-in user.
        getPresenter().submitSuggestion(TokenManager.getInstance().getTokenInfo().getUser_id(), status, content,
                AppUtils.getAppVersionName());
    }

    @Override
    public void showMessage(String message) {
        // Leaves the loading popup showing; only onSubmitFailed and finishView close it.
        ToastUtils.showShort(message);
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("反馈成功，感谢您的建议！");
        // finishView dismisses the popup before finishing, so the popup is not left attached to a
        // finished activity.
        finishView();
    }

    @Override
    public void onSubmitFailed() {
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void finishView() {
        if (loadingPopup != null) loadingPopup.dismiss();
        finish();
    }
}
