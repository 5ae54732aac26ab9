/*
 * Plain record with text novel_name and user_nickname and int log_month and log_time. It shares
 * three fields with MsgHome.MonthmsgBean but has user_nickname instead of msg_count, so values
 * must be copied between them field by field.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * des:月票
 */
public class MsgMonth {

    private String novel_name;
    private int log_month;
    private int log_time;
    private String user_nickname;

    public String getNovel_name() {
        return novel_name;
    }

    public int getLog_month() {
        return log_month;
    }

    public int getLog_time() {
        return log_time;
    }

    public String getUser_nickname() {
        return user_nickname;
    }


    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setLog_month(int log_month) {
        this.log_month = log_month;
    }

    public void setLog_time(int log_time) {
        this.log_time = log_time;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
