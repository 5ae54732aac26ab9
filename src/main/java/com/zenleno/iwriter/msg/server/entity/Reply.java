/*
 * Holds one reply record as mutable fields with plain getters and setters; unlike ParaComment it
 * is not Parcelable. img is typed Object so it can keep whatever shape setImg receives, and getImg
 * turns that into a list when it is read. isding gets a boolean view through isDing and setDing,
 * and setDing stores it as 1 or 0.
 */
package com.zenleno.iwriter.msg.server.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 回复段评
 */

public class Reply {

    private int id;
    private int comment_id;
    private int to_uid;
    private int form_uid;
    private String reply_content;
    /**
     * Typed Object so that either a List or a String can be stored as given; only getImg gives it
     * a typed view.
     */
    private Object img;
    private int like_num;
    /**
     * isDing treats any nonzero value as true, while setDing writes only 1 or 0 and setIsding
     * stores any int unchanged.
     */
    private int isding;
    private int create_time;
    private String user_nickname;
    private String touser_nickname;
    private int reply_type;
    private String fanslevelname;
    private int user_finance_level;
    private String user_head;
    private int reply_rid;
    private int fanslevel;

    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    // img arrives either as a list or as a single string
    public List<String> getImg() {
        // A List is returned as the same object, so changes to it change this Reply. Its elements
        // are not checked here, so a non-String element fails only where it is read as a String. A
        // String is wrapped in a new one-item list on each call, so "x" gives ["x"], and edits to
        // that list are lost. Any other value, null included, gives null.
        if (img instanceof List){
            return (List<String>) img;
        }else if (img instanceof String){
            List<String> imgs = new ArrayList<>();
            imgs.add((String) img);
            return imgs;
        }
        return null;
    }

    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public boolean isDing() {
        return isding != 0;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDing(boolean ding) {
        if (ding){
            isding = 1;
        }else {
            isding = 0;
        }
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any object; a value that is neither a List nor a String makes getImg return null.
     */
    public void setImg(Object img) {
        this.img = img;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

}
