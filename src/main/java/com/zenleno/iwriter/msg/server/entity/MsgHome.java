/*
 * Groups one snapshot of twelve message categories, each held in its own nested static bean whose
 * fields mirror the keys of a JSON object. The outer class computes nothing and needs no call
 * order: it stores each bean reference and hands it back unchanged. A category that is never set
 * stays null, so callers must null-check the bean before reading it. Each nested class declared
 * here carries its own message count next to a time value and some text. Only LikeBean renames
 * keys with Gson's SerializedName; the others rely on field names that equal the snake_case keys.
 */
package com.zenleno.iwriter.msg.server.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Has no constructor of its own, so the implicit no-argument one is what Gson or callers use, and
 * every category field starts out null.
 */
public class MsgHome {

    /**
     * Its bean keeps numbers as boxed Integer, unlike the int fields of the other beans here, so a
     * missing number shows up as null instead of 0.
     */
    private  LikeBean likemsg;
    private RewardmsgBean rewardmsg;
    private CommentmsgBean commentmsg;
    private ColumnMsgBean columnmsg;
    private PropsmsgBean propsmsg;
    //催更
    private UrgemsgBean urgemsg;
    private RecmsgBean recmsg;
    private MonthmsgBean monthmsg;
    private EditormsgBean editormsg;
    private GonggaoBean gonggao;
    private ZiXunBean zixun;
    //意见反馈
    private FeedbackBean feedback;

    /**
     * Returns the stored reference, not a copy, so edits made through the returned bean are also
     * seen by this MsgHome.
     */
    public LikeBean getLikemsg() {
        return likemsg;
    }

    public RewardmsgBean getRewardmsg() {
        return rewardmsg;
    }

    public CommentmsgBean getCommentmsg() {
        return commentmsg;
    }

    public ColumnMsgBean getColumnmsg() {
        return columnmsg;
    }

    public PropsmsgBean getPropsmsg() {
        return propsmsg;
    }

    public UrgemsgBean getUrgemsg() {
        return urgemsg;
    }

    public RecmsgBean getRecmsg() {
        return recmsg;
    }

    public MonthmsgBean getMonthmsg() {
        return monthmsg;
    }

    public EditormsgBean getEditormsg() {
        return editormsg;
    }

    public GonggaoBean getGonggao() {
        return gonggao;
    }

    public ZiXunBean getZixun() {
        return zixun;
    }

    public FeedbackBean getFeedback() {
        return feedback;
    }

    /**
     * Gson fills fields directly by reflection and does not call setters, so logic added here
     * would not run while parsing; the reference is stored as given, null included.
     */
    public void setLikemsg(LikeBean likemsg) {
        this.likemsg = likemsg;
    }

    public void setRewardmsg(RewardmsgBean rewardmsg) {
        this.rewardmsg = rewardmsg;
    }

    public void setCommentmsg(CommentmsgBean commentmsg) {
        this.commentmsg = commentmsg;
    }

    public void setColumnmsg(ColumnMsgBean columnmsg) {
        this.columnmsg = columnmsg;
    }

    public void setPropsmsg(PropsmsgBean propsmsg) {
        this.propsmsg = propsmsg;
    }

    public void setUrgemsg(UrgemsgBean urgemsg) {
        this.urgemsg = urgemsg;
    }

    public void setRecmsg(RecmsgBean recmsg) {
        this.recmsg = recmsg;
    }

    public void setMonthmsg(MonthmsgBean monthmsg) {
        this.monthmsg = monthmsg;
    }

    public void setEditormsg(EditormsgBean editormsg) {
        this.editormsg = editormsg;
    }

    public void setGonggao(GonggaoBean gonggao) {
        this.gonggao = gonggao;
    }

    public void setZixun(ZiXunBean zixun) {
        this.zixun = zixun;
    }

    public void setFeedback(FeedbackBean feedback) {
        this.feedback = feedback;
    }

    /**
     * Maps snake_case keys onto camelCase public fields; for example, reading {"to_user_id": 5,
     * "msg_count": 2} with Gson sets toUserId to 5 and msgCount to 2 and leaves every other field
     * null.
     */
    public  static  class LikeBean{

        /**
         * Fields are public as well as exposed by accessors, so code may read or write them
         * without going through the methods below.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("article_id")
        public Integer articleId;
        @SerializedName("to_user_id")
        public Integer toUserId;
        @SerializedName("post_id")
        public Integer postId;
        @SerializedName("column_id")
        public Integer columnId;
        @SerializedName("type")
        public String type;
        @SerializedName("msg_count")
        public Integer msgCount;
        /**
         * A text creation time and the numeric createTime below are kept side by side; nothing in
         * this class keeps the two in step.
         */
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("create_time")
        public Integer createTime;

        /**
         * Returns the public field as is, so like.id gives the same value.
         */
        public Integer getId() {
            return id;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getArticleId() {
            return articleId;
        }

        public Integer getToUserId() {
            return toUserId;
        }

        public Integer getPostId() {
            return postId;
        }

        public Integer getColumnId() {
            return columnId;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the boxed value, which is null when the key was missing or null; unboxing it, as
         * in int n = like.getMsgCount(), then throws NullPointerException.
         */
        public Integer getMsgCount() {
            return msgCount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getCreateTime() {
            return createTime;
        }

        /**
         * Null is accepted and marks the value as absent for the boxed getters above.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setArticleId(Integer articleId) {
            this.articleId = articleId;
        }

        public void setToUserId(Integer toUserId) {
            this.toUserId = toUserId;
        }

        public void setPostId(Integer postId) {
            this.postId = postId;
        }

        public void setColumnId(Integer columnId) {
            this.columnId = columnId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMsgCount(Integer msgCount) {
            this.msgCount = msgCount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreateTime(Integer createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * No SerializedName is used here or in the beans below, so under Gson each field name is the
     * JSON key itself: renaming news_name to newsName would leave it unfilled for a news_name key.
     */
    public static class NewsBean {

        private String news_name;
        /**
         * A primitive int reads as 0 when its key is absent, so a missing time cannot be told
         * apart from a real 0.
         */
        private int create_time;
        private int msg_count;

        public String getNews_name() {
            return news_name;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setNews_name(String news_name) {
            this.news_name = news_name;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Carries the id, news_title, news_info and create_time of MsgNotice plus msg_count, but it is
     * not Parcelable; the two types are unrelated, so values move between them only field by
     * field.
     */
    public static class GonggaoBean {

        private int id;
        private String news_title;
        private String news_info;
        private int create_time;
        private int msg_count;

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

        public int getMsg_count() {
            return msg_count;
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

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * status is a bare int; this class defines no constants or checks for its values.
     */
    public static class EditormsgBean {

        private String msg_content;
        private int status;
        private int create_time;
        private int msg_count;

        /**
         * Returns null when the key is absent, since the text field is the only one in this bean
         * that can be null.
         */
        public String getMsg_content() {
            return msg_content;
        }

        public int getStatus() {
            return status;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Shares novel_name, log_month and log_time with MsgMonth but has msg_count where MsgMonth has
     * user_nickname; the types are unrelated, so neither can stand in for the other.
     */
    public static class MonthmsgBean {

        private String novel_name;
        private int log_month;
        private int log_time;
        private int msg_count;

        public String getNovel_name() {
            return novel_name;
        }

        public int getLog_month() {
            return log_month;
        }

        public int getLog_time() {
            return log_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setLog_month(int log_month) {
            this.log_month = log_month;
        }

        public void setLog_time(int log_time) {
            this.log_time = log_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Same shape as MonthmsgBean with log_rec in place of log_month; the two share no supertype,
     * so code handling both cannot treat them through one type.
     */
    public static class RecmsgBean {

        private String novel_name;
        private int log_rec;
        private int log_time;
        private int msg_count;

        public String getNovel_name() {
            return novel_name;
        }

        public int getLog_rec() {
            return log_rec;
        }

        public int getLog_time() {
            return log_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setLog_rec(int log_rec) {
            this.log_rec = log_rec;
        }

        public void setLog_time(int log_time) {
            this.log_time = log_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Holds every field of MsgHurry plus msg_count.
     */
    public static class UrgemsgBean {

        private int user_id;
        private String user_nickname;
        private String novel_name;
        /**
         * The amount is kept as text while urge_number is an int, so sums need parsing first; Gson
         * reads a JSON number given for it as its literal text, so 12.5 becomes "12.5".
         */
        private String urge_gold2;
        private int urge_number;
        private int urge_time;
        private int msg_count;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getNovel_name() {
            return novel_name;
        }

        /**
         * Returns null when the key was absent, whereas the int getters beside it return 0.
         */
        public String getUrge_gold2() {
            return urge_gold2;
        }

        public int getUrge_number() {
            return urge_number;
        }

        public int getUrge_time() {
            return urge_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setUrge_gold2(String urge_gold2) {
            this.urge_gold2 = urge_gold2;
        }

        public void setUrge_number(int urge_number) {
            this.urge_number = urge_number;
        }

        public void setUrge_time(int urge_time) {
            this.urge_time = urge_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Mirrors UrgemsgBean, adding props_name and using sell_ where that bean has urge_; sell_gold2
     * is likewise text beside an int sell_number.
     */
    public static class PropsmsgBean {

        private int user_id;
        private String user_nickname;
        private String novel_name;
        private String props_name;
        private String sell_gold2;
        private int sell_number;
        private int sell_time;
        private int msg_count;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getNovel_name() {
            return novel_name;
        }

        public String getProps_name() {
            return props_name;
        }

        public String getSell_gold2() {
            return sell_gold2;
        }

        public int getSell_number() {
            return sell_number;
        }

        public int getSell_time() {
            return sell_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setProps_name(String props_name) {
            this.props_name = props_name;
        }

        public void setSell_gold2(String sell_gold2) {
            this.sell_gold2 = sell_gold2;
        }

        public void setSell_number(int sell_number) {
            this.sell_number = sell_number;
        }

        public void setSell_time(int sell_time) {
            this.sell_time = sell_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Holds a single record with ids, text, image and address strings, flags and counters; every
     * number is a primitive int, so absent keys read as 0 and an id of 0 cannot be told from a
     * missing one.
     */
    public static class ColumnMsgBean {

        private int id;
        private int comment_user_id;
        private String content;
        private String img;
        private String ip;
        private int reply_user_id;
        private int reply_post_id;
        private int comment_post_id;
        /**
         * istop, isbest and is_approved are ints, not booleans: under Gson, {"istop": 1} parses,
         * but {"istop": true} fails with a JsonSyntaxException.
         */
        private int istop;
        private int isbest;
        private int reply_count;
        private int is_approved;
        /**
         * update_time and create_time are separate ints, and nothing here requires update_time to
         * be at least create_time.
         */
        private int update_time;
        private int create_time;
        private int user_id;
        private int article_id;
        private int column_id;
        private int like_count;
        private int msg_count;

        public int getId() {
            return id;
        }

        public int getComment_user_id() {
            return comment_user_id;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getIp() {
            return ip;
        }

        public int getReply_user_id() {
            return reply_user_id;
        }

        public int getReply_post_id() {
            return reply_post_id;
        }

        public int getComment_post_id() {
            return comment_post_id;
        }

        /**
         * Returns the raw int; no boolean view is offered, so callers decide how to compare it.
         */
        public int getIstop() {
            return istop;
        }

        public int getIsbest() {
            return isbest;
        }

        public int getReply_count() {
            return reply_count;
        }

        public int getIs_approved() {
            return is_approved;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getArticle_id() {
            return article_id;
        }

        public int getColumn_id() {
            return column_id;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getMsg_count() {
            return msg_count;
        }

        /**
         * Setters write the primitive directly, with no range or zero checks.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setComment_user_id(int comment_user_id) {
            this.comment_user_id = comment_user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setReply_user_id(int reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public void setReply_post_id(int reply_post_id) {
            this.reply_post_id = reply_post_id;
        }

        public void setComment_post_id(int comment_post_id) {
            this.comment_post_id = comment_post_id;
        }

        public void setIstop(int istop) {
            this.istop = istop;
        }

        public void setIsbest(int isbest) {
            this.isbest = isbest;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public void setIs_approved(int is_approved) {
            this.is_approved = is_approved;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setColumn_id(int column_id) {
            this.column_id = column_id;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Keeps only the answer text, its int time and a count; no field here holds the question or an
     * id.
     */
    public static class FeedbackBean {

        private String answer;
        private int answer_time;
        private int msg_count;

        /**
         * Returns null when the key was absent, since only the int fields default to 0.
         */
        public String getAnswer() {
            return answer;
        }

        public int getAnswer_time() {
            return answer_time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswer_time(int answer_time) {
            this.answer_time = answer_time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Its time field is named plain time rather than create_time or log_time as in other beans, so
     * code collecting times across categories needs a separate getter for each bean.
     */
    public static class CommentmsgBean {

        private String user_nickname;
        private String novel_name;
        private String comment_content;
        private int time;
        private int msg_count;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getNovel_name() {
            return novel_name;
        }

        public String getComment_content() {
            return comment_content;
        }

        public int getTime() {
            return time;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }


    /**
     * Declares getters but no setters on private fields, so values arrive only through reflection
     * such as Gson's field binding; otherwise the text fields stay null and the ints stay 0.
     */
    public static class RewardmsgBean {

        private String novel_name;
        private String log_gold2;
        private int log_time;
        private int msg_count;

        public String getNovel_name() {
            return novel_name;
        }

        /**
         * Returns a text amount, read like urge_gold2 and sell_gold2 in the beans above.
         */
        public String getLog_gold2() {
            return log_gold2;
        }

        public int getLog_time() {
            return log_time;
        }

        /**
         * Returns 0 until reflection fills the field, because nothing in this class writes it.
         */
        public int getMsg_count() {
            return msg_count;
        }
    }
}
