/*
 * Holds the full detail of one column article as returned by getColumnDetail in ColumnApi. Besides
 * content, counters and payment fields, it nests a RelationBean of related lists, a ColumnGroup
 * and a ForumIndex, each reached through plain getters and setters. Unlike ColumnPage it has no
 * Parcel code and implements only Serializable. It declares no constructor, so the implicit
 * no-argument one leaves every int at 0 and every reference at null until a setter runs.
 */
package com.zenleno.iwriter.column.server.entity;

import java.io.Serializable;
import java.util.List;

public   class ColumnPageDetail implements Serializable {

    private int id;
    private String title;
    private String info;
    private int word_number;
    private int user_id;
    private int author_id;
    private String img;
    private int img_number;
    private int source;
    private int is_pay;
    /**
     * Stored as a String, as in ColumnPage, so no numeric parsing happens here.
     */
    private String price;
    private int like_count;
    private int reward_count;
    private int section_id;
    /**
     * group_id and group_name are flat copies kept beside the nested group object, and each one is
     * set independently, so changing one does not update the others.
     */
    private int group_id;
    /**
     * Times are kept twice, as the int fields create_time and update_time and as the created_at
     * and updated_at strings; this class does not convert between the two forms.
     */
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private String cover;
    private String content;
    private int sub_count;
    private int syn_category_id;
    private int is_syn_forum;
    private int share_count;
    private int comment_count;
    private int column_sell_status;
    /**
     * Numeric status only; unlike ColumnPage, this class has no status_name field.
     */
    private int status;
    private int coll_count;
    private String author_nickname;
    /**
     * Null until set; callers must check it before reading any of its lists.
     */
    private RelationBean relation;
    /**
     * ColumnGroup implements Serializable, which Java serialization of this object needs in order
     * to write the nested group.
     */
    private ColumnGroup group;
    /**
     * Id and name pair held in a separate object; null until set.
     */
    private ForumIndex forumcategory;
    private String group_name;
    private int column_id;

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getColl_count() {
        return coll_count;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getColumn_sell_status() {
        return column_sell_status;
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

    public String getCreated_at() {
        return created_at;
    }

    public ForumIndex getForumcategory() {
        return forumcategory;
    }

    public ColumnGroup getGroup() {
        return group;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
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

    public int getIs_syn_forum() {
        return is_syn_forum;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getPrice() {
        return price;
    }

    public RelationBean getRelation() {
        return relation;
    }

    public int getReward_count() {
        return reward_count;
    }

    public int getSection_id() {
        return section_id;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getSub_count() {
        return sub_count;
    }

    public int getSyn_category_id() {
        return syn_category_id;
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

    public void setColl_count(int coll_count) {
        this.coll_count = coll_count;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_sell_status(int column_sell_status) {
        this.column_sell_status = column_sell_status;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setForumcategory(ForumIndex forumcategory) {
        this.forumcategory = forumcategory;
    }

    /**
     * Replaces only the nested object; group_id and group_name keep their old values.
     */
    public void setGroup(ColumnGroup group) {
        this.group = group;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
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

    public void setIs_syn_forum(int is_syn_forum) {
        this.is_syn_forum = is_syn_forum;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Stores the given reference as is; a later change to that RelationBean is seen through this
     * object.
     */
    public void setRelation(RelationBean relation) {
        this.relation = relation;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setSyn_category_id(int syn_category_id) {
        this.syn_category_id = syn_category_id;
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

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    /**
     * Groups three lists of ColumnRelation under booklists, columns and novels. Each getter
     * returns the stored list itself, so adding to or removing from a returned list changes this
     * object. Every list stays null until its setter runs.
     */
    public static class RelationBean implements Serializable {

        private List<ColumnRelation> booklists;

        private List<ColumnRelation> columns;

        private List<ColumnRelation> novels;


        /**
         * May return null; an empty result and a missing list are different states here.
         */
        public List<ColumnRelation> getBooklists() {
            return booklists;
        }

        public List<ColumnRelation> getColumns() {
            return columns;
        }

        public List<ColumnRelation> getNovels() {
            return novels;
        }

        public void setBooklists(List<ColumnRelation> booklists) {
            this.booklists = booklists;
        }

        public void setColumns(List<ColumnRelation> columns) {
            this.columns = columns;
        }

        public void setNovels(List<ColumnRelation> novels) {
            this.novels = novels;
        }

    }

    /**
     * Pairs a numeric id with a name for the object held in forumcategory; it is Serializable so
     * that it is written along with the enclosing detail.
     */
    public static class ForumIndex implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Plain assignment with no range check; 0 is also the value a new instance starts with.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
