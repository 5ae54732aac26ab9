/*
 * Holds one feedback entry with its answer: seven values, each stored and returned unchanged
 * through a getter and setter.
 */
package com.zenleno.iwriter.msg.server.entity;

public class FeedbackInfo {
    /**
     * answer and answer_time are independent; a null answer with a nonzero answer_time, or the
     * reverse, is accepted.
     */
    private String answer;
    private int answer_time;
    /**
     * create_time and answer_time are bare ints; no ordering between them is checked.
     */
    private int create_time;
    private int id;
    private String remark;
    /**
     * status and status_name are set separately, so nothing keeps the text in step with the
     * number.
     */
    private int status;
    private String status_name;

    public String getAnswer() {
        return answer;
    }

    public int getAnswer_time() {
        return answer_time;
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

    public String getStatus_name() {
        return status_name;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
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

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
