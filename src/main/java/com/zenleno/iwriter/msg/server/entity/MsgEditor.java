/*
 * A message record that Android can pass between components as a Parcelable. writeToParcel writes
 * seven values (six ints and one String) in a fixed order. The Parcel constructor, called through
 * CREATOR, reads them back in exactly that order, so adding or reordering a field means changing
 * both together. Getters and setters read and replace single fields with no checks.
 */
package com.zenleno.iwriter.msg.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgEditor implements Parcelable {

    private int id;
    private int form_uid;
    private int to_uid;
    private String msg_content;
    private int status;
    private int type;
    private int create_time;

    /**
     * This is the only declared constructor, so there is no no-argument one; the fourth read is a
     * String into msg_content, matching the fourth write.
     */
    protected MsgEditor(Parcel in) {
        id = in.readInt();
        form_uid = in.readInt();
        to_uid = in.readInt();
        msg_content = in.readString();
        status = in.readInt();
        type = in.readInt();
        create_time = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays.
     */
    public static final Creator<MsgEditor> CREATOR = new Creator<MsgEditor>() {
        @Override
        public MsgEditor createFromParcel(Parcel in) {
            return new MsgEditor(in);
        }

        @Override
        public MsgEditor[] newArray(int size) {
            return new MsgEditor[size];
        }
    };

    public int getCreate_time() {
        return create_time;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public int getStatus() {
        return status;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public int getType() {
        return type;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(form_uid);
        dest.writeInt(to_uid);
        dest.writeString(msg_content);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(create_time);
    }
}
