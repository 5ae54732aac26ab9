/*
 * Robolectric tests that drive the service module's sign-in, registration, reset and web screens
 * from the app's main screen, using the seeded author's phone and password. Screens are reached
 * through ARouter paths carrying the platform extra, and their fields are filled with setText.
 * Every request passes through the captcha dialog, which passCaptcha clicks through. Outcomes are
 * read from the latest toast, from whether the screen is finishing, from TokenManager's saved
 * token and from the activities the screens start.
 */
package com.zenleno.libservice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.home.ui.activity.MainActivity;
import com.zenleno.libbasic.Platform;
import com.zenleno.libbasic.server.entity.TokenInfo;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, registration, password reset, the agreement pages and the signed-out state. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static Activity openRoute(Activity from, String path) throws Exception {
        // navigation(from) starts the screen from that activity, so its intent is taken from that
        // activity's shadow rather than the application's.
        ARouter.getInstance().build(path).withSerializable("PLATFORM", Platform.XR).navigation(from);
        return Screens.open(shadowOf(from).getNextStartedActivity());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Screens.settle();
    }

    /** Passes the captcha step, which the DX dialog shows before every request. */
    private static void passCaptcha(Activity activity) throws Exception {
        View verify = activity.findViewById(R.id.btn_dx_verify);
        // Fails with this message when a request went out without showing the captcha step.
        assertNotNull("captcha step shown", verify);
        verify.performClick();
        Screens.settle();
    }

    /** The text of the last toast; ToastUtils shows it in a view of its own. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; otherwise the first TextView text in its view, found
        // depth-first.
        return toast == null ? null : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static Activity main() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Screens.open(launch);
    }

    private static Activity fillLogin(String phone, String password) throws Exception {
        Activity login = openRoute(main(), "/service/login");
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        // One click ticks the agreement box; the tests expect it to start unticked.
        login.findViewById(R.id.cb_agreement).performClick();
        return login;
    }

    @Test
    public void seededAuthorSignsInAndTheTabsShowTheirData() throws Exception {
        // A controller keeps hold of the main screen, so it can be paused and stopped while login
        // is on top, then resumed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        Activity login = openRoute(main.pause().stop().get(), "/service/login");
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.cb_agreement).performClick();
        click(login, R.id.login_ibtn);
        passCaptcha(login);

        assertTrue(login.isFinishing());
        // The seeded author has id 1.
        assertEquals(1, TokenManager.getInstance().getTokenInfo().getAuthor_id());
        // The main screen is brought back through restart, start and resume before its texts are
        // searched for the pen name.
        main.restart().start().resume();
        Screens.settle();
        assertTrue(Screens.visibleTexts(main.get().getWindow().getDecorView()).contains("笔名作者"));
    }

    @Test
    public void wrongPasswordAndEmptyPhoneAreRefusedWithTheirMessages() throws Exception {
        Activity login = fillLogin("13800000000", "654321");
        click(login, R.id.login_ibtn);
        passCaptcha(login);
        assertEquals("密码错误", latestToast());
        assertFalse(login.isFinishing());
        // A refused sign-in saves no token.
        assertNull(TokenManager.getInstance().getTokenInfo());

        type(login, R.id.et_phone, "");
        click(login, R.id.login_ibtn);
        assertEquals("请输入手机号", latestToast());
        // An empty phone is refused before the captcha dialog is shown.
        assertNull(login.findViewById(R.id.btn_dx_verify));
    }

    @Test
    public void newAuthorRegistersAndIsSignedIn() throws Exception {
        Activity register = openRoute(main(), "/service/register");
        type(register, R.id.et_phone, "13900000001");
        click(register, R.id.tv_code);
        passCaptcha(register);
        // A running countdown keeps the code button disabled.
        assertFalse("countdown running", register.findViewById(R.id.tv_code).isEnabled());

        type(register, R.id.et_code, "1234");
        type(register, R.id.et_pwd, "abcdef");
        type(register, R.id.et_pwd_confirm, "abcdef");
        register.findViewById(R.id.cb_agreement).performClick();
        click(register, R.id.register_ibtn);

        // A finished registration opens the main screen and leaves a saved token.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(TokenManager.getInstance().getTokenInfo());
    }

    @Test
    public void resetPasswordThenSignInWithTheNewOne() throws Exception {
        Activity reset = openRoute(main(), "/service/reset");
        type(reset, R.id.et_phone, "13800000000");
        click(reset, R.id.tv_code);
        passCaptcha(reset);
        type(reset, R.id.et_code, "1234");
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_pwd_confirm, "newpass1");
        click(reset, R.id.update_itbn);
        // A finished reset sends the author back to the login screen, where the new password then
        // signs in.
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        Activity login = fillLogin("13800000000", "newpass1");
        click(login, R.id.login_ibtn);
        passCaptcha(login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheWebScreenWithItsUrl() throws Exception {
        Activity login = openRoute(main(), "/service/login");
        TextView tip = login.findViewById(R.id.tv_tip);
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        // The first clickable span in the tip is clicked directly, without a touch.
        links[0].onClick(tip);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity page = (WebActivity) Screens.open(web);
        assertEquals("https://h5.reader-one.example/userserviceAuthor.html", page.getUrl());
        ViewGroup frame = page.findViewById(R.id.fl_web);
        // The web frame holds exactly one child once the page is open.
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void expiredSessionSignsOutAndOpensLogin() throws Exception {
        TokenInfo saved = new TokenInfo();
        // A saved token with only author_id set. Launching the main screen clears it, shows the
        // signed-out text and opens login.
        saved.setAuthor_id(1);
        TokenManager.getInstance().setTokenInfo(saved);
        Activity main = main();

        assertNull(TokenManager.getInstance().getTokenInfo());
        assertTrue(Screens.visibleTexts(main.getWindow().getDecorView()).contains("登录/注册"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
