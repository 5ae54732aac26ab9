/*
 * Holds one mutable description string; the constructor and setter store it as given, with no
 * checks.
 */
package com.zenleno.iwriter.novel.event;

/**
 * 更新作品简介
 */
public class DescEvent {
    /**内容*/
    private String description;
    public DescEvent(String desc) {
        this.description = desc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }
}
