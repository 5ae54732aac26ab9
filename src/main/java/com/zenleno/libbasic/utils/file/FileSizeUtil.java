/*
 * Measures file and directory sizes in bytes and converts or formats sizes between byte, KB, MB
 * and GB, each step being a factor of 1024. getFileSize(String) dispatches to getDirSize, which
 * recurses through subdirectories and sums file lengths. convertFileSize scales by the difference
 * between SizeType values. formatFileSize first converts to bytes, then picks the unit by byte
 * thresholds.
 */
package com.zenleno.libbasic.utils.file;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * 用来获取文件大小
 */
public class FileSizeUtil {

    /**
     * 获取文件大小
     *
     * @param path 文件路径
     * @return 文件大小
     */
    public static int getFileSize(@NonNull String path) {
        File file = new File(path);

        // A missing path yields 0 rather than an exception.
        if (!file.exists()) {
            return 0;
        }

        if (file.isDirectory()) {
            return getDirSize(file);
        } else {
            return getFileSize(file);
        }

    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件大小
     */
    public static int getFileSize(@NonNull File file) {
        return (int) file.length();
    }

    /**
     * 从文件夹获取大小
     *
     * @param file 文件
     * @return 大小
     */
    public static int getDirSize(File file) {
        if (null == file) {
            return 0;
        }
        if (!file.exists()) {
            return 0;
        }
        int size = 0;
        // listFiles returns null for unreadable directories or I/O errors, which counts as size 0.
        File[] files = file.listFiles();

        if (null == files) {
            return 0;
        }

        for (File f : files) { // 遍历目录下所有的文件

            // 如果是个文件直接读取大小
            // 如果这个文件是个文件夹需要继续递归调用
            size += f.isDirectory() ? getDirSize(f) : getFileSize(f);
        }
        return size;
    }

    /**
     * 单位转换
     *
     * @param size           大小
     * @param unSizeType     传入单位
     * @param expectSizeType 期望单位
     * @return 最后大小
     */
    public static float convertFileSize(float size, @SizeType int unSizeType, @SizeType int expectSizeType) {
        // This is the exponent difference between units, one factor of 1024 per step. For example,
        // 2 MB to KB gives diffExp 1 - 2 = -1, so 2 * 1024 = 2048.
        int diffExp = expectSizeType - unSizeType;
        if (diffExp > 0) {
            for (int i = 0; i < diffExp; i++) {
                size /= 1024;
            }
        } else if (diffExp < 0) {
            for (int i = 0, iMax = Math.abs(diffExp); i < iMax; i++) {
                size *= 1024;
            }
        }
        return size;
    }

    /**
     * 将字节大小转换为期望单位
     * @param size 字节大小
     * @param expectSizeType 期望单位
     * @return 转换后的大小
     */
    public static float convertFileSize(float size, @SizeType int expectSizeType){
        return convertFileSize(size,SizeType.SIZE_BYTE,expectSizeType);
    }

    /**
     * 格式化文件为合适单位
     * @param unSize 传入单位长度
     * @return 单位
     */
    public static String formatFileSize(float unSize,@SizeType int unSizeType) {
        double byteSize = convertFileSize(unSize,unSizeType, SizeType.SIZE_BYTE);
        // Thresholds are in bytes: 1536 bytes falls in the second branch and prints 1.50KB, using
        // the device locale's decimal separator.
        if (byteSize < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", byteSize);
        } else if (byteSize < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", byteSize / 1024);
        } else if (byteSize < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", byteSize / 1024 / 1024);
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", byteSize / 1024 / 1024 / 1024);
        }
    }

    /**
     * 格式化文件为合适单位
     * @param size 大小
     * @return 单位
     */
    public static String formatFileSize(float size){
        return formatFileSize(size,SizeType.SIZE_BYTE);
    }

    /**
     * IntDef lets lint restrict unit parameters to these four constants; the values must stay
     * consecutive from 0 because convertFileSize subtracts them.
     */
    @IntDef({SizeType.SIZE_BYTE, SizeType.SIZE_KB, SizeType.SIZE_MB, SizeType.SIZE_GB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeType {
        int SIZE_BYTE = 0;
        int SIZE_KB = 1;
        int SIZE_MB = 2;
        int SIZE_GB = 3;
    }
}
