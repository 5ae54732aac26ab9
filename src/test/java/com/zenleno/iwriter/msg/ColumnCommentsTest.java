/*
 * Tests of a column's comments, mostly as the account that owns the column, plus one author who
 * has none. column() opens the message tab's comment index for that account and switches the bar
 * to the second fragment, whose view holds the column's counts and entry rows. Tests open screens
 * from there, act on them, and check both the adapters and MsgApi reads of the server. Some tests
 * first set the Hawk flag comment_sort_time so the comment list opens in time order. The reply
 * screen is started directly through ARouter with a parcelable comment. The picture test copies a
 * file into the cache and hands it back as the picker's result.
 */
package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenleno.iwriter.msg.MsgScreens.*;
import static org.robolectric.Shadows.shadowOf;
import static com.zenleno.iwriter.column.ColumnPictureTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.GPreviewActivity;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.ui.activity.ColumnReplyActivity;
import com.zenleno.iwriter.msg.ui.activity.SpeakerActivity;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A column's messages and its readers' comments (夜读札记, column 1 of the column author). */
@RunWith(RobolectricTestRunner.class)
public class ColumnCommentsTest {

    /** The column author's comment index, its bar switched to the column's messages: their view. */
    static View column() throws Exception {
        // Opens the message tab for the account passed in, then its comment index.
        FragmentActivity index = (FragmentActivity) openBy(messageTab("13700000001").findViewById(R.id.rl_comment));
        // Clicking right_text switches the index to the column's messages.
        click(index.findViewById(R.id.right_text));
        // Takes the second fragment the manager holds, which relies on the column fragment being
        // added after the works one.
        return index.getSupportFragmentManager().getFragments().get(1).getView();
    }

    private static List<ColumnComment> stored() {
        // Reads the column's comments back from the server; tests index the result by position.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getColumnComment(1, 0, 1, 15).blockingFirst().getData().getData();
    }

    private static List<ColumnComment> replies(int postId) {
        // Reads the replies stored under a comment's id.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getColumnReply(postId, 1, 15).blockingFirst().getData().getData();
    }

    @Test
    public void theColumnsMessagesOpenItsSettings() throws Exception {
        View column = column();
        // isShown is true only when the view and all its ancestors are visible, so this proves the
        // switch really displayed the column.
        assertTrue(column.isShown());
        assertEquals("夜读札记", text(column, R.id.tv_title));
        Activity speaker = openBy(column.findViewById(R.id.tv_speaker));
        assertEquals(SpeakerActivity.class, speaker.getClass());
        click(speaker.findViewById(R.id.tv_setting));
        ((EditText) find(speaker, R.id.etComment)).setText("5");
        click(find(speaker, R.id.tv_send));
        click(find(speaker, R.id.tv_confirm));
        // Opening the settings screen again and reading 5 shows the value was stored, not merely
        // typed.
        assertEquals("5", text(openBy(column.findViewById(R.id.tv_speaker)).getWindow().getDecorView(), R.id.tv_count));
    }

    /** Two comments (读者甲's on 重读《边城》, 读者丙's on 雨中的乌镇), both unread until their list is shown. */
    @Test
    public void theColumnAndItsArticlesCountTheirComments() throws Exception {
        View column = column();
        assertEquals("2条评论", text(column, R.id.tv_comment));
        // tv_num shows the unread count; both comments start out unread.
        assertEquals("2", text(column, R.id.tv_num));
        Activity groups = openBy(column.findViewById(R.id.rl_count));
        assertEquals("1条评论", text(row(list(groups), 0), R.id.tv_count));
        // Opening the first group's article shows its comment list, which marks that comment as
        // read.
        openBy(row(list(groups), 0));
        // column() is called again to load a fresh index, so the count reflects the read comment
        // and drops from 2 to 1.
        assertEquals("1", text(column(), R.id.tv_num));
    }

    /** 读者甲's comment on 重读《边城》 and its one reply, 读者乙's, with a picture. */
    @Test
    public void theAuthorRepliesLikesAndDeletesInAComment() throws Exception {
        column();
        // The stored comment at index 1 is the one described above; it is passed whole to the
        // reply screen.
        ColumnComment comment = stored().get(1);
        // The reply screen is reached by route, with the column and owner ids as extras.
        ARouter.getInstance().build("/main/message_column_reply").withParcelable("column_comment", comment)
                .withInt("column_id", 1).withInt("owner_id", 2).navigation();
        Screens.settle();
        Activity replies = started();
        RecyclerView list = list(replies);
        // One row for the comment and one for its single reply.
        assertEquals(1 + 1, list.getAdapter().getItemCount());

        // The reply's picture opens the preview activity.
        click(row(list, 1).findViewById(R.id.iv_comment_extra));
        assertEquals(GPreviewActivity.class, started().getClass());

        // The reply bar is reached as the last child of the content root's first view. Adding a
        // view after it in that layout would send this click elsewhere.
        ViewGroup screen = (ViewGroup) ((ViewGroup) replies.findViewById(android.R.id.content)).getChildAt(0);
        click(screen.getChildAt(screen.getChildCount() - 1)); // the bar under the list: reply to the comment
        click(find(replies, R.id.tv_send)); // empty: nothing is sent
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        ((EditText) find(replies, R.id.etComment)).setText("谢谢！");
        click(find(replies, R.id.tv_send));
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        // The new reply appears at position 1, above the older one, prefixed with the commenter's
        // name.
        assertEquals("回复@读者甲：谢谢！", text(row(list, 1), R.id.tv_comment));
        assertEquals(2, replies(comment.getId()).size());

        // Liking the header row raises the like count to 3, both on screen and in storage.
        click(row(list, 0).findViewById(R.id.ll_like));
        assertEquals("3", text(row(list, 0), R.id.tv_like_num));
        assertEquals(3, stored().get(1).getLike_count());

        // Row 2 is now the older reply. Deleting it leaves the new reply as the only one stored,
        // and reply_count goes back to 1.
        click(row(list, 2).findViewById(R.id.iv_option));
        click(find(replies, R.id.rl_item_3)); // 删除
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals("谢谢！", replies(comment.getId()).get(0).getContent());
        assertTrue(stored().get(1).getReply_count() == 1);
    }

    /** By time (the stored sort): 读者丙's comment, then 读者甲's; a new one, a mute and a delete. */
    @Test
    public void theColumnsCommentsByTimeAreAddedMutedAndDeleted() throws Exception {
        View column = column();
        // The flag is set after column() but before the list opens, so the list starts in time
        // order.
        Hawk.put("comment_sort_time", true);
        Activity comments = openBy(column.findViewById(R.id.rl_count));
        RecyclerView list = list(comments);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("读者丙", text(row(list, 0), R.id.tv_name));
        // A comment row opens the reply screen for that comment.
        assertEquals(ColumnReplyActivity.class, openBy(row(list, 1)).getClass());

        click(comments.findViewById(R.id.ll_comment));
        EditText input = find(comments, R.id.etComment);
        input.setText("多谢各位。");
        // Two send buttons exist, so the search goes through the input's parent to reach the
        // dialog's button.
        click(((View) input.getParent()).findViewById(R.id.tv_send)); // the dialog's (the bar has one too)
        assertEquals(3, list.getAdapter().getItemCount());
        // In time order the new comment is stored first.
        assertEquals("多谢各位。", stored().get(0).getContent());

        // After the new comment the rows are: the new one, the third reader's, then the first
        // reader's. Row 1 is muted and row 2 is deleted, leaving two comments.
        click(row(list, 1).findViewById(R.id.iv_option));
        click(find(comments, R.id.rl_item_4)); // 禁言 读者丙
        click(row(list, 2).findViewById(R.id.iv_option));
        click(find(comments, R.id.rl_item_3)); // 删除 读者甲's
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, stored().size());

        // The muted list now holds the reader muted above, and the server's column block list
        // names that reader.
        Activity muted = openBy(column.findViewById(R.id.tv_block));
        assertEquals(1, list(muted).getAdapter().getItemCount());
        assertEquals("读者丙", ServerManager.get().getRetrofit().create(MsgApi.class).getColumnBlock(1, 1).blockingFirst().getData().getData().get(0).getUser_nickname());
    }

    /** A comment with a picture from the device, which goes up to the storage. */
    @Test
    public void aCommentWithAPictureIsSent() throws Exception {
        View column = column();
        Hawk.put("comment_sort_time", true);
        Activity comments = openBy(column.findViewById(R.id.rl_count));
        // Storage permissions are granted before the picture button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(comments.findViewById(R.id.ll_comment));
        click(find(comments, R.id.iv_pic));
        File photo = new File(comments.getCacheDir(), "rain.jpg");
        Files.copy(new File("stubs/server/storage/column/2/wuzhen.jpg").toPath(), photo.toPath());
        // Returns the file's uri as a successful result to the request the picture button started.
        shadowOf(comments).receiveResult(shadowOf(comments).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The thumbnail does not appear at once, so the test polls until it becomes visible before
        // sending.
        waitFor(() -> find(comments, R.id.rl_thumb).getVisibility() == View.VISIBLE);
        EditText input = find(comments, R.id.etComment);
        input.setText("雨中的照片。");
        click(((View) input.getParent()).findViewById(R.id.tv_send));
        assertEquals("雨中的照片。", stored().get(0).getContent());
        // The stored image path must follow the column upload pattern ending in digits and .jpg;
        // the actual path is the failure message.
        assertTrue(stored().get(0).getImg(), stored().get(0).getImg().matches("/column/android_author_2_\\d+\\.jpg"));
    }

    @Test
    public void anAuthorWithoutAColumnSeesTheWorksCommentsAlone() throws Exception {
        Activity index = openBy(messageTab().findViewById(R.id.rl_comment));
        // An author without a column gets no column label and no iv_column view on the index.
        assertFalse(Screens.visibleTexts(index.getWindow().getDecorView()).contains("专栏评论"));
        assertNull(index.findViewById(R.id.iv_column)); // no column's messages
    }

    /** By group (the default sort): 读书笔记 has 重读《边城》, 旅行 has 雨中的乌镇 with 读者丙's comment. */
    @Test
    public void aGroupsArticleOpensItsComments() throws Exception {
        Activity groups = openBy(column().findViewById(R.id.rl_count));
        assertEquals("重读《边城》", text(row(list(groups), 0), R.id.tv_title));
        click(groups.findViewById(R.id.tv_group));
        // Picks the second group in the chooser dialog, which leaves only that group's article.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Screens.settle();
        assertEquals(1, list(groups).getAdapter().getItemCount());
        assertEquals("雨中的乌镇", text(row(list(groups), 0), R.id.tv_title));
        Activity comments = openBy(row(list(groups), 0));
        assertEquals(1, list(comments).getAdapter().getItemCount());
        assertEquals("读者丙", text(row(list(comments), 0), R.id.tv_name));
    }
}
