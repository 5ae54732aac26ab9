/*
 * Holds the image and link of a banner on the message page.
 */
package com.zenleno.iwriter.msg.server.entity;

/**
 * 消息页横幅
 */
public class BannerInfo {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
