package com.zenleno.iwriter.statistic.server.entity;

public class IncomeDetail {
    private String channel;
    private String copyright;
    private String ptsr;
    private String ptjl;

    /**
     * Stored on its own and never computed from the per-source fields, so it matches their sum
     * only if whoever sets it makes it so.
     */
    private String total;
    private String monthticket;//月票收入
    private String halfyear;
    private String reward;//打赏
    private String props;
    private String sublog;//章节收入
    private String attendance;
    private String full_attendance;
    private String urge;//催更
    private String essay;//分销

    /**
     * The only constructor, so every instance starts with these four values; the per-source
     * amounts stay null until their setters run.
     */
    public IncomeDetail(String channel, String copyright, String ptsr, String ptjl) {
        this.channel = channel;
        this.copyright = copyright;
        this.ptsr = ptsr;
        this.ptjl = ptjl;
    }

    /**
     * Like the other per-source getters, returns null if its setter was never called.
     */
    public String getAttendance() {
        return attendance;
    }

    public String getChannel() {
        return channel;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getEssay() {
        return essay;
    }

    public String getFull_attendance() {
        return full_attendance;
    }

    public String getHalfyear() {
        return halfyear;
    }

    public String getMonthticket() {
        return monthticket;
    }

    public String getProps() {
        return props;
    }

    public String getPtjl() {
        return ptjl;
    }

    public String getPtsr() {
        return ptsr;
    }

    public String getReward() {
        return reward;
    }

    public String getSublog() {
        return sublog;
    }

    public String getTotal() {
        return total;
    }

    public String getUrge() {
        return urge;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setEssay(String essay) {
        this.essay = essay;
    }

    public void setFull_attendance(String full_attendance) {
        this.full_attendance = full_attendance;
    }

    public void setHalfyear(String halfyear) {
        this.halfyear = halfyear;
    }

    public void setMonthticket(String monthticket) {
        this.monthticket = monthticket;
    }

    public void setProps(String props) {
        this.props = props;
    }

    /**
     * The constructor values can still be replaced later through this and the other three matching
     * setters.
     */
    public void setPtjl(String ptjl) {
        this.ptjl = ptjl;
    }

    public void setPtsr(String ptsr) {
        this.ptsr = ptsr;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSublog(String sublog) {
        this.sublog = sublog;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUrge(String urge) {
        this.urge = urge;
    }
}
