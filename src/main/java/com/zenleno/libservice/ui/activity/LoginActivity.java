/*
 * Login screen that lets the user pick one of three Platform values, restyles itself for that
 * choice, validates the form and hands the credentials plus a dialog-supplied code to
 * LoginPresenter. initView wires the radio group so that every change runs onPlatformChecked,
 * which sets platform and calls applyPlatformTheme to swap images, tints, apiHost and the
 * agreement text. The login button checks the agreement, phone and password, then opens DXDialog.
 * Its success callback calls login, which shows a blocking popup and forwards everything to the
 * presenter, and the view callbacks later dismiss that popup. The reset and register screens are
 * opened for result and may send back a platform.
 */
package com.zenleno.libservice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.libbasic.Platform;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.ui.dialog.DXDialog;

import app.account.contract.LoginContract;

import presenter.LoginPresenter;

@Route(path = "/service/login")
public class LoginActivity extends BasePresenterActivity<LoginPresenter> implements LoginContract.LoginView {


    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.tv_visibility)
    ImageView tvVisibility;
    @BindView(R2.id.tv_forget)
    TextView tvForget;
    @BindView(R2.id.tv_register)
    TextView tvRegister;

    /**
     * Not bound by ButterKnife; initView looks it up, as it does bgImage, before anything uses
     * either.
     */
    RadioGroup switchTabGroup;

    @BindView(R2.id.cb_agreement)
    RadioButton cbAgreement;

    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @BindView(R2.id.login_ibtn)
    Button loginIbtn;

    ImageView bgImage;

    /**
     * Starts as XR to match the initial apiHost below; the final setChecked in initView then
     * replaces it with the first radio button's platform.
     */
    private Platform platform = Platform.XR;

    private LoadingPopupView loadingPopup;

    /**
     * Host sent with each login; applyPlatformTheme rewrites it whenever the platform changes so
     * the two stay paired.
     */
    String apiHost="android-api.reader-one.example";

    /**
     * Sets the background, button drawable, checkbox tint and apiHost for the current platform,
     * then rebuilds the agreement text so the link colour and targets follow the same platform.
     * bgImage, loginIbtn and cbAgreement must already be bound, so this cannot run before
     * initView's lookups.
     */
    private void applyPlatformTheme() {

        switch (platform) {
            case XR:
                bgImage.setImageResource(R.mipmap.bg_login_xr);
                loginIbtn.setBackgroundResource(R.drawable.selector_login_btn_xr);
                cbAgreement.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorXR)));
                apiHost="android-api.reader-one.example";
                break;
            case LY:
                bgImage.setImageResource(R.mipmap.bg_login_lh);
                loginIbtn.setBackgroundResource(R.drawable.selector_login_btn_lh);
                cbAgreement.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLH)));
                apiHost="pre-api.reader-two.example";
                break;
            case YD:
                bgImage.setImageResource(R.mipmap.bg_login_yd);
                loginIbtn.setBackgroundResource(R.drawable.selector_login_btn_yd);
                cbAgreement.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorYD)));
                apiHost="pre-api.reader-three.example";
                break;
        }
        setupAgreementText();
    }

    /**
     * An id outside the three buttons leaves platform unchanged, but the theme is reapplied
     * anyway.
     */
    private void onPlatformChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.lh_button) {
            platform = Platform.LY;
        } else if (checkedId == R.id.yd_button) {
            platform = Platform.YD;
        } else if (checkedId == R.id.xr_button) {
            platform = Platform.XR;
        }
        applyPlatformTheme();
    }

    /**
     * A RadioButton cannot be unchecked by tapping it, so the tag records whether it was already
     * checked before this click. The first tap checks it and sets the tag true; the second tap
     * clears both. initView must have set the tag to false first, because casting a null tag would
     * throw.
     */
    private void onAgreementClick(View view) {
        if ((Boolean) cbAgreement.getTag()) {
            cbAgreement.setChecked(false);
            cbAgreement.setTag(false);
        } else {
            cbAgreement.setTag(true);
        }
    }

    private void login(String code){
        // The popup cannot be dismissed by touching outside, so it stays until hideLoading or
        // showLoading closes it; code is the value DXDialog hands to its success listener.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("正在登录···").show();

            getPresenter().login(platform,
                    etPhone.getEditableText().toString(),
                    etPwd.getEditableText().toString(),
                    code,apiHost);
    }

    /**
     * Builds the agreement sentence with two coloured, clickable, underline-free ranges. The
     * offsets assume a two-character platform name, which every case here supplies. Index 7 is the
     * first 《, the name sits at 8–9 and its closing 》 is 16, so 7..17 covers the first title. 及 is
     * 17 and 《隐私协议》 fills 18–23, hence 18..24. A longer name would shift both ranges.
     */
    private void setupAgreementText() {
        int colorId = R.color.colorXR;
        String platName = "星河";
        switch (platform) {
            case LY:
                colorId = R.color.colorLH;
                platName = "云读";
                break;
            case YD:
                colorId = R.color.colorYD;
                break;
        }

        SpannableString spannableStr = new SpannableString("我已阅读并接受《" + platName + "阅读服务协议》及《隐私协议》");
        // Two span objects are needed because setting the same span instance again would move it
        // instead of adding a second range.
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(colorId));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(colorId));
        spannableStr.setSpan(span1, 7, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(span2, 18, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // LY opens a different agreement page from the one the other two platforms open.
                ARouter.getInstance().build("/service/web")
                        .withString("url", platform == Platform.LY ? "https://h5.reader-two.example/userservice.html" : "https://h5.reader-one.example/userserviceAuthor.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", platform == Platform.LY ? "https://h5.reader-two.example/yszc.html" : "https://help-h5.reader-one.example/#/pages/detail/detail?ename=xr_yinsi")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The clickable spans cover the same ranges as the colour spans; they only respond to taps
        // because initView sets LinkMovementMethod on tvTip.
        spannableStr.setSpan(span3, 7, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStr.setSpan(span4, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tint LinkMovementMethod would otherwise paint over a
        // pressed link.
        tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
        tvTip.setText(spannableStr);
    }

    @Override
    public void showLoading() {
        // Dismisses the login popup if one exists, then closes this screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        finish();
    }

    @Override
    public void hideLoading() {
        // loadingPopup stays null until login() first runs, hence the check.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening the reset and register screens; their result
        // may carry the platform chosen there under RETURN_PLATFORM.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            this.platform = (Platform) data.getSerializableExtra("RETURN_PLATFORM");
            applyPlatformTheme();
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @OnClick({R2.id.tv_visibility, R2.id.tv_forget, R2.id.tv_register, R2.id.login_ibtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Selected means the password is shown as plain text.
        if (id == R.id.tv_visibility) {
            tvVisibility.setSelected(!tvVisibility.isSelected());
            if (tvVisibility.isSelected()) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation change.
            etPwd.setSelection(etPwd.getEditableText().toString().length());

        } else if (id == R.id.tv_forget) {
            // Passes the current platform and waits for a result under request code 100, which
            // onActivityResult handles.
            ARouter.getInstance().build("/service/reset")
                    .withSerializable("PLATFORM", platform)
                    .navigation(this, 100);
        } else if (id == R.id.tv_register) {
            ARouter.getInstance().build("/service/register")
                    .withSerializable("PLATFORM", platform)
                    .navigation(this, 100);
        } else if (id == R.id.login_ibtn) {
            if (!cbAgreement.isChecked()) {
                ToastUtils.showShort("请先同意用户协议");
                return;
            }
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // The length must be exactly 11 characters; a 10- or 12-character entry stops here
            // with a prompt. No other format check is made.
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // Login does not start until DXDialog reports success; closing the dialog by touching
            // outside simply drops the attempt.
            DXDialog dialog = new DXDialog(LoginActivity.this);
            dialog.setDXSuccesListener((code)->{
                login(code);
            });
            new XPopup.Builder(LoginActivity.this).dismissOnTouchOutside(true).asCustom(dialog).show();
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_login;

    }

    @Override
    protected void initView() {

        // These lookups come first because applyPlatformTheme uses bgImage immediately.
        switchTabGroup = findViewById(R.id.rg_switch_tab);
        bgImage = findViewById(R.id.iv_bg);
        applyPlatformTheme();
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        setupAgreementText();
        // The listener is set before the final setChecked call, so that call fires
        // onPlatformChecked and makes the first button's platform the starting one.
        switchTabGroup.setOnCheckedChangeListener((group, checkedId) -> onPlatformChecked(group, checkedId));
        // Must be set before any click can reach onAgreementClick, which casts the tag to Boolean.
        cbAgreement.setTag(false);
        cbAgreement.setOnClickListener(view -> onAgreementClick(view));
        // In a package whose name contains .ly, the lh and xr buttons are moved to positions 0 and
        // 1 with left and middle backgrounds, so the lh button comes first and is the one checked
        // below.
        if (getPackageName().contains(".ly")) {
            RadioButton rb1 = findViewById(R.id.lh_button);
            RadioButton rb2 = findViewById(R.id.xr_button);
            switchTabGroup.removeView(rb1);
            switchTabGroup.removeView(rb2);
            switchTabGroup.addView(rb1, 0);
            switchTabGroup.addView(rb2, 1);
            rb2.setBackgroundResource(R.drawable.selector_login_title_mid);
            rb1.setBackgroundResource(R.drawable.selector_login_title_left);
        }
        ((RadioButton)switchTabGroup.getChildAt(0)).setChecked(true);

    }


}
