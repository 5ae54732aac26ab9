/*
 * Robolectric tests of a novel's editing screen and its volume screens, driven by clicks and
 * checked against the rows on screen or, for volumes, against the server through NovelApi. The
 * editing screen keeps one rv_list per tab, so every lookup goes through shownList, which returns
 * the list actually shown. rows and row scroll each position into place before reading its view
 * holder. row is also used by ChapterWritingTest, toasts are read with
 * ChapterWritingTest.latestToast, and screen starts are taken up in order through next().
 */
package com.zenleno.iwriter.novel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** A novel's editing screen: its drafts, published chapters and recycle bin, its volumes, a chapter's volume. */
@RunWith(RobolectricTestRunner.class)
public class NovelDraftsTest {

    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    private static Activity next() throws Exception {
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The list that shows (the hidden tabs have lists with the same id). */
    static RecyclerView shownList(View view, int id) {
        // isShown holds only when this view and every ancestor up to the window are visible, which
        // tells the shown tab's list apart from hidden ones with the same id. The first match in
        // depth-first order is returned as a RecyclerView. With no match the result is null, and
        // callers then fail on it.
        if (view.getId() == id && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the rows' first text view (chapter title, or volume name). */
    private static List<String> rows(Activity activity, int id, int textId) throws Exception {
        RecyclerView list = shownList(activity.getWindow().getDecorView(), id);
        List<String> texts = new ArrayList<>();
        // Each position is scrolled to and settled first, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.settle();
            View text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId);
            // For a SuperTextView, its first child is read as the row's text. Rows without a view
            // of textId are skipped, so the result can be shorter than the item count: in the
            // volume test, at least three rows give two names.
            if (text instanceof SuperTextView) {
                texts.add(((TextView) ((SuperTextView) text).getChildAt(0)).getText().toString());
            } else if (text != null) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    static View row(Activity activity, int id, int position) throws Exception {
        // Scrolls the shown list to the position and settles it before taking that row's item
        // view, so rows off screen can be reached too.
        RecyclerView list = shownList(activity.getWindow().getDecorView(), id);
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Activity editScreen() throws Exception {
        Screens.signIn("13800000000", "123456");
        // Starts the app from its launcher intent, then opens the writing tab and presses the edit
        // button of row 1 in the works list. The drafts and chapters asserted below belong to that
        // novel.
        Activity main = Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        click(main.findViewById(R.id.tab_write));
        RecyclerView works = main.findViewById(R.id.rv_list);
        works.scrollToPosition(1);
        Screens.settle();
        click(works.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit));
        return next();
    }

    private static List<String> serverVolumes(int novelId) {
        // Volume names in the order the server returns them, so changes are checked without
        // relying on the screen.
        return ServerManager.get().getRetrofit().create(NovelApi.class).getVolume(novelId).blockingFirst().getData()
                .stream().map(Volume::getVolume_name).collect(Collectors.toList());
    }

    @Test
    public void theEditingScreenShowsDraftsAndAVolumesPublishedChapters() throws Exception {
        Activity edit = editScreen();
        assertEquals(List.of("第四章 归途"), rows(edit, R.id.rv_list, R.id.tv_chapter));

        // The screen opens on the drafts tab. The published tab first shows one volume's chapters,
        // and picking row 0 in the volume screen switches it to that volume's chapters.
        click(edit.findViewById(R.id.tv_published));
        assertEquals(List.of("第三章 星门"), rows(edit, R.id.rv_list, R.id.tv_chapter));

        click(edit.findViewById(R.id.tv_volume));
        Activity select = next();
        click(row(select, R.id.rvList, 0));
        assertEquals(List.of("第一章 旧港", "第二章 灯塔"), rows(edit, R.id.rv_list, R.id.tv_chapter));
    }

    @Test
    public void anEmptyVolumeShowsTheEmptyStateOverThePreviousChapters() throws Exception {
        Activity edit = editScreen();
        // The volume is added on the server after the editing screen opened. Row 2 in the picker
        // is then this new third volume, which has no chapters.
        ServerManager.get().getRetrofit().create(NovelApi.class).addVolume(1, "第三卷 归航", "").blockingFirst();
        click(edit.findViewById(R.id.tv_published));
        click(edit.findViewById(R.id.tv_volume));
        click(row(next(), R.id.rvList, 2));

        View state = null;
        // The state view is not inside the list, so the loop climbs from the shown list through
        // its parents and stops at the first one that contains stateView. There must be one, or
        // the walk runs past the root onto a null parent.
        for (ViewParent up = shownList(edit.getWindow().getDecorView(), R.id.rv_list); state == null; up = up.getParent()) {
            state = ((View) up).findViewById(R.id.stateView);
        }
        assertEquals(List.of("还没有任何创作"), Screens.visibleTexts(state));
        // The empty state has to paint its own background over where the previous volume's
        // chapters were shown.
        assertEquals(edit.getColor(R.color.color_bg), ((ColorDrawable) state.findViewById(R.id.rl_content).getBackground()).getColor());
    }

    @Test
    public void aDraftListTheServerRefusesShowsItsMessage() throws Exception {
        Screens.signIn("13800000000", "123456");
        ARouter.getInstance().build("/main/edit").withInt("novel_id", 2).withString("novel_name", "雨巷来信").navigation();
        Activity edit = next();
        // Deleting novel 2 on the server while its screen is open makes the next list request
        // fail. The server's message is expected as the toast.
        ServerManager.get().getRetrofit().create(HomeApi.class).novelDelete(2).blockingFirst();
        click(edit.findViewById(R.id.tv_recycle));
        assertEquals("作品不存在", ChapterWritingTest.latestToast());
    }

    @Test
    public void aDraftGoesToTheRecycleBinAndComesBack() throws Exception {
        Activity edit = editScreen();
        // The long click and tv_confirm move the only draft to the recycle bin, which leaves the
        // drafts list empty.
        row(edit, R.id.rv_list, 0).performLongClick();
        Screens.settle();
        click(edit.findViewById(R.id.tv_confirm));
        assertEquals(List.of(), rows(edit, R.id.rv_list, R.id.tv_chapter));

        click(edit.findViewById(R.id.tv_recycle));
        assertEquals(List.of("第四章 归途"), rows(edit, R.id.rv_list, R.id.tv_chapter));
        row(edit, R.id.rv_list, 0).performLongClick();
        Screens.settle();
        // Recovering switches the screen back to the drafts tab, with tv_draft selected, so the
        // list read next is the drafts list with the chapter back in it.
        click(edit.findViewById(R.id.tv_recover));
        assertEquals(List.of("第四章 归途"), rows(edit, R.id.rv_list, R.id.tv_chapter));
        assertEquals(true, edit.findViewById(R.id.tv_draft).isSelected());
    }

    @Test
    public void authorAddsRenamesAndDeletesAVolume() throws Exception {
        Screens.signIn("13800000000", "123456");
        ARouter.getInstance().build("/main/novel_volume").withInt("novel_id", 2).navigation();
        Activity volumes = next();
        // Each change is made on a freshly opened volume screen, and the server's names are
        // checked after it, so the check does not depend on the screen refreshing itself.
        click(volumes.findViewById(R.id.tv_add));
        Activity add = next();
        ((EditText) add.findViewById(R.id.et_volume)).setText("第二卷 江南");
        click(add.findViewById(R.id.right_text));
        assertEquals(List.of("正文卷", "第二卷 江南"), serverVolumes(2));

        ARouter.getInstance().build("/main/novel_volume").withInt("novel_id", 2).navigation();
        volumes = next();
        assertEquals(List.of("正文卷", "第二卷 江南"), rows(volumes, R.id.rvList, R.id.tv_item));
        // Position 2 holds the second volume even though rows lists only two names, because an
        // earlier row has no tv_item. Clicking the name opens that volume's own screen, used here
        // to rename it and below to delete it.
        click(row(volumes, R.id.rvList, 2).findViewById(R.id.tv_item));
        Activity rename = next();
        ((EditText) rename.findViewById(R.id.et_volume)).setText("第二卷 归乡");
        click(rename.findViewById(R.id.right_text));
        assertEquals(List.of("正文卷", "第二卷 归乡"), serverVolumes(2));

        ARouter.getInstance().build("/main/novel_volume").withInt("novel_id", 2).navigation();
        volumes = next();
        click(row(volumes, R.id.rvList, 2).findViewById(R.id.tv_item));
        Activity delete = next();
        click(delete.findViewById(R.id.tv_delete));
        click(delete.findViewById(R.id.tv_confirm));
        assertEquals(List.of("正文卷"), serverVolumes(2));
    }

    @Test
    public void aChapterTakesTheVolumePickedForIt() throws Exception {
        Screens.signIn("13800000000", "123456");
        ARouter.getInstance().build("/main/novel_chapter").withInt("novel_id", 1).withInt("volume_id", 1)
                .withString("volume_name", "第一卷 启航").navigation();
        Activity chapter = next();
        // tvVolume opens the volume picker, whose row 1 is taken. The picked name must show as the
        // SuperTextView's right text.
        click(chapter.findViewById(R.id.tvVolume));
        click(row(next(), R.id.rvList, 1));
        assertEquals("第二卷 远星", ((SuperTextView) chapter.findViewById(R.id.tvVolume)).getRightTextView().getText().toString());
    }
}
