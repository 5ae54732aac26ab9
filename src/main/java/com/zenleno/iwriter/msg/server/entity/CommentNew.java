/*
 * Carries a role comment, with its writer, role, text, counters, flags and images, between screens
 * as a Parcelable. writeToParcel and the Parcel constructor must keep exactly the same field
 * order, because Parcel reads by position. A field added to one and not the other shifts every
 * later value. Booleans travel as ints, and a missing role becomes a Role with null strings.
 */
package com.zenleno.iwriter.msg.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 角色评论; handed to its reply page as a Parcelable (the fields in one order, both ways).
 */
public class CommentNew implements Parcelable {

    /**
     * Android uses CREATOR to rebuild the object from a Parcel and to size arrays of it.
     */
    public static final Creator<CommentNew> CREATOR = new Creator<CommentNew>() {
        @Override
        public CommentNew createFromParcel(Parcel in) {
            return new CommentNew(in);
        }

        @Override
        public CommentNew[] newArray(int size) {
            return new CommentNew[size];
        }
    };

    private int id;
    private int novel_id;
    private User user;
    private Role role;
    private String content;
    private int create_time;
    private int reply_count;
    private int like_count;
    private boolean is_like;
    private boolean istop;
    private boolean isbest;
    private List<String> img;

    /**
     * Reads in exactly the order writeToParcel writes, starting with id and ending with the image
     * list.
     */
    protected CommentNew(Parcel in) {
        id = in.readInt();
        novel_id = in.readInt();
        // A User is always built here, so getUser is never null after unparcelling.
        user = new User();
        user.user_id = in.readInt();
        user.user_nickname = in.readString();
        user.user_head = in.readString();
        user.fans_level = in.readInt();
        user.fans_level_name = in.readString();
        // A Role is always built here, even when the writer had none, so after the trip getRole
        // returns a Role with null title and info instead of null.
        role = new Role();
        role.title = in.readString();
        role.info = in.readString();
        content = in.readString();
        create_time = in.readInt();
        reply_count = in.readInt();
        like_count = in.readInt();
        // Any value other than 1 reads as false, matching the 1/0 written for each flag.
        is_like = in.readInt() == 1;
        istop = in.readInt() == 1;
        isbest = in.readInt() == 1;
        // The list comes back as a new ArrayList, and a list written as null reads back as null.
        img = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must mirror the constructor field for field.
        parcel.writeInt(id);
        parcel.writeInt(novel_id);
        // The user's fields are read directly, so a comment written here must carry a User. Only
        // role may be absent.
        parcel.writeInt(user.user_id);
        parcel.writeString(user.user_nickname);
        parcel.writeString(user.user_head);
        parcel.writeInt(user.fans_level);
        parcel.writeString(user.fans_level_name);
        // A missing role writes two null strings so the positions of the fields that follow stay
        // aligned.
        parcel.writeString(role == null ? null : role.title);
        parcel.writeString(role == null ? null : role.info);
        parcel.writeString(content);
        parcel.writeInt(create_time);
        parcel.writeInt(reply_count);
        parcel.writeInt(like_count);
        parcel.writeInt(is_like ? 1 : 0);
        parcel.writeInt(istop ? 1 : 0);
        parcel.writeInt(isbest ? 1 : 0);
        parcel.writeStringList(img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    /**
     * The only setters cover likes, top and best. Every other field stays as parsed or
     * unparcelled.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setIsbest(boolean isbest) {
        this.isbest = isbest;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public List<String> getImg() {
        return img;
    }

    public boolean getIsbest() {
        return isbest;
    }

    public boolean getIstop() {
        return istop;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public Role getRole() {
        return role;
    }

    public User getUser() {
        return user;
    }

    public boolean is_like() {
        return is_like;
    }

    /**
     * 评论用户
     */
    public static class User {

        /**
         * These fields are filled directly by the enclosing class's Parcel constructor, which the
         * private access of a nested class allows.
         */
        private int user_id;
        private String user_nickname;
        private String user_head;
        private int fans_level;
        private String fans_level_name;

        public int getUser_id() {
            return user_id;
        }

        public int getFans_level() {
            return fans_level;
        }

        public String getFans_level_name() {
            return fans_level_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }

    /**
     * 评论所属角色
     */
    public static class Role {

        /**
         * Both strings may be null after a round trip that started without a role.
         */
        private String title;
        private String info;

        public String getInfo() {
            return info;
        }

        public String getTitle() {
            return title;
        }
    }
}
