/*
 * Holds per-chapter values (two counts, two names and two ids) with getters and setters that store
 * arguments as given.
 */
package com.zenleno.iwriter.msg.server.entity;

public class ChapterCommentInfo {

    private int chapter_id;
    private String chapter_name;
    private int comment_num;
    /**
     * noread_comment_num and comment_num are set independently; nothing here keeps the first at or
     * below the second.
     */
    private int noread_comment_num;
    /**
     * novel_id is a String here, whereas ChapterComment and CommentPoster hold it as an int, so
     * matching records across these classes needs a conversion.
     */
    private String novel_id;
    private String volume_name;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getNoread_comment_num() {
        return noread_comment_num;
    }

    public String getNovel_id() {
        return novel_id;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setNoread_comment_num(int noread_comment_num) {
        this.noread_comment_num = noread_comment_num;
    }

    public void setNovel_id(String novel_id) {
        this.novel_id = novel_id;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }
}
