/*
 * Stateless numeric helpers for price text, random picks, flag checks, lenient parsing,
 * decimal-exact arithmetic and phone prefixing. differentRandom builds on rand and swap to draw
 * distinct values. Both parse methods pre-check the text and return -1 on any failure, logging
 * parse exceptions.
 */
package com.zenleno.libbasic.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenleno.libbasic.utils.logger.L;
import com.zenleno.libbasic.utils.text.TUtils;

import java.math.BigDecimal;

/**
 * 功能 数字工具类
 */
public class NumberUtil {
    private static final String TAG = "NumberUtil";

    /**
     * 解析出价格
     *
     * @param price 价格
     * @return 价格
     */
    public static String parsePrice(float price) {
        // The cast truncates toward zero, so the equality holds only for whole values in int
        // range: 12.0f returns "12", while 12.5f goes to the two-decimal formatter.
        int p = (int) price;
        if (price == p) {
            return String.valueOf(p);
        }
        return TUtils.formatDecimalTwo(price);
    }

    /**
     * 随机数，范围为 [min, max)
     */
    static public int rand(int min, int max) {
        // Math.random() lies in [0,1), so the scaled offset stays below max - min; rand(2, 5)
        // yields 2, 3 or 4.
        return (int) (min + (Math.random() * (max - min)));
    }

    /**
     * 交换数组中的两个元素
     */
    static public void swap(int[] num, int a, int b) {
        int buffer = num[a];
        num[a] = num[b];
        num[b] = buffer;
    }


    /**
     * 功能 随机生成指定范围内不同的几个随机数,解决循环中生成随机数问题
     */
    static public int[] differentRandom(int min, int max, int count) {
        int start = min > max ? max : min;
        int end = max > min ? max : min;
        int range = end - start + 1;
        int[] A = new int[range];
        for (int i = 0; i < A.length; i++) {
            A[i] = i;
        }
        int[] B = new int[count];
        // This is a partial Fisher–Yates shuffle over inclusive bounds, unlike rand. Step i swaps
        // a random slot from [i, range) into position i, so B gets count distinct values. For
        // example, min=3 and max=7 give candidates 3..7. count must not exceed range, or A is
        // indexed past its end.
        for (int i = 0; i < count; i++) {
            swap(A, i, rand(i, A.length));
            B[i] = A[i] + start;
        }
        return B;
    }

    /**
     * 验证是否使用
     */
    public static boolean verify(int is_use) {
        return is_use == 1;
    }

    /**
     * 验证是否没有使用
     */
    public static boolean verifyOff(int is_use) {
        return is_use == 0;
    }

    public static int parseInt(String s) {
        if (!TUtils.isNumeric(s)) {
            return -1;
        }
        try {
            // Numeric text can still overflow int, e.g. "9999999999". Integer.valueOf then throws,
            // and that case is logged and mapped to -1.
            return Integer.valueOf(s);
        } catch (Throwable t) {
            L.e(TAG, t);
            return -1;
        }
    }

    public static long parseLong(String s) {
        if (!TUtils.isNumeric(s)) {
            return -1;
        }
        try {
            return Long.valueOf(s);
        } catch (Throwable t) {
            L.e(TAG, t);
            return -1;
        }
    }

    /**
     * double 加法
     */
    public static double addDouble(double first, double second) {
        // Going through Double.toString keeps the shortest decimal form, so 0.1 + 0.2 gives 0.3
        // rather than 0.30000000000000004. NaN or infinite inputs make the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal firstDecimal = new BigDecimal(Double.toString(first));
        BigDecimal secondDecimal = new BigDecimal(Double.toString(second));
        return firstDecimal.add(secondDecimal).doubleValue();
    }

    /**
     * double 减法
     */
    public static double subDouble(double first, double second) {
        BigDecimal firstDecimal = new BigDecimal(Double.toString(first));
        BigDecimal secondDecimal = new BigDecimal(Double.toString(second));
        return firstDecimal.subtract(secondDecimal).doubleValue();
    }

    /**
     * 格式化电话
     *
     * @param phone 电话
     * @param nci   电话国际区号
     * @return 电话国际区号+电话
     */
    @Nullable
    public static String formatPhone(String phone, String nci) {

        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        if (TextUtils.isEmpty(nci)) {
            return null;
        }
        // With +86 the bare number is returned. Any other code is prefixed with no separator, e.g.
        // "+44" and "12345" give "+4412345".
        if ("+86".equals(nci)) {
            return phone;
        }
        return String.format("%s%s", nci, phone);
    }
}
