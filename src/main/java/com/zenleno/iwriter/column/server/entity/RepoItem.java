/*
 * Read-only image library entry; nothing here assigns id or file_path, so they stay 0 and null
 * unless filled in by reflection.
 */
package com.zenleno.iwriter.column.server.entity;

/**
 * 图片库条目
 */
public class RepoItem {

    private int id;
    private String file_path;

    /** The attachment's id, which delUserAttachments takes (attachment_ids). */
    public int getId() {
        return id;
    }

    public String getFile_path() {
        return file_path;
    }
}
