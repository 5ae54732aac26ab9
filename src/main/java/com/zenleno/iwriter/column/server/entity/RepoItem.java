package com.zenleno.iwriter.column.server.entity;

/**
 * 图片库条目
 */
public class RepoItem {

    private String file_path;

    public String getFile_path() {
        return file_path;
    }
}
