/*
 * Each method copies its arguments into a map and passes it to one NovelApi call: saveDraft to
 * createDraft, publishDraft to updateDraft and getDraftList to publishedList. A zero id, a zero
 * time or an empty author word leaves its key out of the map instead of sending it.
 */
package app.network;

import android.text.TextUtils;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.DraftEditContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布页面的章节：新建(发布、定时或存草稿)、更新草稿、本卷已发布的章节
 */
public class DraftRemote2 implements DraftEditContract.DraftEditModel {
    @Override
    public Observable<ServerResult<Draft>> saveDraft(int draft_id, int novel_id, String contents, String chapter_name, int volume_id,
                                                     int chapter_number, int publish_status, String author_word, int pubtime, int chapter_ispay) {
        Map<String, Object> map = new HashMap<>();
        // A draft_id of 0 sends no "id" key at all; any other value is sent as "id".
        if (draft_id != 0)
            map.put("id", draft_id);
        map.put("novel_id", novel_id);
        map.put("contents", contents);
        map.put("chapter_name", chapter_name);
        map.put("volume_id", volume_id);
        map.put("chapter_number", chapter_number);
        map.put("publish_status", publish_status);
        // TextUtils.isEmpty is true for both null and "", so neither adds an "author_word" key.
        if (!TextUtils.isEmpty(author_word))
            map.put("author_word", author_word);
        // Example: saveDraft(0, 5, ..., "", 0, 1) builds a map with novel_id 5 and chapter_ispay 1
        // but no id, author_word or pubtime key.
        if (pubtime != 0)
            map.put("pubtime", pubtime);
        map.put("chapter_ispay", chapter_ispay);
        return ServerManager.get().getRetrofit().create(NovelApi.class).createDraft(map);
    }

    @Override
    public Observable<ServerResult<Integer>> publishDraft(int id, int volume_id, int chapter_ispay, int status, String chapter_name,
                                                         String contents, int chapter_number, String author_word, int pubtime) {
        Map<String, Object> map = new HashMap<>();
        // Unlike saveDraft, "id" is always sent, and the state goes under "status" instead of
        // "publish_status".
        map.put("id", id);
        map.put("volume_id", volume_id);
        map.put("chapter_ispay", chapter_ispay);
        map.put("status", status);
        map.put("chapter_name", chapter_name);
        map.put("contents", contents);
        map.put("chapter_number", chapter_number);
        if (!TextUtils.isEmpty(author_word))
            map.put("author_word", author_word);
        if (pubtime != 0)
            map.put("pubtime", pubtime);
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateDraft(map);
    }

    @Override
    public Observable<ServerResult<PageResult<Draft>>> getDraftList(int novel_id, int volume_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("novel_id", novel_id);
        // A volume_id of 0 leaves the key out; novel_id and page are always sent.
        if (volume_id != 0)
            map.put("volume_id", volume_id);
        map.put("page", page);
        return ServerManager.get().getRetrofit().create(NovelApi.class).publishedList(map);
    }
}
