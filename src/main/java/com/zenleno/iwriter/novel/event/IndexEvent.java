/*
 * Wraps a single mutable int index with no range check, so negative values pass through.
 */
package com.zenleno.iwriter.novel.event;

public class IndexEvent {
    private int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
