/*
 * Holds one comment record as mutable fields, with its author, its place by novel, chapter and
 * segment, and optional audio and image data. It implements Parcelable so it can be handed between
 * Android components. writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The int fields istop,
 * isbest and isding also get boolean views, and setDing writes isding as 1 or 0. isPlay is kept
 * only in memory and is not written to the parcel.
 */
package com.zenleno.iwriter.msg.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 段评
 */

public class ParaComment implements Parcelable {

    private int id;
    private int novel_id;
    private int chapter_id;
    private int segment_id;
    private int form_uid;
    private String comment_content;
    private int like_num;
    private int istop;
    private int isbest;
    private int count;
    private int create_time;
    private int fanslevel;
    private String fanslevelname;
    private int user_finance_level;
    private String section_content;

    /**
     * isding and the other int flags keep whatever number was set. isDing, isStar and isTop treat
     * any nonzero value as true, so setIsding(2) makes isDing() return true.
     */
    private int isding;
    private int audio_time;

    private String user_nickname;
    private String user_head;
    private String novel_name;
    private String volume_name;
    private String chapter_name;
    /**
     * isPlay is left out of writeToParcel, so a copy rebuilt from a parcel always starts with
     * isPlay false, whatever the sender held.
     */
    private boolean isPlay;

    private int type;
    private String audio;
    /**
     * img is the only collection field. It travels through writeList and readList, so its elements
     * must be types a Parcel can write, as Strings are.
     */
    private List<String> img;

    public String getAudio() {
        return audio;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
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

    public List<String> getImg() {
        return img;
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

    public String getNovel_name() {
        return novel_name;
    }

    public String getSection_content() {
        return section_content;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public int getType() {
        return type;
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

    public String getVolume_name() {
        return volume_name;
    }

    public boolean isDing() {
        return isding != 0;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isStar() {
        return isbest != 0;
    }

    public boolean isTop() {
        return istop != 0;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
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
     * Normalizes the flag to exactly 1 or 0, unlike setIsding, which stores any int as given.
     */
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

    public void setImg(List<String> img) {
        this.img = img;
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

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setSection_content(String section_content) {
        this.section_content = section_content;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel content holds no file descriptors, since only
        // strings, ints and a list are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds values by position with no field names, so this write order must match
        // the reads in ParaComment(Parcel) line for line. If type were written before audio_time,
        // the reader would put the type number into audio_time and the audio_time number into
        // type. A new field has to be added at the same spot in both methods.
        dest.writeString(this.user_nickname);
        dest.writeString(this.user_head);
        dest.writeString(this.novel_name);
        dest.writeString(this.volume_name);
        dest.writeString(this.chapter_name);
        dest.writeInt(this.user_finance_level);
        dest.writeInt(this.id);
        dest.writeInt(this.novel_id);
        dest.writeInt(this.chapter_id);
        dest.writeInt(this.segment_id);
        dest.writeInt(this.form_uid);
        dest.writeString(this.comment_content);
        dest.writeInt(this.like_num);
        dest.writeInt(this.istop);
        dest.writeInt(this.isbest);
        dest.writeInt(this.count);
        dest.writeInt(this.create_time);
        dest.writeInt(this.fanslevel);
        dest.writeString(this.fanslevelname);
        dest.writeString(this.section_content);
        dest.writeInt(this.isding);
        dest.writeInt(this.audio_time);
        dest.writeInt(this.type);
        dest.writeString(this.audio);
        // Written last, matching the last read in the constructor.
        dest.writeList(this.img);
    }

    /**
     * Used through CREATOR. Each read consumes the next value in the parcel, so the reads follow
     * writeToParcel exactly.
     */
    protected ParaComment(Parcel in) {
        this.user_nickname = in.readString();
        this.user_head = in.readString();
        this.novel_name = in.readString();
        this.volume_name = in.readString();
        this.chapter_name = in.readString();
        this.user_finance_level = in.readInt();
        this.id = in.readInt();
        this.novel_id = in.readInt();
        this.chapter_id = in.readInt();
        this.segment_id = in.readInt();
        this.form_uid = in.readInt();
        this.comment_content = in.readString();
        this.like_num = in.readInt();
        this.istop = in.readInt();
        this.isbest = in.readInt();
        this.count = in.readInt();
        this.create_time = in.readInt();
        this.fanslevel = in.readInt();
        this.fanslevelname = in.readString();
        this.section_content = in.readString();
        this.isding = in.readInt();
        this.audio_time = in.readInt();
        this.type = in.readInt();
        this.audio = in.readString();
        // A new ArrayList is made here because readList adds into an existing list rather than
        // returning one. The class loader passed in is used to resolve element types while
        // reading.
        this.img = new ArrayList<String>();
        in.readList(this.img, getClass().getClassLoader());
    }

    /**
     * The Android framework looks up a public static field named CREATOR to rebuild Parcelable
     * objects, so this field must keep that name. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<ParaComment> CREATOR = new Creator<ParaComment>() {
        @Override
        public ParaComment createFromParcel(Parcel source) {
            return new ParaComment(source);
        }

        @Override
        public ParaComment[] newArray(int size) {
            return new ParaComment[size];
        }
    };
}
