/*
 * Carries one novel's sell-application data as Gson decodes it from the JSON keys named in each
 * SerializedName annotation, and exposes it only through getters because the class has no setters.
 */
package com.zenleno.iwriter.novel.server.entity;

import com.google.gson.annotations.SerializedName;

public class NovelSellApplyInfo {
    // 小说id
    @SerializedName("novel_id")
    private int novel_id;
    // 小说名字
    @SerializedName("novel_name")
    private String novel_name;
    // 小说字数
    @SerializedName("novel_wordnumber")
    private int novel_wordnumber;
    /**
     * Gson fills this from the is_wordnumber key, and it stays false when that key is missing.
     */
    @SerializedName("is_wordnumber")
    private boolean is_wordnumber;
    // 是否需要保底字数
    @SerializedName("is_daily_words")
    private boolean is_daily_words;
    // 是否到达审核周期
    @SerializedName("is_interval")
    private boolean is_interval;
    // 申请次数
    @SerializedName("apply_times")
    private int apply_times;

    /**
     * Returns 0 when the JSON had no apply_times key.
     */
    public int getApplyTimes() {
        return apply_times;
    }

    public int getNovelId() {
        return novel_id;
    }

    /**
     * Can return null when the JSON had no novel_name key.
     */
    public String getNovelName() {
        return novel_name;
    }

    public int getNovelWordnumber() {
        return novel_wordnumber;
    }

    public boolean isDailyWords() {
        return is_daily_words;
    }

    public boolean isInterval() {
        return is_interval;
    }

    public boolean isWordnumber() {
        return is_wordnumber;
    }
}
