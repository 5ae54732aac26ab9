package com.zenleno.iwriter.msg.server.entity;

import java.util.List;

/**
 * 角色评论
 */
public class CommentNew {

    private User user;
    private Role role;
    private String content;
    private int create_time;
    private int reply_count;
    private int like_count;
    private boolean is_like;
    private boolean istop;
    private boolean isbest;
    private List<String> img;

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public List<String> getImg() {
        return img;
    }

    public boolean getIsbest() {
        return isbest;
    }

    public boolean getIstop() {
        return istop;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public Role getRole() {
        return role;
    }

    public User getUser() {
        return user;
    }

    public boolean is_like() {
        return is_like;
    }

    /**
     * 评论用户
     */
    public static class User {

        private String user_nickname;
        private String user_head;
        private int fans_level;
        private String fans_level_name;

        public int getFans_level() {
            return fans_level;
        }

        public String getFans_level_name() {
            return fans_level_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }

    /**
     * 评论所属角色
     */
    public static class Role {

        private String title;
        private String info;

        public String getInfo() {
            return info;
        }

        public String getTitle() {
            return title;
        }
    }
}
