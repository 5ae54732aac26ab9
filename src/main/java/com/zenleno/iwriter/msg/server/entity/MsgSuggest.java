/*
 * Holds one record as plain mutable fields, each read and written through a matching getter and
 * setter that does no checking or conversion. The accessor names keep the underscores of the field
 * names, such as getCreate_time and setIs_self, so renaming a field or accessor changes the
 * property name that any name-based binding sees.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 *
 *投诉建议
 */

public class MsgSuggest {

    /**
     * create_time is an int while created_at, declared further down, is a String. Each has its own
     * setter and nothing keeps the two in step, and the same holds for update_time and updated_at.
     */
    private int create_time;
    private String status_name;
    private int id;
    private int status;
    private int user_id;
    /**
     * Like every int field here this reads 0 until a setter runs, while the String fields read
     * null.
     */
    private int parent_feedback_id;
    private int source;
    private String remark;
    private int author_id;
    /**
     * is_self and is_system, like is_close and is_display below, stay ints rather than booleans
     * and get no boolean view, so callers compare the numbers themselves.
     */
    private int is_self;
    private int is_system;

    public int getAuthor_id() {
        return author_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_info() {
        return device_info;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_close() {
        return is_close;
    }

    public int getIs_display() {
        return is_display;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_system() {
        return is_system;
    }

    public int getParent_feedback_id() {
        return parent_feedback_id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public void setParent_feedback_id(int parent_feedback_id) {
        this.parent_feedback_id = parent_feedback_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Declaring these fields after the accessors that use them is legal Java, since instance
     * fields are in scope across the whole class body.
     */
    private String created_at;
    private String device;
    private String device_info;
    private String img;
    private int is_close;
    private int is_display;
    private int update_time;
    private String updated_at;
    private String version;

}
