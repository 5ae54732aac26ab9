/*
 * Holds one record with an id, a title, info text and an int creation time, and can be passed
 * between Android components as a Parcelable. writeToParcel flattens the four fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zenleno.iwriter.msg.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * des:公告
 */
public class MsgNotice implements Parcelable {

    private int id;
    private String news_title;
    private String news_info;
    private int create_time;

    /**
     * This is the only constructor, and its reads must follow writeToParcel exactly (int, String,
     * String, int); a Parcel carries no field names, so a changed order would mix up the values.
     */
    protected MsgNotice(Parcel in) {
        id = in.readInt();
        news_title = in.readString();
        news_info = in.readString();
        create_time = in.readInt();
    }

    public static final Creator<MsgNotice> CREATOR = new Creator<MsgNotice>() {
        @Override
        public MsgNotice createFromParcel(Parcel in) {
            return new MsgNotice(in);
        }

        @Override
        public MsgNotice[] newArray(int size) {
            return new MsgNotice[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_info() {
        return news_info;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public void setNews_info(String news_info) {
        this.news_info = news_info;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(news_title);
        parcel.writeString(news_info);
        parcel.writeInt(create_time);
    }
}
