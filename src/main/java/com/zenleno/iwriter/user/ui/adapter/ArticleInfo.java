/*
 * Mutable bean holding one article's id, image URL, title, description, content, date and a
 * numeric type, read and written only through plain getters and setters that do no checks.
 */
package com.zenleno.iwriter.user.ui.adapter;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance pass whole through Java serialization, for example as
 * an Intent extra; every field is a primitive or a String, so no other type has to be
 * serializable.
 */
public class ArticleInfo implements Serializable {
    private int id;
    private String imgUrl;
    private String title;
    private String desc;
    private String content;
    private String date;
    private int type;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
