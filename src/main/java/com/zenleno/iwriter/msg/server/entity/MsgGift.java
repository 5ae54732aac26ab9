/*
 * Holds one gift record of seven values (four Strings and three ints) with getters and setters
 * that store their argument unchanged.
 */
package com.zenleno.iwriter.msg.server.entity;

public class MsgGift {
    private String novel_name;
    private String props_name;
    /**
     * sell_gold2 is kept as a String, not a number, so any arithmetic on it needs parsing by the
     * caller; sell_number, by contrast, is an int.
     */
    private String sell_gold2;
    private int sell_number;
    /**
     * sell_time is a bare int with no conversion or range check.
     */
    private int sell_time;
    /**
     * user_id and user_nickname are set separately; nothing ties the nickname to the id.
     */
    private int user_id;
    private String user_nickname;

    public String getNovel_name() {
        return novel_name;
    }

    public String getProps_name() {
        return props_name;
    }

    public String getSell_gold2() {
        return sell_gold2;
    }

    public int getSell_number() {
        return sell_number;
    }

    public int getSell_time() {
        return sell_time;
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

    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    public void setSell_gold2(String sell_gold2) {
        this.sell_gold2 = sell_gold2;
    }

    public void setSell_number(int sell_number) {
        this.sell_number = sell_number;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
