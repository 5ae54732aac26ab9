/*
 * Plain record holding the six fields of MsgHome.UrgemsgBean without its msg_count, set and read
 * only through getters and setters. No SerializedName is used, so if Gson reads it, each field
 * name is the JSON key. urge_gold2 is text, while urge_number, urge_time and user_id are ints that
 * read as 0 when absent.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * des:催更
 */
public class MsgHurry {

    private String novel_name;
    private String urge_gold2;
    private int urge_number;
    private int urge_time;
    private int user_id;
    private String user_nickname;

    public String getNovel_name() {
        return novel_name;
    }

    public String getUrge_gold2() {
        return urge_gold2;
    }

    public int getUrge_number() {
        return urge_number;
    }

    public int getUrge_time() {
        return urge_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setUrge_gold2(String urge_gold2) {
        this.urge_gold2 = urge_gold2;
    }

    public void setUrge_number(int urge_number) {
        this.urge_number = urge_number;
    }

    public void setUrge_time(int urge_time) {
        this.urge_time = urge_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
