/*
 * Holds the statistics summary for one novel: subscription, reward, props and urge totals, each
 * paired with yesterday's figure, plus an average and an hourly subscription count. Values are
 * only stored and returned; none is derived from another here.
 */
package com.zenleno.iwriter.statistic.server.entity;

/**
 * @Description:作品详情统计数据
 */
public class NovelStatistic {
    //订阅总数
    private int sub_num;
    //昨日订阅总数
    private int sub_yesterday;
    //昨日间隔一小时的订阅数
    private int chapter_sub;
    //平均订阅数
    private int avg_sub;
    //打赏总数
    private int reward_count;
    //昨日打赏总数
    private String reward_yesterday;
    //道具总数
    private int props_count;
    //昨日道具总数
    private int props_yesterday;
    //催更总数
    private int urgenum;
    //昨日催更总数
    private int urge_yesterday;

    /**
     * Returns the stored value as given; it is not recomputed from sub_num or any other field.
     */
    public int getAvg_sub() {
        return avg_sub;
    }

    public int getChapter_sub() {
        return chapter_sub;
    }

    public int getProps_count() {
        return props_count;
    }

    public int getProps_yesterday() {
        return props_yesterday;
    }

    public int getReward_count() {
        return reward_count;
    }

    /**
     * Unlike the other counts this comes back as a String, so comparing it with getReward_count
     * needs a conversion by the caller; it is null when never set.
     */
    public String getReward_yesterday() {
        return reward_yesterday;
    }

    public int getSub_num() {
        return sub_num;
    }

    public int getSub_yesterday() {
        return sub_yesterday;
    }

    public int getUrge_yesterday() {
        return urge_yesterday;
    }

    public int getUrgenum() {
        return urgenum;
    }

    /**
     * Setters accept any int, including negatives; int fields stay 0 until set.
     */
    public void setAvg_sub(int avg_sub) {
        this.avg_sub = avg_sub;
    }

    public void setChapter_sub(int chapter_sub) {
        this.chapter_sub = chapter_sub;
    }

    public void setProps_count(int props_count) {
        this.props_count = props_count;
    }

    public void setProps_yesterday(int props_yesterday) {
        this.props_yesterday = props_yesterday;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public void setReward_yesterday(String reward_yesterday) {
        this.reward_yesterday = reward_yesterday;
    }

    public void setSub_num(int sub_num) {
        this.sub_num = sub_num;
    }

    public void setSub_yesterday(int sub_yesterday) {
        this.sub_yesterday = sub_yesterday;
    }

    public void setUrge_yesterday(int urge_yesterday) {
        this.urge_yesterday = urge_yesterday;
    }

    /**
     * The urge total is named urgenum with no underscore, unlike urge_yesterday.
     */
    public void setUrgenum(int urgenum) {
        this.urgenum = urgenum;
    }
}
