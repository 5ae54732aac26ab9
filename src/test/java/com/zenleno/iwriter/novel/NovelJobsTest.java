/*
 * Drives the app's novel screens end to end under Robolectric, the way an author would, and checks
 * both what the screens show and what the server then returns for the same novel. Every screen
 * change goes through ARouter or a launch intent, and next() turns the activity the application
 * last started into a live screen, so each step must click first and only then call next(). click
 * and wait both end with Screens.settle, so work that a click leaves on the main looper has run
 * before the following assertion. Each test signs in afresh and reads the server back with
 * blocking calls through the shared ServerManager Retrofit.
 */
package com.zenleno.iwriter.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.libbasic.server.manager.ServerManager;

import co.lujun.androidtagview.TagContainerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

/** A novel as a whole, from the write tab: create it, change its settings, see its figures, ask to finish it. */
@RunWith(RobolectricTestRunner.class)
public class NovelJobsTest {

    /**
     * Settling after the click means any navigation, toast or reply the click triggers can be seen
     * by the caller's next step.
     */
    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    /** The screen that the last ARouter navigation started. */
    private static Activity next() throws Exception {
        // getNextStartedActivity takes the oldest intent still queued, so each navigation is
        // paired with exactly one call here; calling it again without a new navigation reads a
        // different intent or none.
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The novel id goes in the "novel_id" extra; the create and category screens are opened with 0
     * since no novel exists for them yet.
     */
    private static Activity route(String path, int novelId) throws Exception {
        ARouter.getInstance().build(path).withInt("novel_id", novelId).navigation();
        return next();
    }

    /**
     * Signing in before the launcher activity opens makes the main screen start signed in, then
     * the write tab is selected on that same activity, which is returned for later lookups.
     */
    private static Activity writeTab() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity main = Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        click(main.findViewById(R.id.tab_write));
        return main;
    }

    /**
     * Moves the main looper's clock on by the given time, so work posted with a delay runs, then
     * settles what that work started.
     */
    private static void wait(int millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Screens.settle();
    }

    /**
     * Sets the text directly, with no focus change or key events, which is enough for screens that
     * read the field when a button is pressed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Scrolls first because a RecyclerView only binds holders for rows it has laid out; without
     * the scroll and settle, findViewHolderForAdapterPosition can return null for an off-screen
     * row and the itemView access throws.
     */
    private static View row(Activity activity, int list, int position) throws Exception {
        RecyclerView rv = activity.findViewById(list);
        rv.scrollToPosition(position);
        Screens.settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The create and setting screens show each field's current value as the right-hand text of a
     * SuperTextView row.
     */
    private static String right(Activity activity, int id) {
        return ((SuperTextView) activity.findViewById(id)).getRightTextView().getText().toString();
    }

    /**
     * Tags are the layout's child views in display order, so position is the tag's place on
     * screen.
     */
    private static void tapTag(Activity activity, int layout, int position) throws Exception {
        click(((TagContainerLayout) activity.findViewById(layout)).getChildAt(position));
    }

    /**
     * Blocks on the first reply to check what the server saved, independent of what any screen
     * shows.
     */
    private static NovelInfo serverNovel(int id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getNovelInfo(id).blockingFirst().getData();
    }

    /**
     * Returns null when no toast was shown; otherwise the message is the text of the first
     * TextView found in the toast's view.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) find(toast.getView(), v -> v instanceof TextView)).getText().toString();
    }

    /** The first view in the tree that passes the test. */
    private static View find(View view, Predicate<View> test) {
        // Pre-order search: the view is tested before its children and children in index order, so
        // the first match in layout order wins.
        if (test.test(view)) {
            return view;
        }
        // The instanceof check in the condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        // null means nothing in this subtree passed the test.
        return null;
    }

    /**
     * Creates a novel from the write tab with a name, a two-level category, a description and one
     * tag, then checks the success screen, the category ids the server stored and that the new
     * novel is the write tab's first row.
     */
    @Test
    public void authorCreatesANovelAndSeesItInTheWriteTab() throws Exception {
        Activity main = writeTab();
        // the tab that shows; the other tabs' bars have the same ids
        click(find(main.getWindow().getDecorView(), v -> v.getId() == R.id.right_image_sec && v.isShown()));
        click(main.findViewById(R.id.rl_novel));
        // Looper time is moved on before the started screen is read, so a navigation posted with a
        // delay after the click has already run.
        wait(300);
        Activity create = next();

        type(create, R.id.etName, "山海新卷");
        click(create.findViewById(R.id.tv_type));
        // The type screen opens first; choosing rl_man there opens the category list.
        click(next().findViewById(R.id.rl_man));
        Activity category = next();
        // Two rows of the same list are tapped in turn, and the create screen then shows the
        // chosen levels joined by hyphens.
        click(row(category, R.id.rv_list, 0));
        click(row(category, R.id.rv_list, 1));
        click(category.findViewById(R.id.right_text));
        assertEquals("男生-科幻-星际文明", right(create, R.id.tv_type));

        click(create.findViewById(R.id.tv_desc));
        Activity desc = next();
        type(desc, R.id.et_desc, "山与海之间，有一座会移动的城，少年在城中寻找失落的地图。");
        click(desc.findViewById(R.id.right_text));
        click(create.findViewById(R.id.tv_tag));
        Activity tags = next();
        tapTag(tags, R.id.tagWall, 2);
        click(tags.findViewById(R.id.right_text));
        assertEquals("冒险", right(create, R.id.tv_tag));

        click(create.findViewById(R.id.tv_done));
        Activity result = next();
        assertEquals("《山海新卷》创建成功", ((TextView) result.findViewById(R.id.tv_novel)).getText().toString());
        // The tests use ids 1 and 2 for this author's existing novels, so the created one is
        // expected under id 3.
        NovelInfo created = serverNovel(3);
        // The two picked rows must arrive as type_id 1 and second_type 11, not just as the text
        // the create screen shows.
        assertEquals(1, created.getType_id());
        assertEquals(11, created.getSecond_type());
        View first = row(main, R.id.rv_list, 0);
        assertEquals("山海新卷", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The create form checks the name before the category, so each missing field is reported only
     * once the ones before it pass; the category screen refuses to close with nothing picked.
     */
    @Test
    public void theCreateFormNamesWhatIsMissing() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity create = route("/main/novel_create", 0);
        click(create.findViewById(R.id.tv_done));
        assertEquals("作品名称不得少于2个字！", latestToast());
        // Two characters is the shortest name that passes the length check, so the next toast is
        // about the category.
        type(create, R.id.etName, "山海");
        click(create.findViewById(R.id.tv_done));
        assertEquals("请设置作品分类！", latestToast());
        Activity category = route("/main/novel_category", 0);
        click(category.findViewById(R.id.right_text));
        assertEquals("请选择作品分类！", latestToast());
        // After the refusal the category screen stays open rather than finishing.
        assertFalse(category.isFinishing());
    }

    /**
     * Changes the tags, description and fans label of novel 2 from its setting screen, checking
     * both the row text and, where shown, the server.
     */
    @Test
    public void authorChangesTagsDescriptionAndFansLabel() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity setting = route("/main/novel_setting", 2);
        assertEquals("都市,情感", right(setting, R.id.tv_tag));

        click(setting.findViewById(R.id.tv_tag));
        Activity tags = next();
        // Removing the first selected tag and adding the first wall tag leaves one old tag and one
        // new one, saved comma-joined with the kept tag first.
        tapTag(tags, R.id.tagSelected, 0);
        tapTag(tags, R.id.tagWall, 0);
        click(tags.findViewById(R.id.right_text));
        assertEquals("情感,成长", serverNovel(2).getNovel_tags());
        assertEquals("情感,成长", right(setting, R.id.tv_tag));

        click(setting.findViewById(R.id.tv_info));
        Activity desc = next();
        type(desc, R.id.et_desc, "十年后她再回江南，雨巷里的每一扇门都记得那封信。");
        click(desc.findViewById(R.id.right_text));
        // The description row is checked only after a second of looper time, so an update posted
        // with a delay has been applied.
        wait(1000);
        assertEquals("十年后她再回江南，雨巷里的每一扇门都记得那封信。", right(setting, R.id.tv_info));

        click(setting.findViewById(R.id.tv_fans_label));
        // The fans label is edited in an AlertDialog; its only EditText is found by type and its
        // positive button saves.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("雨巷信使");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("雨巷信使", right(setting, R.id.tv_fans_label));
        assertEquals("雨巷信使", serverNovel(2).getNovel_fan_label().getTitle());
    }

    /**
     * The second write-tab card's tv_info opens the data screen, whose totals are shown as plain
     * integer text.
     */
    @Test
    public void theWorkCardsDataButtonShowsTheNovelsTotals() throws Exception {
        Activity main = writeTab();
        click(row(main, R.id.rv_list, 1).findViewById(R.id.tv_info));
        Activity info = next();
        assertEquals("1200", ((TextView) info.findViewById(R.id.tv_reward_total)).getText().toString());
        assertEquals("9230", ((TextView) info.findViewById(R.id.tv_word_total)).getText().toString());
        assertEquals("860", ((TextView) info.findViewById(R.id.tv_fans_total)).getText().toString());
    }

    /**
     * Applies to finish novel 1, then opens the finish screen again by route and applies a second
     * time, expecting the server to refuse the repeat.
     */
    @Test
    public void authorAsksOnceToFinishASerialisedNovel() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity setting = route("/main/novel_setting", 1);
        click(setting.findViewById(R.id.tv_process));
        Activity done = next();
        assertEquals("连载中", ((TextView) done.findViewById(R.id.tv_process)).getText().toString());
        click(done.findViewById(R.id.tv_apply));
        assertEquals("申请成功，请等待编辑审核", latestToast());
        // The apply button turns disabled after success, so a second request needs a freshly
        // opened screen.
        assertFalse(done.findViewById(R.id.tv_apply).isEnabled());
        click(route("/main/author_novel_done", 1).findViewById(R.id.tv_apply));
        assertEquals("完本申请审核中，请勿重复提交", latestToast());
    }
}
