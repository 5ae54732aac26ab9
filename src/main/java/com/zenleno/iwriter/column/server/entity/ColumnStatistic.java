/*
 * Holds one column's figures as a mutable bean, with a get/set pair per field and no other logic.
 * Many counters come in pairs, a current value and a yesterday_ value (rec_number, img_number,
 * urge_number, reward_number, coll_number, month_number, reward_count, word_number), and each is
 * set separately. The class never derives one value of a pair from the other or computes a
 * difference. Numeric status codes sit beside their text names (status, sign_status, sell_status),
 * and times appear both as int fields and as the String fields created_at and updated_at. No code
 * keeps any of these pairs in step. Unlike ColumnRelation, this class does not implement
 * Serializable.
 */
package com.zenleno.iwriter.column.server.entity;

/**专栏信息
 * */
public class ColumnStatistic {

    /**
     * Defaults to 0 until setId is called; no setter in this class checks ranges or signs.
     */
    private int     id;
    private String  title;
    private int     rec_number;
    private int     yesterday_rec_number;
    /**
     * user_id and author_id are separate fields with separate setters, and nothing here ties them
     * or author_nickname together.
     */
    private int     user_id;
    private int     author_id;
    private String  author_nickname;
    private String  cover;
    /**
     * img is a String while img_number and its yesterday_ value are counters; the class does not
     * link the string to either count.
     */
    private String  img;
    private int     img_number;
    private int     urge_number;
    private int     yesterday_img_number;
    private int     yesterday_urge_number;
    private String  description;
    /**
     * Stored as one String; the class keeps it whole and never splits it.
     */
    private String  tags;
    private int     category_id;
    private int     reward_number;
    private int     yesterday_reward_number;
    private int     coll_number;
    private int     yesterday_coll_number;
    private int     month_number;
    private int     yesterday_month_number;
    /**
     * Has no yesterday_ counterpart, and neither do article_count, like_count, visits or
     * comment_count below it.
     */
    private int     sub_number;
    private int     article_count;
    /**
     * reward_count and reward_number are separate fields, each with its own yesterday_ value, so
     * the two pairs are updated independently.
     */
    private int     reward_count;
    private int     yesterday_reward_count;
    private int     like_count;
    private int     visits;
    private int     comment_count;
    /**
     * Like every *_time field here, a plain int; the class applies no unit or conversion and does
     * not sync it with the String created_at or updated_at.
     */
    private int     last_article_time;
    /**
     * sign_status and sign_status_name are set independently: changing the code does not refresh
     * the name, so a caller updating one should also update the other.
     */
    private int     sign_status;
    private int     sign_time;
    private int     sell_status;
    private int     sell_time;
    private int     update_time;
    private int     create_time;
    /**
     * Same pattern as the sign and sell fields: status and status_name are only consistent if both
     * setters are called.
     */
    private int     status;
    /**
     * comment_set and comment_set_time have separate setters; setting one leaves the other
     * unchanged.
     */
    private int     comment_set;
    private int     comment_set_time;
    private int     no_read_msg_num;
    private String  publicity_img;
    private int     last_article_id;
    private String  status_name;
    private String  sign_status_name;
    private String  sell_status_name;
    /**
     * Text forms stored alongside the int update_time and create_time; the bean keeps whatever
     * string it is given and parses nothing.
     */
    private String  updated_at;
    private String  created_at;
    /**
     * An int like the other counters, so a caller that adds into it past Integer.MAX_VALUE gets
     * Java's silent wraparound to a negative value.
     */
    private int     word_number;
    private int     yesterday_word_number;
    /**
     * Has no yesterday_ counterpart and is independent of sign_status and sign_status_name.
     */
    private int     apply_sign_count;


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

    public int getComment_count() {
        return comment_count;
    }

    public int getComment_set() {
        return comment_set;
    }

    public int getComment_set_time() {
        return comment_set_time;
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

    public int getNo_read_msg_num() {
        return no_read_msg_num;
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

    public int getYesterday_img_number() {
        return yesterday_img_number;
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

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_set(int comment_set) {
        this.comment_set = comment_set;
    }

    public void setComment_set_time(int comment_set_time) {
        this.comment_set_time = comment_set_time;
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

    public void setNo_read_msg_num(int no_read_msg_num) {
        this.no_read_msg_num = no_read_msg_num;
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

    /**
     * Updates only the numeric code; sell_status_name keeps its old text until setSell_status_name
     * is called.
     */
    public void setSell_status(int sell_status) {
        this.sell_status = sell_status;
    }

    public void setSell_status_name(String sell_status_name) {
        this.sell_status_name = sell_status_name;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    /**
     * Changes sign_status alone; sign_status_name and sign_time are left as they were.
     */
    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setSign_status_name(String sign_status_name) {
        this.sign_status_name = sign_status_name;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    /**
     * Changes the code only; status_name keeps its previous text until it is set separately.
     */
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

    /**
     * Writes only the yesterday_ value and leaves coll_number untouched, so a day-over-day change
     * has to be computed from both getters.
     */
    public void setYesterday_coll_number(int yesterday_coll_number) {
        this.yesterday_coll_number = yesterday_coll_number;
    }

    public void setYesterday_img_number(int yesterday_img_number) {
        this.yesterday_img_number = yesterday_img_number;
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

    /**
     * Like the other yesterday_ setters, it assigns the int as given and accepts zero and negative
     * values without checks.
     */
    public void setYesterday_word_number(int yesterday_word_number) {
        this.yesterday_word_number = yesterday_word_number;
    }
}
