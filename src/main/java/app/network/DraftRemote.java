/*
 * Fetches pages of drafts and of published chapters for a novel, and forwards delete, recover and
 * release-delete calls to NovelApi through the Retrofit from ServerManager.get(). The two list
 * methods build parameter maps in which a volume_id of 0 drops that key. The other methods pass
 * their ids straight through.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.DraftPageContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DraftRemote implements DraftPageContract.DraftPageModel {
    /**
     * Queries NovelApi.draftList with novel_id, status and page. For example, volume_id 3 adds
     * volume_id=3, while 0 sends only the other three keys.
     */
    @Override
    public Observable<ServerResult<PageResult<Draft>>> getDraftPage(int novel_id, int status, int volume_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("novel_id", novel_id);
        map.put("status", status);
        if (volume_id != 0)
            map.put("volume_id", volume_id);
        map.put("page", page);
        return ServerManager.get().getRetrofit().create(NovelApi.class).draftList(map);

    }

    @Override
    public Observable<ServerResult<Integer>> deleteDraft(int id, int novel_id, int status) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).deleteDraft(id,novel_id,status);
    }

    @Override
    public Observable<ServerResult<String>> deleteRelease(int novel_id, int chapter_id, int chapter_cid) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).deleteRelease(novel_id,chapter_id,chapter_cid);
    }

    /**
     * Differs from getDraftPage by sending no status key and by calling NovelApi.publishedList
     * instead of draftList.
     */
    @Override
    public Observable<ServerResult<PageResult<Draft>>> getDraftList(int novel_id, int volume_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("novel_id", novel_id);
        if (volume_id != 0)
            map.put("volume_id", volume_id);
        map.put("page", page);

        return ServerManager.get().getRetrofit().create(NovelApi.class).publishedList(map);
    }

    @Override
    public Observable<ServerResult<String>> recoverDraft(int id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).recoverDraft(id);

    }
}
