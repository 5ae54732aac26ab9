package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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

/** Readers' comments on a novel, from the message tab: the novel's comments, their replies, and the author's own comment. */
@RunWith(RobolectricTestRunner.class)
public class NovelCommentsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** 星河旧梦's comments, newest first: 读者乙's, 读者丙's. */
    private Activity comments;

    @Before
    public void openTheChaptersComments() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity main = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(main.findViewById(R.id.tab_message));
        Activity index = openBy(main.findViewById(R.id.rl_comment));
        click(index.findViewById(R.id.tv_novel));
        comments = openBy(row(list(index), 1).findViewById(R.id.tv_comment)); // 星河旧梦
        assertEquals(2, list(comments).getAdapter().getItemCount());
    }

    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    private Activity openBy(View view) throws Exception {
        click(view);
        Intent next = shadowOf(app).getNextStartedActivity();
        return Screens.open(next);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_list);
    }

    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Comment> stored() {
        return ServerManager.get().getRetrofit().create(MsgApi.class).getNovelComments(1, 1, 1).blockingFirst().getData().getData();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theAuthorRepliesToAComment() throws Exception {
        Activity replies = openBy(row(list(comments), 0));
        RecyclerView list = list(replies);
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the comment and its reply

        click(replies.findViewById(R.id.tv_reply));
        ((EditText) replies.getWindow().getDecorView().findViewById(R.id.etComment)).setText("谢谢！");
        click(replies.getWindow().getDecorView().findViewById(R.id.tv_send));
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("谢谢！", text(row(list, 1), R.id.tv_content));

        click(row(list, 2).findViewById(R.id.tv_thumb_num)); // 读者甲's reply: liked
        assertEquals("2", text(row(list, 2), R.id.tv_thumb_num));
        click(row(list, 1).findViewById(R.id.iv_option));
        click(replies.getWindow().getDecorView().findViewById(R.id.tv_delete));
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals(1, stored().get(0).getCount());
    }

    @Test
    public void theAuthorTopsAndDeletesComments() throws Exception {
        click(row(list(comments), 1).findViewById(R.id.iv_option));
        click(comments.getWindow().getDecorView().findViewById(R.id.tv_top));
        assertTrue(stored().get(0).isTop()); // 读者丙's, now first

        click(row(list(comments), 0).findViewById(R.id.iv_option));
        click(comments.getWindow().getDecorView().findViewById(R.id.tv_delete));
        click(comments.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        assertEquals(1, list(comments).getAdapter().getItemCount());
        assertEquals(1, stored().size());
    }

    @Test
    public void theAuthorPostsACommentOfTheirOwn() throws Exception {
        Activity add = openBy(comments.findViewById(R.id.rl_add));
        ((EditText) add.findViewById(R.id.et_content)).setText("感谢大家的支持，下周加更！");
        click(((BarView) add.findViewById(R.id.barView)).mTvRight);

        assertEquals(3, list(comments).getAdapter().getItemCount());
        assertEquals("感谢大家的支持，下周加更！", text(row(list(comments), 0), R.id.tv_content));
        assertEquals("笔名作者", stored().get(0).getUser_nickname());
    }
}
