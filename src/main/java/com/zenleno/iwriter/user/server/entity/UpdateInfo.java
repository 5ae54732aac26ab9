/*
 * One work's update on a given day, with word counts held as strings. The only constructor sets
 * chapter_name alone and leaves novel_name, total_word and pay_word null, which is the shape of
 * the single explanatory row for a day without updates.
 */
package com.zenleno.iwriter.user.server.entity;

/**
 * 一天里一部作品的更新：总字数与其中的VIP字数；无更新时只有一行说明
 */
public class UpdateInfo {
    private String novel_name;
    private String chapter_name;
    private String total_word;
    private String pay_word;

    public UpdateInfo(String chapterName) {
        this.chapter_name = chapterName;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getTotal_word() {
        return total_word;
    }

    public String getPay_word() {
        return pay_word;
    }
}
