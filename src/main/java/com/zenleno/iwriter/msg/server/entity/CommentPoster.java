/*
 * Holds one novel's comment summary: eight values with getters and setters, stored as given with
 * no checks or derived fields.
 */
package com.zenleno.iwriter.msg.server.entity;

public class CommentPoster {
    /**
     * comment_num and noread_comment_num are separate ints; setting one does not adjust the other,
     * and nothing keeps the unread count within the total.
     */
    private int comment_num;
    /**
     * comment_set and comment_set_time are plain ints whose values this class never interprets.
     */
    private int comment_set;
    private int comment_set_time;
    private int noread_comment_num;
    private String novel_author;
    private String novel_cover;
    /**
     * novel_id is an int here but a String in ChapterCommentInfo, so joins between the two need a
     * conversion.
     */
    private int novel_id;
    private String novel_name;

    public int getComment_num() {
        return comment_num;
    }

    public int getComment_set() {
        return comment_set;
    }

    public int getComment_set_time() {
        return comment_set_time;
    }

    public int getNoread_comment_num() {
        return noread_comment_num;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setComment_set(int comment_set) {
        this.comment_set = comment_set;
    }

    public void setComment_set_time(int comment_set_time) {
        this.comment_set_time = comment_set_time;
    }

    public void setNoread_comment_num(int noread_comment_num) {
        this.noread_comment_num = noread_comment_num;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }
}
