/*
 * Screen helpers shared by the message tab's tests: each one opens or drives a screen under
 * Robolectric and returns the activity or view to inspect next. Every helper that changes the
 * screen calls Screens.settle before it returns, so callers read views only after the click's work
 * has run. Opening a started screen takes it off the application's queue of started intents, so
 * screens must be opened in the order they were started.
 */
package com.zenleno.iwriter.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;

import org.robolectric.RuntimeEnvironment;

/** What the message tab's tests do on screen: click, open what a click starts, read a list's rows. */
final class MsgScreens {
    private MsgScreens() {
    }

    /** Signs the seeded author in and shows the message tab of the main screen. */
    static Activity messageTab() throws Exception {
        return messageTab("13800000000");
    }

    /**
     * Signs in with the given phone, launches the app through its launcher intent and switches to
     * the message tab; the main activity is returned so tests can click into its entries.
     */
    static Activity messageTab(String phone) throws Exception {
        Screens.signIn(phone, "123456");
        Activity main = Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        click(main.findViewById(R.id.tab_message));
        return main;
    }

    static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    /** Clicks a view, then opens the screen that the click started (ARouter starts it from the application). */
    static Activity openBy(View view) throws Exception {
        click(view);
        return started();
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when nothing was
     * started, so each call opens the next screen in start order.
     */
    static Activity started() throws Exception {
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_list);
    }

    /**
     * A row has no view holder until the list has laid it out, so the list scrolls and settles
     * first; otherwise findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A view of a screen or of a popup over it. */
    static <T extends View> T find(Activity screen, int id) {
        return screen.getWindow().getDecorView().findViewById(id);
    }

    /** The text of a toast: ToastUtils shows it in a view of its own. */
    static String toast(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String text = null;
        // Depth-first search: the loop stops at the first child subtree that yields a text, and a
        // view that is neither a TextView nor a group gives null.
        for (int i = 0; text == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text = toast(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
