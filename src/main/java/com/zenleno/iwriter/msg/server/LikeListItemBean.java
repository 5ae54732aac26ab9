/*
 * Holds one row of the article-like list as the server sends it: who liked, which article, and
 * when.
 */
package com.zenleno.iwriter.msg.server;

/**
 * 文章点赞列表项
 */
public class LikeListItemBean {

    /**
     * Only the liker's avatar and nickname are parsed from the user object.
     */
    private UserBean user;
    /**
     * 文章被删除时为 null
     */
    private ArticleBean article;
    /**
     * create_time is kept as the int the server sends, and no conversion is done here.
     */
    private int create_time;

    public ArticleBean getArticle() {
        return article;
    }

    public int getCreate_time() {
        return create_time;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * 点赞用户
     */
    public static class UserBean {

        private String user_head;
        private String user_nickname;

        public String getUser_head() {
            return user_head;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }

    /**
     * 被点赞的文章
     */
    public static class ArticleBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
