/*
 * Holds one feedback record of six values, each read and replaced through its own getter and
 * setter.
 */
package com.zenleno.iwriter.msg.server.entity;

public class Feedback {
    /**
     * create_time is stored as a bare int with no conversion or range check.
     */
    private int create_time;
    private int id;
    /**
     * is_answer and is_read stay raw ints; unlike the comment classes, there are no boolean
     * helpers, so callers decide which values count as set.
     */
    private int is_answer;
    private int is_read;
    private String remark;
    private String status_name;

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
