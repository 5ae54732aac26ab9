/*
 * Launches the app from its launcher intent and checks the main screen's four tabs: a signed-out
 * user lands on the mine tab, and a signed-in author sees their works, figures, messages and
 * profile. Each tab is opened by clicking it and settling, then its visible texts or list counts
 * are compared with the server's data for that author.
 */
package com.zenleno.iwriter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app starts from its manifest to the main screen, whose four tabs show the author's data. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Screens.open starts the activity the intent names and returns it.
        return Screens.open(launch);
    }

    private static List<String> openTab(Activity main, int tab) throws Exception {
        main.findViewById(tab).performClick();
        Screens.settle();
        // The visible texts are collected after settle, so texts loaded by the tab's requests are
        // included.
        return Screens.visibleTexts(main.getWindow().getDecorView());
    }

    @Test
    public void signedOutUserLandsOnTheMineTab() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        // Tab index 3 is the mine tab, which a signed-out launch opens with its sign-in entry.
        assertEquals(3, ((MainActivity) main).getCurrentTabIndex());
        assertTrue(Screens.visibleTexts(main.getWindow().getDecorView()).contains("登录/注册"));
    }

    @Test
    public void writeTabListsTheAuthorsWorks() throws Exception {
        Screens.signIn("13800000000", "123456");
        Activity main = launch();
        openTab(main, R.id.tab_write);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The list holds one row per work, two for this author.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void statisticsTabShowsTheWorksAndTheirFigures() throws Exception {
        Screens.signIn("13800000000", "123456");
        List<String> texts = openTab(launch(), R.id.tab_statistics);
        assertTrue(texts.toString(), texts.contains("星河旧梦") && texts.contains("总订阅"));
    }

    @Test
    public void messageTabShowsTheMessageHome() throws Exception {
        Screens.signIn("13800000000", "123456");
        MainActivity main = (MainActivity) launch();
        List<String> texts = openTab(main, R.id.tab_message);
        // The message home is the current position 0 when the message tab opens.
        assertEquals(0, main.getCurrentPosition());
        assertTrue(texts.toString(), texts.contains("《星河旧梦》收到300点打赏"));
    }

    @Test
    public void mineTabShowsTheAuthorsProfile() throws Exception {
        Screens.signIn("13800000000", "123456");
        List<String> texts = openTab(launch(), R.id.tab_mine);
        assertTrue(texts.toString(), texts.contains("笔名作者"));
    }
}
