// Stand-in for android-opencc (not served by Maven Central here): converts through opencc4j,
// the OpenCC dictionaries served on Maven Central.
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

public class ChineseConverter {

    public static String convert(String text, ConversionType type, Context context) {
        switch (type) {
            case S2TW:
            // S2TWP gets no Taiwan phrase substitution here, unlike OpenCC's s2twp.
            case S2TWP:
            case T2TW:
                return ZhTwConverterUtil.toTraditional(text);
            case TW2S:
            case TW2SP:
                return ZhTwConverterUtil.toSimple(text);
            case S2T:
            case S2HK:
            case T2HK:
                return ZhConverterUtil.toTraditional(text);
            default:
                return ZhConverterUtil.toSimple(text);
        }
    }
}
