/*
 * Edits the signed-in user's finance details: name, ID number, bank, account, branch, Alipay
 * account and contact address. initData fills the form from the cached session user. Tapping the
 * bar's right text validates every field, shows a blocking loading popup and hands the values to
 * the presenter. The presenter answers through this View: dismissLoading or showMessage on
 * failure, or onUpdateSuccess, which retitles the popup and closes the screen after a short delay.
 * A separate watcher keeps the address field to at most three lines.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.ui.presenter.FinanceInfoPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

import event.DescUpdatedEvent;

import contract.FinanceContract;

/**
 * 财务信息的管理
 */
@Route(path = "/main/user_finance")
public class FinanceActivity extends BasePresenterActivity<FinanceInfoPresenter> implements FinanceContract.View {

    /**
     * The bound fields below are filled by FinanceActivity_ViewBinding and are null again after it
     * unbinds.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_bank_detail)
    EditText etBankDetail;
    @BindView(R.id.et_ali)
    EditText etAli;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.barView)
    BarView barView;

    /**
     * Created anew on every accepted submit; it stays null until the first one, which is why the
     * View callbacks check it.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance;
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
        barView.setOnRightTextClickListener(new BarView.RightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // Fields are checked in form order and the first empty one stops the submit, so
                // each tap shows a single toast. Text made only of spaces is not empty to
                // TextUtils.isEmpty and passes.
                if (TextUtils.isEmpty(etName.getEditableText().toString())){
                    ToastUtils.showShort("请输入姓名！");
                    return ;
                }
                if (TextUtils.isEmpty(etId.getEditableText().toString())){
                    ToastUtils.showShort("请输入身份证号！");
                    return ;
                }
                if (TextUtils.isEmpty(etBank.getEditableText().toString())){
                    ToastUtils.showShort("请输入银行名称！");
                    return ;
                }
                if (TextUtils.isEmpty(etAccount.getEditableText().toString())){
                    ToastUtils.showShort("请输入银行账号！");
                    return ;
                }
                if (TextUtils.isEmpty(etBankDetail.getEditableText().toString())){
                    ToastUtils.showShort("请输入开户行名称！");
                    return ;
                }
                if (TextUtils.isEmpty(etAli.getEditableText().toString())){
                    ToastUtils.showShort("请输入支付宝账号！");
                    return ;
                }
                if (TextUtils.isEmpty(etAddress.getEditableText().toString())){
                    ToastUtils.showShort("请输入联系地址！");
                    return ;
                }

                // Touches outside the popup do not close it, so the user cannot edit or submit
                // again while the request runs.
                loadingPopup = (LoadingPopupView) new XPopup.Builder(FinanceActivity.this)
                        .dismissOnTouchOutside(false)
                        .asLoading("更新财务信息中···")
                        .show();
                // The argument order does not follow the form order (address comes third). Keep it
                // matched to the presenter's parameters when adding or moving fields.
                getPresenter().updateFinanceInfo(etName.getEditableText().toString(),
                        etId.getEditableText().toString(),
                        etAddress.getEditableText().toString(),
                        etBank.getEditableText().toString(),
                        etBankDetail.getEditableText().toString(),
                        etAccount.getEditableText().toString(),
                        etName.getEditableText().toString(),
                        etAli.getEditableText().toString()
                        );
            }
        });

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only runs once the text wraps past three lines, and then removes one character.
                if(etAddress.getLineCount()>3){
                    //超出三行
                    String realContent = s.toString();
                    int index = etAddress.getSelectionStart();//获取光标所在位置
                    // A collapsed cursor strictly inside the text means the user typed in the
                    // middle. For "abc|def" the cursor index is 3, so substring(0, 2) +
                    // substring(3) drops the 'c' just typed and leaves "abdef". The index >= 1
                    // check keeps index - 1 from going negative.
                    if (index == etAddress.getSelectionEnd() && index<realContent.length() && index>=1){// 如果是在中间输入字符
                        realContent = realContent.substring(0, index - 1) + realContent.substring(index);
                    }else {// 如果是在结尾处输入
                        // Any other case, such as a cursor at the end or a selected range, drops
                        // the last character instead.
                        realContent = realContent.substring(0, s.length() - 1);
                    }
                    // setText fires this watcher again, so the text is trimmed once more if it
                    // still shows more than three lines. The cursor is then put at the end, not
                    // back where it was.
                    etAddress.setText(realContent);
                    // 设置新的光标所在位置
                    etAddress.setSelection(etAddress.getText().length());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With no session user the form stays as the layout defines it. Each field is overwritten
        // only when its stored value is non-empty.
        UserBean userBean = UserSessionManager.getInstance().getUserBean();
        if (userBean != null) {
            if (!TextUtils.isEmpty(userBean.getFinance_realname())){
                etName.setText(userBean.getFinance_realname());
            }
            if (!TextUtils.isEmpty(userBean.getFinance_cardid())){
                etId.setText(userBean.getFinance_cardid());
            }
            if (!TextUtils.isEmpty(userBean.getFinance_bank())){
                etBank.setText(userBean.getFinance_bank());
            }
            if (!TextUtils.isEmpty(userBean.getFinance_bankcard())){
                etAccount.setText(userBean.getFinance_bankcard());
            }
            if (!TextUtils.isEmpty(userBean.getFinance_bankaddress())){
                etBankDetail.setText(userBean.getFinance_bankaddress());
            }
            if (!TextUtils.isEmpty(userBean.getFinance_alipay())){
                etAli.setText(userBean.getFinance_alipay());
            }
            if (!TextUtils.isEmpty(userBean.getFinance_address())){
                etAddress.setText(userBean.getFinance_address());
            }

        }

    }

    @Override
    public void onUpdateSuccess() {
        // The popup exists only if a submit went through, so a success with no popup leaves the
        // screen open.
        if (loadingPopup != null) {
            loadingPopup.setTitle("更新财务信息成功！");
            // postDelayed on a view runs on the UI thread, and the 500 ms lets the success title
            // show before the screen closes.
            etName.postDelayed(this::finishAfterSave, 500);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void dismissLoading() {
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    /**
     * Only scheduled from onUpdateSuccess after its null check, so loadingPopup is set here. The
     * DescUpdatedEvent is posted before finish so EventBus subscribers can reload the changed user
     * data.
     */
    private void finishAfterSave() {
        loadingPopup.dismiss();
        EventBus.getDefault().post(new DescUpdatedEvent());
        finish();
    }
}
