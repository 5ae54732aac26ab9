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

/** Readers' chapter comments, from the message tab: the novel, its chapters, a chapter's comments and their replies. */
@RunWith(RobolectricTestRunner.class)
public class ChapterCommentsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The chapter's comments (第三章 星门 of 星河旧梦), newest first: 读者甲's, 读者乙's, 读者丙's. */
    private Activity comments;
    private Activity chapters;

    @Before
    public void openTheChaptersComments() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity main = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(main.findViewById(R.id.tab_message));
        Activity index = openBy(main.findViewById(R.id.rl_comment));
        click(index.findViewById(R.id.tv_chapter));
        chapters = openBy(row(list(index), 1).findViewById(R.id.tv_comment)); // 星河旧梦
        View chapter = row(list(chapters), 0);
        assertEquals("第三章 星门", ((TextView) chapter.findViewById(R.id.tv_novel)).getText().toString());
        comments = openBy(chapter);
        assertEquals(3, list(comments).getAdapter().getItemCount());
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
        return ServerManager.get().getRetrofit().create(MsgApi.class).getChapterComments(1, 1, 103).blockingFirst().getData().getData();
    }

    private static String firstName(Activity screen) throws Exception {
        return ((TextView) row(list(screen), 0).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Picks a sort in the sort popup the screen's bar opens. */
    private static void sortBy(BarView bar, String sort) throws Exception {
        click(bar.mTvRight);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewWithTag(sort));
    }

    @Test
    public void theNovelsCommentsSortByReplyOrPostingTime() throws Exception {
        sortBy(chapters.findViewById(R.id.mBarView), "2");
        Activity byTime = Screens.open(shadowOf(app).getNextStartedActivity());
        assertEquals(4, list(byTime).getAdapter().getItemCount());
        assertEquals("读者乙", firstName(byTime)); // the newest reply is to 读者乙's comment
        sortBy(byTime.findViewById(R.id.bar_view), "1");
        assertEquals("读者甲", firstName(byTime)); // the newest comment is 读者甲's
    }

    @Test
    public void theAuthorRepliesToAComment() throws Exception {
        Activity replies = openBy(row(list(comments), 1));
        RecyclerView list = list(replies);
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the comment and its reply

        click(replies.findViewById(R.id.tv_reply));
        click(replies.getWindow().getDecorView().findViewById(R.id.tv_send)); // empty: nothing is sent
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        ((EditText) replies.getWindow().getDecorView().findViewById(R.id.etComment)).setText("谢谢支持！");
        click(replies.getWindow().getDecorView().findViewById(R.id.tv_send));

        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("谢谢支持！", ((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(2, stored().get(1).getCount());
    }

    @Test
    public void theAuthorLikesTopsAndDeletesComments() throws Exception {
        click(row(list(comments), 0).findViewById(R.id.tv_thumb_num));
        assertEquals("3", ((TextView) row(list(comments), 0).findViewById(R.id.tv_thumb_num)).getText().toString());

        click(row(list(comments), 2).findViewById(R.id.iv_option));
        click(comments.getWindow().getDecorView().findViewById(R.id.tv_top));
        assertTrue(stored().get(0).isTop());

        click(row(list(comments), 1).findViewById(R.id.iv_option));
        click(comments.getWindow().getDecorView().findViewById(R.id.tv_delete));
        click(comments.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        assertEquals(2, list(comments).getAdapter().getItemCount());
        assertEquals(2, stored().size());
    }
}
