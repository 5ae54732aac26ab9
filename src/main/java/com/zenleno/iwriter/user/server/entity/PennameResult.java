/*
 * Carries the author_id returned after a pen name is set; no setter exists, so it stays 0 unless
 * filled reflectively.
 */
package com.zenleno.iwriter.user.server.entity;

/**
 * 设置笔名的结果
 */
public class PennameResult {
    private int author_id;

    public int getAuthor_id() {
        return author_id;
    }
}
