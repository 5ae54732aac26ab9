/*
 * Holds a novel's listing fields behind getters and setters and derives one display label from
 * four status values. getNovelStatus checks novel_status first, then novel_sign_id together with
 * status, then novel_sell, and returns the first matching Chinese label. Setters store values as
 * given, so the label follows any change to those fields. Some ids, such as author_id and type_id,
 * are Strings while novel_id is an int.
 */
package com.zenleno.iwriter.novel.server.entity;

public class Novel {
    /**
     * novel_status, status, novel_sign_id and novel_sell are the only inputs to getNovelStatus; no
     * other field affects the label.
     */
    private int novel_status;
    private int status;
    private int novel_allcoll;
    private int apply_sum;
    private String ctime;
    private String novel_author;
    private String second_type;
    private String type_id;
    private String novel_newcname;
    /**
     * author_id and type_id are Strings although other ids here are ints, so comparing them with
     * int ids needs a parse first.
     */
    private String author_id;
    private int novel_wordnumber;
    private int is_allow_create_chapter;
    private int novel_sell;
    private int novel_id;
    private int novel_copyright;
    private String novel_name;
    private String novel_tags;
    private String novel_cover;
    private String novel_info;
    private int novel_sign_id;
    private int novel_process;
    private String novel_sex;
    private int novel_createtime;


    public int getApply_sum() {
        return apply_sum;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getCtime() {
        return ctime;
    }

    public int getIs_allow_create_chapter() {
        return is_allow_create_chapter;
    }

    public int getNovel_allcoll() {
        return novel_allcoll;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public int getNovel_copyright() {
        return novel_copyright;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_createtime() {
        return novel_createtime;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_info() {
        return novel_info;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public int getNovel_process() {
        return novel_process;
    }

    public int getNovel_sell() {
        return novel_sell;
    }

    public String getNovel_sex() {
        return novel_sex;
    }

    public int getNovel_sign_id() {
        return novel_sign_id;
    }

    public int getNovel_status() {
        return novel_status;
    }

    public String getNovel_tags() {
        return novel_tags;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public String getSecond_type() {
        return second_type;
    }

    public String getType_id() {
        return type_id;
    }

    /**
     * Order matters: novel_status 0 wins over everything, then novel_sign_id 0 picks a label from
     * status, and only a novel with a non-zero novel_sign_id reaches novel_sell. For example
     * novel_status 1, novel_sign_id 0, status 2 gives 签约中, while novel_status 1, novel_sign_id 5,
     * novel_sell 1 gives 已上架.
     */
    public String getNovelStatus() {
        if (novel_status == 0) {
            return "入库审核中";
        } else if (novel_sign_id == 0) {
            if (status == 1) {
                return "签约审核中";
            } else if (status == 2) {
                return "签约中";
            }else {
                return "未签约";
            }

        } else if (novel_sell == 0) {
            return "已签约";
        } else {
            if (novel_sell == 1) {
                return "已上架";
            } else {
                return "上架审核中";
            }
        }
    }

    /**
     * Returns the raw status code; getNovelStatus reads it only when novel_status is non-zero and
     * novel_sign_id is 0.
     */
    public int getStatus() {
        return status;
    }

    public void setNovel_status(int novel_status) {
        this.novel_status = novel_status;
    }

    public void setNovel_allcoll(int novel_allcoll) {
        this.novel_allcoll = novel_allcoll;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_copyright(int novel_copyright) {
        this.novel_copyright = novel_copyright;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_createtime(int novel_createtime) {
        this.novel_createtime = novel_createtime;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_info(String novel_info) {
        this.novel_info = novel_info;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setNovel_newcname(String novel_newcname) {
        this.novel_newcname = novel_newcname;
    }

    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setNovel_sell(int novel_sell) {
        this.novel_sell = novel_sell;
    }

    public void setNovel_sex(String novel_sex) {
        this.novel_sex = novel_sex;
    }

    public void setNovel_sign_id(int novel_sign_id) {
        this.novel_sign_id = novel_sign_id;
    }

    public void setNovel_tags(String novel_tags) {
        this.novel_tags = novel_tags;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Changing status alone changes the getNovelStatus label only when novel_status is non-zero
     * and novel_sign_id is 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setApply_sum(int apply_sum) {
        this.apply_sum = apply_sum;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setIs_allow_create_chapter(int is_allow_create_chapter) {
        this.is_allow_create_chapter = is_allow_create_chapter;
    }
}
