/*
 * Holds the fields of one column page request as a mutable object, and pairs it with a nested
 * builder that collects the same fields before creating the object. Callers can either fill a
 * request through its setters or chain the builder's with... calls and then call build(). build()
 * copies each builder field straight into the new request's private fields, so the two stay
 * separate afterwards. No method checks or converts any value. Unset ints stay 0 and unset Strings
 * stay null.
 */
package com.zenleno.iwriter.column.server.request;

public class ColumnPageRequest {

    /**
     * Each int field defaults to 0 and each String to null, so a request that is only partly
     * filled carries those defaults for every field nobody set.
     */
    private int is_pay;
    private int article_id;
    private int column_id;
    private int group_id;
    /**
     * The price is kept as text and is never parsed or range-checked here, so whatever format the
     * caller supplies passes through unchanged.
     */
    private String price;
    private String cover;
    private int is_syn_forum;
    /**
     * Each relation_* field is one plain String; this class does no splitting or joining, so any
     * list encoding inside it is the caller's choice.
     */
    private String relation_booklists;
    private int syn_category_id;
    private String title;
    private String content;
    private int status;
    private String relation_columns;
    private int source;
    private String relation_novels;
    private String second_cover;
    private int section_id;
    /**
     * The publish time is an int like the other numeric fields, with no unit conversion here; the
     * builder sets it through withTime, not a with method named after the field.
     */
    private int pubtime;

    public int getArticle_id() {
        return article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_syn_forum() {
        return is_syn_forum;
    }

    public String getPrice() {
        return price;
    }

    public int getPubtime() {
        return pubtime;
    }

    public String getRelation_booklists() {
        return relation_booklists;
    }

    public String getRelation_columns() {
        return relation_columns;
    }

    public String getRelation_novels() {
        return relation_novels;
    }

    public String getSecond_cover() {
        return second_cover;
    }

    public int getSection_id() {
        return section_id;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getSyn_category_id() {
        return syn_category_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters store values without checks, so a request can still be changed after build() has
     * returned it.
     */
    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_syn_forum(int is_syn_forum) {
        this.is_syn_forum = is_syn_forum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPubtime(int pubtime) {
        this.pubtime = pubtime;
    }

    public void setRelation_booklists(String relation_booklists) {
        this.relation_booklists = relation_booklists;
    }

    public void setRelation_columns(String relation_columns) {
        this.relation_columns = relation_columns;
    }

    public void setRelation_novels(String relation_novels) {
        this.relation_novels = relation_novels;
    }

    public void setSecond_cover(String second_cover) {
        this.second_cover = second_cover;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSyn_category_id(int syn_category_id) {
        this.syn_category_id = syn_category_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps its own copy of all 18 request fields; each with... call overwrites one field and
     * returns this same builder, so calls can be chained in any order and a repeated call keeps
     * only the last value.
     */
    public static final class ColumnPageRequestBuilder {
        private int is_pay;
        private int article_id;
        private int column_id;
        private int group_id;
        private String price;
        private String cover;
        private int is_syn_forum;
        private String relation_booklists;
        private int syn_category_id;
        private String title;
        private String content;
        private int status;
        private String relation_columns;
        private int source;
        private String relation_novels;
        private String second_cover;
        private int section_id;
        private int pubtime;

        /**
         * Static entry point that returns a fresh builder with every field at its default, the
         * same as calling the builder's implicit no-argument constructor.
         */
        public static ColumnPageRequestBuilder aColumnPageRequest() {
            return new ColumnPageRequestBuilder();
        }

        /**
         * Creates a new request and assigns each private field directly, which the nested class is
         * allowed to do. The builder keeps its values afterwards. For example,
         * withTitle("A").build() followed by withStatus(1).build() gives a second request with
         * title "A" and status 1, while the first request still has status 0.
         */
        public ColumnPageRequest build() {
            ColumnPageRequest columnPageRequest = new ColumnPageRequest();
            columnPageRequest.is_pay = this.is_pay;
            columnPageRequest.article_id = this.article_id;
            columnPageRequest.column_id = this.column_id;
            columnPageRequest.group_id = this.group_id;
            columnPageRequest.price = this.price;
            columnPageRequest.cover = this.cover;
            columnPageRequest.is_syn_forum = this.is_syn_forum;
            columnPageRequest.relation_booklists = this.relation_booklists;
            columnPageRequest.syn_category_id = this.syn_category_id;
            columnPageRequest.title = this.title;
            columnPageRequest.content = this.content;
            columnPageRequest.status = this.status;
            columnPageRequest.relation_columns = this.relation_columns;
            columnPageRequest.source = this.source;
            columnPageRequest.relation_novels = this.relation_novels;
            columnPageRequest.second_cover = this.second_cover;
            columnPageRequest.section_id = this.section_id;
            columnPageRequest.pubtime = this.pubtime;
            return columnPageRequest;
        }

        public ColumnPageRequestBuilder withArticle_id(int article_id) {
            this.article_id = article_id;
            return this;
        }

        public ColumnPageRequestBuilder withColumn_id(int column_id) {
            this.column_id = column_id;
            return this;
        }

        public ColumnPageRequestBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public ColumnPageRequestBuilder withCover(String cover) {
            this.cover = cover;
            return this;
        }

        public ColumnPageRequestBuilder withGroup_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public ColumnPageRequestBuilder withIs_pay(int is_pay) {
            this.is_pay = is_pay;
            return this;
        }

        public ColumnPageRequestBuilder withIs_syn_forum(int is_syn_forum) {
            this.is_syn_forum = is_syn_forum;
            return this;
        }

        public ColumnPageRequestBuilder withPrice(String price) {
            this.price = price;
            return this;
        }

        public ColumnPageRequestBuilder withRelation_booklists(String relation_booklists) {
            this.relation_booklists = relation_booklists;
            return this;
        }

        public ColumnPageRequestBuilder withRelation_columns(String relation_columns) {
            this.relation_columns = relation_columns;
            return this;
        }

        public ColumnPageRequestBuilder withRelation_novels(String relation_novels) {
            this.relation_novels = relation_novels;
            return this;
        }

        /**
         * Despite its name, this writes section_id, the same field that getSection_id later
         * returns; no separate relation field exists.
         */
        public ColumnPageRequestBuilder withRelation_section_id(int section_id) {
            this.section_id = section_id;
            return this;
        }

        public ColumnPageRequestBuilder withSecond_cover(String second_cover) {
            this.second_cover = second_cover;
            return this;
        }

        public ColumnPageRequestBuilder withSource(int source) {
            this.source = source;
            return this;
        }

        public ColumnPageRequestBuilder withStatus(int status) {
            this.status = status;
            return this;
        }

        public ColumnPageRequestBuilder withSyn_category_id(int syn_category_id) {
            this.syn_category_id = syn_category_id;
            return this;
        }

        /**
         * Writes the pubtime field, which is read back through getPubtime.
         */
        public ColumnPageRequestBuilder withTime(int time) {
            this.pubtime = time;
            return this;
        }

        public ColumnPageRequestBuilder withTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
