/*
 * Wraps MyApplication's lifecycle for tests. init starts a StandInServer, points the app's server
 * address and picture hosts at it, and only then runs the normal init. onTerminate undoes the
 * process-wide state a test leaves behind and stops that server. The server sits in a static field
 * so both callbacks and the tests can reach it.
 */
package com.zenleno.iwriter.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.activity.BaseActivity;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.OssUploadManager;

import java.lang.reflect.Field;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import server.StandInServer;

/**
 * Robolectric runs the tests with this class instead of MyApplication (it looks for
 * Test&lt;Application&gt; in the same package). Each test gets a freshly seeded backend stand-in, saved as
 * the server address the way a user's setting would be, before MyApplication chooses its address;
 * the pictures are read from its storage.
 */
public class TestMyApplication extends MyApplication {
    public static StandInServer server;

    @Override
    protected void init() {
        server = StandInServer.start();
        Hawk.init(this).build();
        TokenManager.getInstance().setServerAddress(server.baseUrl());
        // the hosts the stored pictures are read from: the stand-in's storage
        AppConfig.h5Url = AppConfig.staticUrl = server.storageUrl();
        // Runs last, once the address and picture hosts are set. The chained assignment above
        // gives h5Url and staticUrl the same value, and tests build expected picture URLs from
        // AppConfig.h5Url.
        super.init();
    }

    /**
     * ARouter keeps its state in static fields across tests: forget the route tables and providers
     * and let the next test's init() run ARouter.init again.
     */
    @Override
    public void onTerminate() {
        // butterknife re-enables clicks through a runnable posted to the (now discarded) main
        // looper; a click in the last moments of a test would leave later tests' clicks ignored
        try {
            // The field is static, hence setBoolean(null, ...). If butterknife renames it, the
            // reflective lookup fails and is rethrown as IllegalStateException, so the run stops
            // loudly.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the app's singletons outlive the test too: forget its activities and the open main screen
        for (BaseActivity activity : ActivityCollector.get().getActivities()) {
            // EventBus is static too: a screen left registered would click its own tabs on the next
            // test's events, and butterknife's debounce would then drop that test's click
            if (EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
            // and its fragments (a column's article tabs would reload for the next test's author)
            for (Fragment f : activity instanceof FragmentActivity
                    ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : List.<Fragment>of()) {
                // Only FragmentActivity screens have fragments to check; any other screen iterates
                // an empty list.
                if (EventBus.getDefault().isRegistered(f)) EventBus.getDefault().unregister(f);
            }
            ActivityCollector.get().removeActivity(activity);
        }
        ActivityCollector.get().closeMain();
        LogisticsCenter.suspend();
        // timers a screen started (the chapter editor's auto-save) must not tick into later tests
        io.reactivex.schedulers.Schedulers.shutdown();
        // start() follows at once so that later tests still get working RxJava schedulers after
        // the old worker threads are shut down.
        io.reactivex.schedulers.Schedulers.start();
        ARouter.getInstance().destroy();
        // the upload client keeps the first storage endpoint and token address it was built with
        OssUploadManager.getInstance().ossClient = null;
        // The server stops before super.onTerminate, after every client of it has been reset.
        server.stop();
        super.onTerminate();
    }
}
