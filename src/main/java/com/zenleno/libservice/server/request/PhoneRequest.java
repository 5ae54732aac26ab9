/*
 * Carries a user name, a password and a third string field as a request object with getters and
 * setters and no checks on any value.
 */
package com.zenleno.libservice.server.request;

public class PhoneRequest {
    private   String user_name;
    private  String user_password   ;
    private  String user_phoneame    ;

    public PhoneRequest(String user_name, String user_password, String user_phoneame) {
        this.user_name = user_name;
        this.user_password = user_password;
        this.user_phoneame = user_phoneame;
    }

    /**
     * The two-argument form leaves user_phoneame null, so anything reading it must allow for that
     * unless the setter is called afterwards.
     */
    public PhoneRequest(String user_name, String user_password) {
        this.user_name = user_name;
        this.user_password = user_password;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public String getUser_phoneame() {
        return user_phoneame;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setUser_phoneame(String user_phoneame) {
        this.user_phoneame = user_phoneame;
    }
}
