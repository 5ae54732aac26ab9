/*
 * Static text helpers for display: Chinese script conversion chosen by a saved preference,
 * splitting and stripping HTML, relative and absolute time formatting, compact counts with 千 and 万
 * suffixes, width conversion and string-resource lookup through the application context. The
 * methods do not share state. The span builders first format their number with formatTicketCount
 * or formatWordCount and then resize the trailing unit characters.
 */
package utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.StringRes;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.SharedPreUtils;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.zqc.opencc.android.lib.ConversionType;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {
    private static final String TAG                    = "StringUtils";
    /**
     * Preference key read by convertChinese, where stored values 0 to 10 each select a conversion.
     */
    public static final  String CONVERT_TYPE_KEY       = "shared_read_convert_type";
    private static final int    HOURS_PER_DAY          = 24;
    private static final int    MINUTES_PER_HOUR       = 60;
    /**
     * A whole-day difference below this, which means 0 or 1, is described as today or yesterday in
     * formatRelativeTime.
     */
    private static final int    MAX_YESTERDAY_DAYS     = 2;

    /***
     * 繁简转换，转换类型取自偏好设置 shared_read_convert_type，0 为不转换
     * @param content
     * @param context
     * @return
     */
    public static String convertChinese(String content, Context context) {
        // This type is also used for a stored value outside 0 to 10, since the switch has no
        // default case.
        ConversionType type = ConversionType.S2TWP;
        int converterType = SharedPreUtils.getInstance().getInt(CONVERT_TYPE_KEY, 0);
        // An empty string comes back as is without reaching the converter.
        if (content.length() == 0) {
            return "";
        }
        switch (converterType) {
            // 0 is also the value when the key was never saved, so by default content is returned
            // unchanged.
            case 0:
                return content;
            case 1:
                type = ConversionType.TW2SP;
                break;
            case 2:
                type = ConversionType.S2HK;
                break;
            case 3:
                type = ConversionType.S2T;
                break;
            case 4:
                type = ConversionType.S2TW;
                break;
            case 5:
                type = ConversionType.S2TWP;
                break;
            case 6:
                type = ConversionType.T2HK;
                break;
            case 7:
                type = ConversionType.T2S;
                break;
            case 8:
                type = ConversionType.T2TW;
                break;
            case 9:
                type = ConversionType.TW2S;
                break;
            case 10:
                type = ConversionType.HK2S;
                break;
        }
        return ChineseConverter.convert(content, type, context);
    }


    /**
     * 分割文字+图片
     *
     * @param targetStr
     *
     * @return
     */
    public static List<String> splitImageTags(String targetStr) {
        List<String> resultList = new ArrayList<>();
        // Matches a whole img tag with a double-quoted src, lazily, so each match ends at the
        // first > after the closing quote.
        Pattern regex = Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?>");
        Matcher regexMatcher = regex.matcher(targetStr);

        // startPos marks the end of the previous match, and text between matches is added before
        // each tag; for a<img src="x">b the list is "a", the tag and "b".
        int startPos = 0;
        while (regexMatcher.find()) {
            if (regexMatcher.start() > startPos) {
                String content = targetStr.substring(startPos, regexMatcher.start());
                resultList.add(content);
            }
            String content = targetStr.substring(regexMatcher.start(), regexMatcher.end());
            resultList.add(content);
            startPos = regexMatcher.end();
        }
        // Adds any text after the last tag; text with no tag gives a single element and an empty
        // string gives an empty list.
        if (startPos != targetStr.length()) {
            String content = targetStr.substring(startPos, targetStr.length());
            resultList.add(content);
        }
        return resultList;
    }


    /**
     * 时间戳转格式化时间
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        // SimpleDateFormat formats in the device's default time zone and locale.
        Date     d      = new Date(timestamp);
        DateFormat format = new SimpleDateFormat(pattern);
        return format.format(d);
    }

    /**
     * 转时间
     */
    public static String formatRelativeTime(String timestamp, String pattern) {

        SimpleDateFormat format       = new SimpleDateFormat(pattern);
        Calendar         curCalendar  = Calendar.getInstance();
        Date             previousTime = null;
        try {
            previousTime = format.parse(timestamp);
            // Read before setTime, because the calendar is reused below to hold the parsed time.
            long curMillis = curCalendar.getTimeInMillis();
            curCalendar.setTime(previousTime);
            long previousMillis = previousTime.getTime();
            // Seconds are absolute, so a future time is described like one equally far in the
            // past; each unit is truncated, e.g. 5400 seconds give 90 minutes and 1 hour.
            long diff           = Math.abs(curMillis - previousMillis) / 1000;
            long minutes        = diff / 60;
            long hours          = minutes / 60;
            long days           = hours / HOURS_PER_DAY;
            String result;
            // 小时为0(如只含日期)时只精确到天
            if (curCalendar.get(Calendar.HOUR_OF_DAY) == 0) {
                // Days count whole 24-hour spans back from now, not calendar days, so midnight
                // earlier today gives 0 and 今天.
                if (days == 0) {
                    result = "今天";
                } else if (days < MAX_YESTERDAY_DAYS) {
                    result = "昨天";
                } else {
                    result = new SimpleDateFormat("yyyy-MM-dd").format(previousTime);
                }

            } else
            {
                if (diff < 60) {
                    result = diff + "秒前";
                } else if (minutes < MINUTES_PER_HOUR) {
                    result = minutes + "分钟前";
                } else if (hours < HOURS_PER_DAY) {
                    result = hours + "小时前";
                } else if (days < MAX_YESTERDAY_DAYS) {
                    result = "昨天";
                } else {
                    result = new SimpleDateFormat("yyyy-MM-dd").format(previousTime);
                }
            }

            return result;

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }


    }
    public static String stripDecimal(String s){
        // Returned for null or empty input.
        String result = "0";
        if(!TextUtils.isEmpty(s)){
            if(s.contains(".")){
                // Truncates rather than rounds, e.g. 12.9 gives 12 and .5 gives an empty string.
                result = s.substring(0,s.indexOf("."));
            }else {
                result = s;
            }

        }
        return result;
    }
    public static SpannableString formatTicketSpan(String s) {
        SpannableString finalValue = new SpannableString(s);
        RelativeSizeSpan sizeSpan  = new RelativeSizeSpan(0.8f);
        StyleSpan        styleSpan = new StyleSpan(Typeface.BOLD);
        // Spans are placed by length from the end, so the unit is expected last: with 10推荐票 the
        // three-character unit shrinks to 80% and 10 is bolded; a string with none of the four
        // units gets no span.
        if (s.contains("推荐票") || s.contains("催更票")) {
            finalValue.setSpan(sizeSpan, s.length() - 3, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalValue.setSpan(styleSpan, 0, s.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (s.contains("月票") || s.contains("书币")) {
            finalValue.setSpan(sizeSpan, s.length() - 2, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalValue.setSpan(styleSpan, 0, s.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return finalValue;
    }
    public static String truncate(String s){
        // Keeps the first 10 characters and appends a space and three dots, so 12 characters
        // become 10 plus " ...".
        if(s.length()>10){
            return s.substring(0, 10) + " ...";
        }
        return s;
    }
    /**
     * 格式化为**.*万
     */
    public static String formatWan(int value) {

        // #.# keeps at most one decimal and drops a trailing zero: 15000 gives 1.5万, 20000 gives
        // 2万 and 12345 gives 1.2万 under DecimalFormat's default half-even rounding.
        DecimalFormat df = new DecimalFormat("#.#");

        if (value < 10000) { // 1w
            return value + "";
        } else if (value >= 10000) { // 1w
            return df.format(value / 10000.0) + "万";
        }
        return "0";
    }


    public static String formatTicketCount(int value) {

        DecimalFormat df = new DecimalFormat("#.#");

        // Values under 1000, including negatives, print as plain numbers; 1500 gives 1.5千, and
        // 9999 gives 10千 because 9.999 rounds up.
        if (value < 1000) {
            return value + "";
        } else if (value < 10000) { // 1w
            return df.format(value / 1000.0) + "千";
        } else if (value >= 10000) { // 1w
            return df.format(value / 10000.0) + "万";
        }
        return "0";
    }
    /**
     * 把数字变成带有万字还是千字的样式
     */
    public static SpannableString formatTicketSmallSpan(int value) {
        String            s        = formatTicketCount(value);
        SpannableString   finalStr = new SpannableString(s);
        RelativeSizeSpan  sizeSpan = new RelativeSizeSpan(0.7f);

        // Only the single trailing unit character is shrunk to 70%, and plain numbers under 1000
        // get no span.
        if (s.contains("千") || s.contains("万")) {

            finalStr.setSpan(sizeSpan, s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return finalStr;

    }
    public static String formatWordCount(int value) {
        DecimalFormat df = new DecimalFormat("#.#");

        // Every result ends in 字 or 万字, e.g. 800 gives 800字 and 25000 gives 2.5万字.
        if (value < 10000) { // 1w
            return value + "字";
        } else if (value >= 10000) { // 1w
            return df.format(value / 10000.0) + "万字";
        }
        return "0";
    }
    public static SpannableString formatWordCountSpan(int value) {
        String            s        = formatWordCount(value);
        SpannableString   finalStr = new SpannableString(s);
        RelativeSizeSpan  sizeSpan = new RelativeSizeSpan(0.7f);

        // Shrinks the last two characters to 70%, which for 2.5万字 is the 万字 unit.
        finalStr.setSpan(sizeSpan, s.length() - 2, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return finalStr;

    }
    /**
     * 格式化文字(1000以上加单位千，10000以上加单位万)
     */
    public static String formatCount(int value) {

        // Same thresholds and rounding as formatTicketCount.
        DecimalFormat df = new DecimalFormat("#.#");

        if (value < 1000) {
            return value + "";
        } else if (value < 10000) { // 1w
            return df.format(value / 1000.0) + "千";
        } else if (value >= 10000) { // 1w
            return df.format(value / 10000.0) + "万";
        }
        return "0";
    }


    /**
     * 全角 转 半角
     *
     * @param input
     * 要转换的字符串
     *
     * @return String
     */

    public static String toHalfWidth(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {// 全角空格
                c[i] = ((char) 32);
                continue;
            }
            // Full-width forms from U+FF01 to U+FF5E sit exactly 65248 above ASCII 33 to 126, so
            // subtracting maps full-width Ａ (65313) to A (65).
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = ((char) (c[i] - 65248));
            }
        }
        return new String(c);
    }

    /**
     * 去除html标签
     */
    public static String stripHtml(String htmlStr) {

        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        String regEx_html = "<[^>]+>";

        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        // Script and style blocks are removed with their contents before the generic tag pass,
        // which would otherwise leave their code behind as text.
        htmlStr = m_script.replaceAll("");

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");

        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        // Tags are removed without inserting a space, so words on either side of a tag end up
        // joined.
        htmlStr = m_html.replaceAll("");

        return htmlStr.trim();
    }


    public static String extractImageSrc(String content) {
        String src     = null;
        String doPatn = "<(img|IMG)(.*?)(/>|></img>|>)";
        Pattern p;
        Matcher m;
        p = Pattern.compile(doPatn);
        m = p.matcher(content);
        boolean isfind = m.find();
        if (isfind) {
            // Each img tag overwrites src, so the path from the last tag with a quoted src
            // attribute is returned, or null when there is none.
            while (isfind) {
                String tempstr = m.group(2);
                //用属性src提取标签中的图片路径
                String pat1     = "(src|SRC)=(\"|')(.*?)(\"|')";
                Pattern patsrc  = Pattern.compile(pat1);
                Matcher matcher = patsrc.matcher(tempstr);
                if (matcher.find()) {
                    src = matcher.group(3);
                }

                isfind = m.find();
            }

        }
        return src;
    }

    /**
     * 根据res id直接获取字符串常量
     */

    public static String getString2(@StringRes int stringResId) {
        return BaseApplicationHolder.getContext().getResources().getString(stringResId);
    }

    /**
     * 根据res id获取带格式参数的字符串
     */

    public static String getFormattedString(@StringRes int stringResId, Object... formatArgs) {
        // The format arguments are filled in as String.format would with the resource as the
        // format string.
        return BaseApplicationHolder.getContext().getResources().getString(stringResId,
                formatArgs);
    }

    /**
     * 半角转换为全角(仅段首缩进全角 " "-->"　")
     *
     * @param input
     * 半角字符串
     *
     * @return 全角字符串
     */
    public static String toFullWidthIndent(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Only positions 0 and 1 are converted, which covers a two-space paragraph indent;
            // spaces elsewhere stay half-width.
            if (c[i] == ' ' && (i == 0 || i == 1)) {
                c[i] = ((char) 12288);
            }
        }
        return new String(c);
    }

    /**
     * 字符串首字母大写
     */
    public static String capitalize(String str) {
        // Needs at least one character, since substring(0, 1) throws on an empty string.
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
    public static String removeWhitespace(String src) {

        if (!TextUtils.isEmpty(src)) {
            // The \\s* pass removes every remaining whitespace character, including those inside
            // the text, so "a b" becomes "ab"; null or empty input gives an empty string.
            return src.trim().replaceAll("\r|\n", "").replaceAll("\\s*", "");
        }

        return "";
    }
    public String maskPhone(String username) {
        // Only an 11-character input is masked, keeping the first three and last four characters
        // with four asterisks between; any other length gives an empty string.
        if (username.length() == 11) {
            return username.substring(0, 3) + "****" + username.substring(7, 11);
        }
        return "";
    }
}
