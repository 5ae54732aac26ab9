/*
 * Tests of the chapter comment screens reached from the message tab, built on the statically
 * imported MsgScreens helpers. The @Before walks a fixed path: it opens the comment index,
 * switches it to chapters, opens the second novel's chapter list and then its first chapter's
 * comments. It keeps the screens it passes through in fields, so each test starts from a known
 * stack and can go back to an earlier screen. Tests act on rows and popups, then confirm the
 * change both in the adapters and through MsgApi reads of the server. Row positions in every test
 * rely on the three comments asserted in the setup.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenleno.iwriter.msg.MsgScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.widget.BarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Readers' chapter comments, from the message tab: the novel, its chapters, a chapter's comments and their replies. */
@RunWith(RobolectricTestRunner.class)
public class ChapterCommentsTest {
    /** The chapter's comments (第三章 星门 of 星河旧梦), newest first: 读者甲's, 读者乙's, 读者丙's. */
    private Activity comments;
    /**
     * The second novel's chapter list; its bar opens the sort popup used by the sorting test.
     */
    private Activity chapters;
    /**
     * The comment index from the message tab. Tests reuse its second row to reach that novel's
     * muted readers and speaking settings.
     */
    private Activity index;

    @Before
    public void openTheChaptersComments() throws Exception {
        Activity main = messageTab();
        index = openBy(main.findViewById(R.id.rl_comment));
        click(index.findViewById(R.id.tv_chapter));
        // Row 1 of the index is the second novel; its tv_comment opens that novel's chapter list.
        chapters = openBy(row(list(index), 1).findViewById(R.id.tv_comment)); // 星河旧梦
        View chapter = row(list(chapters), 0);
        // Guards that chapter row 0 is the expected chapter before its comments are opened.
        assertEquals("第三章 星门", ((TextView) chapter.findViewById(R.id.tv_novel)).getText().toString());
        comments = openBy(chapter);
        // Three comments here fix the positions the tests below click.
        assertEquals(3, list(comments).getAdapter().getItemCount());
    }

    private static List<Comment> stored() {
        // Reads this chapter's comments back from the server. Tests index the result by position,
        // so they depend on the server's ordering.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getChapterComments(1, 1, 103).blockingFirst().getData().getData();
    }

    private static String firstName(Activity screen) throws Exception {
        return text(row(list(screen), 0), R.id.tv_name);
    }

    /** Picks a sort in the sort popup the screen's bar opens. */
    private static void sortBy(BarView bar, String sort) throws Exception {
        // getLatestPopupWindow returns the most recently shown popup, so the bar must be clicked
        // first. The sort item is then found by its tag, such as "1" or "2".
        click(bar.mTvRight);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewWithTag(sort));
    }

    @Test
    public void theNovelsCommentsSortByReplyOrPostingTime() throws Exception {
        // Picking a sort on the chapter screen starts a new screen, which started() picks up.
        sortBy(chapters.findViewById(R.id.mBarView), "2");
        Activity byTime = started();
        // This list has four comments against the single chapter's three, since it covers the
        // novel.
        assertEquals(4, list(byTime).getAdapter().getItemCount());
        assertEquals("读者乙", firstName(byTime)); // the newest reply is to 读者乙's comment
        // The new screen's bar has a different id, bar_view, from the chapter screen's mBarView.
        sortBy(byTime.findViewById(R.id.bar_view), "1");
        assertEquals("读者甲", firstName(byTime)); // the newest comment is 读者甲's
    }

    @Test
    public void theAuthorRepliesToAComment() throws Exception {
        Activity replies = openBy(row(list(comments), 1));
        RecyclerView list = list(replies);
        // One row for the comment itself and one for its existing reply.
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the comment and its reply

        click(replies.findViewById(R.id.tv_reply));
        // Sending with an empty input must leave the count unchanged.
        click(find(replies, R.id.tv_send)); // empty: nothing is sent
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        ((EditText) find(replies, R.id.etComment)).setText("谢谢支持！");
        click(find(replies, R.id.tv_send));

        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("谢谢支持！", ((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString());
        // Index 1 is the comment opened from row 1; its stored count rises from 1 to 2 with the
        // new reply.
        assertEquals(2, stored().get(1).getCount());
    }

    @Test
    public void theAuthorLikesTopsAndDeletesComments() throws Exception {
        // The label is read again from a freshly fetched row, because the row may have been
        // rebound after the like.
        click(row(list(comments), 0).findViewById(R.id.tv_thumb_num));
        assertEquals("3", ((TextView) row(list(comments), 0).findViewById(R.id.tv_thumb_num)).getText().toString());

        // Topping the third row makes it first in the stored order, which isTop on index 0
        // confirms.
        click(row(list(comments), 2).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_top));
        assertTrue(stored().get(0).isTop());

        // Deleting needs confirmation. Afterwards the adapter and the server both drop from three
        // comments to two.
        click(row(list(comments), 1).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_delete));
        click(find(comments, R.id.tv_confirm));
        assertEquals(2, list(comments).getAdapter().getItemCount());
        assertEquals(2, stored().size());
    }

    @Test
    public void aMutedReaderIsListedAndUnmuted() throws Exception {
        // Mutes the author of the first row through its option menu, then confirms.
        click(row(list(comments), 0).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_ban));
        click(find(comments, R.id.tv_confirm));

        Activity muted = openBy(row(list(index), 1).findViewById(R.id.tv_block)); // 星河旧梦's
        // The muted list shows the reader's name followed by a number in full-width parentheses.
        assertEquals("读者甲（2）", text(row(list(muted), 0), R.id.tv_name));
        click(row(list(muted), 0).findViewById(R.id.tv_delete));
        assertEquals(0, list(muted).getAdapter().getItemCount());
        // Unmuting from the list empties both the adapter and the server's block list.
        assertEquals(0, ServerManager.get().getRetrofit().create(MsgApi.class).getBlock(1, 1).blockingFirst().getData().getData().size());
    }

    @Test
    public void theAuthorSetsWhoMaySpeak() throws Exception {
        // Opens the second novel's speaking settings from its index row.
        Activity speaker = openBy(row(list(index), 1).findViewById(R.id.tv_speaker)); // 星河旧梦's
        click(speaker.findViewById(R.id.tv_setting));
        ((EditText) find(speaker, R.id.etComment)).setText("5");
        click(find(speaker, R.id.tv_send));
        click(find(speaker, R.id.tv_confirm));

        // Confirming closes the settings screen, and the value is stored on the second entry of
        // the poster list, matching the second novel.
        assertTrue(speaker.isFinishing());
        assertEquals(5, ServerManager.get().getRetrofit().create(MsgApi.class).getChapterPoster().blockingFirst().getData().get(1).getComment_set());
    }
}
