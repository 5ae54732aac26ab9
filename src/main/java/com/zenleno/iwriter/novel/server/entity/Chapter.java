/*
 * Holds one chapter's ids, name, order, pay flag, time, content and volume name as plain fields
 * behind getters and setters, with no logic. Unlike Draft, it is not Parcelable, and author_word
 * is typed Object rather than String.
 */
package com.zenleno.iwriter.novel.server.entity;

public class Chapter {

   /**
    * author_word is Object, so a caller must check its runtime type before treating it as text;
    * getAuthor_word returns it uncast.
    */
   private Object author_word;

   private int chapter_cid;

   private int chapter_id;

   private int chapter_ispay;

   private String chapter_name;

   private int chapter_nid;

   private int chapter_number;

   private int chapter_order;

   /**
    * chapter_time is an int, so any time value stored here must fit in 32 bits; the class does no
    * conversion.
    */
   private int chapter_time;

   private int chapter_vid;

   /**
    * content holds the whole chapter body as one String and is null until set.
    */
   private String content;

   private String volume_name;

   public Object getAuthor_word() {
      return author_word;
   }

   public int getChapter_cid() {
      return chapter_cid;
   }

   public int getChapter_id() {
      return chapter_id;
   }

   public int getChapter_ispay() {
      return chapter_ispay;
   }

   public String getChapter_name() {
      return chapter_name;
   }

   public int getChapter_nid() {
      return chapter_nid;
   }

   public int getChapter_number() {
      return chapter_number;
   }

   public int getChapter_order() {
      return chapter_order;
   }

   public int getChapter_time() {
      return chapter_time;
   }

   public int getChapter_vid() {
      return chapter_vid;
   }

   public String getContent() {
      return content;
   }

   public String getVolume_name() {
      return volume_name;
   }

   public void setAuthor_word(Object author_word) {
      this.author_word = author_word;
   }

   public void setChapter_cid(int chapter_cid) {
      this.chapter_cid = chapter_cid;
   }

   public void setChapter_id(int chapter_id) {
      this.chapter_id = chapter_id;
   }

   public void setChapter_ispay(int chapter_ispay) {
      this.chapter_ispay = chapter_ispay;
   }

   public void setChapter_name(String chapter_name) {
      this.chapter_name = chapter_name;
   }

   public void setChapter_nid(int chapter_nid) {
      this.chapter_nid = chapter_nid;
   }

   public void setChapter_number(int chapter_number) {
      this.chapter_number = chapter_number;
   }

   public void setChapter_order(int chapter_order) {
      this.chapter_order = chapter_order;
   }

   public void setChapter_time(int chapter_time) {
      this.chapter_time = chapter_time;
   }

   public void setChapter_vid(int chapter_vid) {
      this.chapter_vid = chapter_vid;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setVolume_name(String volume_name) {
      this.volume_name = volume_name;
   }
}
