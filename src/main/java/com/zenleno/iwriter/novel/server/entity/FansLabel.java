/*
 * Holds one fan title string, read through its only getter.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 粉丝称号
 */
public class FansLabel {
    /** 称号 */
    private String title;

    public String getTitle() {
        return title;
    }

}
