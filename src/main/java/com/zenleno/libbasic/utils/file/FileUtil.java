/*
 * Provides static file helpers: size lookup, splitting a path into name parts, reading asset or
 * file contents as bytes or UTF-8 text, copying an asset to disk, and producing a Uri for a file.
 * Asset and provider access go through the context from BaseApplicationHolder. getUri returns a
 * FileProvider content Uri from Android N and a plain file Uri below, and UpdateUtil passes it to
 * the package installer.
 */
package com.zenleno.libbasic.utils.file;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.SystemUtil;
import com.zenleno.libbasic.utils.logger.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: 文件工具类
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    public static long getFileSize(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return 0;
        }
        File file = new File(localPath);
        // Directories and missing files both report 0, the same as an empty file.
        if (!file.exists() || file.isDirectory()) {
            return 0;
        }
        return file.length();
    }

    @Nullable
    public static String getFileFullName(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        // Cuts at the last dot anywhere in the path and keeps the directories: "/a/b.txt" gives
        // "/a/b"; with no dot the result is null.
        int end = localPath.lastIndexOf(".");
        if (end != -1) {
            return localPath.substring(0, end);
        }
        return null;
    }

    @Nullable
    public static String getFileName(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        // A path with no slash returns null even if it names a file; "/a/b.txt" gives start 2, end
        // 4 and the result "b".
        int start = localPath.lastIndexOf("/");
        int end = localPath.lastIndexOf(".");
        if (start >= 0) {
            if (end < 0) {
                return localPath.substring(start + 1, localPath.length());
            } else {
                // When the last dot comes before the last slash (a dot only in a directory name),
                // the file name has no extension and is taken up to the end of the path.
                if (start > end) {
                    end = localPath.length();
                }
                // For "/a.d/b", start is 4 and end is 2, so end becomes 6 and the result is "b".
                return localPath.substring(start + 1, end);
            }
        }
        return null;
    }

    public static byte[] readAssetsFile(String fileName) throws IOException {

        try (InputStream is = BaseApplicationHolder.getContext().getAssets().open(fileName)) {
            // The buffer is sized from available(), and the content is read with a single read
            // call.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return buffer;
        }
    }

    /**
     * 读取assets文本内容
     *
     * @param fileName 完整fileName
     * @return 文本内容
     * @throws IOException 读取异常
     */
    public static String readAssetsText(String fileName) throws IOException {
        try (InputStream is = BaseApplicationHolder.getContext().getAssets().open(fileName)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // Bytes are decoded as UTF-8 regardless of the device charset.
            return new String(buffer, "utf-8");
        }
    }

    /**
     * 读取文本内容
     *
     * @param fileName 文件绝对路径
     * @return 结果
     * @throws IOException 异常
     */
    public static String readText(String fileName) throws IOException {
        try (FileInputStream fis = new FileInputStream(fileName)) {
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            return new String(buffer, "utf-8");
        }
    }

    /**
     * 保存文件到路径
     *
     * @param assetName 内部资源名称
     * @param filePath  目标路径
     * @throws IOException 异常
     */
    public static void saveAssetsFile(String assetName, String filePath) throws IOException {
        saveAssetsFile(assetName, new File(filePath));
    }

    /**
     * 保存assets文件到指定路径
     *
     * @param assetName 内部文件名
     * @param savePath  目标文件，已存在且大小相同时不保存
     * @throws IOException 保存异常
     */
    public static void saveAssetsFile(String assetName, File savePath) throws IOException {
        byte[] buffer;
        //获取assets 资源管理器
        try (InputStream is = BaseApplicationHolder.getContext().getAssets().open(assetName)) {
            //判断文件是否存在
            if (savePath.exists() && is.available() == savePath.length()) {
                // Only the byte count decides the skip, so an existing file of the same size but
                // different content is kept.
                L.i(TAG, "文件已存在，并且大小相同[size = " + is.available() + "]");
                return;
            }
            //通过管理器打开文件并读取
            buffer = new byte[is.available()];
            is.read(buffer);
        }
        // The output stream opens only after the asset stream is closed; it overwrites an existing
        // file and throws if the parent directory is missing.
        try (FileOutputStream fos = new FileOutputStream(savePath)) {
            fos.write(buffer);
            fos.flush();
        }
    }

    public static Uri getUri(String filePath){
        return getUri(new File(filePath));
    }

    @Nullable
    public static Uri getUri(File file){
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is read from the meta-data key FileProvider, defaults to the package
            // name, and always gets ".fileprovider" appended; it must match a provider declared in
            // the manifest, or getUriForFile throws.
            String authority = SystemUtil.getMetaData("FileProvider");
            if(TextUtils.isEmpty(authority)){
                authority = BaseApplicationHolder.getContext().getPackageName();
            }

            uri = FileProvider.getUriForFile(BaseApplicationHolder.getContext(), authority+".fileprovider", file);

        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
