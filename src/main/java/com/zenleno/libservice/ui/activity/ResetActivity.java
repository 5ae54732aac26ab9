/*
 * Runs the password-reset screen and mirrors the registration flow: the platform comes from the
 * launching intent, and switching it restyles the screen, changes the API host and reports the
 * choice as the activity result. A drag-captcha dialog must be passed before ResetPresenter
 * requests an SMS code of type 2; a 60-second countdown then locks the code button. The update
 * button checks the phone, code and passwords in order and asks the presenter to reset the
 * password. On success the screen opens login and closes.
 */
package com.zenleno.libservice.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.libbasic.Platform;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.zenleno.libservice.ui.dialog.DXDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.account.contract.ResetPwdContract;

import presenter.ResetPresenter;

@Route(path = "/service/reset")
public class ResetActivity extends BasePresenterActivity<ResetPresenter>
        implements ResetPwdContract.ResetPwdView {
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_visibility)
    ImageView tvVisibility;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    ClearEditText etPwdConfirm;
    @BindView(R.id.tv_confirm_visibility)
    ImageView tvVisibilityConfirm;
    @BindView(R.id.update_itbn)
    Button updateItbn;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    RadioGroup platformGroup;
    ImageView bgImage;
    Platform platform;
    /**
     * Default host; applyPlatformStyle replaces it for each platform, so every presenter call uses
     * the host of the current platform.
     */
    String apiHost = "android-api.novel-a.example";

    /**
     * Sets the background, button drawable and code-button colour for the platform, and picks the
     * API host: LY and YD each get their own, and XR goes back to the default.
     */
    private void applyPlatformStyle() {
        switch (platform) {
            case XR:
                bgImage.setImageResource(R.mipmap.bg_login_xr);
                updateItbn.setBackgroundResource(R.drawable.selector_login_btn_xr);
                tvCode.setTextColor(getResources().getColor(R.color.colorXR));
                apiHost = "android-api.novel-a.example";
                break;

            case LY:
                bgImage.setImageResource(R.mipmap.bg_login_lh);
                updateItbn.setBackgroundResource(R.drawable.selector_login_btn_lh);
                tvCode.setTextColor(getResources().getColor(R.color.colorLH));
                apiHost = "pre-api.novel-b.example";
                break;

            case YD:
                bgImage.setImageResource(R.mipmap.bg_login_yd);
                updateItbn.setBackgroundResource(R.drawable.selector_login_btn_yd);
                tvCode.setTextColor(getResources().getColor(R.color.colorYD));
                apiHost = "pre-api.novel-c.example";
                break;
        }
    }

    /**
     * RadioGroup listener: maps the checked id to a platform, leaving it unchanged for an unknown
     * id. It reports the choice as the result under "RETURN_PLATFORM" and restyles the screen,
     * which also switches apiHost.
     */
    private void onPlatformChecked(RadioGroup group, int id) {
        if (id == R.id.lh_button) {
            platform = Platform.LY;
        } else if (id == R.id.yd_button) {
            platform = Platform.YD;
        } else if (id == R.id.xr_button) {
            platform = Platform.XR;
        }
        Intent intent = new Intent();
        intent.putExtra("RETURN_PLATFORM", platform);
        setResult(RESULT_OK, intent);
        applyPlatformStyle();
    }

    /**
     * Called by the captcha dialog on success with its token, and requests an SMS code with type 2
     * for the typed phone number.
     */
    private void sendResetCode(String s) {
        getPresenter().requestCode(apiHost, etPhone.getEditableText().toString(), 2, s);
    }

    /**
     * Seconds left from elapsed ticks: window 59 with elapsed 0 gives 59, and elapsed 59 gives 0.
     */
    private static Long countdownTick(int window, Long elapsed) throws Exception {
        return window - elapsed;
    }

    /**
     * After a successful reset, opens the login screen and finishes this one so Back does not
     * return to it.
     */
    @Override
    public void onResetSuccess() {
        ARouter.getInstance()
                .build("/service/login")
                .navigation();
        finish();
    }

    /**
     * Starts the 60-second countdown on the code button.
     */
    @Override
    public void hideLoading() {
        // take(60) limits the ticks to 0..59, which map to 59 down to 0. The stream is bound to
        // the lifecycle, and views update on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map((Long aLong) -> countdownTick(59 , aLong))
                .compose(this.bindUntilEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // At 0 the label is restored and the button re-enabled; otherwise it shows
                        // the seconds left, such as "7s".
                        if (aLong==0) {
                            tvCode.setText("获取验证码");
                            tvCode.setEnabled(true);
                        } else {
                            tvCode.setText(aLong + "s");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * One ButterKnife handler for the code button, the update button and both visibility icons.
     */
    @OnClick({R.id.tv_code, R.id.update_itbn, R.id.tv_visibility, R.id.tv_confirm_visibility})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_visibility:
                // Selected means the confirmation is shown as plain text; then the cursor is moved
                // back to the end after the swap.
                tvVisibilityConfirm.setSelected(!tvVisibilityConfirm.isSelected());
                if (tvVisibilityConfirm.isSelected()) {
                    etPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPwdConfirm.setSelection(etPwdConfirm.getEditableText().toString().length());
                break;
            case R.id.tv_visibility:
                // Same toggle for the main password field.
                tvVisibility.setSelected(!tvVisibility.isSelected());
                if (tvVisibility.isSelected()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPwd.setSelection(etPwd.getEditableText().toString().length());
                break;
            case R.id.tv_code:
                // The captcha opens only for a non-empty, exactly 11-character phone number;
                // nothing else about the number is checked.
                if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (etPhone.getEditableText().toString().length() != 11) {
                    ToastUtils.showShort("请输入完整手机号");
                    return;
                }
                // An XPopup that closes on an outside tap; only a passed captcha calls
                // sendResetCode.
                DXDialog captchaDragDialog = new DXDialog(this);
                captchaDragDialog.setDXSuccesListener(this::sendResetCode);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(captchaDragDialog)
                        .show();
                break;
            case R.id.update_itbn:
                // Checks stop at the first failure with a toast, in this order: phone present and
                // 11 characters, SMS code present, password present and at least 6 characters, and
                // the two passwords equal. An empty confirmation fails on the match check.
                if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (etPhone.getEditableText().toString().length() != 11) {
                    ToastUtils.showShort("请输入完整手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getEditableText().toString())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (etPwd.getEditableText().toString().length() < 6) {
                    ToastUtils.showShort("密码不得少于6位");
                    return;
                }
                if (!etPwd.getEditableText().toString().equals(etPwdConfirm.getEditableText().toString())) {
                    ToastUtils.showShort("密码不一致");
                    return;
                }
                // The confirmation is not sent, only the phone, the new password and the SMS code,
                // with the current platform's host.
                getPresenter().resetPassword(apiHost, etPhone.getEditableText().toString(), etPwd.getEditableText().toString()
                        , etCode.getEditableText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initView() {
        // "PLATFORM" must be present in the intent, since applyPlatformStyle switches on it.
        platform = (Platform) getIntent().getSerializableExtra("PLATFORM");
        platformGroup = findViewById(R.id.rg_switch_tab);
        bgImage = findViewById(R.id.iv_bg);
        applyPlatformStyle();
        // Shows the SMS code as plain text.
        etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        platformGroup.setOnCheckedChangeListener((group, id) -> ResetActivity.this.onPlatformChecked(group, id));
        // Tags each button with its platform for the selection loop below. In ".ly" packages the
        // LY and XR buttons are reordered and their backgrounds swapped.
        RadioButton lhButton = findViewById(R.id.lh_button);
        lhButton.setTag(Platform.LY);
        RadioButton xrButton = findViewById(R.id.xr_button);
        xrButton.setTag(Platform.XR);
        RadioButton ydButton = findViewById(R.id.yd_button);
        ydButton.setTag(Platform.YD);
        if (getPackageName().contains(".ly")) {
            platformGroup.removeView(lhButton);
            platformGroup.removeView(xrButton);
            platformGroup.addView(lhButton, 0);
            platformGroup.addView(xrButton, 1);
            xrButton.setBackgroundResource(R.drawable.selector_login_title_mid);
            lhButton.setBackgroundResource(R.drawable.selector_login_title_left);
        }
        // The listener is already registered, so checking the matching button calls
        // onPlatformChecked, which sets the initial result and applies the style a second time.
        int count = platformGroup.getChildCount();
        for (int i = 0; i < count; i ++ ) {
            View v = platformGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                if (v.getTag() == platform) {
                    ((RadioButton) v).setChecked(true);
                }
            }
        }
    }

    @Override
    public void showCaptcha(CaptchaInfo data) {
    }
}
