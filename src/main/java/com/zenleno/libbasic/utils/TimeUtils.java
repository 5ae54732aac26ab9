/*
 * Formats second-based timestamps as date text, builds month lists, and describes a timestamp
 * relative to now in Chinese. Second-based entry points convert through formatLong to
 * milliseconds, then hand off to one of the getStr*Time formatters, which use the default locale
 * and time zone. The two month generators count from 2020-07 up to the current month read from the
 * system clock.
 */
package com.zenleno.libbasic.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TimeUtils {

    /**
     * 格式话时间戳
     *
     * @param m 秒为单位
     * @return 详细时间字符串
     */
    public static String formatDay(int m) {
        return getStrDayTime(formatLong(m));
    }

    /**
     * 格式话将秒转换为毫秒
     *
     * @param m 秒为单位
     * @return 毫秒为单位
     */
    public static long formatLong(int m) {
        // Three zeros are appended to the decimal text, so 1600000000 becomes 1600000000000.
        // Parsing as long avoids the int overflow that m * 1000 would hit.
        return Long.parseLong(m + "000");
    }

    /**
     * 格式话时间戳
     *
     * @param m 秒为单位
     * @return 详细时间字符串
     */
    public static String formatMinute(int m) {
        long time = formatLong(m);
        com.blankj.utilcode.util.TimeUtils.millis2Date(time);
        com.blankj.utilcode.util.TimeUtils.millis2Date(System.currentTimeMillis());

        return getStrMinuteTime(time);
    }

    /**
     * 格式话时间戳
     *
     * @param m 秒为单位
     * @return 详细时间字符串
     */
    public static String formatMinuteWithoutYear(int m) {
        return getStrMinuteTimeWithoutYear(formatLong(m));
    }

    /**
     * 格式话时间
     *
     * @param t 2020-12
     * @return 2020 换行 十二月
     */
    public static String formatMonth(String t) {
        // The input must be year, dash and two-digit month. "2020-12" gives "2020\r\n十二月" and
        // "2020-7" gives "2020\r\n". Text without a dash gives "", and a trailing dash leaves one
        // split element, so month[1] throws.
        if(!t.contains("-")){
            return "";
        }
        String[] month =t.split("-");
        String a;
        switch (month[1]) {
            case "01":
                a = "一月";
                break;
            case "02":
                a = "二月";
                break;
            case "03":
                a = "三月";
                break;
            case "04":
                a = "四月";
                break;
            case "05":
                a = "五月";
                break;
            case "06":
                a = "六月";
                break;
            case "07":
                a = "七月";
                break;
            case "08":
                a = "八月";
                break;
            case "09":
                a = "九月";
                break;
            case "10":
                a = "十月";
                break;
            case "11":
                a = "十一月";
                break;
            case "12":
                a = "十二月";
                break;
            default:
                a = "";
        }
        return month[0]+"\r\n"+a;
    }



    /**
     * 格式话时间戳
     *
     * @param m 秒为单位
     * @return 详细时间字符串
     */
    public static String formatSecond(int m) {
        return getStrSecondTime(formatLong(m));
    }

    /**
     * 生成月份
     */
    public static String[] generateMonth() {
        List<String> list = new ArrayList<>();
        long b = System.currentTimeMillis();
        int y = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(b, Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 below.
        int m = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(b, Calendar.MONTH);
        m += 1;
        // Every month from 2020-07 up to, but not including, the current one is listed. At 2022-03
        // that is six months of 2020, all of 2021 via z = 2, then 2022-01 and 2022-02, for 20
        // entries.
        if (y == 2020) {
            //从2020年7月起算
            for (int i = 7; i < m; i++) {
                // Single-digit months are zero-padded to "2020-07", matching formatMonth's
                // two-digit cases.
                list.add(y + "-" + (i < 10 ? "0" : "") + i);
            }
        } else {
            //先添加2020年7月至12月的数据
            for (int i = 7; i <= 12; i++) {
                list.add(2020 + "-" + (i < 10 ? "0" : "") + i);
            }
            //添加中间年的数据
            int z = y - 2020;
            if (z > 1) {
                for (int q = 1; q < z; q++) {
                    for (int i = 1; i <= 12; i++) {
                        list.add((2020 + q) + "-" + (i < 10 ? "0" : "") + i);
                    }
                }
            }
            //添加本年数据
            for (int i = 1; i < m; i++) {
                list.add(y + "-" + (i < 10 ? "0" : "") + i);
            }
        }
        // The list is reversed so the newest month comes first. In July 2020 nothing is added and
        // the array is empty.
        Collections.reverse(list);
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * 生成月份包括本月
     */
    public static String[] generateMonthWithCurrent() {
        List<String> list = new ArrayList<>();
        long b = System.currentTimeMillis();
        int y = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(b, Calendar.YEAR);
        int m = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(b, Calendar.MONTH);
        m += 1;
        // This walks the same months as generateMonth, but the inclusive bounds add the current
        // month. At 2022-03 the 21 entries run from "2022-03" down to "2020-07", and in July 2020
        // the only entry is "2020-07".
        if (y == 2020) {
            //从2020年7月起算
            for (int i = 7; i <= m; i++) {
                list.add(y + "-" + (i < 10 ? "0" : "") + i);
            }
        } else {
            //先添加2020年7月至12月的数据
            for (int i = 7; i <= 12; i++) {
                list.add(2020 + "-" + (i < 10 ? "0" : "") + i);
            }
            //添加中间年的数据
            int z = y - 2020;
            if (z > 1) {
                for (int q = 1; q < z; q++) {
                    for (int i = 1; i <= 12; i++) {
                        list.add((2020 + q) + "-" + (i < 10 ? "0" : "") + i);
                    }
                }
            }
            //添加本年数据（包括本月）
            for (int i = 1; i <= m; i++) {
                list.add(y + "-" + (i < 10 ? "0" : "") + i);
            }
        }
        Collections.reverse(list);
        return (String[]) list.toArray(new String[list.size()]);
    }


    /**
     * 获取指定时刻与当前相对时间
     *
     * @param time 指定时间（秒）
     * @param now  当前时间
     * @return 相对时间
     */
    public static String getDistanceTime(int time, long now) {
        // time is in seconds but now is in milliseconds. The sign of the gap picks the 前 suffix
        // for the past or 后 for the future.
        long long_time = formatLong(time);
        long diff;
        String pattern;
        if (long_time < now) {
            diff = now - long_time;
            pattern = "前";
        } else {
            diff = long_time - now;
            pattern = "后";
        }


        // The gap splits into whole days plus leftover hours, minutes and seconds. For example,
        // 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, so the result is "1小时前".
        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff / (1000 * 60 * 60) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        // Checks run largest first. Over 60 days returns the yyyy-MM-dd date, 31 to 60 days
        // returns "1个月", and anything shorter uses only the largest non-zero unit. Under one
        // second returns "刚刚".
        if (day > 60) {
            return getStrDayTime(long_time);
        }
        //30天
        if (day > 30) {
            return "1个月" + pattern;
        }
        //一天
        if (day > 0) {
            return day + "天" + pattern;
        }
        //一小时
        if (hour != 0) {
            return hour + "小时" + pattern;
        }
        //1分钟
        if (min != 0) {
            return min + "分钟" + pattern;
        }
        //1秒钟
        if (s != 0) {
            return s + "秒" + pattern;
        }
        return "刚刚";
    }

    /**
     * 时间字符串
     *
     * @param date 时间戳
     * @return 天级
     */
    public static String getStrDayTime(long date) {
        // SimpleDateFormat is not thread-safe, so each call builds its own instead of sharing one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(date));
    }

    /**
     * 时间字符串
     *
     * @param date 时间戳
     * @return 分钟级
     */
    public static String getStrMinuteTime(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(date));
    }

    /**
     * 时间字符串
     *
     * @param date 时间戳
     * @return 分钟级
     */
    public static String getStrMinuteTimeWithoutYear(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(date));
    }

    /**
     * 时间字符串
     *
     * @param date 时间戳
     * @return 秒级
     */
    public static String getStrSecondTime(long date) {
        // This pattern runs from month to second with no year; getStrTimeNew gives the full
        // yyyy-MM-dd HH:mm:ss form.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        return sdf.format(new Date(date));
    }

    /**
     * 获取字符串时间
     *
     * @param m 秒为单位
     */
    public static String getStrTimeNew(int m) {
        long date = formatLong(m);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(date));
    }


}
