/*
 * Plain mutable holder for the fields of a registration response. It is set and read only through
 * underscore-named getters and setters, with no checks.
 */
package com.zenleno.libservice.server.entity;

public class RegisterResult {

   /**
    * Int fields are 0 and String fields are null until their setters run.
    */
   private int user_id;
   private String user_psw;
   private String user_salt;
   private int user_status;
   private int user_display;
   /**
    * user_displaytime is an int like the other numeric fields, so it has no null state.
    */
   private int user_displaytime;

   public int getUser_id() {
      return user_id;
   }

   public void setUser_id(int user_id) {
      this.user_id = user_id;
   }

   public String getUser_psw() {
      return user_psw;
   }

   public void setUser_psw(String user_psw) {
      this.user_psw = user_psw;
   }

   public String getUser_salt() {
      return user_salt;
   }

   public void setUser_salt(String user_salt) {
      this.user_salt = user_salt;
   }

   public int getUser_status() {
      return user_status;
   }

   public void setUser_status(int user_status) {
      this.user_status = user_status;
   }

   public int getUser_display() {
      return user_display;
   }

   public void setUser_display(int user_display) {
      this.user_display = user_display;
   }

   public int getUser_displaytime() {
      return user_displaytime;
   }

   public void setUser_displaytime(int user_displaytime) {
      this.user_displaytime = user_displaytime;
   }

   @Override
   public String toString() {
      // Prints every field and quotes the String ones. A null String shows as the text null, and
      // user_psw and user_salt appear verbatim.
      return "RegisterResult{" +
              "user_id=" + user_id +
              ", user_psw='" + user_psw + '\'' +
              ", user_salt='" + user_salt + '\'' +
              ", user_status=" + user_status +
              ", user_display=" + user_display +
              ", user_displaytime=" + user_displaytime +
              '}';
   }
}
