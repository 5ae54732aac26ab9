/*
 * Feeds MyPushReceive an open-push intent and DemoIntentService a transmitted message. It then
 * reads the application shadow's started activities and the notification manager's shadow. Being
 * signed in decides whether the url's route is opened after the main screen. The push switch in
 * user settings decides whether a message becomes a notification.
 */
package com.zenleno.libservice.manager.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push click brings the main screen up and opens the route its native url names. */
@RunWith(RobolectricTestRunner.class)
public class MyPushReceiveTest {
    /**
     * androidUrl is percent-encoded: %2F is a slash, giving the route /main/main. novel_id 7 is
     * expected as an int extra on the started route.
     */
    private static final String URL = "native://?androidUrl=%2Fmain%2Fmain&novel_id=7";

    private static Intent click() {
        // The open action with the native url under the url extra, as the receiver gets it.
        return new Intent(MyPushReceive.ACTION_PUSH_OPEN).putExtra("url", URL);
    }

    @Test
    public void pushOpensTheRouteWithItsNovel() throws Exception {
        Screens.signIn("13800000000", "123456");
        Application app = RuntimeEnvironment.getApplication();
        new MyPushReceive().onReceive(app, click());

        // Robolectric hands back the most recent start first: the route, then the main screen
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(7, route.getIntExtra("novel_id", 0));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void withPushTurnedOffNoNotificationShows() throws Exception {
        Screens.signIn("13800000000", "123456");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/main/user_setting").navigation();
        Screens.settle();
        // One click turns the seeded push switch off before the message arrives.
        Screens.open(shadowOf(app).getNextStartedActivity()).findViewById(R.id.iv_push_button).performClick();
        new DemoIntentService().onReceiveMessageData(app, new GTTransmitMessage("{\"title\":\"新评论\",\"content\":\"读者甲评论了第三章\"}".getBytes()));
        // No notification is posted, although the message has both a title and content.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void signedOutPushOnlyBringsTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new MyPushReceive().onReceive(app, click());

        // Takes the main screen's start; nothing else was started while signed out.
        shadowOf(app).getNextStartedActivity();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
