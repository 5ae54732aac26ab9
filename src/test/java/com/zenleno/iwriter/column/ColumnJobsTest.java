/*
 * Exercises the column features end to end under Robolectric by signing an author in, launching
 * the app from its launcher intent and clicking through tabs, rows and menus the way a user would.
 * Every click is followed by Screens.settle, so the work and requests it posts have finished
 * before anything is asserted. Screens the app starts are followed by taking the next started
 * intent from the application shadow. Where the UI may update late, the tests ask the server
 * directly through ServerManager's Retrofit ColumnApi with blocking calls. ColumnPictureTest
 * imports the package-private static helpers, so changing their signatures affects that class too.
 */
package com.zenleno.iwriter.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.application.TestMyApplication;
import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.ui.activity.ColumnCreateActivity;
import com.zenleno.iwriter.column.ui.activity.ColumnResultActivity;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.ui.activity.ProcessActivity;
import com.zenleno.iwriter.user.ui.activity.AuthWebActivity;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ColumnRoutes;

/** The author's column: create it, its four tabs, its groups, its figures and signing it. */
@RunWith(RobolectricTestRunner.class)
public class ColumnJobsTest {
    /**
     * The author who owns column 1 and has no novels, so the column is row 0 of the write tab;
     * tests that need an author without a column sign in with a different number.
     */
    private static final String COLUMN_AUTHOR = "13700000001";

    /**
     * Signs in before launching so that MainActivity starts with the session already in place; the
     * launcher intent is the one the system would use to start the app.
     */
    static Activity main(String phone) throws Exception {
        Screens.signIn(phone, "123456");
        return Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** The screen the last click opened (ARouter starts it from the Application). */
    static Activity next() throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so each click's
        // screen can be taken only once, and a later call sees only what was started after it.
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static void click(View view) throws Exception {
        // performClick runs the listener at once, but what it posts or requests completes only in
        // settle, so callers can assert straight after.
        view.performClick();
        Screens.settle();
    }

    private static void longClick(View view) throws Exception {
        view.performLongClick();
        Screens.settle();
    }

    private static String text(Activity activity, int id) {
        // Also used to read EditText fields such as et_group, since EditText is a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) throws Exception {
        // Scrolling first makes the RecyclerView bind a holder for the position; an unbound row
        // gives a null holder and itemView would throw.
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the column's row menu on the write tab (the column author has no novels: row 0). */
    private static Activity writeTabColumnRow(int childId) throws Exception {
        // childId chooses the row's control: tv_more opens the menu holding tv_setting, tv_volume
        // and rl_sign, while tv_info opens the statistics screen.
        Activity main = main(COLUMN_AUTHOR);
        click(main.findViewById(R.id.tab_write));
        click(row(main.findViewById(R.id.rv_list), 0).findViewById(childId));
        return main;
    }

    /** What the mine tab's column row opens: the column, or creating one for an author without. */
    static Activity mineTabColumn(String phone) throws Exception {
        // Returns the screen the click started, which is ColumnCreateActivity for an author
        // without a column and the column's tab screen otherwise.
        Activity main = main(phone);
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tvColumn));
        return next();
    }

    /** The list of the ColumnActivity tab on show. */
    static RecyclerView shownList(Activity column) {
        // Depends on the tab switch hiding every other fragment; the first fragment that is not
        // hidden wins, and an AssertionError is thrown instead of returning null.
        for (Fragment f : ((FragmentActivity) column).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f.getView().findViewById(R.id.rv_list);
        }
        throw new AssertionError("no tab shown");
    }

    /** The text of the last toast; ToastUtils shows it in a view of its own. */
    static String latestToast() {
        // getLatestToast returns the toast itself, and textIn digs its first TextView out of the
        // custom view.
        return textIn(ShadowToast.getLatestToast().getView());
    }

    static String textIn(View view) {
        // Depth-first in child order: the first TextView found decides, even if it is empty, and
        // null comes back only when the tree holds no TextView at all.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static void resume(Activity activity) throws Exception {
        // Coming back from a child screen does not go through resume here, so it is called by
        // hand; the group list's counts only change after this call.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        Screens.settle();
    }

    @Test
    public void creatingAColumnWithATypeAndADescriptionShowsTheResult() throws Exception {
        Activity create = mineTabColumn("13800000000");
        assertTrue(create instanceof ColumnCreateActivity);

        click(create.findViewById(R.id.tv_type));
        click(next().findViewById(R.id.rl_woman));
        assertEquals("女频", text(create, R.id.tv_type));
        ((EditText) create.findViewById(R.id.et_desc)).setText("读书与旅行的随笔");
        click(create.findViewById(R.id.right_text));

        Activity result = next();
        assertTrue(result instanceof ColumnResultActivity);
        assertEquals("笔名作者的专栏", text(result, R.id.tv_column));
        // Saving opens the result screen and finishes the create screen, so back does not return
        // to the form.
        assertTrue(create.isFinishing());
    }

    @Test
    public void theColumnsEditScreenShowsItsTypeAndOffersNoOther() throws Exception {
        Activity main = writeTabColumnRow(R.id.tv_more);
        click(main.findViewById(R.id.tv_setting));
        Activity edit = next();
        assertEquals("全部", text(edit, R.id.tv_type));
        click(edit.findViewById(R.id.tv_type));
        // Clicking the type on an existing column starts no screen at all, so the queue stays
        // empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyDescriptionOrGroupNameShowsTheServersMessage() throws Exception {
        Activity create = mineTabColumn("13800000000");
        click(create.findViewById(R.id.right_text));
        // An empty description gets the server's message as a toast and the create screen stays
        // open.
        assertEquals("请填写专栏简介", latestToast());
        assertFalse(create.isFinishing());

        Activity writeTab = writeTabColumnRow(R.id.tv_more);
        click(writeTab.findViewById(R.id.tv_volume));
        click(next().findViewById(R.id.tv_add));
        Activity add = next();
        click(add.findViewById(R.id.right_text));
        assertEquals("请输入分组名称", latestToast());
        // The failed save must leave the save button enabled again, or the user could not retry.
        assertTrue("save enabled again", add.findViewById(R.id.right_text).isEnabled());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theColumnsFourTabsListItsArticles() throws Exception {
        Activity column = mineTabColumn(COLUMN_AUTHOR);
        // The three arrays line up by index: tab i must show counts[i] articles with first[i] as
        // its first title.
        int[] tabs = {R.id.tv_draft, R.id.tv_published, R.id.tv_recycle, R.id.tv_timing};
        String[] first = {"未完的书单", "雨中的乌镇", "删掉的开头", "下周的书评"};
        int[] counts = {1, 2, 1, 1};
        for (int i = 0; i < tabs.length; i++) {
            click(column.findViewById(tabs[i]));
            RecyclerView list = shownList(column);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertEquals(first[i], ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
            // The group bar rl_volume is shown only on the published tab, index 1.
            assertEquals(i == 1, column.findViewById(R.id.rl_volume).isShown());
        }
    }

    @Test
    public void aDeletedDraftGoesToTheRecycleBinAndComesBack() throws Exception {
        Activity column = mineTabColumn(COLUMN_AUTHOR);
        RecyclerView drafts = shownList(column);
        longClick(row(drafts, 0));
        // A long press opens the delete confirmation; after it the single draft is gone, and the
        // recycle bin grows from 1 to 2.
        click(column.findViewById(R.id.tv_confirm));
        assertEquals(0, drafts.getAdapter().getItemCount());

        click(column.findViewById(R.id.tv_recycle));
        RecyclerView recycle = shownList(column);
        assertEquals(2, recycle.getAdapter().getItemCount());
        longClick(row(recycle, 0));
        click(column.findViewById(R.id.tv_recover));
        // Recovering the first recycled article leaves 1 in the bin.
        assertEquals(1, recycle.getAdapter().getItemCount());
        // the draft tab's reload is posted with the request, so it may come first: ask the stand-in
        assertEquals("未完的书单", ServerManager.get().getRetrofit().create(ColumnApi.class)
                .getColumnDraft(1, 0, 1, 15).blockingFirst().getData().getData().get(0).getTitle());
    }

    @Test
    public void groupsAreAddedRenamedAndDeleted() throws Exception {
        Activity main = writeTabColumnRow(R.id.tv_more);
        click(main.findViewById(R.id.tv_volume));
        Activity manage = next();
        RecyclerView list = manage.findViewById(R.id.rv_list);
        // Row 0 is always the add header, so group rows start at position 1 and the count is
        // groups plus one.
        assertEquals(3, list.getAdapter().getItemCount()); // the add header and two groups

        click(manage.findViewById(R.id.tv_add));
        Activity add = next();
        ((EditText) add.findViewById(R.id.et_group)).setText("随想");
        click(add.findViewById(R.id.right_text));
        assertTrue(add.isFinishing());
        resume(manage);
        // The new group shows only after resume reloads the list: 3 becomes 4.
        assertEquals(4, list.getAdapter().getItemCount());

        // Row 1 is the first group; its edit screen is filled with the current name.
        click(row(list, 1));
        Activity edit = next();
        assertEquals("读书笔记", text(edit, R.id.et_group));
        ((EditText) edit.findViewById(R.id.et_group)).setText("书评");
        click(edit.findViewById(R.id.right_text));
        resume(manage);
        assertEquals("书评", ((TextView) row(list, 1).findViewById(R.id.tv_group)).getText().toString());

        // Deleting the renamed group brings the list back to 3 rows.
        longClick(row(list, 1));
        click(manage.findViewById(R.id.tv_confirm));
        assertEquals(3, list.getAdapter().getItemCount());
        // The server's list has no header, so the two remaining groups give a size of 2, with the
        // other group now first.
        List<ColumnGroup> groups = ServerManager.get().getRetrofit().create(ColumnApi.class).getColumnGroup(1).blockingFirst().getData();
        assertEquals(2, groups.size());
        assertEquals("旅行", groups.get(0).getGroup_name());
    }

    @Test
    public void selectingAGroupShowsItsPublishedArticles() throws Exception {
        Activity column = mineTabColumn(COLUMN_AUTHOR);
        click(column.findViewById(R.id.tv_published));
        click(column.findViewById(R.id.tv_group));
        Activity select = next();
        // Row 1 of the selection list is the group whose name is asserted below; choosing it
        // closes the selection screen.
        click(row(select.findViewById(R.id.rv_list), 1));

        assertTrue(select.isFinishing());
        assertEquals("旅行", ((SuperTextView) column.findViewById(R.id.tv_group)).getRightTextView().getText().toString());
        RecyclerView published = shownList(column);
        // The published tab held 2 articles; filtered by the chosen group it holds 1.
        assertEquals(1, published.getAdapter().getItemCount());
        assertEquals("雨中的乌镇", ((TextView) row(published, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The published articles' words and the readers' rows of 2024-05-12 (the stand-in's yesterday) and before. */
    @Test
    public void theStatisticsShowTheColumnsFigures() throws Exception {
        Activity main = writeTabColumnRow(R.id.tv_info);
        Activity statistic = next();
        assertEquals("2", text(statistic, R.id.tv_reward_total));
        assertEquals("12600", text(statistic, R.id.tv_word_total));
        assertEquals("3800", text(statistic, R.id.tv_word_last));
        assertEquals("3", text(statistic, R.id.tv_recommend_last));
        assertEquals("2", text(statistic, R.id.tv_star_total));
        assertEquals("1", text(statistic, R.id.tv_hurry_total));

        // Article 3 is saved with status 1 and a new body; reopening statistics then shows the
        // word total up by 7, from 12600 to 12607.
        ServerManager.get().getRetrofit().create(ColumnApi.class).updateColumnPage(new HashMap<>(Map.of("column_id", 1, "article_id", 3,
                "group_id", 1, "title", "未完的书单", "content", "<p>今年想读的书。</p>", "status", 1))).blockingFirst();
        // A new statistics screen is opened from the write tab, so the figures are read again
        // rather than reused.
        click(row(main.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_info));
        assertEquals("12607", text(next(), R.id.tv_word_total));
    }

    @Test
    public void applyingToSignTheColumnSendsIt() throws Exception {
        Activity main = writeTabColumnRow(R.id.tv_more);
        click(main.findViewById(R.id.rl_sign));
        Activity sign = next();
        // The first signing condition must already be met for this author before the request is
        // sent.
        assertTrue(sign.findViewById(R.id.tv_condition_1).isEnabled());
        click(sign.findViewById(R.id.tv_sign));
        click(sign.findViewById(R.id.tv_confirm));

        assertTrue(sign.isFinishing());
        // After the confirm the server reports sign status 2 for column 1.
        assertEquals(2, ServerManager.get().getRetrofit().create(ColumnApi.class).getStatistic(1).blockingFirst().getData().getSign_status());
    }

    /** The request accepted by the editor (the stand-in's side): the real-name check first, then the column's e-sign page. */
    @Test
    public void anAcceptedColumnGoesThroughTheRealNameCheckToItsESignPage() throws Exception {
        // The request is sent and approved through the server before the app is launched, so the
        // menu shows the approved state when it first opens.
        Screens.signIn(COLUMN_AUTHOR, "123456");
        ServerManager.get().getRetrofit().create(ColumnApi.class).applySign(1).blockingFirst();
        ColumnRoutes.approve(TestMyApplication.server, 1);
        Activity main = writeTabColumnRow(R.id.tv_more);
        assertEquals("电子签约", text(main, R.id.tv_sign));
        click(main.findViewById(R.id.rl_sign));
        // With the real-name check not yet passed, confirming leads to ProcessActivity.
        click(main.findViewById(R.id.tv_confirm));
        assertEquals(ProcessActivity.class, next().getClass());

        ServerManager.get().getRetrofit().create(NovelApi.class)
                .realTest("6222020200112233445", "中国银行", "浙江省", "宁波市", "海曙区", "宁波分行").blockingFirst();
        // The menu is opened again so rl_sign acts on the new state, which now leads to
        // AuthWebActivity with the column's e-sign address.
        click(row(main.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_more));
        click(main.findViewById(R.id.rl_sign));
        assertEquals("https://esign.novel-app.example/contract?column_id=1&author_id=2", ((AuthWebActivity) next()).getUrl());
    }
}
