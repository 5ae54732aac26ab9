/*
 * Carries one column article as returned in the paged article lists of ColumnApi, with plain
 * getters and setters for every field. It implements Parcelable so that an article can be handed
 * between Android components and rebuilt on the other side. writeToParcel and the Parcel
 * constructor share a fixed order of 23 values that nothing else enforces. Adding a field
 * therefore means adding its write and its read at the same position in both methods.
 */
package com.zenleno.iwriter.column.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ColumnPage implements Parcelable {

    private int id;
    private int author_id;
    private int user_id;
    private int column_id;
    private int group_id;
    private String title;
    private String info;
    private String img;
    private String cover;
    private int is_pay;
    private int source;
    /**
     * Kept as a String, so the text the server sends is stored and parcelled without any numeric
     * parsing.
     */
    private String price;
    /**
     * The numeric status and its display name are stored side by side; nothing in this class keeps
     * them consistent when either setter is called.
     */
    private String status_name;
    private int status;
    private int create_time;
    private int update_time;
    private int no_read_msg_num;
    private int sub_count;
    private String author_nickname;
    private int comment_count;
    /**
     * Full article text. It is parcelled along with every other field, so a long body makes the
     * Parcel correspondingly large.
     */
    private String content;
    private int word_number;
    private int img_number;

    /**
     * Leaves ints at 0 and strings at null, so an object can be created empty and then filled
     * through the setters.
     */
    public ColumnPage() {

    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getImg_number() {
        return img_number;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getNo_read_msg_num() {
        return no_read_msg_num;
    }

    public String getPrice() {
        return price;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getSub_count() {
        return sub_count;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWord_number() {
        return word_number;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_number(int img_number) {
        this.img_number = img_number;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setNo_read_msg_num(int no_read_msg_num) {
        this.no_read_msg_num = no_read_msg_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored. Values go out in groups: ids and nickname, column and group
     * ids with sub_count, text fields, payment and status fields, then counts and times. For
     * example, author_nickname is the fourth value written; moving it without moving its read
     * would misalign column_id and every read after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(author_id);
        parcel.writeInt(user_id);
        parcel.writeString(author_nickname);

        parcel.writeInt(column_id);
        parcel.writeInt(group_id);
        parcel.writeInt(sub_count);

        parcel.writeString(title);
        parcel.writeString(info);
        parcel.writeString(img);
        parcel.writeString(cover);

        parcel.writeInt(is_pay);
        parcel.writeInt(source);
        parcel.writeString(price);
        parcel.writeString(status_name);
        parcel.writeString(content);

        parcel.writeInt(word_number);
        parcel.writeInt(img_number);
        parcel.writeInt(status);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);

        parcel.writeInt(comment_count);
        parcel.writeInt(no_read_msg_num);


    }


    /**
     * Reads the 23 values back in the same order writeToParcel wrote them. A string written as
     * null is read back as null, so nullable text fields survive the round trip.
     */
    protected ColumnPage(Parcel in) {

        id = in.readInt();
        author_id = in.readInt();
        user_id = in.readInt();
        author_nickname = in.readString();

        column_id = in.readInt();
        group_id = in.readInt();
        sub_count = in.readInt();

        title = in.readString();
        info = in.readString();
        img = in.readString();
        cover = in.readString();

        is_pay = in.readInt();
        source = in.readInt();
        price = in.readString();
        status_name = in.readString();
        content = in.readString();

        word_number = in.readInt();
        img_number = in.readInt();
        status = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();

        comment_count = in.readInt();
        no_read_msg_num = in.readInt();
    }

    /**
     * Lets Android rebuild ColumnPage objects and typed arrays when unparcelling.
     */
    public static final Creator<ColumnPage> CREATOR = new Creator<ColumnPage>() {
        @Override
        public ColumnPage createFromParcel(Parcel in) {
            return new ColumnPage(in);
        }

        @Override
        public ColumnPage[] newArray(int size) {
            return new ColumnPage[size];
        }
    };

}
