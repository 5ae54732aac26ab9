/*
 * Holds one feedback record as returned inside ServerResult by HomeApi's submitFeedback call. It
 * has only plain getters and setters and no logic. The record carries author_id, create_time and
 * id, while the request's device, version and source are not kept. No constructor is declared, so
 * a new instance starts with zero ints and a null remark.
 */
package com.zenleno.iwriter.home.server.entity;

public class Suggestion {

    private int user_id;
    private int author_id;
    private String remark;
    private int status;
    private int create_time;
    private int id;

    public int getAuthor_id() {
        return author_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
