/*
 * Configures Glide for the whole app. applyOptions limits logging to errors, makes RGB_565 the
 * default decode format and sets the id Glide uses for view tags. isManifestParsingEnabled turns
 * off module lookup from the manifest. getCachePath and isSdCardExist pick the external cache
 * directory when external storage is mounted, and the internal cache directory otherwise.
 */
package com.zenleno.libbasic.utils.image;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.zenleno.libbasic.R;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;

import com.bumptech.glide.annotation.GlideModule;

/**
 * @Des glide 的配置文件
 */
@GlideModule
public class MyGlideModel extends AppGlideModule {

    /**
     * 缓存图片根目录
     */
    public static String getCachePath() {
        final boolean sdCardExist = isSdCardExist();
        // Both paths come from the application held by BaseApplicationHolder, so it must be set
        // before this is called.
        final String sdCardPath = sdCardExist ? BaseApplicationHolder.getApplication().getExternalCacheDir().getAbsolutePath() : BaseApplicationHolder.getApplication().getCacheDir().getAbsolutePath();
        return sdCardPath;
    }

    /**
     * sd卡是否存在
     */
    public static boolean isSdCardExist()
    {
        // Only MEDIA_MOUNTED counts as available; states such as read-only mounted fall through to
        // false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            return true;
        }
        return false;

    }


    /**
     * 设置日志级别、默认解码格式和 ViewTarget 使用的 tag id
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // RGB_565 stores 2 bytes per pixel and no alpha, against 4 for ARGB_8888. A 1000x1000
        // image therefore takes about 2 MB instead of 4 MB, at the cost of transparency and some
        // color depth.
        builder.setLogLevel(Log.ERROR) //设置log  尽量打印错误的
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)); //设置解析格式
        // Glide keeps its request under this resource id rather than the plain view tag, which
        // leaves View.setTag free for app code.
        ViewTarget.setTagId(R.id.glide_image_tag);

    }
    /**
     * 不使用 GlideModule
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for older module entries, so only this
        // annotated module configures Glide.
        return false;
    }
}
