/*
 * Holds a title, attribute, avatar, info text and sort number for one entry, each exposed only
 * through a getter, with no setters.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 作品人设、世界观
 */
public class NovelRole {

    private String title;
    private String attribute;
    private String avatar;
    private String info;
    private int sort;

    public String getAttribute() {
        return attribute;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInfo() {
        return info;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }
}
