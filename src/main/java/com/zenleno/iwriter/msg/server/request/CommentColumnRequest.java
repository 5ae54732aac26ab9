/*
 * Carries six values for a comment on a column: article, column and reply-post ids, the text, an
 * image string and an id of its own. Values come in either through the setters or through the
 * nested builder. The builder's with-methods store each value and return the builder, so calls can
 * be chained before build copies everything into a new instance. Neither path checks anything, so
 * any combination of values, including nulls and zeros, passes through unchanged.
 */
package com.zenleno.iwriter.msg.server.request;

public class CommentColumnRequest {
    /**
     * Int fields left unset by both the setters and the builder stay 0, so 0 is what a caller
     * reads for an id nobody supplied.
     */
    private int article_id;
    private int column_id;
    private String content;
    private int id;
    private String img;
    private int reply_post_id;

    public int getArticle_id() {
        return article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    /**
     * Keeps its own copy of every field, so changing the builder after build does not reach a
     * request already built, and each build call yields a fresh instance.
     */
    public static final class CommentColumnRequestBuilder {
        private int article_id;
        private int column_id;
        private String content;
        private int id;
        private String img;
        private int reply_post_id;

        public static CommentColumnRequestBuilder aCommentColumnRequest() {
            return new CommentColumnRequestBuilder();
        }

        /**
         * Assigns the private fields directly rather than through the setters; a field never given
         * a with-call comes out as 0 or null.
         */
        public CommentColumnRequest build() {
            CommentColumnRequest commentColumnRequest = new CommentColumnRequest();
            commentColumnRequest.column_id = column_id;
            commentColumnRequest.reply_post_id = reply_post_id;
            commentColumnRequest.article_id = article_id;
            commentColumnRequest.content = content;
            commentColumnRequest.img = img;
            commentColumnRequest.id = id;
            return commentColumnRequest;
        }

        public CommentColumnRequestBuilder withArticle_id(int article_id) {
            this.article_id = article_id;
            return this;
        }

        public CommentColumnRequestBuilder withColumn_id(int column_id) {
            this.column_id = column_id;
            return this;
        }

        public CommentColumnRequestBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public CommentColumnRequestBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public CommentColumnRequestBuilder withImg(String img) {
            this.img = img;
            return this;
        }

        public CommentColumnRequestBuilder withReply_post_id(int reply_post_id) {
            this.reply_post_id = reply_post_id;
            return this;
        }
    }
}
