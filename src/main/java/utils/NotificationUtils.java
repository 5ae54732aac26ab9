/*
 * Posts and cancels status-bar notifications through the application context. showNotification
 * derives an id from the clock, hands it to postNotification and returns it, so the caller can
 * later pass the same id to cancelNotification. All notifications share a single channel id.
 */
package utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libservice.R;

public class NotificationUtils {

    public static final String CHANNEL_ID = "001";

    private NotificationUtils() {
    }

    public static void cancelNotification(int id) {
        NotificationManager notificationManager = (NotificationManager) BaseApplicationHolder
                .getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        notificationManager.cancel(id);
    }

    public static int generateId() {
        long time = System.currentTimeMillis();
        // The remainder keeps the millisecond clock inside the non-negative int range; two
        // notifications posted in the same millisecond get the same id, so the second replaces the
        // first.
        return (int) (time % Integer.MAX_VALUE);
    }

    public static int showNotification(String name, String title, String message) {
        int id = generateId();

        postNotification(id, name, title, message);
        return id;
    }

    public static void postNotification(int id, String name, String title, String message) {

        Context context = BaseApplicationHolder.getContext();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // Channels exist only from Android O on. Creating a channel whose id already exists does
        // not add a second one, so running this on every post is harmless, and name becomes the
        // channel's user-visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_launcher)
                .build();

        notificationManager.notify(id, notification);

    }
}
