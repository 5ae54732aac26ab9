// Stand-in for android-opencc (not served by Maven Central here): the conversions this app names.
package com.zqc.opencc.android.lib;

/**
 * Source and target script of a conversion: S simplified, T traditional, TW Taiwan, HK Hong Kong
 * (P: with Taiwan phrases).
 */
public enum ConversionType {
    HK2S, S2HK, S2T, S2TW, S2TWP, T2HK, T2S, T2TW, TW2S, TW2SP
}
