/*
 * Takes one picture from pick to upload. requestStoragePermission asks for storage access and
 * opens a single-image picker, and the host forwards the picker's result to onActivityResult
 * together with the dialog in use. The file is then compressed with Luban and uploaded with
 * OssUploadManager, and its name is handed to that dialog on the main thread. One
 * LoadingPopupView, created when compression starts, shows compression, upload progress and
 * failure text and is closed at the end of each path.
 */
package com.zenleno.iwriter.msg.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.CommentColumnDialog;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.file.FilePathUtil;
import com.zenleno.libservice.manager.OssUploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.image.GlideImageLoader;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ImageValidator;

/**
 * The picture of a column comment or reply (ColumnReplyActivity, CommentColumnActivity): picked
 * from the device, compressed, uploaded to the storage and handed to the open comment dialog.
 */
public class CommentPicHelper {

    /**
     * Request code passed to the image picker; onActivityResult only handles results that carry
     * this code.
     */
    private final static int REQUEST_PICK_IMAGE = 1001;
    /**
     * Serves as the context for permissions, the picker, the compressor and the popups, and is
     * used to return to the main thread.
     */
    private final FragmentActivity activity;

    /**
     * Holds the paths returned by the image picker. The picker allows one selection, so the list
     * normally has one entry.
     */
    private List<String> imagePaths;
    /**
     * Relative path with a leading slash, built from the uploaded file name and passed to the open
     * dialog.
     */
    private String uploadedPicUrl;
    /**
     * Created in the compressor's onStart and used by every later callback of the same pick; a new
     * pick replaces it.
     */
    private LoadingPopupView loadingPopup;

    /**
     * Holds no state until the first pick, so one instance can serve repeated picks from the same
     * activity.
     */
    public CommentPicHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The host's onActivityResult hands the picker's result here, with the comment dialog the
     * picture goes to.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, CommentColumnDialog commentDialog) {
        // Results with any other request code, or a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_PICK_IMAGE)) {
            // Overwrites the paths of any earlier pick; the commentDialog of this call is captured
            // by the callbacks below and is the only dialog that can receive this picture.
            imagePaths = Matisse.obtainPathResult(data);
            // Compression and upload run only when checkImageType returns false for the selected
            // paths.
            if (!ImageValidator.checkImageType(imagePaths, true)) {

                // Files under 60 KB are not compressed. GIFs and empty paths are filtered out so
                // they are not compressed.
                Luban.with(activity)
                        .load(imagePaths)
                        .ignoreBy(60)
                        .setTargetDir(FilePathUtil.getForumCacheDir())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Lower-casing also catches ".GIF"; a path for which this returns
                                // false is not compressed.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                loadingPopup = (LoadingPopupView) new XPopup.Builder(activity)
                                        .dismissOnTouchOutside(false).asLoading("正在压缩中···").show();
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Uploads under the "column/" prefix with id 0, which the
                                // listener's callbacks receive back; the application context is
                                // passed, not the activity.
                                OssUploadManager.getInstance().uploadFile(BaseApplicationHolder.getContext(), 0, "column/", file, new OssUploadManager.UploadListener() {
                                    @Override
                                    public void onProgress(int id, long currentSize, long totalSize) {
                                        // Converts the upload progress to a whole percent. For
                                        // example, 512 of 2048 bytes shows 25. The multiplication
                                        // is done before the division so integer division does not
                                        // round the value to 0.
                                        loadingPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
                                    }

                                    @Override
                                    public void onFailure2(int id) {
                                        loadingPopup.setTitle("上传失败！");
                                        // The short delay keeps the failure text visible before
                                        // the loading popup closes.
                                        loadingPopup.postDelayed(() -> dismissLoading(), 200);
                                    }

                                    @Override
                                    public void onSuccess2(int id, String path, String fileName) {

                                        // Only the file name is kept, so a name of "a.jpg" gives
                                        // "/a.jpg"; the value stays after the dialog closes and
                                        // the next successful upload replaces it.
                                        uploadedPicUrl = "/" + fileName;
                                        // runOnUiThread runs the update on the main thread, at
                                        // once if already there.
                                        activity.runOnUiThread(() -> applyUploadedPic());
                                    }

                                    private void applyUploadedPic() {
                                        // The picture is only attached if the reply dialog is
                                        // still showing. Otherwise the uploaded URL is only kept
                                        // in uploadedPicUrl.
                                        if (commentDialog != null && commentDialog.isShow()) {
                                            commentDialog.setPic(uploadedPicUrl);
                                        }

                                        if (loadingPopup != null) {
                                            loadingPopup.dismiss();
                                        }
                                    }

                                    private void dismissLoading() {
                                        loadingPopup.dismiss();
                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike an upload failure, the popup closes at once, with no
                                // delay that would keep this text on screen.
                                loadingPopup.setTitle("压缩失败！");
                                loadingPopup.dismiss();
                            }
                        }).launch();
            }


        }
    }

    /**
     * Only a grant of both permissions opens the picker; RxPermissions emits a single false when
     * either is refused.
     */
    public void requestStoragePermission() {
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> openImagePicker(granted), error -> ignoreError(error));
    }

    /**
     * Discards permission errors so the subscription has an error handler and nothing is shown.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    private void openImagePicker(Boolean granted) throws Exception {

        // A refusal only shows a toast, and requestStoragePermission must run again to retry. The
        // request code given to the picker must match the one onActivityResult checks, or the pick
        // is ignored.
        if (granted) {
            // Only one JPEG, PNG or GIF can be picked. The result arrives in onActivityResult with
            // REQUEST_PICK_IMAGE.
            Matisse.from(activity)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                    .countable(true)
                    .maxSelectable(1)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideImageLoader())
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .forResult(REQUEST_PICK_IMAGE);
        } else {
            ToastUtils.showShort("需要存储权限");
        }
    }
}
