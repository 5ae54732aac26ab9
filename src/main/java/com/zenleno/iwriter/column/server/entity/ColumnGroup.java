/*
 * Holds one group of a column as a plain data object, the type that the ColumnApi group list and
 * group creation calls return. It can travel between Android components as a Parcelable and can
 * also go through Java serialization. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two methods must change together.
 */
package com.zenleno.iwriter.column.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ColumnGroup implements Parcelable, Serializable {

    /**
     * Group identifier; the two-argument constructor sets only this and group_name.
     */
    private int id;
    private String group_name;
    private String group_desc;
    private int column_id;
    private int author_id;
    private int user_id;
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private int article_count;
    private int no_read_msg_num;

    /**
     * Rebuilds a group from a Parcel. Each read must match the type and position of its write in
     * writeToParcel: four ids, then the two strings, then article_count, then three more ints,
     * then the two date strings. Reading a String where an int was written would misalign every
     * value after it.
     */
    protected ColumnGroup(Parcel in) {
        id = in.readInt();
        author_id = in.readInt();
        user_id = in.readInt();
        column_id = in.readInt();
        group_name = in.readString();
        group_desc = in.readString();
        article_count = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        no_read_msg_num = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
    }

    /**
     * Required by Parcelable so the platform can rebuild ColumnGroup objects and arrays from a
     * Parcel.
     */
    public static final Creator<ColumnGroup> CREATOR = new Creator<ColumnGroup>() {
        @Override
        public ColumnGroup createFromParcel(Parcel in) {
            return new ColumnGroup(in);
        }

        @Override
        public ColumnGroup[] newArray(int size) {
            return new ColumnGroup[size];
        }
    };

    public int getArticle_count() {
        return article_count;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getId() {
        return id;
    }

    public int getNo_read_msg_num() {
        return no_read_msg_num;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNo_read_msg_num(int no_read_msg_num) {
        this.no_read_msg_num = no_read_msg_num;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. This write order differs from the field declaration order
     * above, and it is the only order the Parcel constructor accepts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(author_id);
        parcel.writeInt(user_id);
        parcel.writeInt(column_id);

        parcel.writeString(group_name);
        parcel.writeString(group_desc);

        parcel.writeInt(article_count);

        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeInt(no_read_msg_num);

        parcel.writeString(created_at);
        parcel.writeString(updated_at);

    }

    /**
     * Builds a group from only an id and a name; all counts and times stay 0, and the description
     * and date strings stay null.
     */
    public ColumnGroup(int id, String group_name) {
        this.id = id;
        this.group_name = group_name;
    }
}
