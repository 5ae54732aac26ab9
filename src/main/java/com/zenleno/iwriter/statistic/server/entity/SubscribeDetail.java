/*
 * Holds one chapter's subscription row: chapter id, name, number, two times and the subscription
 * count, as plain getters and setters with no logic.
 */
package com.zenleno.iwriter.statistic.server.entity;

public class SubscribeDetail {
    //章节id
    private int chapter_id;
    //章节名
    private String chapter_name;
    //章节号
    private int chapter_number;
    //上架时间
    private int chapter_time;
    //更新时间
    private int chapter_uptime;
//订阅数
    private int count;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_number() {
        return chapter_number;
    }

    /**
     * Both times are plain ints with no unit or conversion applied here, so the caller decides how
     * to read and format them.
     */
    public int getChapter_time() {
        return chapter_time;
    }

    public int getChapter_uptime() {
        return chapter_uptime;
    }

    public int getCount() {
        return count;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_number(int chapter_number) {
        this.chapter_number = chapter_number;
    }

    public void setChapter_time(int chapter_time) {
        this.chapter_time = chapter_time;
    }

    public void setChapter_uptime(int chapter_uptime) {
        this.chapter_uptime = chapter_uptime;
    }

    /**
     * Accepts any int; count is 0 when never set.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
