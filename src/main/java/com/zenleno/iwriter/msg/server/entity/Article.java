/*
 * Holds one liked article inside a like group, with its like total and its notice count.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * 点赞分组中的文章
 */
public class Article {

    private int article_id;
    private String title;
    private int like_count;
    /**
     * notice_num is read as sent and is separate from like_count.
     */
    private int notice_num;

    public int getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getNotice_num() {
        return notice_num;
    }
}
