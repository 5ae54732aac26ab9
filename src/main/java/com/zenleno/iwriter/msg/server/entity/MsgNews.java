package com.zenleno.iwriter.msg.server.entity;

import t.JsonField;

/**
 * des:咨询
 */
public class MsgNews {

    @JsonField("article_id")
    public Integer articleId;
    @JsonField("article_name")
    public String articleName;
    /**
     * Boxed Integer, so a missing key yields null and unboxing it throws.
     */
    @JsonField("article_addtime")
    public Integer articleAddtime;
    @JsonField("article_info")
    public String articleInfo;
    @JsonField("type_id")
    public Integer typeId;
    @JsonField("type_name")
    public String typeName;
    @JsonField("article_simg")
    public String articleSimg;
    @JsonField("article_content")
    public String articleContent;
    /**
     * Typed Object because the key's JSON type is not fixed. Check with instanceof before casting.
     */
    @JsonField("article_save_path")
    public Object articleSavePath;
    @JsonField("article_replay")
    public Integer articleReplay;
    @JsonField("article_ding")
    public Integer articleDing;
    /**
     * Boxed, so null means absent, which is distinct from 0.
     */
    @JsonField("isding")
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
