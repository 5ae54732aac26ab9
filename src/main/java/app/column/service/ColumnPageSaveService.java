/*
 * Turns a ColumnPageRequest into a flat key-value map and sends it to ColumnApi to add or update a
 * column article, and separately fetches the list of article sections. Both save methods fill the
 * same thirteen keys every time, then add optional keys only when their source value is set. A new
 * map is built for each call, and each method returns the ColumnApi Observable unsubscribed.
 */
package app.column.service;

import android.text.TextUtils;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnArticleSectionBean;
import com.zenleno.iwriter.column.server.request.ColumnPageRequest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnArticleEditContract;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * article services
 */
public class ColumnPageSaveService implements ColumnArticleEditContract.ColumnArticleEditModel {
    @Override
    public Observable<ServerResult<Object>> addArticle(ColumnPageRequest articleRequest) {
        // Values are stored as the getters return them, so a null field becomes a null map entry
        // rather than being skipped.
        Map<String, Object> map = new HashMap<>();
        map.put("column_id", articleRequest.getColumn_id());
        map.put("group_id", articleRequest.getGroup_id());
        map.put("title", articleRequest.getTitle());
        map.put("content", articleRequest.getContent());
        map.put("is_pay", articleRequest.getIs_pay());
        map.put("source", articleRequest.getSource());
        map.put("price", articleRequest.getPrice());
        map.put("status", articleRequest.getStatus());
        map.put("cover", articleRequest.getCover());
        map.put("second_cover", articleRequest.getSecond_cover());
        map.put("is_syn_forum", articleRequest.getIs_syn_forum());
        map.put("section_id", articleRequest.getSection_id());
        map.put("pubtime", articleRequest.getPubtime());

        // The sync category is sent only when forum sync is on: with is_syn_forum 0,
        // syn_category_id is left out even if the request carries one.
        if (articleRequest.getIs_syn_forum() == 1) {
            map.put("syn_category_id", articleRequest.getSyn_category_id());
        }
        // TextUtils.isEmpty is true for null and for an empty string, so each relation key is sent
        // only when its value has at least one character.
        if (!TextUtils.isEmpty(articleRequest.getRelation_novels())) {
            map.put("relation_novels", articleRequest.getRelation_novels());
        }
        if (!TextUtils.isEmpty(articleRequest.getRelation_booklists())) {
            map.put("relation_booklists", articleRequest.getRelation_booklists());
        }
        if (!TextUtils.isEmpty(articleRequest.getRelation_columns())) {
            map.put("relation_columns", articleRequest.getRelation_columns());
        }
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .addColumnPage(map);
    }

    @Override
    public Observable<ServerResult<Object>> updateArticle(ColumnPageRequest articleRequest) {
        // The key set and conditions repeat those of addArticle, so a field added to one method
        // has to be added to the other.
        Map<String, Object> map = new HashMap<>();
        map.put("column_id", articleRequest.getColumn_id());
        map.put("group_id", articleRequest.getGroup_id());
        map.put("title", articleRequest.getTitle());
        map.put("content", articleRequest.getContent());
        map.put("is_pay", articleRequest.getIs_pay());
        map.put("source", articleRequest.getSource());
        map.put("price", articleRequest.getPrice());
        map.put("status", articleRequest.getStatus());
        map.put("cover", articleRequest.getCover());
        map.put("second_cover", articleRequest.getSecond_cover());
        map.put("is_syn_forum", articleRequest.getIs_syn_forum());
        map.put("section_id", articleRequest.getSection_id());
        map.put("pubtime", articleRequest.getPubtime());

        if (articleRequest.getIs_syn_forum() == 1) {
            map.put("syn_category_id", articleRequest.getSyn_category_id());
        }
        if (!TextUtils.isEmpty(articleRequest.getRelation_novels())) {
            map.put("relation_novels", articleRequest.getRelation_novels());
        }
        if (!TextUtils.isEmpty(articleRequest.getRelation_booklists())) {
            map.put("relation_booklists", articleRequest.getRelation_booklists());
        }
        if (!TextUtils.isEmpty(articleRequest.getRelation_columns())) {
            map.put("relation_columns", articleRequest.getRelation_columns());
        }
        // An article id of 0 counts as unset and the key is omitted; any other value is sent as
        // article_id.
        if(articleRequest.getArticle_id()!=0) {
            map.put("article_id", articleRequest.getArticle_id());
        }
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .updateColumnPage(map);
    }

    /**
     * Takes no arguments and shares no state with the two save methods.
     */
    @Override
    public Observable<ServerResult<ArrayList<ColumnArticleSectionBean>>> getColumnArticleSection() {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnArticleSection();
    }

}
