/*
 * Holds one row of the role-like list: the liker, the novel, the liked role and the time of the
 * like. Each part is a small nested bean with only the fields the row needs.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * 角色点赞列表项
 */
public class LikeRoleListItemBean {

    /**
     * Each nested object is parsed as sent, and the getters return it without a null check.
     */
    private UserBean user;
    private NovelBean novel;
    private RoleBean role;
    /**
     * The like time is kept as the server's int value.
     */
    private int create_time;

    public int getCreate_time() {
        return create_time;
    }

    public NovelBean getNovel() {
        return novel;
    }

    public RoleBean getRole() {
        return role;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * 点赞用户
     */
    public static class UserBean {

        private String user_head;
        private String user_nickname;

        public String getUser_head() {
            return user_head;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }

    /**
     * 角色所属作品
     */
    public static class NovelBean {

        private String novel_name;

        public String getNovel_name() {
            return novel_name;
        }
    }

    /**
     * 被点赞的角色
     */
    public static class RoleBean {

        private String title;
        private String attribute;

        public String getAttribute() {
            return attribute;
        }

        public String getTitle() {
            return title;
        }
    }
}
