/*
 * Holds one contract record's int id, three related ids, an int ctime and a description, with a
 * plain getter and setter per field.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 合同详情
 */
public class SignInfo {

    private int id;
    /**
     * These ids are Strings here. NovelInfo holds novel_id and author_id as int, and SignInvoice
     * holds novel_id as int, so matching records across these classes needs a conversion.
     */
    private String novel_id;
    private String author_id;
    private String user_id;
    private int ctime;
    private String desc;

    public String getAuthor_id() {
        return author_id;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getNovel_id() {
        return novel_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNovel_id(String novel_id) {
        this.novel_id = novel_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
