/*
 * Holds one liked role in the role-like directory. Because it implements
 * BaseExpandLikeAdapter.ChildItem, it can be shown as a child row under its novel's group.
 */
package com.zenleno.iwriter.msg.server.entity;

import com.zenleno.iwriter.msg.ui.adapter.BaseExpandLikeAdapter;

/**
 * 角色点赞目录中的角色
 */
public class ExpandRole implements BaseExpandLikeAdapter.ChildItem {

    private int role_id;
    private String title;
    private String attribute;
    private String avatar;
    private int like_count;
    /**
     * notice_num is read as sent and is independent of like_count.
     */
    private int notice_num;

    public int getRole_id() {
        return role_id;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public String getTitle() {
        return title;
    }
}
