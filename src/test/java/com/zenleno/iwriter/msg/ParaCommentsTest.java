/*
 * Drives a chapter's paragraph-comment screen, where text comments and voice comments sit in two
 * pager tabs with separate lists. The @Before method walks from the message tab through a novel's
 * chapters to the first chapter's paragraph comments and keeps both tab lists. Each test acts on
 * those lists and then checks the server through stored(). stored() blocks on the first page of
 * the same MsgApi call the app makes.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenleno.iwriter.msg.MsgScreens.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Readers' paragraph comments, from the message tab: a chapter's paragraph comments and dubbings, and their replies. */
@RunWith(RobolectricTestRunner.class)
public class ParaCommentsTest {
    /** The paragraph comments (text, then voice) of 第三章 星门 of 星河旧梦, newest first: 读者乙's, 读者丙's. */
    private RecyclerView texts, voices;

    @Before
    public void openTheChaptersComments() throws Exception {
        Activity main = messageTab();
        Activity index = openBy(main.findViewById(R.id.rl_comment));
        // No tab is clicked on the index screen before this row is opened, unlike the novel and
        // role comment tests.
        Activity chapters = openBy(row(list(index), 1).findViewById(R.id.tv_comment)); // 星河旧梦, the paragraph tab
        Activity paras = openBy(row(list(chapters), 0));
        // getView is non-null only for a fragment whose view has been created. These lookups
        // therefore need getItem to hand back the fragments the pager already shows, for both tab
        // 0 and tab 1.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) paras.findViewById(R.id.segment_vp)).getAdapter();
        texts = tabs.getItem(0).getView().findViewById(R.id.rvList);
        voices = tabs.getItem(1).getView().findViewById(R.id.rvList);
    }

    private static List<ParaComment> stored() {
        return ServerManager.get().getRetrofit().create(MsgApi.class).paraCommentList(1, 103, 1, 1, "1").blockingFirst().getData().getData();
    }

    @Test
    public void theAuthorRepliesToAParagraphComment() throws Exception {
        assertEquals(2, texts.getAdapter().getItemCount());
        assertEquals(1, voices.getAdapter().getItemCount());
        Activity replies = openBy(row(texts, 0));
        RecyclerView list = list(replies);
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the comment and its reply

        click(replies.findViewById(R.id.tv_reply));
        ((EditText) find(replies, R.id.etComment)).setText("谢谢喜欢！");
        click(find(replies, R.id.tv_send));
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("谢谢喜欢！", text(row(list, 1), R.id.tv_content));
        assertEquals(2, stored().get(0).getCount());
    }

    @Test
    public void aStarTakenBackClearsTheBadge() throws Exception {
        // The fragment list's context is the hosting activity. find() and its decor view need that
        // activity to reach the option popup drawn over the list.
        Activity paras = (Activity) texts.getContext();
        // The same menu entry toggles. Its label reads 加精 before starring and 取消加精 after, so two
        // passes star the comment and then take the star back. The row is looked up again on each
        // pass instead of being held across the change.
        for (String option : new String[]{"加精", "取消加精"}) {
            click(row(texts, 0).findViewById(R.id.iv_option));
            assertEquals(option, text(paras.getWindow().getDecorView(), R.id.tv_star));
            click(find(paras, R.id.tv_star));
        }
        assertEquals(View.GONE, row(texts, 0).findViewById(R.id.iv_jing).getVisibility());
        // Both the badge and the server's isbest flag must be cleared, not only the menu label.
        assertEquals(0, stored().get(0).getIsbest());
    }

    @Test
    public void theAuthorLikesAndDeletesParagraphComments() throws Exception {
        // Liking the comment at position 1 must show a count of 1 on that row straight after the
        // click.
        click(row(texts, 1).findViewById(R.id.tv_thumb_num));
        assertEquals("1", text(row(texts, 1), R.id.tv_thumb_num));

        Activity paras = (Activity) texts.getContext();
        click(row(texts, 0).findViewById(R.id.iv_option));
        click(find(paras, R.id.tv_delete));
        // The delete only happens after tv_confirm. Both the text list and the server then hold
        // one comment.
        click(find(paras, R.id.tv_confirm));
        assertEquals(1, texts.getAdapter().getItemCount());
        assertEquals(1, stored().size());
    }
}
