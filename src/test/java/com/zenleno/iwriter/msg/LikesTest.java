/*
 * Tests of the likes directory reached from the message tab, using the MsgScreens helpers. Each
 * test opens the directory, unfolds a novel's group row and opens a child row. It then checks the
 * likers listed there and the text describing each like.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static com.zenleno.iwriter.msg.MsgScreens.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The likes from the message tab: the liked chapters and roles by novel, and who liked one. */
@RunWith(RobolectricTestRunner.class)
public class LikesTest {
    @Test
    public void theAuthorOpensARolesLikes() throws Exception {
        Activity directory = openBy(messageTab().findViewById(R.id.rl_like));
        RecyclerView groups = list(directory);
        // Each novel starts folded as a single row, so roles are hidden until the group is
        // clicked.
        assertEquals(1, groups.getAdapter().getItemCount()); // one novel, folded
        assertEquals("《星河旧梦》", text(row(groups, 0), R.id.expand_title_tv));

        // Unfolding inserts the novel's entries after it, so the first role becomes row 1.
        click(row(groups, 0));
        View role = row(groups, 1);
        assertEquals("林远", text(role, R.id.tv_like_msg_title));
        assertEquals("2个点赞", text(role, R.id.like_num_tv));
        // The red badge shows the number of unread likes (1 of 2) and is visible while that number
        // is nonzero.
        assertEquals("1", text(role, R.id.like_num_red_circle_tv));
        assertEquals(View.VISIBLE, role.findViewById(R.id.like_num_red_circle_tv).getVisibility());

        RecyclerView likes = list(openBy(role));
        assertEquals(2, likes.getAdapter().getItemCount());
        // Likers are listed newest first, so the second reader is at the top.
        assertEquals("读者乙", text(row(likes, 0), R.id.name_tv)); // newest first
        assertEquals("点赞了你的《星河旧梦》里的林远（人物）", text(row(likes, 0), R.id.desc_tv));
    }

    @Test
    public void theAuthorOpensAChaptersLikes() throws Exception {
        // Chapter likes live in a separate list, rv_article_list, rather than the list the helper
        // returns.
        RecyclerView groups = find(openBy(messageTab().findViewById(R.id.rl_like)), R.id.rv_article_list);
        // Newest novel first, so the second novel leads here.
        assertEquals("雨巷来信", text(row(groups, 0), R.id.expand_title_tv)); // newest novel first

        click(row(groups, 0));
        View chapter = row(groups, 1);
        assertEquals("第一章 雨夜", text(chapter, R.id.article_title_tv));
        assertEquals("1个点赞", text(chapter, R.id.like_num_tv));

        RecyclerView likes = list(openBy(chapter));
        assertEquals(1, likes.getAdapter().getItemCount());
        assertEquals("读者甲", text(row(likes, 0), R.id.name_tv));
        assertEquals("点赞了你的第一章 雨夜", text(row(likes, 0), R.id.desc_tv));
    }
}
