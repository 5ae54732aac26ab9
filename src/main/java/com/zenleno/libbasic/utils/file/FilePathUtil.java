/*
 * Builds directory paths for app storage. getCacheDir prefers the external cache directory when
 * external storage is mounted and falls back to the internal cache. getDir uses a fixed folder
 * under the external storage root, or the internal cache. Both append an optional child folder and
 * pass the finished path to createDir, whose return value is what callers receive. The named
 * helpers call getCacheDir with a fixed child folder name.
 */
package com.zenleno.libbasic.utils.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.CheckResult;

import com.blankj.utilcode.util.SDCardUtils;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;

import java.io.File;

/**
 * SDCard getPath工具
 */

public class FilePathUtil {

    /**
     * 获取内部存放目录
     *
     * @return getPath
     */
    @CheckResult
    public static String getCacheDir(String childPath) {
        Context context = BaseApplicationHolder.getContext();
        String path ;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            File file = context.getExternalCacheDir();
            // getExternalCacheDir can return null even when storage is reported as enabled, so
            // null is carried forward and replaced by the internal cache below.
            path = (file == null) ? null : file.getPath();
        } else {
            path = null;
        }
        if (TextUtils.isEmpty(path)) {
            path = context.getCacheDir().getPath();
        }
        // A null or empty childPath leaves the base directory unchanged; otherwise "image", for
        // example, gives base + "/image".
        if (!TextUtils.isEmpty(childPath)) {
            path = path + File.separator + childPath;
        }

        return createDir(path);
    }

    /**
     * 获取内置存储目录
     *
     * @param childPath 子目录地址
     * @return 文件地址
     */
    @CheckResult
    public static String getDir(String childPath) {
        Context context = BaseApplicationHolder.getContext();
        String path;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // Uses a fixed folder name at the root of external storage, not the app-specific
            // directory.
            path = Environment.getExternalStorageDirectory().getPath() + File.separator +"com.zenleno.iwriter";
        } else {
            path = context.getCacheDir().getAbsolutePath();
        }

        if (!TextUtils.isEmpty(childPath)) {
            path = path + File.separator + childPath;
        }

        return createDir(path);
    }

    /**
     * 返回图片处理缓存位置
     */
    @CheckResult
    public static String getImageCacheDir() {
        return getCacheDir("image");
    }

    /**
     * 获取头像存放路径
     *
     * @return 头像目录
     */
    @CheckResult
    public static String getAvatarCacheDir() {
        return getCacheDir("avatar");
    }

    /**
     * 返回临时处理缓存位置
     */
    @CheckResult
    public static String getTempCacheDir() {
        return getCacheDir("temp");
    }

    /**
     * 返回字体存放位置
     */
    @CheckResult
    public static String getFontDir() {
        return getCacheDir("fonts");
    }

    /**
     * 获取论坛内容缓存位置
     */
    @CheckResult
    public static String getForumCacheDir() {
        return getCacheDir("forum");
    }

    // 目前不创建目录，始终返回 null
    private static String createDir(String dirPath) {
        // Receives the fully built path from every getter in this class, so its result is what
        // each of them returns.
        return null;
    }


}
