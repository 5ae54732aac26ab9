/*
 * Binds one JSON object to public camelCase fields through Gson's SerializedName, so a key like
 * article_addtime lands in articleAddtime. Numbers are boxed Integers, so any key that is absent
 * or null leaves its field null rather than 0. The getters and setters only read and write those
 * same public fields, which callers may also touch directly; nothing is validated or derived.
 */
package com.zenleno.iwriter.msg.server.entity;

import com.google.gson.annotations.SerializedName;

/**
 * des:咨询
 */
public class MsgNews {

    @SerializedName("article_id")
    public Integer articleId;
    @SerializedName("article_name")
    public String articleName;
    @SerializedName("article_addtime")
    public Integer articleAddtime;
    @SerializedName("article_info")
    public String articleInfo;
    @SerializedName("type_id")
    public Integer typeId;
    @SerializedName("type_name")
    public String typeName;
    @SerializedName("article_simg")
    public String articleSimg;
    @SerializedName("article_content")
    public String articleContent;
    /**
     * Typed Object so any JSON value fits: under Gson's defaults a string stays a String, a number
     * becomes a Double, an object becomes a map and an array becomes a list, so callers must check
     * the type before use.
     */
    @SerializedName("article_save_path")
    public Object articleSavePath;
    @SerializedName("article_replay")
    public Integer articleReplay;
    @SerializedName("article_ding")
    public Integer articleDing;
    @SerializedName("isding")
    public Integer isding;

    public Integer getArticleId() {
        return articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public Integer getArticleAddtime() {
        return articleAddtime;
    }

    public String getArticleInfo() {
        return articleInfo;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getArticleSimg() {
        return articleSimg;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public Object getArticleSavePath() {
        return articleSavePath;
    }

    public Integer getArticleReplay() {
        return articleReplay;
    }

    public Integer getArticleDing() {
        return articleDing;
    }

    /**
     * Returns the boxed value; unboxing a null, as in news.getIsding() == 1, throws
     * NullPointerException.
     */
    public Integer getIsding() {
        return isding;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setArticleAddtime(Integer articleAddtime) {
        this.articleAddtime = articleAddtime;
    }

    public void setArticleInfo(String articleInfo) {
        this.articleInfo = articleInfo;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setArticleSimg(String articleSimg) {
        this.articleSimg = articleSimg;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public void setArticleSavePath(Object articleSavePath) {
        this.articleSavePath = articleSavePath;
    }

    public void setArticleReplay(Integer articleReplay) {
        this.articleReplay = articleReplay;
    }

    public void setArticleDing(Integer articleDing) {
        this.articleDing = articleDing;
    }

    public void setIsding(Integer isding) {
        this.isding = isding;
    }
}
