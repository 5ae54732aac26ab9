/*
 * Robolectric tests that drive the chapter editor as a user would, through ARouter routes and
 * clicks, and then check the result in the views and also on the server, by calling NovelApi
 * through ServerManager's Retrofit. Every new screen is reached through next(), which takes the
 * next start intent Robolectric recorded, so each test must take up started screens in the order
 * they were started. Clicks go through click(), which calls Screens.settle() after each one,
 * before the next step runs. Inserted author's words and column articles are counted as ImageSpans
 * in the content field. The two auto-save tests swap RxJava's computation scheduler for a
 * TestScheduler and restore it in a finally block.
 */
package com.zenleno.iwriter.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.server.page.PageStyle;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import novel.writer.ReadSettings;

import utils.NativeRouter;

/** Writing a chapter: the editor, its settings, the author's word, saving a draft, publishing. */
@RunWith(RobolectricTestRunner.class)
public class ChapterWritingTest {

    /**
     * Every click in these tests is followed by Screens.settle(). Long clicks go straight to
     * performLongClick, so those steps call settle themselves.
     */
    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    /**
     * Robolectric's getNextStartedActivity consumes one recorded start intent, or gives null when
     * none is queued. A call with no new screen started therefore passes null to Screens.open, and
     * an extra call skips past a screen.
     */
    private static Activity next() throws Exception {
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A new chapter of 雨巷来信 in its volume 正文卷. */
    private static Activity newChapter() throws Exception {
        Screens.signIn("13800000000", "123456");
        // Under Robolectric, navigation() only records the start intent, and next() builds the
        // editor from it. The volume travels as a Parcelable extra, and the first test checks that
        // the draft later carries its name.
        ARouter.getInstance().build("/main/chapter_add").withInt("novel_id", 2).withString("novel_name", "雨巷来信")
                .withParcelable("volume", new Volume(3, "正文卷")).withInt("index", 0).navigation();
        return next();
    }

    /**
     * Sets both fields directly with no click or settle, so the caller's next click is what acts
     * on the new text.
     */
    private static void write(Activity editor, String title, String text) {
        ((EditText) editor.findViewById(R.id.et_chapter)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
    }

    /** Writes a paragraph and chooses what to insert after it from the insert menu. */
    private static EditText insertAtParagraph(Activity editor, String paragraph, int option) throws Exception {
        EditText content = editor.findViewById(R.id.et_content);
        // setText replaces the whole body, including any insert spans already in it. That is why
        // the test needing two inserts reopens the menu by hand instead of calling this twice.
        content.setText(paragraph);
        // The cursor goes to the end, so the chosen insert lands after this paragraph.
        content.setSelection(content.length());
        click(editor.findViewById(R.id.iv_tag));
        // Advances the main looper's clock by 200 ms, running anything posted with a delay up to
        // then, before the option in the menu is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(editor.findViewById(option));
        // The body field is returned so the caller can count ImageSpans in it once the insert
        // screen has reported back.
        return content;
    }

    /** Writes a paragraph and inserts an author's word after it. */
    private static void insertWord(Activity editor, String paragraph) throws Exception {
        // The author's word screen needs a title: with none it toasts 请输入标题 instead of inserting,
        // as the last test shows.
        insertAtParagraph(editor, paragraph, R.id.tv_insert_word);
        Activity word = next();
        ((EditText) word.findViewById(R.id.et_title)).setText("写在雨停时");
        ((EditText) word.findViewById(R.id.editor)).setText("谢谢一直等更的你们。");
        // Confirming sends the word back to the editor, where the tests find it as one ImageSpan
        // in the body.
        click(word.findViewById(R.id.right_text));
    }

    /** 雨巷来信's published chapter 第二章 回信, opened from the published tab of its editing screen. */
    private static Activity publishedChapter() throws Exception {
        ARouter.getInstance().build("/main/edit").withInt("novel_id", 2).withString("novel_name", "雨巷来信").navigation();
        Activity edit = next();
        // The editing screen opens on another tab. After switching to the published tab,
        // NovelDraftsTest.row reads from the rv_list that is shown, since the hidden tabs hold
        // lists with the same id.
        click(edit.findViewById(R.id.tv_published));
        click(NovelDraftsTest.row(edit, R.id.rv_list, 1));
        return next();
    }

    /** 第二章 回信 edited with an author's word inserted, and changed (修改, 确定): the closing editor. */
    private static Activity editPublishedChapterWithAnInsert() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity editor = publishedChapter();
        insertWord(editor, "　　她终于提笔写了回信，寄往雨巷。");
        // right_text and then tv_confirm save the change, and the caller then expects the editor
        // to be finishing.
        click(editor.findViewById(R.id.right_text));
        click(editor.findViewById(R.id.tv_confirm));
        // Lets 600 ms of delayed main-looper work run after the confirmation, before the editor is
        // handed back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return editor;
    }

    /** A new chapter with an author's word inserted, auto-saved as a draft, then its publish screen. */
    private static Activity publishScreenOfADraftWithAnInsert() throws Exception {
        // the editor's auto-save ticks every 30 seconds on the computation scheduler
        TestScheduler clock = new TestScheduler();
        // The handler must be set before the editor opens. RxJavaPlugins applies it whenever the
        // computation scheduler is asked for, so an editor created earlier would keep the real
        // scheduler and never tick under advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Activity editor = newChapter();
            ((EditText) editor.findViewById(R.id.et_chapter)).setText("第三章 重逢");
            insertWord(editor, "　　她在雨巷尽头看见了那个撑伞的人。");
            // TestScheduler time moves only when advanced. Moving it by 30 s fires one auto-save
            // tick, so the publish screen opens on a saved draft.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            Screens.settle();
            click(editor.findViewById(R.id.right_text));
            return next();
        } finally {
            // Cleared even when a step fails, because the handler is global to RxJava and would
            // otherwise hand the frozen test clock to later tests in the same JVM. Setting null
            // restores the default scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Asks the server directly for novel 2's drafts with the given status: the tests read 1 for
     * saved drafts and 2 for timed chapters. blockingFirst waits on this thread, and the two
     * getData calls unwrap the response and then its page to reach the list.
     */
    private static List<Draft> serverDrafts(int status) {
        Map<String, Object> query = new HashMap<>();
        query.put("novel_id", 2);
        query.put("status", status);
        return ServerManager.get().getRetrofit().create(NovelApi.class).draftList(query).blockingFirst().getData().getData();
    }

    /**
     * The same kind of call for novel 2's published chapters, with no status or volume in the
     * query. The tests take the last entry as the newest chapter.
     */
    private static List<Draft> serverChapters() {
        Map<String, Object> query = new HashMap<>();
        query.put("novel_id", 2);
        return ServerManager.get().getRetrofit().create(NovelApi.class).publishedList(query).blockingFirst().getData().getData();
    }

    /** Times the chapter on the publish screen for the same day next month. */
    private static void publishNextMonth(Activity publish) throws Exception {
        ((CompoundButton) publish.findViewById(R.id.iv_timing)).setChecked(true);
        // With the timing switch already on, the time picker is opened, moved one month forward
        // with iv_month_right, confirmed, and the chapter published. The server thus gets a
        // publish time later than the current clock.
        click(publish.findViewById(R.id.tv_time));
        click(publish.findViewById(R.id.iv_month_right));
        click(publish.findViewById(R.id.tv_confirm));
        click(publish.findViewById(R.id.tv_publish));
    }

    /**
     * Package-private so that NovelDraftsTest can read toasts too. ShadowToast.getLatestToast
     * gives the last toast shown, and its text is read from the toast's own view, so a toast must
     * have been shown or getView is called on null.
     */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return textIn(toast.getView());
    }

    /**
     * Depth-first, and the first match wins: a TextView gives its text, a ViewGroup is searched
     * child by child in order, and anything else gives null. For a layout holding an ImageView and
     * then a TextView, the ImageView gives null and the TextView's text is returned.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof test in the loop condition makes a plain View skip the loop, and it also
        // guards the cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void aNewChapterWithTheAuthorsWordIsKeptAsADraft() throws Exception {
        Activity editor = newChapter();
        write(editor, "第三章 重逢", "　　她在雨巷尽头看见了那个撑伞的人。");
        // iv_author opens the separate author's word screen, not the insert menu. Its text is
        // expected back as the draft's author_word.
        click(editor.findViewById(R.id.iv_author));
        Activity word = next();
        ((EditText) word.findViewById(R.id.et_word)).setText("明天继续更新。");
        click(word.findViewById(R.id.right_text));

        // Leaving with the back button is what should keep the chapter as a status-1 draft.
        // volume_name must match the Volume passed in newChapter.
        click(editor.findViewById(R.id.left_image));
        Draft draft = serverDrafts(1).get(0);
        assertEquals("第三章 重逢", draft.getTitle());
        assertEquals("明天继续更新。", draft.getAuthor_word());
        assertEquals("正文卷", draft.getVolume_name());
    }

    @Test
    public void aNewChapterOpenedFromAPushWithoutAVolumeIsKeptAsADraft() throws Exception {
        Screens.signIn("13800000000", "123456");
        // The native URL carries only the route and novel_id, so the editor starts without the
        // volume, novel name and index extras that newChapter passes. The draft must still be kept
        // on leaving.
        NativeRouter.handleNativeUrl("native://?androidUrl=/main/chapter_add&novel_id=2");
        Activity editor = next();
        write(editor, "第三章 重逢", "　　她在雨巷尽头看见了那个撑伞的人。");
        click(editor.findViewById(R.id.left_image));
        assertEquals("第三章 重逢", serverDrafts(1).get(0).getTitle());
    }

    @Test
    public void theWritingSettingsChangeTheEditorAndAreKept() throws Exception {
        Activity editor = newChapter();
        EditText content = editor.findViewById(R.id.et_content);
        // The size is recorded before the settings change, so the check below needs no fixed pixel
        // value.
        float size = content.getTextSize();
        click(editor.findViewById(R.id.iv_setting));
        click(editor.findViewById(R.id.tv_font_large));
        click(editor.findViewById(R.id.rl_large));
        RecyclerView colors = editor.findViewById(R.id.rv_colors);
        // Swatches are looked up by PageStyle ordinal, which assumes the list shows the styles in
        // enum order. Scrolling comes first because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        colors.scrollToPosition(PageStyle.BG_NIGHT.ordinal());
        Screens.settle();
        click(colors.findViewHolderForAdapterPosition(PageStyle.BG_NIGHT.ordinal()).itemView);

        assertTrue(content.getTextSize() > size);
        assertEquals(21, ReadSettings.getInstance().getFontSize());
        assertEquals(2, ReadSettings.getInstance().getLineSpacing());
        assertEquals(PageStyle.BG_NIGHT, ReadSettings.getInstance().getPageStyle());
        // The content area is expected to carry the night colour as a plain ColorDrawable; any
        // other drawable type would make the cast throw.
        assertEquals(editor.getColor(R.color.color_book_night),
                ((ColorDrawable) editor.findViewById(R.id.ll_content).getBackground()).getColor());
    }

    @Test
    public void aChapterWithoutATitleIsNotPublished() throws Exception {
        Activity editor = newChapter();
        write(editor, "", "　　雨还在下。");
        click(editor.findViewById(R.id.right_text));
        // Publishing with an empty title must give this toast.
        assertEquals("请输入章节名！", latestToast());
    }

    @Test
    public void aChapterPublishedNowShowsTheResultAndIsInThePublishedList() throws Exception {
        Activity editor = newChapter();
        write(editor, "第三章 重逢", "　　她在雨巷尽头看见了那个撑伞的人。");
        click(editor.findViewById(R.id.right_text));
        // right_text opens the publish screen and tv_publish publishes at once. The next screen
        // started is the result, and by then the editor should be finishing.
        click(next().findViewById(R.id.tv_publish));

        Activity result = next();
        assertEquals("第三章 重逢", ((TextView) result.findViewById(R.id.tv_chapter)).getText().toString());
        assertTrue(editor.isFinishing());
        List<Draft> published = serverChapters();
        // The new chapter is expected to be last in the server's published list.
        assertEquals("第三章 重逢", published.get(published.size() - 1).getChapter_name());
    }

    @Test
    public void aChapterTimedForNextMonthWaitsInTheTimedList() throws Exception {
        Activity editor = newChapter();
        write(editor, "第三章 重逢", "　　她在雨巷尽头看见了那个撑伞的人。");
        click(editor.findViewById(R.id.right_text));
        Activity publish = next();
        publishNextMonth(publish);

        // Timed chapters come back from the draft list with status 2, not from the published list.
        // pubtime is in seconds, so it is compared with the clock divided by 1000.
        Draft timed = serverDrafts(2).get(0);
        assertEquals("第三章 重逢", timed.getTitle());
        assertTrue(timed.getPubtime() > System.currentTimeMillis() / 1000);
    }

    @Test
    public void aPublishedChapterEditedShowsItsTextAndItsNewInsertWhenReopened() throws Exception {
        assertTrue(editPublishedChapterWithAnInsert().isFinishing());

        // publishedChapter() opens the chapter anew from the editing screen, so the check reads
        // what was kept rather than the closed editor's fields.
        EditText reopened = publishedChapter().findViewById(R.id.et_content);
        assertTrue(reopened.getText().toString().startsWith("　　她终于提笔写了回信，寄往雨巷。"));
        // Exactly one span means the inserted word was kept once, not lost or duplicated.
        assertEquals(1, reopened.getText().getSpans(0, reopened.length(), ImageSpan.class).length);
    }

    @Test
    public void aPublishedChapterMovedToTheRecycleBinAndRecoveredKeepsItsInsert() throws Exception {
        editPublishedChapterWithAnInsert();

        ARouter.getInstance().build("/main/edit").withInt("novel_id", 2).withString("novel_name", "雨巷来信").navigation();
        Activity edit = next();
        click(edit.findViewById(R.id.tv_published));
        // The long click and tv_confirm move the edited chapter, row 1 of the published tab, to
        // the recycle bin, where it is row 0.
        NovelDraftsTest.row(edit, R.id.rv_list, 1).performLongClick();
        Screens.settle();
        click(edit.findViewById(R.id.tv_confirm));
        click(edit.findViewById(R.id.tv_recycle));
        NovelDraftsTest.row(edit, R.id.rv_list, 0).performLongClick();
        Screens.settle();
        click(edit.findViewById(R.id.tv_recover));
        // After recovering, row picks from whichever list is then shown, and the editor opened
        // from it must still hold the insert.
        click(NovelDraftsTest.row(edit, R.id.rv_list, 0));

        EditText recovered = next().findViewById(R.id.et_content);
        assertEquals(1, recovered.getText().getSpans(0, recovered.length(), ImageSpan.class).length);
    }

    @Test
    public void aDraftPublishedNowTakesItsInsertIntoTheChapter() throws Exception {
        // The draft was auto-saved with one insert, so publishing it must carry that insert into
        // the chapter as one chip and leave no status-1 draft behind.
        click(publishScreenOfADraftWithAnInsert().findViewById(R.id.tv_publish));
        List<Draft> published = serverChapters();
        assertEquals("第三章 重逢", published.get(published.size() - 1).getChapter_name());
        assertEquals(1, published.get(published.size() - 1).getChips().size());
        assertTrue(serverDrafts(1).isEmpty());
    }

    @Test
    public void aDraftTimedBecomesTheTimedChapterWithItsInsert() throws Exception {
        Activity publish = publishScreenOfADraftWithAnInsert();
        publishNextMonth(publish);

        // Timing moves the draft rather than copying it: no draft remains, and exactly one timed
        // entry holds the insert.
        assertTrue(serverDrafts(1).isEmpty());
        List<Draft> timed = serverDrafts(2);
        assertEquals(1, timed.size());
        assertEquals(1, timed.get(0).getChips().size());
    }

    @Test
    public void aColumnArticleIsInsertedAtTheParagraph() throws Exception {
        // A different account is signed in here. The route gets no novel_id, only the name, volume
        // and index.
        Screens.signIn("13700000001", "123456");
        ARouter.getInstance().build("/main/chapter_add").withString("novel_name", "专栏作者的书")
                .withParcelable("volume", new Volume(1, "正文卷")).withInt("index", 0).navigation();
        Activity editor = next();
        EditText content = insertAtParagraph(editor, "　　边城的渡口。", R.id.tv_insert_column);
        Activity insert = next();
        RecyclerView list = insert.findViewById(R.id.rv_list);
        // Row 1 of the insert screen's list is the article chosen. The 300 ms idle lets delayed
        // main-looper work run before the insert screen is checked as finishing.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screens.settle();

        assertTrue(insert.isFinishing());
        assertEquals(1, content.getText().getSpans(0, content.length(), ImageSpan.class).length);
    }

    @Test
    public void aDraftsColumnAndWordInsertsAreThereWhenItIsReopened() throws Exception {
        Screens.signIn("13700000001", "123456");
        NovelApi api = ServerManager.get().getRetrofit().create(NovelApi.class);
        // A fresh novel and volume are made through the API, so the new novel's drafts list holds
        // only the draft written here. That is why row 0 is opened below.
        int novelId = api.createNovel(2, "渡口手记", 1, 1, 11, 1, "", "", "").blockingFirst().getData().getNovel_id();
        Volume volume = api.addVolume(novelId, "正文卷", "").blockingFirst().getData();
        // the editor's auto-save ticks every 30 seconds on the computation scheduler
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // The editor opens inside the try, after the handler is set, so its auto-save runs on
            // the test clock.
            ARouter.getInstance().build("/main/chapter_add").withInt("novel_id", novelId).withString("novel_name", "渡口手记")
                    .withParcelable("volume", volume).withInt("index", 0).navigation();
            Activity editor = next();
            ((EditText) editor.findViewById(R.id.et_chapter)).setText("第一章 渡口");
            EditText content = insertAtParagraph(editor, "　　边城的渡口。", R.id.tv_insert_column);
            click(((RecyclerView) next().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(1).itemView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The second paragraph is appended instead of using insertAtParagraph, whose setText
            // would wipe the column insert already in the body. The cursor then moves to the end
            // so the author's word goes after it.
            content.append("\n　　雨停了。");
            content.setSelection(content.length());
            click(editor.findViewById(R.id.iv_tag));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            click(editor.findViewById(R.id.tv_insert_word));
            Activity word = next();
            ((EditText) word.findViewById(R.id.et_title)).setText("写在雨停时");
            ((EditText) word.findViewById(R.id.editor)).setText("谢谢一直等更的你们。");
            click(word.findViewById(R.id.right_text));
            // One 30 s tick saves the draft with both inserts before the back button leaves the
            // editor.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            Screens.settle();
            click(editor.findViewById(R.id.left_image));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        ARouter.getInstance().build("/main/edit").withInt("novel_id", novelId).withString("novel_name", "渡口手记").navigation();
        // findViewById takes the first rv_list in the hierarchy, not the shown one as
        // NovelDraftsTest.row does. The test relies on that list being the drafts list.
        RecyclerView drafts = next().findViewById(R.id.rv_list);
        click(drafts.findViewHolderForAdapterPosition(0).itemView);
        EditText reopened = next().findViewById(R.id.et_content);
        // Two spans: the column article and the author's word, both kept in the saved draft.
        assertEquals(2, reopened.getText().getSpans(0, reopened.length(), ImageSpan.class).length);
    }

    @Test
    public void anAuthorsWordIsInsertedAtTheParagraphAndPreviewed() throws Exception {
        Activity editor = newChapter();
        EditText content = insertAtParagraph(editor, "　　雨停了。", R.id.tv_insert_word);
        Activity word = next();
        click(word.findViewById(R.id.right_text));
        // Confirming with nothing filled in must be refused with this toast. The same screen is
        // then filled in and confirmed again.
        assertEquals("请输入标题", latestToast());
        ((EditText) word.findViewById(R.id.et_title)).setText("写在雨停时");
        ((EditText) word.findViewById(R.id.editor)).setText("谢谢一直等更的你们。");
        click(word.findViewById(R.id.right_text));
        assertEquals(1, content.getText().getSpans(0, content.length(), ImageSpan.class).length);

        // The preview is opened with its own ChipIn, not the one just inserted, so this part
        // checks only that the HTML body renders as text. trim keeps whitespace around the
        // rendered paragraph from mattering.
        ARouter.getInstance().build("/main/author_insert_preview")
                .withParcelable("preview", new ChipIn("写在雨停时", "<p>谢谢一直等更的你们。</p>", "", 1, 0)).navigation();
        assertEquals("谢谢一直等更的你们。", ((TextView) next().findViewById(R.id.richText)).getText().toString().trim());
    }
}
