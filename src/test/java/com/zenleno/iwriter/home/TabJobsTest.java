/*
 * Robolectric tests that drive the app's main screen as a seeded author, and once as a newly
 * registered reader, then check both the write tab's list and what the server returns through the
 * same Retrofit APIs. Each test signs in, launches the app through its launcher intent and
 * switches tabs by clicking. It then works through list rows and the popups they open. Every click
 * is followed by Screens.settle, so assertions read the screen after it has reacted. Server state
 * is read back with blocking calls, so each test checks the visible change and the stored change
 * together.
 */
package com.zenleno.iwriter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.server.api.ServiceApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import account.LogoutEvent;
import author.AuthorStatusEvent;

/** What the author does on the tabs themselves: delete or shelve a work, become an author. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {

    private static Activity launch() throws Exception {
        // Starts whatever activity the package manager names as the launcher, so the test enters
        // the app the same way a user does rather than naming an activity class.
        return Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static void click(View view) throws Exception {
        // performClick runs the view's click listener directly, whether or not the view is on
        // screen.
        view.performClick();
        Screens.settle();
    }

    /** The write tab's row showing the novel, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling and settling come first because findViewHolderForAdapterPosition returns null
        // for a position that has no bound holder, and reading itemView would then throw.
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The seeded author's main screen on its write tab. */
    private static Activity writeTab() throws Exception {
        // Sign-in happens before launch so the main screen starts with the author's session
        // already in place.
        Screens.signIn("13800000000", "123456");
        Activity main = launch();
        click(main.findViewById(R.id.tab_write));
        return main;
    }

    private static List<Novel> serverNovels() {
        // Requests page 1 of the novel list and unwraps the response and then the page to reach
        // the list; blockingFirst waits for the first emission.
        return ServerManager.get().getRetrofit().create(HomeApi.class).novelList(1).blockingFirst().getData().getData();
    }

    @Test
    public void deletingAnUnsignedNovelRemovesIt() throws Exception {
        Activity main = writeTab();
        RecyclerView list = main.findViewById(R.id.rv_list);
        View row = row(list, 0);
        // Checks that row 0 is the unsigned novel, so the delete below is known to hit that work.
        assertEquals("雨巷来信", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // The three clicks follow the menu's order: the row's more button opens the options,
        // delete asks for confirmation, and confirm sends it.
        click(row.findViewById(R.id.tv_more));
        click(main.findViewById(R.id.tv_delete));
        click(main.findViewById(R.id.tv_confirm));

        // Two works are listed before the delete; afterwards both the adapter and the server hold
        // one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, serverNovels().size());
    }

    @Test
    public void signingOutAndInAgainShowsTheWorksAgain() throws Exception {
        Activity main = writeTab();
        RecyclerView list = main.findViewById(R.id.rv_list);
        // A logout event followed by an author-status event on the default bus stands for signing
        // out and back in, so the list has to reload its works from these events alone.
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new AuthorStatusEvent());
        Screens.settle();
        assertEquals("雨巷来信", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void applyingToSellTheSignedNovelSendsIt() throws Exception {
        Activity main = writeTab();
        View row = row(main.findViewById(R.id.rv_list), 1);
        assertEquals("星河旧梦", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        click(row.findViewById(R.id.tv_more));
        click(main.findViewById(R.id.rl_sign));

        // Picks novel id 1 out of the server's list, and get() throws if it is gone; a novel_sell
        // of 2 is the state expected once the application is sent.
        Novel signed = serverNovels().stream().filter(n -> n.getNovel_id() == 1).findFirst().get();
        assertEquals(2, signed.getNovel_sell());
    }

    @Test
    public void readerBecomesAnAuthorByChoosingAPenName() throws Exception {
        ServiceApi api = ServerManager.get().getRetrofit().create(ServiceApi.class);
        // Registers a new account straight through the service API so the sign-in below finds it.
        // The account starts as a plain reader, which is why the name label shows the
        // become-an-author prompt.
        api.registerPhone("registerPhone", "abcdef", "13900000002", "1234").blockingFirst();
        Screens.signIn("13900000002", "abcdef");
        Activity main = launch();
        TextView name = main.findViewById(R.id.tvName);
        assertEquals("点击成为作家", name.getText().toString());

        click(name);
        ((EditText) main.findViewById(R.id.et_name)).setText("新笔名");
        click(main.findViewById(R.id.tv_confirm));

        // Both the token's author flag and the label are checked, so the prompt must be replaced
        // by the chosen pen name on the same view.
        assertTrue(TokenManager.getInstance().isAuthor());
        assertEquals("新笔名", name.getText().toString());
    }
}
