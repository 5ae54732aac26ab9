/*
 * Plain data holder pairing an Android URL string with an integer novel id; the getters and
 * setters read and write the two fields, and toString prints both inside a RouterBean{...}
 * wrapper.
 */
package com.zenleno.libservice.server.router;

public class RouterBean {

    private String androidUrl;
    private int novel_id;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    @Override
    public String toString() {
        return "RouterBean{" +
                "androidUrl='" + androidUrl + '\'' +
                ", novel_id=" + novel_id +
                '}';
    }
}
