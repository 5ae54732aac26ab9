/*
 * Holds one record of six values, each reachable only through a plain getter and a setter that
 * stores its argument unchanged.
 */
package com.zenleno.iwriter.msg.server.entity;

public class BlockInfo {
    /**
     * addtime is a bare int; nothing here converts it to a date or checks its range.
     */
    private int addtime;
    private int fans_exp;
    private int id;
    /**
     * user_head and user_nickname may be null, since no constructor or setter fills or checks
     * them.
     */
    private String user_head;
    private int user_id;
    private String user_nickname;

    public int getAddtime() {
        return addtime;
    }

    public int getFans_exp() {
        return fans_exp;
    }

    public int getId() {
        return id;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public void setFans_exp(int fans_exp) {
        this.fans_exp = fans_exp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
