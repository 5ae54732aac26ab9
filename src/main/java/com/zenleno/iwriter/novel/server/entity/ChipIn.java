/*
 * Holds a titled piece of content with a mark and two int ids, and makes it Parcelable so it can
 * pass between Android components, including as the list inside Draft. writeToParcel and the
 * Parcel constructor must handle the five fields in the same order, three Strings then two ints,
 * or values land in the wrong fields.
 */
package com.zenleno.iwriter.novel.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChipIn implements Parcelable {

   private String title;

   private String content;

   private String mark;

   private int segment_id;

   private int article_id;

   public ChipIn(String title, String content, String mark, int segment_id, int article_id) {
      this.title = title;
      this.content = content;
      this.mark = mark;
      this.segment_id = segment_id;
      this.article_id = article_id;
   }

   public int getArticle_id() {
      return article_id;
   }

   public String getContent() {
      return content;
   }

   public String getMark() {
      return mark;
   }

   public int getSegment_id() {
      return segment_id;
   }

   public String getTitle() {
      return title;
   }

   public void setArticle_id(int article_id) {
      this.article_id = article_id;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setMark(String mark) {
      this.mark = mark;
   }

   public void setSegment_id(int segment_id) {
      this.segment_id = segment_id;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   /**
    * No field holds a file descriptor, so no content flags are reported.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(title);
      parcel.writeString(content);
      parcel.writeString(mark);
      parcel.writeInt(segment_id);
      parcel.writeInt(article_id);
   }


   /**
    * Draft's createTypedArrayList uses this CREATOR to rebuild each list element; newArray only
    * allocates an array of nulls.
    */
   public static final Creator<ChipIn> CREATOR = new Creator<ChipIn>() {
      @Override
      public ChipIn createFromParcel(Parcel in) {
         return new ChipIn(in);
      }

      @Override
      public ChipIn[] newArray(int size) {
         return new ChipIn[size];
      }
   };

   protected ChipIn(Parcel in) {
      title = in.readString();
      content = in.readString();
      mark = in.readString();
      segment_id = in.readInt();
      article_id = in.readInt();
   }

}
