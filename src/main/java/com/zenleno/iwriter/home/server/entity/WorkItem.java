/*
 * Holds a Column reference and a Novel reference side by side, with no check that either is set.
 * Either getter can therefore return null.
 */
package com.zenleno.iwriter.home.server.entity;

import com.zenleno.iwriter.novel.server.entity.Novel;

/**
 * Entry of v1/worksList.
 */
public class WorkItem {

    private Column column;
    private Novel novel;

    public Column getColumn() {
        return column;
    }

    public Novel getNovel() {
        return novel;
    }

    public void setColumn(Column column) {
        this.column = column;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }
}
