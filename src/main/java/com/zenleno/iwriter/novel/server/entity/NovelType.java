/*
 * Carries a category's id, name and level; the level is the only field with a setter, and the
 * others are read-only.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 作品分类
 */
public class NovelType {

    /**
     * 0 for a first-level category, 1 for a second-level one.
     */
    private int type;
    private int id;
    private String type_name;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
