/*
 * Holds one contract's id, its novel, two link strings and an int status. getStatusString turns
 * that status into a Chinese label, computed from the current value on each call.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 签约合同
 */
public class SignInvoice {

    /**
     * Only 0 through 4 have labels, but setStatus accepts any int.
     */
    private int status;

    private int add_time;
    private String contract_id;
    private int novel_id;
    private String novel_name;
    /**
     * Both links are stored as plain Strings, with no format check.
     */
    private String view_url;
    private String download_url;

    public int getAdd_time() {
        return add_time;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Every case returns, so nothing falls through. 0 gives 未签署 (unsigned), 1 author seal done, 2
     * platform seal done, 3 archived and 4 refused.
     */
    public String getStatusString() {

        switch (status) {
            case 0:
                return "未签署";
            case 1:
                return "作家签章完成";
            case 2:
                return "平台签章完成";
            case 3:
                return "合同已归档";
            case 4:
                return "已拒绝";
        }
        // Reached for any status outside 0 to 4, such as 5 or -1, and returns an empty string
        // rather than null.
        return "";
    }

    public String getView_url() {
        return view_url;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setView_url(String view_url) {
        this.view_url = view_url;
    }
}
