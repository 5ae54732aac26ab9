/*
 * Robolectric tests that sign the seeded author in, launch the app's main screen and walk from it
 * into the profile, its field editors, settings, about, experience, calendar, medals and feedback
 * screens. Each step clicks a view by id, and Screens.settle runs before anything is read. A
 * screen started by a click is taken from the application shadow's started-activity queue and
 * brought up with Screens.open. Editors are filled with setText and saved through the title bar's
 * right text. Results are then checked on the opening screen's rows, on a freshly launched main
 * screen, or in the latest toast.
 */
package com.zenleno.iwriter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.ColumnPictureTest;
import com.zenleno.libservice.helper.update.UpdateService;
import com.zenleno.libservice.manager.ConfigManager;
import com.zenleno.libservice.server.entity.ConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the signed-in author does from the mine tab: the profile and its editors, settings, experience, calendar, medals, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * The main screen, launched fresh for each test after sign-in; every walk starts from it.
     */
    private Activity main;

    @Before
    public void openMineTab() throws Exception {
        // Signing in comes before the launch, so the main screen is created with the session
        // already held.
        Screens.signIn("13800000000", "123456");
        main = launch();
    }

    private static Activity launch() throws Exception {
        // Uses the package's launcher intent, as a home-screen tap would.
        // newPenNameShowsOnTheProfileAndTheMineTab calls it again to get a second main screen on
        // which to check the saved name.
        return Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Clicks the view and opens the screen it started. */
    private static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        // Removes one intent from the application shadow's queue of started activities, so the
        // click must have started the wanted screen.
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void click(Activity activity, int id) throws Exception {
        // performClick runs the listener directly, with no touch events; the callers rely on the
        // settle that follows before they read any view.
        activity.findViewById(id).performClick();
        Screens.settle();
    }

    /** Presses the bar's save text and waits out the success title before the editor closes. */
    private static void save(Activity editor) throws Exception {
        click(editor, R.id.right_text);
        // The main looper's clock moves only when a test advances it. Without these 600 ms the
        // delayed close would never run, and the isFinishing checks would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.settle();
    }

    /**
     * setText fires the field's text watchers as typing would, so a counter bound to the field
     * updates too.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(Activity activity, int id) {
        // The right-hand text of a SuperTextView row, where the profile shows each saved value.
        return ((SuperTextView) activity.findViewById(id)).getRightTextView().getText().toString();
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown in this test; otherwise the first text found in the
        // toast's view.
        return toast == null ? null : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // Depth-first search. The loop condition re-checks instanceof, so a leaf that is neither a
        // TextView nor a ViewGroup gives null, and the first child holding text wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    @Test
    public void theMineTabShowsTheAuthorsAvatarFromTheStaticHost() throws Exception {
        ImageView avatar = main.findViewById(R.id.ivAvatar);
        // The picture arrives later, so the test polls until a drawable is set instead of checking
        // once.
        ColumnPictureTest.waitFor(() -> avatar.getDrawable() != null);
    }

    @Test
    public void newPenNameShowsOnTheProfileAndTheMineTab() throws Exception {
        Activity user = open(main, R.id.tvInfo);
        // The seeded pen name, shown before any edit.
        assertEquals("笔名作者", row(user, R.id.tv_pen));

        Activity pen = open(user, R.id.tv_pen);
        type(pen, R.id.et_name, "星夜写字的人");
        save(pen);

        // The editor closes only after save has waited out its delay. The profile row and a newly
        // launched main screen then both carry the new name.
        assertTrue(pen.isFinishing());
        assertEquals("星夜写字的人", row(user, R.id.tv_pen));
        assertEquals("星夜写字的人", text(launch(), R.id.tvName));
    }

    @Test
    public void tooShortPenNameIsRefusedWithTheCodesMessage() throws Exception {
        Activity pen = open(open(main, R.id.tvInfo), R.id.tv_pen);
        // Two characters, fewer than the four the message asks for. The save is refused and the
        // editor stays open; a plain click is used because no close is awaited.
        type(pen, R.id.et_name, "星夜");
        click(pen, R.id.right_text);

        assertEquals("笔名不得少于4个字！", latestToast());
        assertFalse(pen.isFinishing());
    }

    @Test
    public void introductionIsAskedForThenShownOnTheProfile() throws Exception {
        Activity user = open(main, R.id.tvInfo);
        Activity desc = open(user, R.id.tv_desc);
        // Saving with the field still empty is refused first.
        click(desc, R.id.right_text);
        assertEquals("请输入作家简介！", latestToast());

        type(desc, R.id.et_desc, "写海港与灯塔的故事。");
        // Nine characters plus the full stop, so the counter reads 10 of the 100 allowed.
        assertEquals("10/100", text(desc, R.id.tv_count));
        save(desc);

        assertEquals("写海港与灯塔的故事。", row(user, R.id.tv_desc));
    }

    @Test
    public void financeDetailsAndNoticeAreSavedAndShownAgain() throws Exception {
        Activity user = open(main, R.id.tvInfo);
        Activity finance = open(user, R.id.tv_finance);
        // The name field arrives filled from the profile and is left as it is.
        assertEquals("张笔名", text(finance, R.id.et_name));
        // fields and values are paired by index and must keep the same length.
        int[] fields = {R.id.et_id, R.id.et_bank, R.id.et_account, R.id.et_bank_detail, R.id.et_ali, R.id.et_address};
        String[] values = {"110101199001010011", "星河银行", "6222000011112222", "星河银行旧港支行", "author@example.com", "旧港路1号"};
        for (int i = 0; i < fields.length; i++) type(finance, fields[i], values[i]);
        save(finance);
        assertTrue(finance.isFinishing());
        // Reopening the editor shows the saved et_ali value, so the details were stored and not
        // only the screen closed.
        assertEquals("author@example.com", text(open(user, R.id.tv_finance), R.id.et_ali));

        Activity notice = open(user, R.id.tv_notice);
        type(notice, R.id.et_notice, "本周停更一天");
        save(notice);
        assertEquals("本周停更一天", row(user, R.id.tv_notice));
    }

    @Test
    public void settingsSwitchPushAndOpenAbout() throws Exception {
        Activity setting = open(main, R.id.right_image);
        View push = setting.findViewById(R.id.iv_push_button);
        // Push starts switched on for the seeded author; one click turns it off.
        assertTrue(push.isSelected());
        click(setting, R.id.iv_push_button);
        assertFalse(push.isSelected());

        Activity about = open(setting, R.id.tv_about);
        // The app name is swapped for a fixed word, so the check does not hang on the app_name
        // string's value.
        assertEquals("iWriter v1.0", text(about, R.id.tv_version).replace(about.getString(R.string.app_name), "iWriter"));
        click(about, R.id.tv_update);
        // The unchanged configuration offers no update, so the check ends in this toast.
        assertEquals("已是最新版本", latestToast());
    }

    @Test
    public void aboutOffersANewerVersionAndDownloadsIt() throws Exception {
        ConfigBean config = ConfigManager.getInstance().getConfig2();
        // Raising android_version to 2 in the stored configuration makes the same check offer an
        // update, whose content the about screen then shows.
        config.setAndroid_version(2);
        ConfigManager.getInstance().setConfig(config);
        Activity about = open(open(main, R.id.right_image), R.id.tv_about);

        click(about, R.id.tv_update);
        assertEquals("修复已知问题", text(about, R.id.tv_content));
        click(about, R.id.iv_update);

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // The download address is the configuration's oss prefix joined directly to its app url.
        assertEquals(config.getOss_prefix() + config.getApp_url(), download.getStringExtra("downloadUrl"));
    }

    @Test
    public void experienceShowsWhatIsLeftToTheNextLevel() throws Exception {
        Activity exp = open(main, R.id.tv_exp);
        assertEquals("签约作者", text(exp, R.id.tv_level));
        // Worked: 5200 of the 8000 needed leaves 8000 - 5200 = 2800 to the next level.
        assertEquals("5200/8000", text(exp, R.id.tv_current));
        assertEquals("还差2800经验值升级到Lv.4", text(exp, R.id.tv_left));
    }

    @Test
    public void calendarShowsTheUpdatesOfADayOfAnEarlierMonth() throws Exception {
        Activity calendar = open(main, R.id.tvCalendar);
        // Steps back one month per click until April 2024 shows. The 200-click cap stops a heading
        // that never matches from looping forever, and the assertion below then reports it.
        for (int i = 0; i < 200 && !text(calendar, R.id.tv_date).equals("2024年4月"); i++) {
            click(calendar, R.id.iv_month_left);
        }
        assertEquals("2024年4月", text(calendar, R.id.tv_date));

        // 2024-04-11 is a Thursday: the grid (Sunday first) starts on 31 March, so it is row 1, column 4
        View month = ((ViewGroup) calendar.findViewById(R.id.calendarView)).getChildAt(1);
        // 4.5 column widths and 1.5 row heights land on the centre of column 4, row 1 of the
        // seven-by-six grid, away from the cell borders.
        float x = month.getWidth() / 7f * 4.5f, y = month.getHeight() / 6f * 1.5f;
        // A down and an up at the same point and time make a tap on that day.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            month.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
        }
        Screens.settle();

        RecyclerView list = calendar.findViewById(R.id.recyclerView);
        // Read after settling, when the list has laid out its first item.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("4月11日", ((TextView) first.findViewById(R.id.tv_head)).getText().toString());
        assertEquals("已更新", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("作品《雨巷来信》共更新2100字（VIP字数0字）", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void medalsCountTheOnesWonAndOneOpensItsDialog() throws Exception {
        Activity medals = open(main, R.id.tv_authorMedal);
        assertEquals("共获得1 个勋章", text(medals, R.id.count_tv));

        RecyclerView grid = medals.findViewById(R.id.rvList);
        // Every medal picture is waited for before any click.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            ImageView picture = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_medal);
            ColumnPictureTest.waitFor(() -> picture.getDrawable() != null);
        }
        // The second medal in the grid; its dialog shows that medal's text.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle();
        assertEquals("累计写作十万字", text(medals, R.id.tv_info));
        click(medals, R.id.iv_close);
        // Closing removes the dialog's views, so the id is no longer found.
        assertNull(medals.findViewById(R.id.tv_info));
    }

    @Test
    public void suggestionIsAskedForThenSentWithItsType() throws Exception {
        Activity suggest = open(main, R.id.tvFeedback);
        // Sending with no content is refused before anything else.
        click(suggest, R.id.right_text);
        assertEquals("请输入反馈内容！", latestToast());

        // Opens the type picker; choosing tv_bug puts that type's name in the type field.
        click(suggest, R.id.tv_type);
        click(suggest, R.id.tv_bug);
        assertEquals("功能异常", text(suggest, R.id.tv_type));
        type(suggest, R.id.et_content, "保存草稿时偶尔卡顿");
        click(suggest, R.id.right_text);

        assertEquals("反馈成功，感谢您的建议！", latestToast());
        assertTrue(suggest.isFinishing());

        ARouter.getInstance().build("/main/message_feedback_info").withInt("id", 3).navigation(); // the seeded thread is 1 and 2
        Activity detail = Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The new thread carries the type chosen above.
        assertEquals("功能异常", text(detail, R.id.tv_type));
        assertEquals("", text(detail, R.id.tv_reply)); // no editor's answer yet
    }
}
