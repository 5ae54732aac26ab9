/*
 * Holds the tags as one mutable String, stored and returned with no parsing or checks.
 */
package com.zenleno.iwriter.novel.event;

/**
 * 更新作品标签
 */
public class TagsEvent {
    private String tags;
    public TagsEvent(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
