package com.zenleno.iwriter.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.server.page.PageStyle;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import novel.writer.ReadSettings;

/** Writing a chapter: the editor, its settings, the author's word, saving a draft, publishing. */
@RunWith(RobolectricTestRunner.class)
public class ChapterWritingTest {

    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    private static Activity next() throws Exception {
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A new chapter of 雨巷来信 in its volume 正文卷. */
    private static Activity newChapter() throws Exception {
        Screens.signIn("13800000000", "123456");
        ARouter.getInstance().build("/main/chapter_add").withInt("novel_id", 2).withString("novel_name", "雨巷来信")
                .withParcelable("volume", new Volume(3, "正文卷")).withInt("index", 0).navigation();
        return next();
    }

    private static void write(Activity editor, String title, String text) {
        ((EditText) editor.findViewById(R.id.et_chapter)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
    }

    private static List<Draft> serverDrafts(int status) {
        Map<String, Object> query = new HashMap<>();
        query.put("novel_id", 2);
        query.put("status", status);
        return ServerManager.get().getRetrofit().create(NovelApi.class).draftList(query).blockingFirst().getData().getData();
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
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
        click(editor.findViewById(R.id.iv_author));
        Activity word = next();
        ((EditText) word.findViewById(R.id.et_word)).setText("明天继续更新。");
        click(word.findViewById(R.id.right_text));

        click(editor.findViewById(R.id.left_image));
        Draft draft = serverDrafts(1).get(0);
        assertEquals("第三章 重逢", draft.getTitle());
        assertEquals("明天继续更新。", draft.getAuthor_word());
        assertEquals("正文卷", draft.getVolume_name());
    }

    @Test
    public void theWritingSettingsChangeTheEditorAndAreKept() throws Exception {
        Activity editor = newChapter();
        EditText content = editor.findViewById(R.id.et_content);
        float size = content.getTextSize();
        click(editor.findViewById(R.id.iv_setting));
        click(editor.findViewById(R.id.tv_font_large));
        click(editor.findViewById(R.id.rl_large));
        RecyclerView colors = editor.findViewById(R.id.rv_colors);
        colors.scrollToPosition(PageStyle.BG_NIGHT.ordinal());
        Screens.settle();
        click(colors.findViewHolderForAdapterPosition(PageStyle.BG_NIGHT.ordinal()).itemView);

        assertTrue(content.getTextSize() > size);
        assertEquals(21, ReadSettings.getInstance().getFontSize());
        assertEquals(2, ReadSettings.getInstance().getLineSpacing());
        assertEquals(PageStyle.BG_NIGHT, ReadSettings.getInstance().getPageStyle());
        assertEquals(editor.getColor(R.color.color_book_night),
                ((ColorDrawable) editor.findViewById(R.id.ll_content).getBackground()).getColor());
    }

    @Test
    public void aChapterWithoutATitleIsNotPublished() throws Exception {
        Activity editor = newChapter();
        write(editor, "", "　　雨还在下。");
        click(editor.findViewById(R.id.right_text));
        assertEquals("请输入章节名！", latestToast());
    }
}
