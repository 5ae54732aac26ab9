/*
 * Plain record of a text amount log_gold2, an int log_time, a novel name and a user's id and
 * nickname. It matches MsgHome.RewardmsgBean on three fields, adds user_id and user_nickname, has
 * no msg_count, and unlike that bean offers a setter for every field.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * des:打赏
 */
public class MsgReward {
    private String log_gold2;
    private int log_time;
    private String novel_name;
    private int user_id;
    private String user_nickname;

    public String getLog_gold2() {
        return log_gold2;
    }

    public int getLog_time() {
        return log_time;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setLog_gold2(String log_gold2) {
        this.log_gold2 = log_gold2;
    }

    public void setLog_time(int log_time) {
        this.log_time = log_time;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
