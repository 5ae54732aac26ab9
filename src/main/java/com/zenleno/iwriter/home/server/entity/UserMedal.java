/*
 * Data holder for the items HomeApi.authorMedalList wraps in a PageResult. It has only private
 * fields with plain getters and setters, and no logic. No constructor is declared, so an instance
 * built in code starts with zero ints and null strings until setters fill it.
 */
package com.zenleno.iwriter.home.server.entity;

/**
 * Medal entry returned by authorMedalList.
 */
public class UserMedal {

    private int id;
    private String name;
    /**
     * image and active_image are two independent strings. Nothing here picks one over the other
     * based on is_get.
     */
    private String image;
    /**
     * Kept as a raw int. This class never turns it into a boolean, so any value other than 0 or 1
     * passes through unchanged.
     */
    private int is_get;
    private String summary;
    /**
     * Stored as given. Nothing in this class orders medals by it.
     */
    private int sort;
    /**
     * The three grant_type_ ints are independent. No check here limits how many of them may be set
     * at once.
     */
    private int grant_type_novel;
    private int grant_type_author;
    private int grant_type_reader;
    private int status;
    /**
     * created_at and updated_at stay as unparsed strings.
     */
    private String created_at;
    private String updated_at;
    private String active_image;

    public String getActive_image() {
        return active_image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGrant_type_author() {
        return grant_type_author;
    }

    public int getGrant_type_novel() {
        return grant_type_novel;
    }

    public int getGrant_type_reader() {
        return grant_type_reader;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_get() {
        return is_get;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setActive_image(String active_image) {
        this.active_image = active_image;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGrant_type_author(int grant_type_author) {
        this.grant_type_author = grant_type_author;
    }

    public void setGrant_type_novel(int grant_type_novel) {
        this.grant_type_novel = grant_type_novel;
    }

    public void setGrant_type_reader(int grant_type_reader) {
        this.grant_type_reader = grant_type_reader;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
