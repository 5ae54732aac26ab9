/*
 * Groups liked roles under the novel they belong to, one entry per novel.
 */
package com.zenleno.iwriter.msg.server.entity;

import java.util.List;

/**
 * 角色点赞目录（按作品分组）
 */
public class ExpandLikeRoleMessage {

    private String novel_name;
    private List<ExpandRole> role_list;

    public String getNovel_name() {
        return novel_name;
    }

    public List<ExpandRole> getRole_list() {
        return role_list;
    }
}
