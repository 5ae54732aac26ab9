/*
 * Holds one volume's id, name, nid, description, order and time. As a Parcelable, Android can
 * flatten it into a Parcel and rebuild it through CREATOR. writeToParcel writes the six fields,
 * and the Parcel constructor reads them back in the same sequence.
 */
package com.zenleno.iwriter.novel.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卷
 */

public class Volume implements Parcelable {
    private int volume_id;
    private String volume_name;
    private String volume_nid;
    private String volume_desc;
    private int volume_order;
    private int volume_time;


    /**
     * The only public constructor sets just the id and name. nid and desc stay null, and order and
     * time stay 0, until their setters run.
     */
    public Volume(int volume_id, String volume_name) {
        this.volume_id = volume_id;
        this.volume_name = volume_name;
    }
    public String getVolume_desc() {
        return volume_desc;
    }

    public int getVolume_id() {
        return volume_id;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public String getVolume_nid() {
        return volume_nid;
    }

    public int getVolume_order() {
        return volume_order;
    }

    public int getVolume_time() {
        return volume_time;
    }

    public void setVolume_desc(String volume_desc) {
        this.volume_desc = volume_desc;
    }

    public void setVolume_id(int volume_id) {
        this.volume_id = volume_id;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }

    public void setVolume_nid(String volume_nid) {
        this.volume_nid = volume_nid;
    }

    public void setVolume_order(int volume_order) {
        this.volume_order = volume_order;
    }

    public void setVolume_time(int volume_time) {
        this.volume_time = volume_time;
    }

    /**
     * Reads int, String, String, String, int, int in exactly writeToParcel's order. A Parcel
     * carries no field names, so reordering or adding a field on only one side shifts every later
     * value into the wrong field.
     */
    protected Volume(Parcel in) {
        volume_id = in.readInt();
        volume_name = in.readString();
        volume_nid = in.readString();
        volume_desc = in.readString();
        volume_order = in.readInt();
        volume_time = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild Volume objects and
     * arrays from a Parcel.
     */
    public static final Creator<Volume> CREATOR = new Creator<Volume>() {
        @Override
        public Volume createFromParcel(Parcel in) {
            return new Volume(in);
        }

        @Override
        public Volume[] newArray(int size) {
            return new Volume[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(volume_id);
        parcel.writeString(volume_name);
        parcel.writeString(volume_nid);
        parcel.writeString(volume_desc);
        parcel.writeInt(volume_order);
        parcel.writeInt(volume_time);
    }
}
