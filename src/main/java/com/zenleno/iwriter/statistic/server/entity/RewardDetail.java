/*
 * Holds one reward record: novel, giver, time and amount. The amount may sit in log_gold2 or
 * gold2, and getLog_gold2 returns whichever is filled.
 */
package com.zenleno.iwriter.statistic.server.entity;

import android.text.TextUtils;

/**
 * @Description: 打赏
 */

public class RewardDetail {
    private String created_at;
    private String novel_name;
    private String log_gold2;
    /**
     * Has no accessor of its own; read only as the fallback in getLog_gold2.
     */
    private String gold2;
    private int log_time;
    private int user_id;
    private String user_nickname;

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Empty or null log_gold2 yields gold2: log_gold2 "" with gold2 "50" gives "50", while
     * log_gold2 "8" gives "8".
     */
    public String getLog_gold2() {
        if (TextUtils.isEmpty(log_gold2)) {
            return gold2;
        }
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Leaves gold2 alone, so setting log_gold2 to null or "" makes the getter return gold2 again.
     */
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
