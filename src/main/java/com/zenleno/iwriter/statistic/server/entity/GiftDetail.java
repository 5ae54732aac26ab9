/*
 * Holds one props-sale record with its novel, buyer and sale figures as plain fields behind
 * getters and setters. The only logic is in getSell_gold2, which reads sell_gold2 and falls back
 * to gold2 when that is empty.
 */
package com.zenleno.iwriter.statistic.server.entity;

import android.text.TextUtils;

/**
 * @Description: 道具
 */


public class GiftDetail {
    private String created_at;
    private String novel_name;
    private String props_name;
    private String sell_gold2;
    /**
     * Has no getter or setter of its own and is read only as the fallback inside getSell_gold2.
     */
    private String gold2;
    private int sell_number;
    private int sell_time;
    private int user_id;
    private String user_nickname;

    public String getCreated_at() {
        return created_at;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getProps_name() {
        return props_name;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: sell_gold2 null with gold2 "12" gives "12", and
     * sell_gold2 "3" gives "3" whatever gold2 holds; if both are empty the result is gold2, which
     * may be null.
     */
    public String getSell_gold2() {
        if (TextUtils.isEmpty(sell_gold2)) {
            return gold2;
        }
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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
