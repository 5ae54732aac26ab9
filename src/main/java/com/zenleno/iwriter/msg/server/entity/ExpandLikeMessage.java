/*
 * Holds one like group: its name, a stated article count and the list of liked Article entries.
 * ExpandLikeArticleMessage reuses the shape without changes.
 */
package com.zenleno.iwriter.msg.server.entity;

import java.util.List;

/**
 * 点赞分组: a group's name and its liked articles.
 */
public class ExpandLikeMessage {

    private String group_name;
    /**
     * article_count is taken as sent and is not counted from the article list.
     */
    private int article_count;
    private List<Article> article;

    public String getGroup_name() {
        return group_name;
    }

    public int getArticle_count() {
        return article_count;
    }

    public List<Article> getArticle() {
        return article;
    }
}
