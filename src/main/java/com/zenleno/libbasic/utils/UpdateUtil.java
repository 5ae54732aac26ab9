/*
 * Checks a downloaded update APK and starts its installation. hasUninstallApk parses the archive
 * and compares its package name and versionCode with the running app, returning one of the APK_*
 * status codes. installPsdApk turns that status into either an installApk call or an error toast.
 * installApk builds a VIEW intent whose Uri comes from FileUtil.getUri on API 24 and above, and
 * grants that Uri to every activity that can handle the intent. On Android O and above it first
 * checks the unknown-sources permission and, if missing, opens startInstallSetting instead of the
 * installer.
 */
package com.zenleno.libbasic.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.file.FileUtil;
import com.zenleno.libbasic.utils.logger.L;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Description: 更新工具类
 */
public class UpdateUtil {

    private static final String TAG = "UpdateUtil";


    private UpdateUtil() {
    }

    /**
     * 检查文件是否存在，且大小大于10M
     *
     * @param filePath 文件路径
     * @return 是否存在
     */
    public static boolean exists(String filePath) {
        File file = new File(filePath);
        // The size test is strict: a file of exactly 10 * 1024 * 1024 = 10485760 bytes returns
        // false, while one byte more returns true.
        return file.exists() && (file.length() > 10 * 1024 * 1024);
    }

    /**
     * 获取文件源
     *
     * @param fileName 文件
     * @return 资源uri
     */
    public static Uri getPath(String fileName){
        return Uri.withAppendedPath(
                Uri.fromFile(new File(BaseApplicationHolder.getContext().getExternalFilesDir("") + "/apk"))
        , fileName);
    }

    /**
     * 是否有安装权限
     */
    public static boolean hasInstallPermission(Context context) {
        // Below Android O, unknown-source installs are not a per-app permission, so true is
        // returned; from O on, the PackageManager decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * These are the status codes returned by hasUninstallApk and switched on by installPsdApk;
     * only APK_EXISTS allows installation.
     */
    public static final int APK_NOT_EXISTS = -1;//文件不存在或无法解析
    public static final int APK_ERROR_NAME = -2;//非合法的文件
    public static final int APK_ERROR_CODE = -3;//app版本大于当前文件
    public static final int APK_EXISTS = 0;//文件存在并且合法


    /**
     * 判断指定本地路径的文件是否是指定包的安装文件
     */
    public static int hasUninstallApk(String filePath) {
        Application context = BaseApplicationHolder.getApplication();
        try {
            // Parsing yields null when the file is missing or is not a valid package, which maps
            // to APK_NOT_EXISTS, as does any thrown exception.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                if (context.getPackageName().equals(info.packageName)) {
                    int versionCode = AppUtils.getAppVersionCode();
                    // An equal version is accepted: an archive versionCode of 5 against an
                    // installed 5 gives APK_EXISTS, while 4 gives APK_ERROR_CODE.
                    if (info.versionCode >= versionCode) {
                        return APK_EXISTS;
                    } else {
                        return APK_ERROR_CODE;
                    }
                } else {
                    return APK_ERROR_NAME;
                }
            } else {
                return APK_NOT_EXISTS;
            }
        } catch (Exception e) {
            return APK_NOT_EXISTS;
        }
    }

    /**
     * @param context
     * @param filePath 文件路径
     */
    public static void installApk(Context context, @NonNull String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file =new File(filePath);
            // From API 24 the intent carries a content Uri from FileUtil.getUri instead of a file
            // Uri.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //apk文件路径url
                intent.setDataAndType(
                        FileUtil.getUri(filePath),
                        "application/vnd.android.package-archive");

                // Each activity able to handle the install intent is granted read and write access
                // to the Uri, so the installer can open the archive.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName,  FileUtil.getUri(filePath), Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // Without install permission the user is sent to the settings screen and the
                // installer is not started in this call; nothing retries automatically.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
                    if (!canInstall) {
                        ToastUtils.showLong("无法启动安装页，请设置 示例应用 允许安装未知应用程序！");
                        startInstallSetting(context);
                        return;
                    }
                }
            } else {
                //android 7.0以下直接使用文件Uri
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The activity is started only if something resolves the intent; otherwise the method
            // returns silently.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list.size() > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            ToastUtils.showLong("安装更新失败，请去文件管理器主动安装！");
            L.e(TAG, e.toString());
        }
    }

    /**
     * 安装文件
     *
     * @param context
     * @param filePath apk文件路径
     * @return 是否已处理
     */
    public static boolean installPsdApk(Context context, @NonNull String filePath) {
        // Returns true when the status led to an install attempt or an error toast, and false only
        // for APK_NOT_EXISTS.
        int status = hasUninstallApk(filePath);
        if (status == APK_EXISTS) {
            installApk(context, filePath);
            return true;
        } else if (status == APK_ERROR_NAME) {
            ToastUtils.showLong("应用文件错误，不是 示例应用 安装文件！");
            return true;
        } else if (status == APK_ERROR_CODE) {
            ToastUtils.showLong("应用版本错误，文件版本小于当前 示例应用 版本！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开启安装未知来源应用权限界面
     * @param context 环境
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void startInstallSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package: data Uri points the settings screen at this app's own entry.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ApkSource {
    }
}
