/*
 * Uploads local files to Alibaba Cloud OSS through one lazily built client, whose credentials are
 * fetched from the app server's getOssToken endpoint. uploadAvatar and uploadFile each start an Rx
 * chain that gets the client, builds an object key and starts an asynchronous put. The key
 * combines the user id, a millisecond value that is distinct within the process, and the file's
 * extension. Progress, success and failure from the OSS SDK are passed to an UploadListener on the
 * main thread, each tagged with the caller's order value. The static time counter is shared by
 * object keys and buildFileNameFromPath, so each name built in this process gets a different time
 * part.
 */
package com.zenleno.libservice.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.rx.RxUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.Random;

public class OssUploadManager {
    public static final String TAG = "o";
    private static volatile OssUploadManager instance;
    /**
     * Holds the last value handed out by nextKeyTime. It is shared by all callers and guarded by
     * that method's class lock.
     */
    private static long lastKeyTime;
    /**
     * Built on first use by createOssClient and then reused for every upload.
     */
    public OSSClient ossClient;
    private OssUploadManager() {
    }

    public static OssUploadManager getInstance() {
        if(instance==null){
            synchronized (OssUploadManager.class){
                if(instance==null){
                    instance=new OssUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first call's context is used; later calls get the existing client. The credential
     * provider requests tokens from ServerManager.url followed by "getOssToken", and the endpoint
     * is AppConfig.xrImageUrl with a trailing slash.
     */
    private OSS createOssClient(Context context) {
        if(ossClient==null){
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(ServerManager.url + "getOssToken");
            ossClient = new OSSClient(context, AppConfig.xrImageUrl + "/", credentialProvider);
        }
        return ossClient;
    }

    /** The OSS callbacks arrive on the upload thread; the listener is called on the main thread, where its callers update views. */
    private static void onMain(Runnable r) {
        // A new Handler is made for each call. Posting to the main looper queues the runnable, so
        // the listener runs after the current main-thread work finishes.
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Lets the Rx map step call createOssClient; declaring Exception is allowed because RxJava's
     * Function may throw.
     */
    private OSS getOssClient(Context context) throws Exception {
        return createOssClient(context);
    }

    /** Current millis, moved forward if needed so that each call within this process gets a distinct value. */
    private static synchronized long nextKeyTime() {
        long now = System.currentTimeMillis();
        // Example: if the last value was 1700000000005 and the clock still reads 1700000000005 (or
        // has gone back), the result is 1700000000006.
        if (now <= lastKeyTime) {
            now = lastKeyTime + 1;
        }
        lastKeyTime = now;
        return now;
    }
    /**
     * order is never interpreted here. It is passed back unchanged, so a caller uploading several
     * files can tell which file a callback is for.
     */
    public interface UploadListener {

        void onFailure2(int order);
        void onSuccess2(int order, String url, String name);

        void onProgress(int order, long progress, long max);
    }
    /**
     * 上传文件
     *
     * @param context         上下文
     * @param order           上传文件对应position
     * @param uploadFilePath  文件路径
     * @param onUploadListener 监听器
     */

    public void uploadAvatar(final Context context, final int order, final File uploadFilePath, final UploadListener onUploadListener) {
        // The chain's value becomes the local path returned by uploadAvatarFile, which only means
        // the put was started. Completion is reported through the listener, not through the
        // Observable.
        Observable.just(context).map(context1 -> getOssClient(context1))
                .map(oss -> uploadAvatarFile(uploadFilePath, onUploadListener, order, oss))
                .compose(RxUtil.applyScheduler())
                .subscribe();
    }


    /**
     * 上传本地头像，需要上传到OSS
     */
    private String uploadAvatarFile(final File uploadFilePath, final UploadListener listener, final int order, OSS oss) throws Exception {
        // The absolute path is used both as the upload source and as the url argument passed to
        // onSuccess2.
        final String uploadFilePathStr = uploadFilePath.getAbsolutePath();
        // 上传Bucket
        String testBucket = AppConfig.ossBucketName;
        // 上传路径
        String uploadPathPrefix = "avatar/";

        // Key is "avatar/android_author_<userId>_<millis><ext>", e.g.
        // "avatar/android_author_42_1700000000000.jpg"; the time part is kept distinct per upload
        // within this process.
        final String imgName  = uploadPathPrefix + buildObjectName(uploadFilePathStr);
        // The SDK reads the file from the local path itself; the bucket comes from AppConfig.
        PutObjectRequest uploadFileBlockRequest = new PutObjectRequest(testBucket, imgName, uploadFilePathStr);
        // Each progress callback is forwarded with the caller's order, and currentSize and
        // totalSize are passed through unchanged.
        uploadFileBlockRequest.setProgressCallback((request, currentSize, totalSize) -> notifyProgress(listener,order, request, currentSize, totalSize));

        // asyncPutObject returns at once, so this method returns the path before the upload
        // completes.
        oss.asyncPutObject(uploadFileBlockRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (listener == null) {
                    return;
                }
                // onSuccess2 receives the local path as its url argument and the full object key,
                // including the "avatar/" prefix, as its name argument.
                String objectKey = request.getObjectKey();
                onMain(() -> listener.onSuccess2(order, uploadFilePathStr, objectKey));

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null, depending on whether the SDK failed locally or the
                // service rejected the request. Both are logged before the listener is told.
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }

                if (listener == null) {
                    return;
                }

                onMain(() -> listener.onFailure2(order));
            }
        });

        return uploadFilePathStr;
    }


    @androidx.annotation.NonNull
    private String buildObjectName(String uploadFilePathStr) {
        String avatarKey = "android_author_" + TokenManager.getInstance().getUserId() + "_" + nextKeyTime();

        if(!TextUtils.isEmpty(uploadFilePathStr)){
            if(uploadFilePathStr.endsWith(".jpg")){
                avatarKey = avatarKey + ".jpg";
            }else if(uploadFilePathStr.endsWith(".jpeg")){
                avatarKey = avatarKey + ".jpeg";
            }else if(uploadFilePathStr.endsWith(".gif")){
                avatarKey = avatarKey + ".gif";
            }else if(uploadFilePathStr.endsWith(".bmp")){
                avatarKey = avatarKey + ".bmp";

            }else if(uploadFilePathStr.endsWith(".webp")){
                avatarKey = avatarKey + ".webp";
            }else{
                avatarKey = avatarKey + ".png";
            }
        }else{
            avatarKey = avatarKey + ".png";
        }
        return  avatarKey;
    }

    /**
     * Follows the same flow as uploadAvatar, but the key starts with uploadFolder instead of
     * "avatar/".
     */
    public void uploadFile(final Context context, final int order, String uploadFolder, final File uploadFilePath, final UploadListener onUploadListener) {
        Observable.just(context).map(context1 -> getOssClientForFolder(context1))
                .map(oss -> uploadFileToFolder(uploadFilePath, uploadFolder, onUploadListener, order, oss))
                .compose(RxUtil.applyScheduler())
                .subscribe();
    }
    private OSS getOssClientForFolder(Context context) throws Exception {
        return createOssClient(context);
    }

    private static void notifyFolderProgress(UploadListener listener, int order, PutObjectRequest request, long currentSize, long totalSize){
        if (listener == null) {
            return;
        }
        onMain(() -> listener.onProgress(order,currentSize, totalSize));

    }
    private String uploadFileToFolder(final File uploadFilePath, String uploadFolder, final UploadListener listener, final int order, OSS oss) throws Exception {
        final String uploadFilePathStr = uploadFilePath.getAbsolutePath();
        // 上传Bucket
        String testBucket = AppConfig.ossBucketName;
        // 上传路径
        String uploadPathPrefix = uploadFolder;

        // uploadFolder is prepended as it is, with no separator added. "docs/" gives
        // "docs/android_author_...", while "docs" gives "docsandroid_author_...".
        final String imgName  = uploadPathPrefix + buildObjectName(uploadFilePathStr);
        PutObjectRequest uploadFileBlockRequest = new PutObjectRequest(testBucket, imgName, uploadFilePathStr);
        uploadFileBlockRequest.setProgressCallback((request, currentSize, totalSize) -> notifyFolderProgress(listener,order, request, currentSize, totalSize));

        oss.asyncPutObject(uploadFileBlockRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (listener == null) {
                    return;
                }
                String objectKey = request.getObjectKey();
                onMain(() -> listener.onSuccess2(order, uploadFilePathStr, objectKey));


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }

                if (listener == null) {
                    return;
                }

                onMain(() -> listener.onFailure2(order));
            }
        });

        return uploadFilePathStr;
    }


    /**
     * A name distinct within this process (the current millis) plus the path's extension, e.g.
     * "1700000000000.jpg".
     */
    public static String buildFileNameFromPath(String uploadFilePathStr) {
        // Uses the same counter as the object keys, so a name built here never repeats a time part
        // already handed out in this process.
        String ext = String.valueOf(nextKeyTime());
        if(!TextUtils.isEmpty(uploadFilePathStr)){
            // Only ".jpg", ".jpeg" and ".gif" are kept. ".bmp" and ".webp", which buildObjectName
            // keeps, fall back to ".png" here.
            if(uploadFilePathStr.endsWith(".jpg")){
                ext = ext + ".jpg";
            }else if(uploadFilePathStr.endsWith(".jpeg")){
                ext = ext + ".jpeg";
            }else if(uploadFilePathStr.endsWith(".gif")){
                ext = ext + ".gif";
            }else{
                ext = ext + ".png";
            }
        }else{
            ext = ext + ".png";
        }
        return ext;
    }

    /**
     * 通知上传进度
     *
     * @param listener    监听器
     * @param request     请求实体
     * @param currentSize 当前进度
     * @param totalSize   文件大小
     */
    private static void notifyProgress(UploadListener listener, int order, PutObjectRequest request, long currentSize, long totalSize){
        if (listener == null) {
            return;
        }
        onMain(() -> listener.onProgress(order,currentSize, totalSize));


    }

    /**
     * Returns 32 characters drawn with java.util.Random from the 62 letters and digits, plus an
     * extension chosen by the same rule as buildFileNameFromPath. For example, a path ending in
     * ".gif" gives 32 random characters followed by ".gif". The result is not checked for
     * uniqueness.
     */
    public static String generateRandomName(String uploadFilePath) {
        StringBuffer ext = null;
        try {
            ext = new StringBuffer();
            String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            Random random = new Random();

            for(int i = 0; i < 32; ++i) {
                int number = random.nextInt(base.length());
                ext.append(base.substring(number, number + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ret;
        if(ext == null) {
            ret = "getUUIDByRules" + 32 + "Image" + ".png";
        } else if(!TextUtils.isEmpty(uploadFilePath)) {
            if(uploadFilePath.endsWith(".jpg")) {
                ret = ext + ".jpg";
            } else if(uploadFilePath.endsWith(".jpeg")) {
                ret = ext + ".jpeg";
            } else if(uploadFilePath.endsWith(".gif")) {
                ret = ext + ".gif";
            } else {
                ret = ext + ".png";
            }
        } else {
            ret = ext + ".png";
        }

        return ret;
    }

}
