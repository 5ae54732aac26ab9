/*
 * start runs its optional phases in a fixed order: sign in, launch, tab click, then route. After
 * each step that can load data it calls Screens.settle, so the next step sees a finished screen.
 * Signing in comes first so the launched activity already finds the saved session. Screens holds
 * static helpers that the tests reuse: open builds and settles an activity, visibleTexts walks the
 * view tree, and screenshot renders the window to a PNG.
 */
package com.zenleno.iwriter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libbasic.server.manager.ServerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app in its host, Robolectric, against the backend stand-in
 * that the test Application starts. Launches the manifest's launcher activity, optionally signs in
 * (-Dphone, -Dpassword), clicks a main tab (-Dtab=write|statistics|message|mine), opens a route
 * (-Droute=/main/info -Dextras=novel_id:1,novel_name:x; ints are digits), then prints the texts on
 * screen and writes target/screens/&lt;name&gt;.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("phone");
        if (phone != null) {
            Screens.signIn(phone, System.getProperty("password", ""));
        }
        // The launcher intent names its component, which Screens.open needs because it reads the
        // component's class name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Screens.open(launch);
        String tab = System.getProperty("tab");
        if (tab != null) {
            // The view id comes from the resource name tab_<tab>. An unknown name resolves to 0,
            // findViewById returns null, and the click throws a NullPointerException.
            int id = activity.getResources().getIdentifier("tab_" + tab, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            Screens.settle();
        }
        String route = System.getProperty("route");
        if (route != null) {
            Postcard postcard = ARouter.getInstance().build(route);
            // An empty or missing extras property splits into one empty entry, which has no colon
            // and is skipped.
            for (String extra : System.getProperty("extras", "").split(",")) {
                // The limit of 2 keeps later colons in the value: title:a:b gives key title and
                // value a:b.
                String[] pair = extra.split(":", 2);
                if (pair.length == 2) {
                    // Digits with an optional minus become int extras, e.g. novel_id:1 gives
                    // withInt(novel_id, 1). A value too large for an int makes parseInt throw
                    // NumberFormatException.
                    if (pair[1].matches("-?\\d+")) {
                        postcard.withInt(pair[0], Integer.parseInt(pair[1]));
                    } else {
                        postcard.withString(pair[0], pair[1]);
                    }
                }
            }
            postcard.navigation(activity);
            // Under Robolectric, navigation only records the started intent. This line picks it up
            // and builds that screen, which then becomes the one printed and captured.
            activity = Screens.open(shadowOf(activity).getNextStartedActivity());
        }
        // pictures arrive from the image loader's own threads, after the requests have settled
        for (int i = 0; i < 50; i++) {
            // Fifty rounds of 20 ms give the loaders about one second, and the main looper is
            // idled after each round so their callbacks run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Named after the final activity plus the tab, e.g. a tab of write appends -write; the
        // same name is used for the PNG file.
        String name = activity.getClass().getSimpleName() + (tab != null ? "-" + tab : "");
        System.out.println("== " + name);
        for (String text : Screens.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        System.out.println("screenshot: " + Screens.screenshot(activity, name));
    }

    /** Helpers shared by the start command and the tests. */
    public static final class Screens {
        private Screens() {
        }

        /** Runs the main looper until the app's requests to the stand-in have been answered. */
        public static void settle() throws InterruptedException {
            // quiet counts consecutive checks that find no running HTTP call and an idle main
            // looper. The loop ends after 15 such checks or 600 rounds, roughly six seconds of
            // sleeping.
            int quiet = 0;
            for (int i = 0; i < 600 && quiet < 15; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                boolean busy = ServerManager.get().getClient().dispatcher().runningCallsCount() > 0
                        || !shadowOf(Looper.getMainLooper()).isIdle();
                quiet = busy ? 0 : quiet + 1;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        public static Activity open(Intent intent) throws Exception {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible before its
            // requests are settled.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        }

        public static void signIn(String phone, String password) throws Exception {
            SignIn.signIn(phone, password);
            settle();
        }

        public static List<String> visibleTexts(View view) {
            List<String> texts = new ArrayList<>();
            collect(view, texts);
            return texts;
        }

        private static void collect(View view, List<String> texts) {
            // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees
            // are skipped; texts come out depth-first, in layout order.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }

        public static File screenshot(Activity activity, String name) throws Exception {
            View decor = activity.getWindow().getDecorView();
            // A decor view with zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // a picture's fade-in starts at its first draw: draw again once it has ended
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            decor.draw(new Canvas(bitmap));
            // The file is written under basedir when that system property is set, otherwise under
            // the working directory.
            File out = new File(System.getProperty("basedir", "."), "target/screens/" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            return out;
        }
    }
}
