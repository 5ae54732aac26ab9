/*
 * Read-only id and name; nothing here assigns them, so they stay 0 and null unless filled in by
 * reflection.
 */
package com.zenleno.iwriter.column.server.entity;

/**
 * 专栏文章同步版块
 */
public class ColumnArticleSectionBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
