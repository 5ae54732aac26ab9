/*
 * A mutable comment record that can also travel between Android components as a Parcelable.
 * writeToParcel writes fifteen scalar fields and then the img list in one fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * change together or every later value lands in the wrong field. chapter_name and volume_name are
 * outside this sequence, so an unparcelled copy has them null. The boolean views isDing, isStar
 * and isTop interpret int flags as "not zero".
 */
package com.zenleno.iwriter.msg.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Comment implements Parcelable {


    /**
     * Android finds this public static CREATOR by name when rebuilding a Comment or an array of
     * them from a Parcel.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * This is the only declared constructor, so there is no no-argument constructor. Each read
     * must match the type and position of the write in writeToParcel; for example, the third value
     * is an int read into user_finance_level.
     */
    protected Comment(Parcel in) {
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        id = in.readInt();
        novel_id = in.readInt();
        form_uid = in.readInt();
        comment_content = in.readString();
        like_num = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        count = in.readInt();
        create_time = in.readInt();
        fanslevel = in.readInt();
        fanslevelname = in.readString();
        isding = in.readInt();
        // A fresh list is allocated before readList fills it, so img is not null after
        // unparcelling, even when the sender's list was empty.
        img = new ArrayList<>();
        in.readList(img, getClass().getClassLoader());
    }

    private String chapter_name;

    private String user_nickname;
    private String user_head;
    private int user_finance_level;
    private int id;
    private int novel_id;
    private int form_uid;
    private String comment_content;
    private int like_num;
    private int istop;
    private int isbest;
    private int count;
    private int create_time;
    private int fanslevel;
    private String fanslevelname;
    private int isding;

    private String volume_name;
    /**
     * The list is shared by reference: getImg returns it and setImg stores the caller's list, so
     * outside changes show up here.
     */
    private List<String> img;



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

    /**
     * Any nonzero isding reads as true; setDing below writes only 1 or 0, while setIsding keeps
     * whatever int it receives.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Reads isbest rather than a field of its own; writing happens through setIsbest.
     */
    public boolean isStar() {
        return isbest != 0;
    }

    public boolean isTop() {
        return istop != 0;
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
        // Zero means the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(user_nickname);
        parcel.writeString(user_head);
        parcel.writeInt(user_finance_level);
        parcel.writeInt(id);
        parcel.writeInt(novel_id);
        parcel.writeInt(form_uid);
        parcel.writeString(comment_content);
        parcel.writeInt(like_num);
        parcel.writeInt(istop);
        parcel.writeInt(isbest);
        parcel.writeInt(count);
        parcel.writeInt(create_time);
        parcel.writeInt(fanslevel);
        parcel.writeString(fanslevelname);
        parcel.writeInt(isding);
        parcel.writeList(img);
    }
}
