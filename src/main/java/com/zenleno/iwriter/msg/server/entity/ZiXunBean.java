/*
 * Holds one news message row: its type name, article title and time added.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * 资讯消息
 */
public class ZiXunBean {
    private String type_name;
    private String article_name;
    private int article_addtime;

    public String getType_name() {
        return type_name;
    }

    public String getArticle_name() {
        return article_name;
    }

    public int getArticle_addtime() {
        return article_addtime;
    }
}
