/*
 * Static text helpers for a view layer. They truncate or cut text to a line count measured with
 * StaticLayout, turn numbers, distances and durations into short strings, validate and parse
 * strings, and join or split separated lists. ellipsize and expansion use the same layout setup,
 * and checkEndNewLine trims the break that expansion can leave at its cut. The number formatters
 * build on formatDecimalOne and formatDigit, and the join overloads differ in input type and in
 * how they treat null and empty input. Each method is static and keeps no state, and the private
 * constructor prevents instances.
 */
package com.zenleno.libbasic.utils.text;

import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TUtils {
    private TUtils() {
    }

    /**
     * Counts the line-break characters at the end of source: 2 for "\r\n" or "\n\r", 1 for a lone
     * "\n", and -1 when there is none, which includes a trailing lone "\r".
     */
    public static int checkEndNewLine(String source) {
        if (source.endsWith("\r\n") || source.endsWith("\n\r")) {
            return 2;
        }
        if (source.endsWith("\n")) {
            return 1;
        }
        return -1;
    }

    /**
     * 省略文本
     *
     * @param source          宿源文本
     * @param textPaint       TextPaint实例
     * @param maxLine         显示的最大行数
     * @param stayScreenWidth 设置文本放置的进行渲染的屏幕宽度
     * @param end             结尾的文本
     * @return 被省略的文本
     */
    public static String ellipsize(String source, TextPaint textPaint,
                                   int maxLine, int stayScreenWidth, String end) {

        // Null or empty input comes back unchanged, so a null result can come from here as well as
        // from the fits-in-maxLine case below.
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        // Lays the text out at the given width with no extra line spacing, so line starts follow
        // how text of that width wraps.
        StaticLayout staticLayout = new StaticLayout(source, textPaint,
                stayScreenWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        // Text that already fits in maxLine lines returns null, so callers treat null as "no
        // truncation needed".
        if (staticLayout.getLineCount() > maxLine) {
            // Start of the last allowed line. Everything before it is kept unchanged and only this
            // line is shortened; with maxLine 3 this is the start of line index 2.
            int offsetIndex = staticLayout.getLineStart(maxLine - 1);
            // Width left on the last line after reserving room for the end text.
            int ellipsizeWidth = (int) (stayScreenWidth - textPaint.measureText(end));
            String htmlContent = source.substring(0, offsetIndex);
            final int[] endPosition = {source.length() - offsetIndex};
            // The callback gets the offset, relative to the subsequence, where the ellipsis would
            // start. endPosition keeps the whole remainder when nothing is ellipsized.
            TextUtils.ellipsize(source.subSequence(offsetIndex, source.length()),
                    textPaint, ellipsizeWidth, TextUtils.TruncateAt.END,
                    false, (start, end1) -> {
                        if (end1 > start) {
                            endPosition[0] = start;
                        }
                    });
            // Example: offsetIndex 40 and an ellipsis that starts 12 characters into the remainder
            // give endIndex 52, so characters 40 to 51 are candidates for the last line.
            int endIndex = offsetIndex + endPosition[0];
            StringBuilder stringBuffer = new StringBuilder();
            // Copying stops at the first newline, so the last line never spills onto another line
            // before the end text is added.
            for (int i = offsetIndex; i < endIndex; i++) {
                char c = source.charAt(i);
                if (c == '\n') {
                    break;
                } else {
                    stringBuffer.append(c);
                }
            }
            htmlContent += stringBuffer.toString();
            htmlContent += end;
            return htmlContent;
        } else {
            return null;
        }
    }

    /**
     * 展开文本
     *
     * @param source          宿源文本
     * @param textPaint       TextPaint实例
     * @param maxLine         显示的最大行数
     * @param stayScreenWidth 设置文本放置的进行渲染的屏幕宽度
     * @return 被展开的文本
     */
    public static String expansion(String source, TextPaint textPaint,
                                   int maxLine, int stayScreenWidth) {
        // Handles empty input the same way ellipsize does: it comes back unchanged, and text that
        // fits yields null.
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        StaticLayout staticLayout = new StaticLayout(source, textPaint,
                stayScreenWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        if (staticLayout.getLineCount() > maxLine) {
            // Start of line maxLine, the first line past the limit, so the prefix before it is
            // exactly the first maxLine lines.
            int offsetIndex = staticLayout.getLineStart(maxLine);
            String htmlContent = source.substring(0, offsetIndex);
            // A cut at a hard break leaves that break at the end of the prefix. For example,
            // "a\nb\nc" with maxLine 2 gives the prefix "a\nb\n", which is returned as "a\nb".
            int result = checkEndNewLine(htmlContent);
            if (result == -1) {
                return htmlContent;
            } else {
                return htmlContent.substring(0, htmlContent.length() - result);
            }
        } else {
            return null;

        }
    }

    /**
     * 保留一位小数
     *
     * @param source 源数字
     * @return 格式化后的数值
     */
    public static String formatDecimalOne(double source) {
        // Always gives one fractional digit, using the default locale's symbols and
        // DecimalFormat's half-even rounding; 2.0 gives "2.0" and 123.4567 gives "123.5".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(source);
    }

    /**
     * 保留两位小数
     *
     * @param source 源数
     * @return 格式化后的数值
     */
    public static String formatDecimalTwo(double source) {
        // Like formatDecimalOne but with two fractional digits; 3.14159 gives "3.14".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(source);
    }

    /**
     * 返回至少由 digits 位整数组成的数字字符串, 不足时前面补 0
     * <p>
     * 如: formatDigit(4321, 5) 返回 04321
     *
     * @param value  数值
     * @param digits 最少位数
     * @return 格式化后的字符串
     */
    public static String formatDigit(long value, int digits) {
        // Uses the default locale's number format, and setMinimumIntegerDigits pads the integer
        // part with leading zeros up to digits.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(digits);
        return format.format(value);
    }

    /**
     * 米数距离格式化
     *
     * @param source 距离米数
     * @return 带单位  m/km 距离
     */
    public static String formatDistance(int source) {
        // Integer division drops everything below a full kilometre, so 999 gives "999m" and 1500
        // gives "1km".
        if (source < 1000) {
            return source + "m";
        } else {
            return source / 1000 + "km";
        }
    }

    /**
     * 数量格式化
     *
     * @param number 初始量
     * @return 带单位 k 数量
     */
    public static String formatDynamicNumber(long number) {
        // Values under 1000, including every negative value, are returned as plain digits.
        if (number < 1000) {
            return String.valueOf(number);
        }
        // 1500 becomes 1.5f and is shown as "1.5k"; 1000 gives "1.0k".
        float data = number / 1000f;
        return formatDecimalOne(data) + "k";
    }

    /**
     * 格式化数字
     * 1234567 -> 123.5万
     *
     * @param num 数值
     * @return 带单位字符串  精确到小数点后 1位
     */
    public static String formatNumber(long num) {
        String str;
        // There are three bands: below 100000 the digits are shown plainly, below 100000000 the
        // value is shown in units of 10000 with "万", and above that in units of 100000000 with
        // "亿". 100000000 gives "1.0亿".
        if (num < 100000) {
            str = String.valueOf(num);
        } else if (num < 100000000) {
            // Example: 1234567 / 10000 = 123.4567, shown as "123.5万".
            float data = num / 10000f;
            str = formatDecimalOne(data) + "万";
        } else {
            float data = num / 100000000f;
            str = formatDecimalOne(data) + "亿";
        }
        return str;
    }

    public static String formatNumber(String num) {
        try {
            // Integer.parseInt accepts only a decimal int, so null, non-numeric text and values
            // beyond int range all give "0".
            return formatNumber(Integer.parseInt(num));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * @param list 列表
     * @return 用符号(,)分隔的字符串
     * @see #formatSymbol(String, List) 用逗号隔开
     */
    public static <T> String formatSymbol(List<T> list) {
        // Joins with "," through the List overload, which returns null for a null or empty list.
        return formatSymbol(",", list);
    }

    /**
     * @param list 列表
     * @return 用逗号隔开的字符串
     * @see #formatSymbol(String, List) 用逗号隔开
     */
    public static <T> String formatSymbolToComma(List<T> list) {
        // Gives the same result as formatSymbol(List).
        return formatSymbol(",", list);
    }

    /**
     * formatTime 将秒转为 xx:xx 的时间格式
     *
     * @param time 需要转换的时间 (单位: 秒)
     */
    public static String formatTime(long time) {
        final int second = 60;

        StringBuilder builder = new StringBuilder();
        // 添加秒数
        builder.append(":");
        // The seconds part is time modulo 60, padded to two digits.
        builder.append(formatDigit(time % second, 2));

        // 添加分钟
        builder.insert(0, formatDigit(time / second, 2));
        // Minutes are put in front of the colon and are not capped at 59; 3725 seconds gives
        // "62:05".
        return builder.toString();
    }

    /**
     * 判断字符串是否是空
     *
     * @param source 字符串
     * @return boolean
     */
    public static boolean isEmpty(CharSequence source) {
        // Treats null as empty, so callers can check a value before dereferencing it.
        return (source == null || source.length() == 0);
    }

    /**
     * 检查是否是数字
     *
     * @param str 字符串来源
     * @return boolean
     */
    public static boolean isNumeric(String str) {
        // Null or empty text is not numeric.
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0, length = str.length(); i < length; i++) {
            // Character.isDigit accepts decimal digits of any script, while a sign, decimal point
            // or space gives false, so "-1" and "1.5" are rejected.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isQQ(String qq) {
        // Only a whole string of 5 to 12 ASCII digits matches, and the pattern is compiled again
        // on every call.
        Pattern pattern = Pattern.compile("^\\d{5,12}$");
        Matcher matcher = pattern.matcher(qq);
        return matcher.matches();
    }

    /**
     * 是否是疑问
     *
     * @param str 来源
     * @return 是否是疑问的
     */
    public static boolean isQuestion(String str) {
        // Returns true if an ASCII '?' appears anywhere in the string, not only at its end; a
        // fullwidth '？' does not count.
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == '?') {
                return true;
            }
        }
        return false;
    }

    /**
     * split 分隔符处理
     *
     * @param separate 分隔符
     * @param str      字符串来源
     * @return 处理后的 ArrayList ( );
     */
    @Nullable
    public static List<String> parseSymbol(String separate, String str) {
        List<String> list;
        // A null or empty text or separator gives null, not an empty list.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(separate)) {
            // String.split treats separate as a regular expression, so "." or "|" must be escaped,
            // and trailing empty pieces are dropped: "a,b,," gives [a, b].
            String[] array = str.split(separate);
            // Copied into an ArrayList so the result can grow or shrink, which the fixed-size
            // Arrays.asList view cannot.
            list = new ArrayList<>(Arrays.asList(array));
            return list;
        }
        return null;
    }

    /**
     * @see #parseSymbol(String, String) 默认通过逗号隔开
     * @param str 字符串来源
     * @return 通过逗号解析后的 ArrayList
     */
    @Nullable
    public static List<String> parseSymbolFromComma(String str) {
        return parseSymbol(",", str);
    }

    public static int string16ToInt(String numData) {
        // Null, empty and one-character strings give 0.
        if (isEmpty(numData) || numData.length() < 2) {
            return 0;
        }
        // A string shorter than 2 characters has already returned 0 above.
        String sub2 = numData.substring(0, 2);
        // Only a lowercase "0x" prefix is recognised; "0X" or bare hex digits give 0.
        if (sub2.equals("0x")) {
            sub2 = numData.substring(2, numData.length());
            // Parsed as a long and then cast to int, so values above Integer.MAX_VALUE wrap:
            // "0xFFFFFFFF" gives -1. Invalid or missing hex digits throw NumberFormatException.
            return (int) Long.parseLong(sub2, 16);
        } else {
            return 0;
        }
    }

    public static int stringColorToInt(String colorString) {
        if (isEmpty(colorString)) {
            return 0;
        }
        // The first character picks the format.
        String sub1 = colorString.substring(0, 1);

        if (sub1.equals("#")) {
            // Color.parseColor reads "#RRGGBB" with full alpha or "#AARRGGBB", and throws
            // IllegalArgumentException for anything else.
            return Color.parseColor(colorString);
        } else {
            String sub2 = colorString.substring(0, 2);
            if (sub2.equals("0x")) {
                sub2 = colorString.substring(2, colorString.length());
                // Unlike the "#" branch, no alpha is added: "0xFF0000" gives 0x00FF0000, which has
                // zero alpha, while "0xFFFF0000" gives opaque red.
                return (int) Long.parseLong(sub2, 16);
            } else {
                return 0;
            }
        }
    }

    public static String suZeroAndDot(double s) {
        // String.valueOf turns 100.0 into "100.0", which is then trimmed to "100".
        return suZeroAndDot(String.valueOf(s));
    }

    public static String suZeroAndDot(String s) {
        // Zeros are only stripped when a '.' appears after the first character, so integer strings
        // such as "100" keep their zeros.
        if (s.indexOf(".") > 0) {
            // Removes all trailing zeros and then any dot left at the end: "1.500" becomes "1.5"
            // and "2.0" becomes "2".
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    //TextWatcher  重写三个方法，如果不需要某个方法，只需要 extends TUtils.OnTextWatcher
    public static class OnTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 格式化符号拼接
     *
     * @param separate 分隔符号
     * @param args     可变参数
     * @return 拼接后的字符串
     */
    public static <T> String formatSymbol(String separate, T... args) {
        // Null or zero arguments give null rather than an empty string.
        if (args == null) {
            return null;
        }
        int len = args.length;
        if (len == 0) {
            return null;
        }
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < len; i++) {
            T item = args[i];
            // Null items add no text.
            if (item == null) {
                continue;
            }
            res.append(String.valueOf(item));
            if (i < len - 1) {
                res.append(separate);
            }
        }
        return res.toString();
    }

    /**
     * 格式化符号拼接
     *
     * @param separate 分隔符号
     * @param list     集合
     * @return 拼接后的字符串
     */
    public static <T> String formatSymbol(String separate, List<T> list) {
        // Follows the varargs overload's rules: a null or empty list gives null, and null elements
        // add no text.
        if (list == null) {
            return null;
        }
        int len = list.size();
        if (len == 0) {
            return null;
        }
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < len; i++) {
            T item = list.get(i);
            if (item == null) {
                continue;
            }
            res.append(String.valueOf(item));
            if (i < len - 1) {
                res.append(separate);
            }
        }
        return res.toString();
    }

    @NonNull
    public static <T> String formatSymbol(@NonNull String separate, @NonNull Collection<T> list, @NonNull OnFormatSymbolListener<T> formatSymbolListener) {
        // Unlike the other overloads, an empty collection gives "". Every element, null included,
        // is passed to the listener, and a null result is appended as "null".
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        int size = list.size();
        for (T t : list) {
            stringBuilder.append(formatSymbolListener.read(t));
            // A Collection has no indices, so a running counter finds the last element and leaves
            // out the trailing separator.
            if (index != size - 1) {
                stringBuilder.append(separate);
            }
            index++;
        }
        return stringBuilder.toString();
    }

    /**
     * Converts one element into the text that formatSymbol appends.
     */
    public interface OnFormatSymbolListener<T> {
        String read(T t);
    }
}
