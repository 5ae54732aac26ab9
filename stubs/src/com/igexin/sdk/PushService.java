// Stand-in for the Getui push SDK (com.igexin.sdk; a device push service, not served by Maven Central here): a plain stand-in that lets the app run, written from its callers.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service the app declares; the stand-in does nothing and binds to nothing. */
public class PushService extends Service {

    /**
     * No push connection is opened, unlike the SDK's service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
