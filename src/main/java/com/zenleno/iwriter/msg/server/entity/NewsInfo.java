/*
 * Holds one news article's detail: title, time added and content.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * des:资讯详情
 */
public class NewsInfo {
    private String article_name;
    /**
     * The time added is kept as the int the server sends.
     */
    private int article_addtime;
    private String article_content;

    public String getArticle_name() {
        return article_name;
    }

    public int getArticle_addtime() {
        return article_addtime;
    }

    public String getArticle_content() {
        return article_content;
    }
}
