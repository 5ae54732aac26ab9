/*
 * Models one posted comment: its id, its author and the post and user it replies to, the article
 * and column it belongs to, its text, image and ip, its reply and like counts, its flags and
 * timestamps, and nested objects for the author, the replied-to user and the article. It
 * implements Android's Parcelable so it can be flattened into a Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types, because a Parcel carries no field names.
 */
package com.zenleno.iwriter.column.server.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libservice.server.entity.UserBean;

public class ColumnComment implements Parcelable {

    /**
     * The flags isding, istop, isbest and is_approved are plain ints; only istop and isbest have
     * boolean helpers below.
     */
    private int id;
    private int isding;
    private int user_id;
    private int column_id;
    private int article_id;
    private int comment_post_id;
    private int comment_user_id;
    private int reply_post_id;
    private int reply_user_id;
    private String content;
    private String img;
    private String ip;
    private int reply_count;
    private int like_count;
    private int istop;
    private int isbest;
    private int is_approved;
    /**
     * The int times and the String created_at and updated_at values are stored side by side, and
     * nothing here converts one into the other.
     */
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    /**
     * The three nested objects may be null; writeParcelable and readParcelable carry a null
     * through and return it as null.
     */
    private UserBean user;
    private UserBean replyuser;
    private ColumnPage article;

    public ColumnPage getArticle() {
        return article;
    }

    public int getArticle_id() {
        return article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getComment_post_id() {
        return comment_post_id;
    }

    public int getComment_user_id() {
        return comment_user_id;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_approved() {
        return is_approved;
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

    public int getLike_count() {
        return like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public int getReply_user_id() {
        return reply_user_id;
    }

    public UserBean getReplyuser() {
        return replyuser;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * True only when isbest is exactly 1, so 0, 2 or -1 all give false; isTop follows the same
     * rule for istop.
     */
    public boolean isBest() {
        return isbest == 1;
    }

    public boolean isTop() {
        return istop == 1;
    }

    public void setArticle(ColumnPage article) {
        this.article = article;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setComment_post_id(int comment_post_id) {
        this.comment_post_id = comment_post_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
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

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    public void setReply_user_id(int reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public void setReplyuser(UserBean replyuser) {
        this.replyuser = replyuser;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * This is the class's only constructor, so there is no no-argument constructor. It reads the
     * values in the same order writeToParcel writes them: nine ints, three Strings, six ints, two
     * Strings, then three Parcelables. If two entries were swapped, for example reading content
     * before reply_user_id, every later value would land in the wrong field.
     */
    protected ColumnComment(Parcel in) {
        id = in.readInt();
        isding = in.readInt();
        user_id = in.readInt();
        column_id = in.readInt();
        article_id = in.readInt();
        comment_post_id = in.readInt();
        comment_user_id = in.readInt();
        reply_post_id = in.readInt();
        reply_user_id = in.readInt();
        content = in.readString();
        img = in.readString();
        ip = in.readString();
        reply_count = in.readInt();
        like_count = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        is_approved = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        // The class loader lets the Parcel create the nested Parcelable of the type that was
        // written.
        user = in.readParcelable(UserBean.class.getClassLoader());
        replyuser = in.readParcelable(UserBean.class.getClassLoader());
        article = in.readParcelable(ColumnPage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(isding);
        parcel.writeInt(user_id);
        parcel.writeInt(column_id);
        parcel.writeInt(article_id);
        parcel.writeInt(comment_post_id);
        parcel.writeInt(comment_user_id);
        parcel.writeInt(reply_post_id);
        parcel.writeInt(reply_user_id);
        parcel.writeString(content);
        parcel.writeString(img);
        parcel.writeString(ip);
        parcel.writeInt(reply_count);
        parcel.writeInt(like_count);
        parcel.writeInt(istop);
        parcel.writeInt(isbest);
        parcel.writeInt(is_approved);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeParcelable(user, i);
        parcel.writeParcelable(replyuser, i);
        parcel.writeParcelable(article, i);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ColumnComment> CREATOR = new Parcelable.Creator<ColumnComment>() {
        @Override
        public ColumnComment createFromParcel(Parcel in) {
            return new ColumnComment(in);
        }

        @Override
        public ColumnComment[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ColumnComment[size];
        }
    };
}
