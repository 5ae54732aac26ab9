/*
 * Holds a set of counters as plain fields behind getters and setters, with no validation and no
 * derived values. Each running total has a matching *_yesterday field, so a caller reads both and
 * works out any change itself. Unset int fields read 0 and unset String fields read null, so a
 * missing value cannot be told apart from a real zero.
 */
package com.zenleno.iwriter.novel.server.entity;

public class BaseStatictis {

   private int all_fans_number;

   private int reward;

   /**
    * recnum, urgenum and monthnum are Strings while their *_yesterday partners below are ints, so
    * a caller must parse these three before comparing or subtracting; a null or non-numeric value
    * makes Integer.parseInt throw NumberFormatException.
    */
   private String recnum;

   private String urgenum;

   private String monthnum;

   private int wordsnum;

   private int coll;

   private int vip_word;

   private int all_comment_number;

   /**
    * From here each field is the yesterday partner of a total above; fans_number_yesterday pairs
    * with all_fans_number and comment_number_yesterday with all_comment_number, despite the
    * different names.
    */
   private int fans_number_yesterday;

   private int reward_yesterday;

   private int recnum_yesterday;

   private int urgenum_yesterday;

   private int monthnum_yesterday;

   private int wordsnum_yesterday;

   private int coll_yesterday;

   private int vip_word_yesterday;

   private int comment_number_yesterday;

   public int getAll_comment_number() {
      return all_comment_number;
   }

   public int getAll_fans_number() {
      return all_fans_number;
   }

   public int getColl() {
      return coll;
   }

   public int getColl_yesterday() {
      return coll_yesterday;
   }

   public int getComment_number_yesterday() {
      return comment_number_yesterday;
   }

   public int getFans_number_yesterday() {
      return fans_number_yesterday;
   }

   public String getMonthnum() {
      return monthnum;
   }

   public int getMonthnum_yesterday() {
      return monthnum_yesterday;
   }

   public String getRecnum() {
      return recnum;
   }

   public int getRecnum_yesterday() {
      return recnum_yesterday;
   }

   public int getReward() {
      return reward;
   }

   public int getReward_yesterday() {
      return reward_yesterday;
   }

   public String getUrgenum() {
      return urgenum;
   }

   public int getUrgenum_yesterday() {
      return urgenum_yesterday;
   }

   public int getVip_word() {
      return vip_word;
   }

   public int getVip_word_yesterday() {
      return vip_word_yesterday;
   }

   public int getWordsnum() {
      return wordsnum;
   }

   public int getWordsnum_yesterday() {
      return wordsnum_yesterday;
   }

   /**
    * Setters store values as given, so negative counts or a yesterday value larger than its total
    * pass through unchanged.
    */
   public void setAll_comment_number(int all_comment_number) {
      this.all_comment_number = all_comment_number;
   }

   public void setAll_fans_number(int all_fans_number) {
      this.all_fans_number = all_fans_number;
   }

   public void setColl(int coll) {
      this.coll = coll;
   }

   public void setColl_yesterday(int coll_yesterday) {
      this.coll_yesterday = coll_yesterday;
   }

   public void setComment_number_yesterday(int comment_number_yesterday) {
      this.comment_number_yesterday = comment_number_yesterday;
   }

   public void setFans_number_yesterday(int fans_number_yesterday) {
      this.fans_number_yesterday = fans_number_yesterday;
   }

   /**
    * monthnum is set and returned as a String, unlike setMonthnum_yesterday just below, which
    * takes an int.
    */
   public void setMonthnum(String monthnum) {
      this.monthnum = monthnum;
   }

   public void setMonthnum_yesterday(int monthnum_yesterday) {
      this.monthnum_yesterday = monthnum_yesterday;
   }

   public void setRecnum(String recnum) {
      this.recnum = recnum;
   }

   public void setRecnum_yesterday(int recnum_yesterday) {
      this.recnum_yesterday = recnum_yesterday;
   }

   public void setReward(int reward) {
      this.reward = reward;
   }

   public void setReward_yesterday(int reward_yesterday) {
      this.reward_yesterday = reward_yesterday;
   }

   public void setUrgenum(String urgenum) {
      this.urgenum = urgenum;
   }

   public void setUrgenum_yesterday(int urgenum_yesterday) {
      this.urgenum_yesterday = urgenum_yesterday;
   }

   public void setVip_word(int vip_word) {
      this.vip_word = vip_word;
   }

   public void setVip_word_yesterday(int vip_word_yesterday) {
      this.vip_word_yesterday = vip_word_yesterday;
   }

   public void setWordsnum(int wordsnum) {
      this.wordsnum = wordsnum;
   }

   public void setWordsnum_yesterday(int wordsnum_yesterday) {
      this.wordsnum_yesterday = wordsnum_yesterday;
   }
}
