/*
 * Holds one notice's detail: title, body and creation time.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * des:公告详情
 */
public class NoticeInfo {
    private String news_title;
    private String news_info;
    private int create_time;

    public String getNews_title() {
        return news_title;
    }

    public String getNews_info() {
        return news_info;
    }

    public int getCreate_time() {
        return create_time;
    }
}
