/*
 * Drives the novel-comment screens end to end and checks each action twice: once on the list the
 * screen shows, and once in what the server returns for the same comments. The @Before method
 * walks from the message tab into the comments of the novel at index row 1, and every test starts
 * from that screen. stored() reads the server's first page through the same MsgApi the app uses
 * and blocks for its first result, so assertions see the state after the clicks.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenleno.iwriter.msg.MsgScreens.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.widget.BarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Readers' comments on a novel, from the message tab: the novel's comments, their replies, and the author's own comment. */
@RunWith(RobolectricTestRunner.class)
public class NovelCommentsTest {
    /** 星河旧梦's comments, newest first: 读者乙's, 读者丙's. */
    private Activity comments;

    @Before
    public void openTheChaptersComments() throws Exception {
        Activity main = messageTab();
        Activity index = openBy(main.findViewById(R.id.rl_comment));
        click(index.findViewById(R.id.tv_novel));
        // row() scrolls the index list to position 1 before its comment entry is clicked, so the
        // holder exists even if the row starts off screen.
        comments = openBy(row(list(index), 1).findViewById(R.id.tv_comment)); // 星河旧梦
        assertEquals(2, list(comments).getAdapter().getItemCount());
    }

    private static List<Comment> stored() {
        return ServerManager.get().getRetrofit().create(MsgApi.class).getNovelComments(1, 1, 1).blockingFirst().getData().getData();
    }

    @Test
    public void theAuthorRepliesToAComment() throws Exception {
        // Row 0 is the newest comment; clicking the whole row opens its replies screen.
        Activity replies = openBy(row(list(comments), 0));
        RecyclerView list = list(replies);
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the comment and its reply

        click(replies.findViewById(R.id.tv_reply));
        ((EditText) find(replies, R.id.etComment)).setText("谢谢！");
        click(find(replies, R.id.tv_send));
        // The new reply lands at position 1, right under the comment, and the reply that was
        // already there moves down to position 2.
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("谢谢！", text(row(list, 1), R.id.tv_content));

        click(row(list, 2).findViewById(R.id.tv_thumb_num)); // 读者甲's reply: liked
        assertEquals("2", text(row(list, 2), R.id.tv_thumb_num));
        // Deleting a reply takes no confirm click, unlike deleting a comment below. Afterwards the
        // server's count for the comment is back to one.
        click(row(list, 1).findViewById(R.id.iv_option));
        click(find(replies, R.id.tv_delete));
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals(1, stored().get(0).getCount());
    }

    @Test
    public void theAuthorTopsAndDeletesComments() throws Exception {
        click(row(list(comments), 1).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_top));
        assertTrue(stored().get(0).isTop()); // 读者丙's, now first

        click(row(list(comments), 0).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_delete));
        // A comment is removed only after tv_confirm in the dialog; both the shown list and the
        // server must then hold one comment.
        click(find(comments, R.id.tv_confirm));
        assertEquals(1, list(comments).getAdapter().getItemCount());
        assertEquals(1, stored().size());
    }

    @Test
    public void theAuthorPostsACommentOfTheirOwn() throws Exception {
        Activity add = openBy(comments.findViewById(R.id.rl_add));
        ((EditText) add.findViewById(R.id.et_content)).setText("感谢大家的支持，下周加更！");
        // mTvRight is the bar's right-hand action. Posting returns to the comments screen, whose
        // list grows from two to three with the author's comment on top.
        click(((BarView) add.findViewById(R.id.barView)).mTvRight);

        assertEquals(3, list(comments).getAdapter().getItemCount());
        assertEquals("感谢大家的支持，下周加更！", text(row(list(comments), 0), R.id.tv_content));
        assertEquals("笔名作者", stored().get(0).getUser_nickname());
    }
}
