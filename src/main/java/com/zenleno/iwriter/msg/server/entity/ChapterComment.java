/*
 * Carries one comment's values as a mutable holder: sixteen fields with getters and setters, plus
 * three boolean views over int flags. The flags isding, isbest and istop can be written as raw
 * ints, or, for isding alone, through a boolean setter. The boolean views read each flag as "not
 * zero". Nothing validates or links the fields; each setter simply replaces one value.
 */
package com.zenleno.iwriter.msg.server.entity;

public class ChapterComment {
    private int chapter_id;
    private String comment_content;
    private int count;
    private int create_time;
    private int fanslevel;
    private String fanslevelname;
    private int form_uid;
    private int id;
    /**
     * isbest, isding and istop are ints, not booleans, so they can hold any value; the is* methods
     * below treat every nonzero value as true.
     */
    private int isbest;
    private int isding;
    private int istop;
    private int like_num;
    private int novel_id;
    private int user_finance_level;
    private String user_head;
    private String user_nickname;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getCount() {
        return count;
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

    public int getIsbest() {
        return isbest;
    }

    public int getIsding() {
        return isding;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_id() {
        return novel_id;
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

    /**
     * True for any nonzero isding, so a stored 2 or -1 reads as true just like 1.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Reads isbest; the method name differs from the field it checks, and there is no matching
     * setStar, so write it through setIsbest.
     */
    public boolean isStar() {
        return isbest != 0;
    }

    public boolean isTop() {
        return istop != 0;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Normalizes to 1 or 0, whereas setIsding stores any int; for example setIsding(5) then
     * setDing(true) leaves isding at 1, and getIsding returns 1 rather than 5.
     */
    public void setDing(boolean ding) {
        if (ding) {
            isding = 1;
        } else {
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

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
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
