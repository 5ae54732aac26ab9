/*
 * Plain holder for the signed-in session that TokenManager saves to and reads from Hawk storage
 * under one key. Only its getters and setters touch the fields, and it has no checks of its own.
 * The snake_case field names are kept as they are, so renaming one changes the key that a
 * reflection-based converter such as Gson reads and writes.
 */
package com.zenleno.libbasic.server.entity;

/**
 * token对象
 */
public class TokenInfo {
    //token
    private String token;
    /**
     * Only stored and returned here; nothing in these files reads it.
     */
    private boolean is_finish;
    //作者ID
    private int author_id;
    //作者昵称
    private String author_nickname;
    //读者ID
    private int user_id;
    //状态
    private int user_status;
    //登入IP
    private String login_ip;
    //登录时间
    private int login_time;
    /**
     * Carried with the session but not read by any method in these files.
     */
    private int user_display;
    private int user_displaytime;
    private int login_status;

    /**
     * TokenManager returns this as the user id from getUserId, and isAuthor treats 0 as "not an
     * author"; a missing or default value therefore reads as a non-author session.
     */
    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public int getLogin_status() {
        return login_status;
    }

    public int getLogin_time() {
        return login_time;
    }

    public String getToken() {
        return token;
    }

    public int getUser_display() {
        return user_display;
    }

    public int getUser_displaytime() {
        return user_displaytime;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_status() {
        return user_status;
    }

    /**
     * The getter name is the "is" prefix plus the field name is_finish, which is why "Is" appears
     * twice.
     */
    public boolean isIs_finish() {
        return is_finish;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public void setLogin_time(int login_time) {
        this.login_time = login_time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_display(int user_display) {
        this.user_display = user_display;
    }

    public void setUser_displaytime(int user_displaytime) {
        this.user_displaytime = user_displaytime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
