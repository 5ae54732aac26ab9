/*
 * Drives the role-comment screens: from the message tab into one novel's comments on its roles,
 * then likes, tops, deletes and replies. The @Before method switches the comment index to its role
 * tab and opens the novel at row 1. It then checks that the newest comment belongs to 林远. stored()
 * returns the server's first page of the same comments, so each action is checked on screen and on
 * the server.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenleno.iwriter.msg.MsgScreens.*;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Readers' comments on a novel's roles, from the message tab: the comments, liked, topped and deleted, and their replies. */
@RunWith(RobolectricTestRunner.class)
public class RoleCommentsTest {
    /** 星河旧梦's role comments, newest first: 读者丁's on 林远, 读者戊's on 苏晴. */
    private Activity comments;

    @Before
    public void openTheNovelsRoleComments() throws Exception {
        Activity index = openBy(messageTab().findViewById(R.id.rl_comment));
        // tv_role switches the index to role comments before a novel's row is opened. Without it,
        // row 1 would open another kind of comment.
        click(index.findViewById(R.id.tv_role));
        comments = openBy(row(list(index), 1).findViewById(R.id.tv_comment)); // 星河旧梦
        assertEquals(2, list(comments).getAdapter().getItemCount());
        assertEquals("林远", text(row(list(comments), 0), R.id.tv_role_name));
    }

    private static List<CommentNew> stored() {
        return ServerManager.get().getRetrofit().create(MsgApi.class).getNovelRoleComments(1, 1, 1).blockingFirst().getData().getData();
    }

    @Test
    public void theAuthorRepliesToARoleComment() throws Exception {
        Activity replies = openBy(row(list(comments), 0));
        RecyclerView list = list(replies);
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the comment and its reply

        click(replies.findViewById(R.id.tv_reply));
        ((EditText) find(replies, R.id.etComment)).setText("谢谢喜欢林远！");
        click(find(replies, R.id.tv_send));
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("谢谢喜欢林远！", text(row(list, 1), R.id.tv_content));
        // getReply_count on the server counts the seeded reply plus the one just sent, giving 2.
        assertEquals(2, stored().get(0).getReply_count());
    }

    @Test
    public void theAuthorLikesTopsAndDeletesRoleComments() throws Exception {
        click(row(list(comments), 1).findViewById(R.id.tv_thumb_num));
        // After the like, the row at position 1 must show 3.
        assertEquals("3", text(row(list(comments), 1), R.id.tv_thumb_num));
        click(row(list(comments), 1).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_top));
        // Topping must not lose the like made just before it: the server's first comment is both
        // topped and liked.
        assertTrue(stored().get(0).getIstop()); // 读者戊's, now first, liked
        assertTrue(stored().get(0).is_like());

        // Row 0 is deleted only after tv_confirm, leaving one comment on screen and on the server.
        click(row(list(comments), 0).findViewById(R.id.iv_option));
        click(find(comments, R.id.tv_delete));
        click(find(comments, R.id.tv_confirm));
        assertEquals(1, list(comments).getAdapter().getItemCount());
        assertEquals(1, stored().size());
    }
}
