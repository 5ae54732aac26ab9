/*
 * Drives the signing path under Robolectric: a sign request from the write tab's novel menu, the
 * e-sign entry once the request is approved, adding a bank card for the real-name check, and
 * viewing contracts. Screens are opened by clicking and then taking the activity the application
 * last started; here next() returns null when nothing was started, so tests can assert that a
 * click navigated nowhere. Server state is set or read directly through NovelApi blocking calls
 * and SignRoutes.approve on the test application's server, which lets tests skip screens they do
 * not check.
 */
package com.zenleno.iwriter.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.application.TestMyApplication;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.iwriter.novel.ui.activity.ProcessActivity;
import com.zenleno.iwriter.user.ui.activity.AuthWebActivity;
import com.zenleno.libservice.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import server.SignRoutes;

/** Signing: apply to sign a novel, add a bank card for the real-name check, see the contracts. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {

    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    /** The screen that the last navigation started, or null. */
    private static Activity next() throws Exception {
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returning null instead of opening lets assertNull(next()) prove that a click started no
        // screen.
        return intent == null ? null : Screens.open(intent);
    }

    /**
     * Only signs in and opens the launcher activity on its default tab; each test picks its own
     * tab.
     */
    private static Activity launch() throws Exception {
        Screens.signIn("13800000000", "123456");
        return Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Screens.settle();
        // Scrolling and settling first makes the holder for this position bound, so
        // findViewHolderForAdapterPosition does not return null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        // Casts without checking, so a view that is not a TextView throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(find(toast.getView(), v -> v instanceof TextView));
    }

    /**
     * Pre-order, first match in layout order wins; null when no view in the tree passes.
     */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The write tab's novel menu of the first row (雨巷来信, unsigned): its sign entry's text. */
    private static TextView signEntry(Activity main) throws Exception {
        // Row 0 is checked to be the expected unsigned novel before its menu opens, since the sign
        // entry's text follows that novel's status.
        View first = row(main.findViewById(R.id.rv_list), 0);
        assertEquals("雨巷来信", text(first.findViewById(R.id.tv_name)));
        click(first.findViewById(R.id.tv_more));
        // Several views in the window can share the tv_sign id, so only the shown one counts; the
        // pattern yields null when nothing matched.
        return find(main.getWindow().getDecorView(), v -> v.getId() == R.id.tv_sign && v.isShown())
                instanceof TextView t ? t : null;
    }

    /**
     * Applies to sign from the write tab through the confirm, level and request screens, then
     * checks the novel's status on the server and the menu entry's new text.
     */
    @Test
    public void authorAppliesToSignANovelFromTheWriteTab() throws Exception {
        Activity main = launch();
        click(main.findViewById(R.id.tab_write));
        TextView entry = signEntry(main);
        assertEquals("申请签约", text(entry));
        click(main.findViewById(R.id.rl_sign));

        Activity confirm = next();
        assertEquals("《雨巷来信》", text(confirm.findViewById(R.id.tv_novel)));
        click(confirm.findViewById(R.id.tv_next));
        Activity apply = next();
        assertEquals("《雨巷来信》", text(apply.findViewById(R.id.tv_novel)));
        click(apply.findViewById(R.id.tv_1));
        click(apply.findViewById(R.id.tv_2));
        // Picking the second level after the first clears the first: the levels are exclusive.
        assertFalse(apply.findViewById(R.id.tv_1).isSelected());
        click(apply.findViewById(R.id.tv_next));
        Activity sign = next();
        assertEquals(true, sign.findViewById(R.id.tv_condition_2).isEnabled());
        ((EditText) sign.findViewById(R.id.et_request)).setText("已连载三万字，每日更新。");
        click(sign.findViewById(R.id.tv_sign));
        click(sign.findViewById(R.id.tv_confirm));

        // Status 1 on the server marks the request as sent; the test without request text expects
        // 0.
        assertEquals(1, ServerManager.get().getRetrofit().create(NovelApi.class).getNovelInfo(2).blockingFirst().getData().getStatus());
        assertEquals("签约审核中", text(signEntry(main)));
    }

    /** 雨巷来信's request sent and accepted by the editor (the stand-in's side): the write tab offers the e-sign. */
    private static Activity acceptedRequest() throws Exception {
        // The request is sent through the API and approved on the server before the write tab is
        // clicked, so the tab loads the novel already in its approved state.
        Activity main = launch();
        ServerManager.get().getRetrofit().create(NovelApi.class).novelSign(2, "已连载三万字。", "1").blockingFirst();
        SignRoutes.approve(TestMyApplication.server, 2);
        click(main.findViewById(R.id.tab_write));
        assertEquals("电子签约", text(signEntry(main)));
        return main;
    }

    /**
     * Without the real-name check, the sign entry shows a dialog instead of opening a contract,
     * and its confirm button leads to ProcessActivity.
     */
    @Test
    public void anAuthorWithoutTheRealNameCheckIsAskedToDoItFirst() throws Exception {
        Activity main = acceptedRequest();
        click(main.findViewById(R.id.rl_sign));
        assertEquals("这是您第一次签署电子合同，需要先行完成有关实名认证，现在进入认证",
                text(find(main.getWindow().getDecorView(), v -> v.getId() == R.id.tv_content && v.isShown())));
        // Hidden views can share the tv_confirm id, so only the shown one is clicked.
        click(find(main.getWindow().getDecorView(), v -> v.getId() == R.id.tv_confirm && v.isShown()));
        assertEquals(ProcessActivity.class, next().getClass());
    }

    @Test
    public void aVerifiedAuthorOpensTheNovelsESignPage() throws Exception {
        Activity main = acceptedRequest();
        // Completing the real-name check through the API makes the same sign entry open the
        // contract page directly, with no dialog.
        ServerManager.get().getRetrofit().create(NovelApi.class)
                .realTest("6222020200112233445", "中国银行", "浙江省", "宁波市", "海曙区", "宁波分行").blockingFirst();
        click(main.findViewById(R.id.rl_sign));
        AuthWebActivity web = (AuthWebActivity) next();
        assertEquals("https://esign.novel-app.example/contract?novel_id=2&author_id=1", web.getUrl());
    }

    @Test
    public void aSignRequestWithoutItsTextShowsTheServersMessage() throws Exception {
        launch();
        // Opens the request screen directly with novel 2 and level "1", skipping the level choice.
        ARouter.getInstance().build("/main/novel_sign").withInt("novel_id", 2).withString("sign_level", "1").navigation();
        Activity sign = next();
        click(sign.findViewById(R.id.tv_sign));
        assertEquals("请填写申请说明", latestToast());
        // Status 0 shows the refused request changed nothing on the server.
        assertEquals(0, ServerManager.get().getRetrofit().create(NovelApi.class).getNovelInfo(2).blockingFirst().getData().getStatus());
    }

    /**
     * Adds a bank card by typing the number, picking a bank from the list and an area from the
     * wheel picker, then checks the page opened next and the server's new person_status.
     */
    @Test
    public void authorAddsABankCardAndGoesOnToTheRealNameCheck() throws Exception {
        launch();
        ARouter.getInstance().build("/main/sign_process").navigation();
        Activity process = next();
        ((EditText) process.findViewById(R.id.et_card)).setText("6222020200112233445");
        click(process.findViewById(R.id.tv_bank));
        click(row(process.findViewById(R.id.tvList), 1));
        assertEquals("中国建设银行", text(process.findViewById(R.id.tv_bank)));

        click(process.findViewById(R.id.tv_local));
        WheelView provinces = process.findViewById(R.id.options1);
        assertEquals(34, provinces.getItemsCount()); // every province-level region
        // setCurrentItem moves the wheel; onItemSelected passes the choice on, so the city wheel
        // matches the chosen province before a city is picked.
        provinces.setCurrentItem(10);
        provinces.onItemSelected();
        WheelView cities = process.findViewById(R.id.options2);
        cities.setCurrentItem(1);
        cities.onItemSelected();
        // The done button belongs to the picker's own layout, two parents above the wheel, not to
        // the activity's content.
        View picker = (View) provinces.getParent().getParent();
        click(picker.findViewById(R.id.tv_done));
        // The district wheel is left at its first item, which is the third part of the shown area.
        assertEquals("浙江省 宁波市 海曙区", text(process.findViewById(R.id.tv_local)));

        ((EditText) process.findViewById(R.id.et_local)).setText("宁波分行营业部");
        click(process.findViewById(R.id.tv_next));
        WebActivity web = (WebActivity) next();
        assertEquals("https://esign.novel-app.example/realname?author_id=1", web.getUrl());
        assertEquals(2, ServerManager.get().getRetrofit().create(NovelApi.class).isReal().blockingFirst().getData().getPerson_status());
    }

    /**
     * The form checks card number, bank and area in that order and reports only the first that is
     * missing, so each fix moves the toast on by one field.
     */
    @Test
    public void anIncompleteBankCardShowsWhatIsMissing() throws Exception {
        launch();
        ARouter.getInstance().build("/main/sign_process").navigation();
        Activity process = next();
        click(process.findViewById(R.id.tv_next));
        assertEquals("请输入卡号", latestToast());
        ((EditText) process.findViewById(R.id.et_card)).setText("6222020200112233445");
        click(process.findViewById(R.id.tv_next));
        assertEquals("请选择开户行", latestToast());
        click(process.findViewById(R.id.tv_bank));
        click(row(process.findViewById(R.id.tvList), 0));
        click(process.findViewById(R.id.tv_next));
        assertEquals("请选择开户行所在地区", latestToast());
        // None of the three failed tries started a screen.
        assertNull(next());
    }

    /**
     * Opens the contract list from the mine tab and checks that only the archived contract opens a
     * preview, which loads that contract's page in a WebView.
     */
    @Test
    public void authorOpensTheContractsAndPreviewsAnArchivedOne() throws Exception {
        Activity main = launch();
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tvContract));
        Activity contracts = next();
        RecyclerView list = contracts.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View archived = row(list, 0);
        assertEquals("合同已归档", text(archived.findViewById(R.id.tv_status)));
        assertEquals("作家签章完成", text(row(list, 1).findViewById(R.id.tv_status)));

        click(row(list, 1));
        // A contract only signed by the author starts no screen when tapped.
        assertNull(next());
        click(row(list, 0));
        Activity preview = next();
        assertEquals("星河旧梦", text(preview.findViewById(R.id.title)));
        // The WebView is found by type inside contentLayout, and the shadow reports the last page
        // it was asked to load.
        WebView page = (WebView) find(preview.findViewById(R.id.contentLayout), v -> v instanceof WebView);
        assertEquals("https://esign.novel-app.example/contract/HT2024031101", shadowOf(page).getLastLoadedUrl());
    }
}
