/*
 * Carries one row of a column or novel listing as a mutable bean: get/set pairs hold column fields
 * (id, title, info, owner), novel fields (novel_id, novel_name, cover, author, counts) and text
 * labels for statuses. Two derived getters, getUniTitle and getUnicode, choose between the novel
 * fields and the column fields according to search_type. This lets callers show and key mixed
 * result lists through one pair of accessors. search_type should be set before those getters are
 * read; until then it stays 0 and the column title and id are returned. The class is Serializable,
 * and toString prints every stored field.
 */
package com.zenleno.iwriter.column.server.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 专栏id/标题/介绍,小说名
 * */
public class ColumnRelation implements Serializable {

    /**
     * Column key, returned by getUnicode whenever search_type is anything but 1.
     */
    private int id;
    /**
     * Column title, returned by getUniTitle for every search_type except 1; it may be null, which
     * toString prints as 'null'.
     */
    private String title;
    private String info;

    /**
     * Stored apart from user_nickname; the bean never checks that the two describe the same user.
     */
    private int     user_id;
    /**
     * Held as a single String, unlike the novel_imgs list; the class stores it whole and never
     * parses or splits it.
     */
    private String novels;
    private String user_nickname;

    /**
     * Kept by reference: setNovel_imgs stores the caller's list and getNovel_imgs hands back that
     * same list, so edits on either side show on both. Default Java serialization of this bean
     * also needs the list implementation itself to be serializable.
     */
    private List<String>    novel_imgs;
    /**
     * Returned by getUniTitle only when search_type is 1.
     */
    private String          novel_name;
    private String          novel_cover;
    /**
     * Returned by getUnicode only when search_type is 1; like every int field here it defaults to
     * 0 until set.
     */
    private int             novel_id;
    private String          novel_author;
    private String          novel_info;
    private int             novel_wordnumber;
    private int             second_type;
    private String          novel_process_name;
    private String          novel_copyright_name;
    private String          channel_name;
    private String          sign_name;
    private String          sell_name;
    private String          scan_rank_status_name;
    private String          type_name;  //连载完结
    private String          status_name;        //新书状态
    private String          sign_status_name;
    private String          sell_status_name;
    private int             article_count;  //文章数
    private String          description;
    private String          cover;
    private int             coll_num;

    private int             novel_num;  //作品数

    /**
     * Drives getUniTitle and getUnicode. The value 1 selects the novel fields; any other value
     * selects the column fields, including the default 0 and the listed 3 and 4.
     */
    private int search_type;  //1-自建/3-公众专栏/4-精选专栏

    /**
     * Defaults to false and is read through isSelected, the JavaBeans form for a boolean property,
     * so introspection names the property selected.
     */
    private boolean selected;


    public int getArticle_count() {
        return article_count;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getColl_num() {
        return coll_num;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public String getNovel_copyright_name() {
        return novel_copyright_name;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public List<String> getNovel_imgs() {
        return novel_imgs;
    }

    public String getNovel_info() {
        return novel_info;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public String getNovel_process_name() {
        return novel_process_name;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public String getNovels() {
        return novels;
    }

    public String getScan_rank_status_name() {
        return scan_rank_status_name;
    }

    public int getSearch_type() {
        return search_type;
    }

    public int getSecond_type() {
        return second_type;
    }

    public String getSell_name() {
        return sell_name;
    }

    public String getSell_status_name() {
        return sell_status_name;
    }

    public String getSign_name() {
        return sign_name;
    }

    public String getSign_status_name() {
        return sign_status_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * Picks the display title by search_type: 1 gives novel_name, while 3, 4 and every other value
     * give title, so both explicit branches return the same as the fallback. Example: search_type
     * 1, novel_name "A", title "B" returns "A", and search_type 4 returns "B". No null check is
     * made, so a null field is returned as is.
     */
    public String getUniTitle() {
        if(search_type==1){
            return novel_name;
        }else if(search_type==3){
            return this.title;
        }else if(search_type==4){
            return title;
        }
        return title;
    }

    /**
     * Makes the same choice for the key: search_type 1 returns novel_id, and anything else returns
     * id. Example: with novel_id 7 and id 3, type 1 gives 7 and types 0, 3 or 4 give 3. Because
     * uniTitle and unicode have getters but no setters, JavaBeans introspection sees them as
     * read-only properties.
     */
    public int getUnicode() {
        if(search_type==1){
            return novel_id;
        }else if(search_type==3){
            return this.id;
        }else if(search_type==4){
            return this.id;
        }
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setColl_num(int coll_num) {
        this.coll_num = coll_num;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_copyright_name(String novel_copyright_name) {
        this.novel_copyright_name = novel_copyright_name;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    /**
     * Stores the given reference directly; passing null makes getNovel_imgs return null and
     * toString print novel_imgs=null.
     */
    public void setNovel_imgs(List<String> novel_imgs) {
        this.novel_imgs = novel_imgs;
    }

    public void setNovel_info(String novel_info) {
        this.novel_info = novel_info;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public void setNovel_process_name(String novel_process_name) {
        this.novel_process_name = novel_process_name;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setNovels(String novels) {
        this.novels = novels;
    }

    public void setScan_rank_status_name(String scan_rank_status_name) {
        this.scan_rank_status_name = scan_rank_status_name;
    }

    /**
     * Changing this switches what getUniTitle and getUnicode return on their next call, since
     * neither caches a result.
     */
    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSell_name(String sell_name) {
        this.sell_name = sell_name;
    }

    public void setSell_status_name(String sell_status_name) {
        this.sell_status_name = sell_status_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public void setSign_status_name(String sign_status_name) {
        this.sign_status_name = sign_status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    @Override
    public String toString() {
        // Lists every stored field in declaration order but leaves out the derived getUniTitle and
        // getUnicode values. To see which value would be chosen, read search_type together with
        // the novel and column fields. Null strings print as 'null' inside the quotes, and
        // novel_imgs uses the list's own toString.
        return "ColumnRelation{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", user_id=" + user_id +
                ", novels='" + novels + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", novel_imgs=" + novel_imgs +
                ", novel_name='" + novel_name + '\'' +
                ", novel_cover='" + novel_cover + '\'' +
                ", novel_id=" + novel_id +
                ", novel_author='" + novel_author + '\'' +
                ", novel_info='" + novel_info + '\'' +
                ", novel_wordnumber=" + novel_wordnumber +
                ", second_type=" + second_type +
                ", novel_process_name='" + novel_process_name + '\'' +
                ", novel_copyright_name='" + novel_copyright_name + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", sign_name='" + sign_name + '\'' +
                ", sell_name='" + sell_name + '\'' +
                ", scan_rank_status_name='" + scan_rank_status_name + '\'' +
                ", type_name='" + type_name + '\'' +
                ", status_name='" + status_name + '\'' +
                ", sign_status_name='" + sign_status_name + '\'' +
                ", sell_status_name='" + sell_status_name + '\'' +
                ", article_count=" + article_count +
                ", description='" + description + '\'' +
                ", cover='" + cover + '\'' +
                ", coll_num=" + coll_num +
                ", novel_num=" + novel_num +
                ", search_type=" + search_type +
                ", selected=" + selected +
                '}';
    }
}
