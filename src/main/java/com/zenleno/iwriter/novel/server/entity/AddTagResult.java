/*
 * Holds four values, three int ids and a String tag_tag, behind plain getters and setters with no
 * checks. Unset ints read 0 and tag_tag reads null until a setter runs.
 */
package com.zenleno.iwriter.novel.server.entity;

public class AddTagResult {

   private int author_id;

   private int id;

   private String tag_tag;

   private int user_id;

   public int getAuthor_id() {
      return author_id;
   }

   public int getId() {
      return id;
   }

   public String getTag_tag() {
      return tag_tag;
   }

   public int getUser_id() {
      return user_id;
   }

   public void setAuthor_id(int author_id) {
      this.author_id = author_id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setTag_tag(String tag_tag) {
      this.tag_tag = tag_tag;
   }

   public void setUser_id(int user_id) {
      this.user_id = user_id;
   }
}
