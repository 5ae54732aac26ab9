/*
 * Joins list elements by their string form with a separator: commas for request parameters, the
 * Chinese enumeration comma for display.
 */
package com.zenleno.libbasic.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * 列表转字符串
 */
public class ListUtils {

    /**
     * 以英文逗号连接，如 [1, 2] 为 "1,2"，空列表为 ""（作接口参数）
     */
    public static String formatList(List<Integer> list) {
        return TextUtils.join(",", list);
    }

    /**
     * 以顿号连接，如 ["甲", "乙"] 为 "甲、乙"（作显示）
     */
    public static String formatListString(List<String> list) {
        return TextUtils.join("、", list);
    }
}
