/*
 * Carries one chapter's int and String fields alongside a volume name and the text content, each
 * with a plain getter and setter. No value is validated or derived. The ints stay 0 and the
 * Strings stay null until their setters run. Nothing here ties chapter_vid to volume_name or
 * chapter_nid to any other object, so whoever fills the object must keep them consistent.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 发文
 */

public class ReleaseNovel {

    private String volume_name;
    private int chapter_cid;
    private String chapter_name;
    private int chapter_number;
    private int chapter_time;
    private int chapter_vid;
    private int chapter_id;
    /**
     * Typed as Object, so the setter accepts any value and whoever reads it back must check and
     * cast the type.
     */
    private Object author_word;
    /**
     * The whole chapter body as one String, stored and returned unchanged.
     */
    private String content;
    private int chapter_nid;
    private int chapter_order;
    /**
     * An int rather than a boolean, and the class places no limit on its values.
     */
    private int chapter_ispay;

    public Object getAuthor_word() {
        return author_word;
    }

    public int getChapter_cid() {
        return chapter_cid;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_nid() {
        return chapter_nid;
    }

    public int getChapter_number() {
        return chapter_number;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getChapter_time() {
        return chapter_time;
    }

    public int getChapter_vid() {
        return chapter_vid;
    }

    public String getContent() {
        return content;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public void setAuthor_word(Object author_word) {
        this.author_word = author_word;
    }

    public void setChapter_cid(int chapter_cid) {
        this.chapter_cid = chapter_cid;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_nid(int chapter_nid) {
        this.chapter_nid = chapter_nid;
    }

    public void setChapter_number(int chapter_number) {
        this.chapter_number = chapter_number;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setChapter_time(int chapter_time) {
        this.chapter_time = chapter_time;
    }

    public void setChapter_vid(int chapter_vid) {
        this.chapter_vid = chapter_vid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }
}
