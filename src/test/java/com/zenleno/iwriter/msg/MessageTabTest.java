/*
 * Tests of the message tab and the screens it opens: editor letters, feedback threads, gifts,
 * urges, monthly tickets, rewards, news, notices, consults and muted readers. The @Before opens
 * the tab once per test. Tests reach screens by clicking its rows, through ARouter routes, or
 * through push-open broadcasts. Some tests add rows to the test server through MsgRoutes.send and
 * check that the tab's summaries follow. Results are checked in the adapters and, where something
 * is stored, through MsgApi reads.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenleno.iwriter.msg.MsgScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.application.TestMyApplication;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libservice.manager.push.MyPushReceive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.MsgRoutes;

/** The message tab's lists and their details: letters, feedback, gifts and the like, news, notices, consults. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;

    @Before
    public void openMessageTab() throws Exception {
        main = messageTab();
    }

    @Test
    public void editorLettersPageOnAndOpenOne() throws Exception {
        Activity letters = openBy(main.findViewById(R.id.rl_editor));
        RecyclerView list = list(letters);
        // The first page shows ten letters; scrolling to the last row loads the next page,
        // reaching twelve.
        assertEquals(10, list.getAdapter().getItemCount());
        row(list, 9);
        assertEquals(12, list.getAdapter().getItemCount());

        Activity letter = openBy(row(list, 0).findViewById(R.id.ll_content));
        assertEquals("《星河旧梦》已通过签约审核，请留意站内信。", text(find(letter, android.R.id.content), R.id.tv_content));
    }

    @Test
    public void theHomeRowsFollowANewLetterGiftUrgeTicketAndReward() throws Exception {
        // Each row holds the server table to add to, a JSON template whose %d takes the current
        // time in seconds, and the text the home row should then show.
        String[][] sent = { // a table, the row a reader or an editor adds, what the home's row then says
                {"editor_letters", "{to_uid: 1, msg_content: '请补充作品简介', create_time: %d}", "请补充作品简介"},
                {"gifts", "{novel_id: 2, novel_name: '雨巷来信', props_name: '咖啡', sell_number: 3, sell_time: %d}", "《雨巷来信》收到咖啡3个"},
                {"urges", "{novel_id: 2, novel_name: '雨巷来信', urge_number: 4, urge_time: %d}", "《雨巷来信》收到4张催更票"},
                {"month_tickets", "{novel_id: 2, novel_name: '雨巷来信', log_month: 5, log_time: %d}", "《雨巷来信》收到5张月票"},
                {"rewards", "{novel_id: 2, novel_name: '雨巷来信', log_gold2: '88', log_time: %d}", "《雨巷来信》收到88点打赏"}};
        // Parallel to the table above: each pair is the row's text view and its unread badge.
        int[][] rows = {{R.id.tv_editor, R.id.tv_editor_num}, {R.id.tv_gift, R.id.tv_gift_num}, {R.id.tv_hurry, R.id.tv_hurry_num},
                {R.id.tv_month, R.id.tv_month_num}, {R.id.tv_reward, R.id.tv_reward_num}};
        View home = main.findViewById(android.R.id.content);
        int[] unread = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Reads each badge before sending, so the check is relative to the seeded unread
            // count.
            unread[i] = Integer.parseInt(text(home, rows[i][1]));
            String row = String.format(sent[i][1], System.currentTimeMillis() / 1000);
            MsgRoutes.send(TestMyApplication.server, sent[i][0], JsonParser.parseString(row).getAsJsonObject());
        }
        // Switching to another tab and back makes the message tab reload its summaries.
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tab_message));
        for (int i = 0; i < rows.length; i++) {
            assertEquals(sent[i][2], text(home, rows[i][0]));
            // Each badge must rise by exactly one for the single row added.
            assertEquals(String.valueOf(unread[i] + 1), text(home, rows[i][1]));
        }
    }

    @Test
    public void theAuthorRepliesToAFeedbackThread() throws Exception {
        Activity threads = openBy(main.findViewById(R.id.rl_suggest));
        Activity thread = openBy(row(list(threads), 0));
        RecyclerView messages = list(thread);
        // One header row plus the thread's two messages.
        assertEquals(1 + 2, messages.getAdapter().getItemCount()); // the header and two messages

        // An empty send shows a toast and sends nothing.
        click(thread.findViewById(R.id.tv_send));
        assertEquals("请输入反馈内容", toast(ShadowToast.getLatestToast().getView()));

        ((EditText) thread.findViewById(R.id.et_content)).setText("好的，谢谢！");
        click(thread.findViewById(R.id.tv_send));
        assertEquals(1 + 3, messages.getAdapter().getItemCount());
        List<MsgSuggest> stored = ServerManager.get().getRetrofit().create(MsgApi.class)
                .getMsgSuggest(1, 1, 20).blockingFirst().getData().getData();
        // The reply is stored third in the thread, with status 1.
        assertEquals("好的，谢谢！", stored.get(2).getRemark());
        assertEquals(1, stored.get(2).getStatus());
    }

    @Test
    public void feedbackDetailShowsTheAnswer() throws Exception {
        // The feedback detail is opened by route with record id 1.
        ARouter.getInstance().build("/main/message_feedback_info").withInt("id", 1).navigation();
        Activity detail = started();
        assertEquals("感谢反馈，问题已修复。", text(find(detail, android.R.id.content), R.id.tv_reply));
        assertEquals("章节发布后目录没有更新。", text(find(detail, android.R.id.content), R.id.tv_question));
    }

    @Test
    public void giftsUrgesTicketsAndRewardsListTheNovelsRecords() throws Exception {
        // Each pair is a row on the tab and the number of records its screen should list; the
        // class name labels any failure.
        int[][] rows = {{R.id.rl_gift, 3}, {R.id.rl_hurry, 2}, {R.id.rl_month, 2}, {R.id.rl_reward, 2}};
        for (int[] r : rows) {
            Activity records = openBy(main.findViewById(r[0]));
            assertEquals(records.getClass().getSimpleName(), r[1], list(records).getAdapter().getItemCount());
        }
    }

    @Test
    public void aColumnsRewardsStayOnTheColumnTabWhenRefreshed() throws Exception {
        Activity rewards = openBy(messageTab("13700000001").findViewById(R.id.rl_reward));
        click(rewards.findViewById(R.id.ll_column));
        assertEquals(2, list(rewards).getAdapter().getItemCount());
        ((MyRefreshLayout) find(rewards, R.id.mFreshView)).autoRefresh();
        // Runs the main looper forward two seconds so the refresh can finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.settle();
        assertEquals(2, list(rewards).getAdapter().getItemCount());
    }

    @Test
    public void newsAndNoticesOpenFromAPushMessage() throws Exception {
        // Each case gives the route the push url names, the id name of the view that opens a
        // detail, and the expected title.
        String[][] cases = {{"/main/message_news", "ll_content", "签约作者福利升级"}, {"/main/message_notice", "rl_content", "五月征文开启"}};
        for (String[] c : cases) {
            // The broadcast carries a native url whose androidUrl names the screen to open.
            app.sendBroadcast(new Intent(MyPushReceive.ACTION_PUSH_OPEN).setPackage(app.getPackageName())
                    .putExtra("url", "native://?androidUrl=" + c[0]));
            Screens.settle();
            Activity screen = started();
            View first = row(list(screen), 0);
            // Id names are looked up at run time because the table holds them as strings.
            Activity detail = openBy(first.findViewById(app.getResources().getIdentifier(c[1], "id", app.getPackageName())));
            assertEquals(c[2], text(find(detail, android.R.id.content), R.id.tv_title));
        }
    }

    @Test
    public void newsTabsListTheirType() throws Exception {
        Activity news = openBy(main.findViewById(R.id.rl_notice));
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) news.findViewById(R.id.zixun_vp)).getAdapter();
        assertEquals(4, tabs.getCount());
        // The first tab lists all three items, and each later tab lists one item of its type.
        int[] counts = {3, 1, 1, 1}; // all, then one of each type
        String[] firsts = {"签约作者福利升级", "作品上架规则调整", "签约作者福利升级", "五月征文活动"}; // all, 公告, 新闻, 活动
        for (int i = 0; i < counts.length; i++) {
            RecyclerView list = tabs.getItem(i).getView().findViewById(R.id.rv_list);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertEquals(firsts[i], text(row(list, 0), R.id.tv_head));
        }
    }

    @Test
    public void aConsultTakesATypeAndAWork() throws Exception {
        ARouter.getInstance().build("/main/message_consult").navigation();
        Activity consult = started();
        Activity add = openBy(consult.findViewById(R.id.tv_add));
        click(add.findViewById(R.id.tv_type));
        // Choosing the second type changes the type field's text to that type.
        click(add.findViewById(R.id.tv_2));
        assertTrue(Screens.visibleTexts(add.findViewById(R.id.tv_type)).contains("作品违规屏蔽、删扣点击咨询"));

        click(add.findViewById(R.id.tv_work));
        RecyclerView works = find(add, R.id.rv_list);
        // The work picker lists the author's two works.
        assertEquals(2, works.getAdapter().getItemCount());
    }

    @Test
    public void theWorksMutedReadersOpenFromAPushMessageAndAreUnmuted() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MyPushReceive.ACTION_PUSH_OPEN)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("url", "native://?androidUrl=/main/message_block"));
        Screens.settle();
        Activity block = started();
        // The first muted reader belongs to the first work, and the number in parentheses appears
        // after the name.
        assertEquals("读者丁（1）", text(row(list(block), 0), R.id.tv_name)); // 雨巷来信's, the first work
        click(row(list(block), 0).findViewById(R.id.tv_delete));
        assertEquals(0, list(block).getAdapter().getItemCount());
    }
}
