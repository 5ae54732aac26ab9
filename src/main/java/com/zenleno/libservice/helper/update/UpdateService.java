/*
 * Started service that installs an app update APK. It reuses a file already downloaded for the
 * given version. Otherwise it queues a DownloadManager download to that path and installs once the
 * matching completion broadcast arrives. The receiver registered in onStart is unregistered in
 * onDestroy. Callers pass the "downloadUrl" and "appVersion" extras.
 */
package com.zenleno.libservice.helper.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;

import com.zenleno.libbasic.utils.UpdateUtil;
import com.zenleno.libservice.R;

/**
 * <pre>
 *     desc   : 下载更新服务
 * </pre>
 */
public class UpdateService extends Service {
    private DownloadManager downloadManager;
    private long downloadId;
    private BroadcastReceiver downloadReceiver;

    @Override
    public void onDestroy() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent == null) {
            return;
        }
        final String downloadUrl = intent.getStringExtra("downloadUrl");
        // The file name contains the version: appVersion "2.1" gives zenleno_author2.1.apk, and a
        // missing extra formats as "null".
        Uri path = UpdateUtil.getPath(String.format("zenleno_author%s.apk", intent.getStringExtra("appVersion")));
        final String apkPath = path.getPath();
        // An existing file is reused only if its installation starts; otherwise it is downloaded
        // again to the same path.
        if (UpdateUtil.exists(apkPath) && UpdateUtil.installPsdApk(this, apkPath)) {
            return;
        }
        downloadManager = (DownloadManager) getSystemService(Service.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(String.format("%s更新", getString(R.string.app_name)))
                .setDescription("正在下载")
                .setDestinationUri(path);
        downloadId = downloadManager.enqueue(request);
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                // The receiver can see completions of other downloads, so only the id returned by
                // enqueue leads to installation; -1 is the fallback when the extra is missing.
                long completeId = i.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId != completeId) {
                    return;
                }
                UpdateUtil.installPsdApk(UpdateService.this, apkPath);
            }
        };
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
