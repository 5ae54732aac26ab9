/*
 * Holds one work's record as mutable fields, with a getter and setter per field, and turns some
 * numeric codes into Chinese display labels. getNovelStatus reads novel_status, novel_sign_id,
 * status and novel_sell together to pick one review or signing stage. getProcess reads
 * novel_process alone. Both labels are computed from the current field values on every call and
 * nothing is cached, so the setters must run before a label is read.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 作品信息
 */

public class NovelInfo {

    private int apply_sum;
    private boolean info_apply_status;
    private int last_applytime;
    private int novel_id;
    private String novel_name;
    private String novel_cover;
    private int novel_type;
    private int novel_sex;
    /**
     * Left at its default of 0, this makes getNovelStatus return 入库审核中 (admission under review)
     * without looking at any other field.
     */
    private int novel_status;
    private int novel_process;
    private int novel_sell;
    private int novel_sign_id;
    private String novel_tags;
    private String novel_info;
    private int novel_wordnumber;
    private int author_id;
    /**
     * status affects getNovelStatus only when novel_status is nonzero and novel_sign_id is 0. Any
     * value other than 1 or 2, including the default 0, gives 未签约 (not signed).
     */
    private int status;
    private int type_id;
    private int second_type;
    private String type_name;
    private String second_type_name;
    private String novel_sex_name;
    private int is_over_seven_day;
    /**
     * Held by reference: the setter stores the given FansLabel object and the getter returns that
     * same object, or null if it was never set.
     */
    private FansLabel novel_fan_label;

    public int getApply_sum() {
        return apply_sum;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public int getIs_over_seven_day() {
        return is_over_seven_day;
    }

    public int getLast_applytime() {
        return last_applytime;
    }

    /**
     * Returns a stage label, unlike getNovel_status, which returns the raw int. The checks run in
     * order: novel_status first, then novel_sign_id, then status or novel_sell. For example,
     * novel_status=1, novel_sign_id=7, status=2 and novel_sell=2 never reads status and yields
     * 上架审核中 (listing under review).
     */
    public String getNovelStatus() {
        if (novel_status == 0) {
            return "入库审核中";
        } else {

            // A sign id of exactly 0 sends the decision to status. Any other value, negative ones
            // included, sends it to novel_sell.
            if (novel_sign_id == 0) {
                if (status == 1) {
                    return "签约审核中";
                }
                if (status == 2) {
                    return "签约中";
                }
                return "未签约";
            } else {
                // Only 0 and 1 have their own labels. Any other novel_sell, such as 2 or -1, falls
                // through to 上架审核中.
                if (novel_sell == 0) {
                    return "已签约";
                } else if (novel_sell == 1) {
                    return "已上架";
                } else {
                    return "上架审核中";
                }
            }

        }
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public FansLabel getNovel_fan_label() {
        return novel_fan_label;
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

    public int getNovel_process() {
        return novel_process;
    }

    public int getNovel_sell() {
        return novel_sell;
    }

    public int getNovel_sex() {
        return novel_sex;
    }

    public String getNovel_sex_name() {
        return novel_sex_name;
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

    public int getNovel_type() {
        return novel_type;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    /**
     * Maps novel_process 1, 2 and 3 to 连载中 (serialising), 完本 (finished) and 断更 (updates stopped).
     * Any other value, including the default 0, gives an empty string, never null.
     */
    public String getProcess(){
        if(novel_process==1){
            return "连载中";
        }else if(novel_process==2){
            return "完本";
        }else if(novel_process==3){
            return "断更";
        }
        return "";
    }

    public int getSecond_type() {
        return second_type;
    }

    public String getSecond_type_name() {
        return second_type_name;
    }

    public int getStatus() {
        return status;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * The field is a boolean, so its accessor uses the is prefix instead of get.
     */
    public boolean isInfo_apply_status() {
        return info_apply_status;
    }

    public void setApply_sum(int apply_sum) {
        this.apply_sum = apply_sum;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }


    public void setInfo_apply_status(boolean info_apply_status) {
        this.info_apply_status = info_apply_status;
    }

    public void setIs_over_seven_day(int is_over_seven_day) {
        this.is_over_seven_day = is_over_seven_day;
    }

    public void setLast_applytime(int last_applytime) {
        this.last_applytime = last_applytime;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_fan_label(FansLabel novel_fan_label) {
        this.novel_fan_label = novel_fan_label;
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

    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setNovel_sell(int novel_sell) {
        this.novel_sell = novel_sell;
    }

    public void setNovel_sex(int novel_sex) {
        this.novel_sex = novel_sex;
    }

    public void setNovel_sex_name(String novel_sex_name) {
        this.novel_sex_name = novel_sex_name;
    }

    public void setNovel_sign_id(int novel_sign_id) {
        this.novel_sign_id = novel_sign_id;
    }

    public void setNovel_status(int novel_status) {
        this.novel_status = novel_status;
    }

    public void setNovel_tags(String novel_tags) {
        this.novel_tags = novel_tags;
    }

    public void setNovel_type(int novel_type) {
        this.novel_type = novel_type;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    public void setSecond_type_name(String second_type_name) {
        this.second_type_name = second_type_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
