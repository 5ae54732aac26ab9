/*
 * Runs the registration screen: it takes the starting platform from the launching intent, styles
 * the screen for it and lets the user switch platform through a radio group, reporting each choice
 * back to the caller as the activity result. The phone field, a drag-captcha dialog and
 * RegisterPresenter together request an SMS code, and a 60-second countdown locks the code button
 * meanwhile. The register button checks the form in a fixed order and passes the fields, the
 * platform and the captcha token kept in dxToken to the presenter. The agreement line is a styled
 * text with two clickable titles that open web pages through ARouter.
 */
package com.zenleno.libservice.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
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

import app.account.contract.RegisterContract;

import presenter.RegisterPresenter;

@Route(path = "/service/register")
public class RegisterActivity extends BasePresenterActivity<RegisterPresenter>
    implements RegisterContract.RegisterView {
  @BindView(3600) ClearEditText etCode;
  @BindView(3860) Button registerIbtn;
  @BindView(4034) TextView tvCode;
  @BindView(4052) ImageView tvVisibility;
  @BindView(4050) TextView tvTip;
  @BindView(3603) ClearEditText etPwd;
  @BindView(3604) ClearEditText etPwdConfirm;
  @BindView(4043) TextView tvLogin;
  @BindView(4053) ImageView tvVisibilityConfirm;
  @BindView(4098) RadioButton xrButton;
  @BindView(4099) RadioButton ydButton;
  @BindView(3521) RadioButton cbAgreement;
  @BindView(3602) ClearEditText etPhone;
  RadioGroup platformGroup;
  ImageView bgImage;
  /**
   * Selected platform; read from the "PLATFORM" extra in initView and replaced by
   * onPlatformChecked. applyPlatformStyle and refreshAgreementText both switch on it, so it must
   * not be null when they run.
   */
  Platform platform;
  /**
   * Captcha token stored by showRegisterStatus and sent with register; stays "" if no token has
   * arrived yet.
   */
  private String dxToken = "";
  /**
   * Host handed to every presenter call on this screen; in this class it is set only here.
   */
  String apiHost = "android-api.novel-a.example";

  /**
   * Swaps the background, button drawable, checkbox tint and code-button colour to match the
   * platform, then rebuilds the agreement text, whose colours and links also depend on it.
   */
  private void applyPlatformStyle() {
    switch (platform) {
      case XR:
        bgImage.setImageResource(R.mipmap.bg_login_xr);
        registerIbtn.setBackgroundResource(R.drawable.selector_login_btn_xr);
        cbAgreement.setButtonTintList(
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorXR)));
        tvCode.setTextColor(getResources().getColor(R.color.colorXR));
        break;

      case LY:
        bgImage.setImageResource(R.mipmap.bg_login_lh);
        registerIbtn.setBackgroundResource(R.drawable.selector_login_btn_lh);
        cbAgreement.setButtonTintList(
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorLH)));
        tvCode.setTextColor(getResources().getColor(R.color.colorLH));
        break;

      case YD:
        bgImage.setImageResource(R.mipmap.bg_login_yd);
        registerIbtn.setBackgroundResource(R.drawable.selector_login_btn_yd);
        cbAgreement.setButtonTintList(
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorYD)));
        tvCode.setTextColor(getResources().getColor(R.color.colorYD));
        break;
    }
    refreshAgreementText();
  }

  /**
   * RadioGroup listener: maps the checked button id to a platform. An unknown id leaves platform
   * unchanged. The choice is then stored as the result under "RETURN_PLATFORM", so the caller
   * receives the last selection whenever this screen closes.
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
   * Makes the agreement RadioButton work like a checkbox. Clicking a RadioButton only ever checks
   * it, so the tag records whether it was already checked before the click: true means the click
   * should clear it, false means the click just checked it. The tag must be set to a Boolean first
   * (initView does this), or the cast here fails.
   */
  private void onAgreementToggled(View v) {
    if ((boolean) cbAgreement.getTag()) {
      cbAgreement.setChecked(false);
      cbAgreement.setTag(false);
    } else {
      cbAgreement.setTag(true);
    }
  }

  /**
   * Called by the captcha dialog on success with its token, and asks the presenter to send an SMS
   * code to the number typed in the phone field.
   */
  private void sendSmsCode(String s) {
    getPresenter().sendSmsCode(apiHost, etPhone.getEditableText().toString(), s);
  }

  /**
   * Converts elapsed ticks into seconds left, e.g. window 59 and elapsed 0 gives 59, and elapsed
   * 59 gives 0.
   */
  private static Long countdownTick(int window, Long elapsed) throws Exception {
    return window - elapsed;
  }

  /**
   * Builds the agreement sentence. The label in the middle and the highlight colour depend on the
   * platform; YD changes only the colour and keeps the default label.
   */
  private void refreshAgreementText() {
    int colormask = R.color.colorXR;
    String middleLabel = "星河";
    switch (platform) {
      case LY:
        colormask = R.color.colorLH;
        middleLabel = "青云";
        break;
      case YD:
        colormask = R.color.colorYD;
        break;
      default:
        break;
    }
    SpannableString spannable =
        new SpannableString("我已阅读并接受《" + middleLabel + "助手服务协议》及《隐私协议》");
    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(colormask));
    ForegroundColorSpan ColorSpan2 = new ForegroundColorSpan(getResources().getColor(colormask));
    // Character ranges of the service agreement and privacy policy titles
    final int pos1start = 7;
    final int pos1end = 17;
    final int pos2start = 18;
    final int pos2end = 24;
    // Both labels are two characters, so the offsets hold: index 7 is the first title's opening
    // bracket and 17 is just past its closing one; 18 to 24 covers the privacy title with its
    // brackets. A label of another length would shift both ranges.
    spannable.setSpan(colorSpan1, pos1start, pos1end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(ColorSpan2, pos2start, pos2end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // First title link: LY opens its own service-agreement page, and every other platform opens
    // the shared one.
    spannable.setSpan(
        new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
            ARouter.getInstance()
                .build("/service/web")
                .withString(
                    "url", platform == Platform.LY
                            ? "https://h5.novel-b.example/userservice.html"
                            : "https://h5.novel-a.example/userserviceAuthor.html")
                .navigation();
          }

          // Does not call super, so the link gets no underline and keeps the ForegroundColorSpan
          // colour instead of the default link colour.
          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
          }
        },
        pos1start,
        pos1end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // Second title link: the privacy page, chosen the same way by platform.
    spannable.setSpan(
        new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
            ARouter.getInstance()
                .build("/service/web")
                .withString(
                    "url", platform == Platform.LY
                            ? "https://h5.novel-b.example/yszc.html"
                            : "https://help-h5.novel-a.example/#/pages/detail/detail?ename=app_yinsi")
                .navigation();
          }

          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
          }
        },
        pos2start,
        pos2end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // A transparent highlight stops the tapped link from showing a coloured background.
    tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
    tvTip.setText(spannable);
  }

  /**
   * Keeps the token for the later register call and requests an SMS code with type 1 for the typed
   * phone number.
   */
  @Override
  public void showRegisterStatus(String token) {
    dxToken = token;
    getPresenter().requestCode(apiHost, etPhone.getEditableText().toString(), 1, token);
  }

  /**
   * Goes to the main screen through ARouter; this screen is not finished here.
   */
  @Override
  public void showLoading() {
    ARouter.getInstance().build("/main/main").navigation();
  }

  /**
   * Starts the 60-second countdown on the code button.
   */
  @Override
  public void hideLoading() {
    // interval emits 0, 1, 2, … once a second; take(60) stops after 0..59, and map turns these
    // into 59 down to 0. bindUntilEvent ties the stream to the activity lifecycle, and observeOn
    // keeps the view updates on the main thread.
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(60)
        .map((Long aLong) -> countdownTick(59, aLong))
        .compose(this.bindUntilEvent())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {
                // Disables the code button at once, before the first tick arrives.
                tvCode.setEnabled(false);
              }

              @Override
              public void onNext(Long aLong) {
                // The last tick (0) restores the label and re-enables the button; every other tick
                // shows the seconds left, such as "42s".
                if (aLong == 0) {
                  tvCode.setText("获取验证码");
                  tvCode.setEnabled(true);
                } else {
                  tvCode.setText(aLong + "s");
                }
              }

              @Override
              public void onError(Throwable e) {}

              @Override
              public void onComplete() {}
            });
  }

  @Override
  public void showError(String errorMsg) {
    ToastUtils.showShort(errorMsg);
  }

  @Override
  public void showCaptcha(CaptchaInfo data) {
  }

  /**
   * Single ButterKnife click handler for the visibility toggles, the register button, the login
   * link and the code button, dispatched by view id.
   */
  @OnClick({
    R.id.tv_visibility,
    R.id.tv_visibility_confirm,
    R.id.register_ibtn,
    R.id.tv_login,
    R.id.tv_code
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_visibility:
        // The selected state of the icon records whether the password is shown: selected means
        // plain text, unselected means masked.
        tvVisibility.setSelected(!tvVisibility.isSelected());
        if (tvVisibility.isSelected()) {
          etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation can move the cursor, so it is placed back at the end of the
        // text.
        etPwd.setSelection(etPwd.getEditableText().toString().length());
        break;
      case R.id.tv_visibility_confirm:
        tvVisibilityConfirm.setSelected(!tvVisibilityConfirm.isSelected());
        if (tvVisibilityConfirm.isSelected()) {
          etPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          etPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        etPwdConfirm.setSelection(etPwdConfirm.getEditableText().toString().length());
        break;
      case R.id.tv_code:
        // The phone number must be non-empty and exactly 11 characters before the captcha opens;
        // only the length is checked.
        if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
          ToastUtils.showShort("请输入手机号");
          return;
        }
        if (etPhone.getEditableText().toString().length() != 11) {
          ToastUtils.showShort("请输入完整手机号");
          return;
        }
        // Shows the drag captcha in an XPopup that closes on an outside tap; only a passed captcha
        // calls sendSmsCode.
        DXDialog captchaDragDialog = new DXDialog(this);
        captchaDragDialog.setDXSuccesListener(this::sendSmsCode);
        new XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(captchaDragDialog)
            .show();
        break;
      case R.id.tv_login:
        ARouter.getInstance().build("/service/login").navigation();
        break;
      case R.id.register_ibtn:
        {
          // Checks run in this order and stop at the first failure, which shows a toast:
          // agreement, password present, password at least 6 characters, confirmation present,
          // both match, phone present and 11 characters, SMS code present.
          if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请先同意用户协议");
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
          if (TextUtils.isEmpty(etPwdConfirm.getEditableText().toString())) {
            ToastUtils.showShort("请确认密码");
            return;
          }
          if (!etPwd.getEditableText().toString().equals(etPwdConfirm.getEditableText().toString())) {
            ToastUtils.showShort("两次密码不一致");
            return;
          }
          if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
            ToastUtils.showShort("请输入手机号");
            return;
          }
          if (etPhone.getEditableText().toString().length() != 11) {
            ToastUtils.showShort("请输入完整手机号");
            return;
          }
          if (TextUtils.isEmpty(etCode.getEditableText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return;
          }
          // The form is valid at this point; dxToken is whatever showRegisterStatus last stored,
          // or "".
          getPresenter()
              .register(
                  platform,
                  apiHost,
                  etPwd.getEditableText().toString(),
                  etPhone.getEditableText().toString(),
                  etCode.getEditableText().toString(),
                  dxToken);
          break;
        }
    }
  }

  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initListener() {
    super.initListener();
  }

  /**
   * Runs setup in the order the handlers need: platform first, then styling, then listeners, and
   * finally checking the matching radio button.
   */
  @Override
  protected void initView() {
    // The launching intent must carry "PLATFORM"; without it applyPlatformStyle switches on null
    // and throws.
    platform = (Platform) getIntent().getSerializableExtra("PLATFORM");
    platformGroup = findViewById(R.id.rg_switch_tab);
    bgImage = findViewById(R.id.iv_bg);
    // Shows the phone number as plain text.
    etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    // Needed so the ClickableSpans in the agreement text receive taps.
    tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    applyPlatformStyle();
    platformGroup.setOnCheckedChangeListener(
        (group, id) -> RegisterActivity.this.onPlatformChecked(group, id));
    // Starts the agreement tag at false to match the unchecked button, as onAgreementToggled reads
    // it as a Boolean.
    cbAgreement.setTag(Boolean.FALSE);
    cbAgreement.setOnClickListener((view) -> RegisterActivity.this.onAgreementToggled(view));
    // Each platform button is tagged with its platform so the loop below can find the one to
    // check.
    RadioButton lhButton = findViewById(R.id.lh_button);
    lhButton.setTag(Platform.LY);
    RadioButton xrButton = findViewById(R.id.xr_button);
    xrButton.setTag(Platform.XR);
    RadioButton ydButton = findViewById(R.id.yd_button);
    ydButton.setTag(Platform.YD);
    // In a package whose name contains ".ly", the LY button is moved to the first slot and XR to
    // the second, and their left and middle backgrounds are swapped to match.
    if (getPackageName().contains(".ly")) {
      platformGroup.removeView(lhButton);
      platformGroup.removeView(xrButton);
      platformGroup.addView(lhButton, 0);
      platformGroup.addView(xrButton, 1);
      xrButton.setBackgroundResource(R.drawable.selector_login_title_mid);
      lhButton.setBackgroundResource(R.drawable.selector_login_title_left);
    }
    // Enum tags can be compared by identity. Checking the matching button fires the listener
    // registered above, so onPlatformChecked runs once at start: it sets the initial result and
    // applies the style again.
    int count = platformGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      View v = platformGroup.getChildAt(i);
      if (v instanceof RadioButton) {
        if (v.getTag() == platform) {
          ((RadioButton) v).setChecked(true);
        }
      }
    }
  }
}
