/*
 * Holds one urge record for a novel: who urged, when and how much, with getters and setters.
 * getUrge_number merges two count fields, preferring urge_number and using number when urge_number
 * is zero.
 */
package com.zenleno.iwriter.statistic.server.entity;

/**
 * @Description: 催更
 */

public class HurryDetail{
    private String created_at;
    private String novel_name;
    private String urge_gold2;
    /**
     * Read only through getUrge_number; no accessor sets it directly.
     */
    private int number;
    private int urge_number;
    private int urge_time;
    private int user_id;
    private String user_nickname;

    public String getCreated_at() {
        return created_at;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getUrge_gold2() {
        return urge_gold2;
    }

    /**
     * Zero counts as unset here: urge_number 0 with number 4 returns 4, urge_number 2 returns 2,
     * and both zero returns 0, so a zero urge_number always defers to number.
     */
    public int getUrge_number() {
        if(urge_number==0){
            return number;
        } else {
            return urge_number;
        }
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setUrge_gold2(String urge_gold2) {
        this.urge_gold2 = urge_gold2;
    }

    /**
     * Setting 0 here makes getUrge_number report number instead.
     */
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
