/*
 * Holds one record of 48 int and String fields and lets it cross Android component or process
 * boundaries as a Parcelable. writeToParcel flattens every field into a Parcel in one fixed
 * sequence. CREATOR hands a Parcel to the protected constructor, which reads the values back in
 * that same sequence. The parcel stores no field names, so that sequence is the only link between
 * writer and reader. Apart from parcelling, the class has only getters and setters, with no
 * validation and no derived values.
 */
package com.zenleno.iwriter.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Column implements Parcelable {

    /**
     * Android looks up a public static field named exactly CREATOR when it unmarshals a
     * Parcelable, so renaming or removing it stops Column from being read back out of Intents and
     * Bundles.
     */
    public static final Creator<Column> CREATOR = new Creator<Column>() {
        @Override
        public Column createFromParcel(Parcel in) {
            // The Parcel's read position must sit at the start of data written by writeToParcel,
            // because the constructor reads blindly from wherever it is.
            return new Column(in);
        }

        @Override
        public Column[] newArray(int size) {
            // Returns an array whose every slot is null; the framework fills the slots when it
            // reads a typed array.
            return new Column[size];
        }
    };

    private int id;
    /**
     * author_id and user_id are independent ints, and no code here checks that they agree.
     */
    private int author_id;
    private int user_id;
    private String author_nickname;
    private int category_id;
    private String title;
    private String description;
    /**
     * Each status code has a separate display string further down (sign_status_name for
     * sign_status, and so on). A setter changes only its own field, so the code and its name can
     * disagree.
     */
    private int sign_status;
    private int sign_time;
    private int sell_status;
    private int sell_time;
    private String img;
    private String cover;
    private String publicity_img;
    private int visits;
    private int last_article_id;
    private int last_article_time;
    private int article_count;
    private int like_count;
    private int comment_count;
    private int img_number;
    private int word_number;
    /**
     * Each yesterday_ counter sits right after its running counter. The two are stored and
     * parcelled independently, and nothing here derives one from the other or their difference.
     */
    private int yesterday_word_number;
    /**
     * Kept as a single String; this class never splits it into separate tags.
     */
    private String tags;
    private int status;
    private int sub_number;
    private int reward_count;
    private int yesterday_reward_count;
    private int reward_number;
    private int yesterday_reward_number;
    private int rec_number;
    private int yesterday_rec_number;
    private int coll_number;
    private int yesterday_coll_number;
    private int urge_number;
    private int yesterday_urge_number;
    private int month_number;
    private int yesterday_month_number;
    /**
     * create_time/update_time and created_at/updated_at are separate int and String fields.
     * Nothing converts between them, and a setter on one leaves the other untouched.
     */
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private String status_name;
    private String sign_status_name;
    private String sell_status_name;
    private String column_status_name;

    /**
     * These two fields come last in both the constructor and writeToParcel. A new field appended
     * at the end of both keeps every existing position intact.
     */
    private int apply_sign_count;
    private int last_apply_time;

    /**
     * Because this is the only constructor, Java generates no implicit no-argument constructor.
     * Code outside the package and its subclasses can obtain a Column only through CREATOR.
     */
    protected Column(Parcel in) {
        // The order of reads must match writeToParcel call for call. For example, swapping the
        // reads of sign_status and sign_time would silently exchange their values, since both are
        // ints and the parcel carries no names.
        id = in.readInt();
        author_id = in.readInt();
        user_id = in.readInt();
        // readString returns null when writeString wrote null, so a null String field survives the
        // round trip.
        author_nickname = in.readString();
        category_id = in.readInt();
        title = in.readString();
        description = in.readString();
        sign_status = in.readInt();
        sign_time = in.readInt();
        sell_status = in.readInt();
        sell_time = in.readInt();
        img = in.readString();
        cover = in.readString();
        publicity_img = in.readString();
        visits = in.readInt();
        last_article_id = in.readInt();
        last_article_time = in.readInt();
        article_count = in.readInt();
        like_count = in.readInt();
        comment_count = in.readInt();
        img_number = in.readInt();
        word_number = in.readInt();
        yesterday_word_number = in.readInt();
        // Reading a String where an int was written, or the reverse, does not fail at this point.
        // It shifts every later field onto the wrong bytes.
        tags = in.readString();
        status = in.readInt();
        sub_number = in.readInt();
        reward_count = in.readInt();
        yesterday_reward_count = in.readInt();
        reward_number = in.readInt();
        yesterday_reward_number = in.readInt();
        rec_number = in.readInt();
        yesterday_rec_number = in.readInt();
        coll_number = in.readInt();
        yesterday_coll_number = in.readInt();
        urge_number = in.readInt();
        yesterday_urge_number = in.readInt();
        month_number = in.readInt();
        yesterday_month_number = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        status_name = in.readString();
        sign_status_name = in.readString();
        sell_status_name = in.readString();
        column_status_name = in.readString();
        // These are the last reads; any data left after them in the Parcel is not consumed here.
        apply_sign_count = in.readInt();
        last_apply_time = in.readInt();
    }

    /**
     * Accessors are listed alphabetically, not in parcel order. To check the parcel layout,
     * compare the constructor with writeToParcel, not with this list.
     */
    public int getApply_sign_count() {
        return apply_sign_count;
    }

    public int getArticle_count() {
        return article_count;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getColl_number() {
        return coll_number;
    }

    public String getColumn_status_name() {
        return column_status_name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCover() {
        return cover;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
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

    public int getLast_apply_time() {
        return last_apply_time;
    }

    public int getLast_article_id() {
        return last_article_id;
    }

    public int getLast_article_time() {
        return last_article_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getMonth_number() {
        return month_number;
    }

    public String getPublicity_img() {
        return publicity_img;
    }

    public int getRec_number() {
        return rec_number;
    }

    public int getReward_count() {
        return reward_count;
    }

    public int getReward_number() {
        return reward_number;
    }

    public int getSell_status() {
        return sell_status;
    }

    public String getSell_status_name() {
        return sell_status_name;
    }

    public int getSell_time() {
        return sell_time;
    }

    public int getSign_status() {
        return sign_status;
    }

    public String getSign_status_name() {
        return sign_status_name;
    }

    public int getSign_time() {
        return sign_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getSub_number() {
        return sub_number;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUrge_number() {
        return urge_number;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVisits() {
        return visits;
    }

    public int getWord_number() {
        return word_number;
    }

    public int getYesterday_coll_number() {
        return yesterday_coll_number;
    }

    public int getYesterday_month_number() {
        return yesterday_month_number;
    }

    public int getYesterday_rec_number() {
        return yesterday_rec_number;
    }

    public int getYesterday_reward_count() {
        return yesterday_reward_count;
    }

    public int getYesterday_reward_number() {
        return yesterday_reward_number;
    }

    public int getYesterday_urge_number() {
        return yesterday_urge_number;
    }

    public int getYesterday_word_number() {
        return yesterday_word_number;
    }

    /**
     * Setters store their argument as given, with no range or null checks. Negative counts and
     * null strings reach writeToParcel unchanged.
     */
    public void setApply_sign_count(int apply_sign_count) {
        this.apply_sign_count = apply_sign_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setColl_number(int coll_number) {
        this.coll_number = coll_number;
    }

    public void setColumn_status_name(String column_status_name) {
        this.column_status_name = column_status_name;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setLast_apply_time(int last_apply_time) {
        this.last_apply_time = last_apply_time;
    }

    public void setLast_article_id(int last_article_id) {
        this.last_article_id = last_article_id;
    }

    public void setLast_article_time(int last_article_time) {
        this.last_article_time = last_article_time;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMonth_number(int month_number) {
        this.month_number = month_number;
    }

    public void setPublicity_img(String publicity_img) {
        this.publicity_img = publicity_img;
    }

    public void setRec_number(int rec_number) {
        this.rec_number = rec_number;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public void setReward_number(int reward_number) {
        this.reward_number = reward_number;
    }

    public void setSell_status(int sell_status) {
        this.sell_status = sell_status;
    }

    public void setSell_status_name(String sell_status_name) {
        this.sell_status_name = sell_status_name;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setSign_status_name(String sign_status_name) {
        this.sign_status_name = sign_status_name;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSub_number(int sub_number) {
        this.sub_number = sub_number;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrge_number(int urge_number) {
        this.urge_number = urge_number;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    public void setYesterday_coll_number(int yesterday_coll_number) {
        this.yesterday_coll_number = yesterday_coll_number;
    }

    public void setYesterday_month_number(int yesterday_month_number) {
        this.yesterday_month_number = yesterday_month_number;
    }

    public void setYesterday_rec_number(int yesterday_rec_number) {
        this.yesterday_rec_number = yesterday_rec_number;
    }

    public void setYesterday_reward_count(int yesterday_reward_count) {
        this.yesterday_reward_count = yesterday_reward_count;
    }

    public void setYesterday_reward_number(int yesterday_reward_number) {
        this.yesterday_reward_number = yesterday_reward_number;
    }

    public void setYesterday_urge_number(int yesterday_urge_number) {
        this.yesterday_urge_number = yesterday_urge_number;
    }

    public void setYesterday_word_number(int yesterday_word_number) {
        this.yesterday_word_number = yesterday_word_number;
    }

    /**
     * Returns 0 because the parcel holds only ints and Strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored, so the output is the same whether or not the parcel is a
     * return value. Every one of the 48 fields is written once, in the order the constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id is written first because the constructor reads id first. Any reordering here must be
        // mirrored in the constructor.
        parcel.writeInt(id);
        parcel.writeInt(author_id);
        parcel.writeInt(user_id);
        // writeString accepts null, so an unset nickname is written without error.
        parcel.writeString(author_nickname);
        parcel.writeInt(category_id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(sign_status);
        parcel.writeInt(sign_time);
        parcel.writeInt(sell_status);
        parcel.writeInt(sell_time);
        parcel.writeString(img);
        parcel.writeString(cover);
        parcel.writeString(publicity_img);
        parcel.writeInt(visits);
        parcel.writeInt(last_article_id);
        parcel.writeInt(last_article_time);
        parcel.writeInt(article_count);
        parcel.writeInt(like_count);
        parcel.writeInt(comment_count);
        parcel.writeInt(img_number);
        parcel.writeInt(word_number);
        parcel.writeInt(yesterday_word_number);
        // tags is the only String between the long int run above and the one below it. Moving it
        // changes the offsets of every field that follows.
        parcel.writeString(tags);
        parcel.writeInt(status);
        parcel.writeInt(sub_number);
        parcel.writeInt(reward_count);
        parcel.writeInt(yesterday_reward_count);
        parcel.writeInt(reward_number);
        parcel.writeInt(yesterday_reward_number);
        parcel.writeInt(rec_number);
        parcel.writeInt(yesterday_rec_number);
        parcel.writeInt(coll_number);
        parcel.writeInt(yesterday_coll_number);
        parcel.writeInt(urge_number);
        parcel.writeInt(yesterday_urge_number);
        parcel.writeInt(month_number);
        parcel.writeInt(yesterday_month_number);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(status_name);
        parcel.writeString(sign_status_name);
        parcel.writeString(sell_status_name);
        parcel.writeString(column_status_name);
        // These are the final writes, matching the constructor's last two reads.
        parcel.writeInt(apply_sign_count);
        parcel.writeInt(last_apply_time);
    }
}
