/*
 * One day of the writing calendar, read through getters only: no constructor or setter sets date
 * or is_update, so they stay null and false unless filled reflectively.
 */
package com.zenleno.iwriter.user.server.entity;

/**
 * 码字日历的一天：日期（如 2024-03-07）与当天是否有更新
 */
public class Update {
    private String date;
    private boolean is_update;

    public String getDate() {
        return date;
    }

    public boolean isIs_update() {
        return is_update;
    }
}
