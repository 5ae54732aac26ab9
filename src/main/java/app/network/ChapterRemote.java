/*
 * Builds request parameters for creating and updating drafts and chapters, and forwards them to
 * NovelApi through the Retrofit from ServerManager.get(). Delete and recover calls forward plain
 * ids to NovelApi the same way. Each of the three write methods fills a HashMap key by key and
 * leaves out some optional keys when an input is zero or empty. When chip-in entries are present,
 * those methods pack them into a Base64-encoded JSON array under chip_in_json. Every method
 * creates the NovelApi proxy on each call and returns that endpoint's Observable unchanged.
 */
package app.network;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.utils.TimeUtils;

import app.mvp.DraftContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterRemote implements DraftContract.DraftModel {

    /**
     * Returns the NovelApi.createDraft Observable for a map built from the arguments; chipIns must
     * be non-null because isEmpty is called on it, but it may be empty.
     */
    @Override
    public Observable<ServerResult<Draft>> createDraft(int novel_id, String contents, String chapter_name, int volume_id, int chapter_number, int publish_status, String author_word, int pubtime, int author_id, int chapter_ispay, List<ChipIn> chipIns) {
        Map<String, Object> map = new HashMap<>();
        map.put("novel_id", novel_id);
        map.put("contents", contents);
        map.put("volume_id", volume_id);
        // A null or empty chapter_name is replaced by the fixed 无标题章节 prefix followed by
        // TimeUtils.getStrSecondTime of the current clock, so the request never carries an empty
        // name.
        map.put("chapter_name", TextUtils.isEmpty(chapter_name) ? "无标题章节" + TimeUtils.getStrSecondTime(System.currentTimeMillis()) : chapter_name);
        map.put("chapter_number", chapter_number);
        map.put("publish_status", publish_status);
        // author_word is sent only when non-empty and pubtime only when non-zero; otherwise the
        // keys are absent from the map rather than carrying an empty string or 0.
        if (!TextUtils.isEmpty(author_word))
            map.put("author_word", author_word);
        if (pubtime != 0)
            map.put("pubtime", pubtime);
        map.put("author_id", author_id);
        map.put("chapter_ispay", chapter_ispay);
        // Each ChipIn becomes a JSON object with title, content, segment_id, article_id and an
        // always-empty mark. For two entries the array text holds two such objects, and it is
        // turned into bytes and Base64-encoded. An empty list leaves chip_in_json out of the map
        // entirely.
        if (!chipIns.isEmpty()){
            JSONArray array =  new JSONArray();
            for (int i=0;i<chipIns.size();i++){
                ChipIn chipIn = chipIns.get(i);
                JSONObject object =  new JSONObject();
                object.put("title",chipIn.getTitle());
                object.put("content",chipIn.getContent());
                object.put("mark","");
                object.put("segment_id",chipIn.getSegment_id());
                object.put("article_id",chipIn.getArticle_id());
                array.add(object);
            }
            // Base64.DEFAULT pads the output and inserts line breaks, so the encoded value sent
            // may contain newlines.
            String chip_json = Base64.encodeToString(array.toString().getBytes(), Base64.DEFAULT);
            map.put("chip_in_json",chip_json);
        }
        return ServerManager.get().getRetrofit().create(NovelApi.class).createDraft(map);
    }

    /**
     * Unlike createDraft, chapter_name and author_word are put unconditionally, with no
     * placeholder name, and the map goes to NovelApi.updateChapter; the chip-in packing is the
     * same.
     */
    @Override
    public Observable<ServerResult<Integer>> updateDraft3(int chapter_id, int chapter_nid, String chapter_name, int chapter_ispay, int chapter_vid, int chapter_cid, String contents, String author_word, int chapter_number, int words_diff, List<ChipIn> chipIns) {
        Map<String, Object> map = new HashMap<>();
        map.put("chapter_id", chapter_id);
        map.put("chapter_nid", chapter_nid);
        map.put("chapter_name", chapter_name);
        map.put("chapter_ispay", chapter_ispay);
        map.put("chapter_vid", chapter_vid);
        map.put("chapter_cid", chapter_cid);
        map.put("contents", contents);
        map.put("author_word", author_word);
        map.put("chapter_number", chapter_number);
        map.put("words_diff", words_diff);
        if (!chipIns.isEmpty()){
            JSONArray array =  new JSONArray();
            for (int i=0;i<chipIns.size();i++){
                ChipIn chipIn = chipIns.get(i);
                JSONObject object =  new JSONObject();
                object.put("title",chipIn.getTitle());
                object.put("content",chipIn.getContent());
                object.put("mark","");
                object.put("segment_id",chipIn.getSegment_id());
                object.put("article_id",chipIn.getArticle_id());
                array.add(object);
            }
            String chip_json = Base64.encodeToString(array.toString().getBytes(), Base64.DEFAULT);
            map.put("chip_in_json",chip_json);
        }


        return ServerManager.get().getRetrofit().create(NovelApi.class).updateChapter(map);
    }

    /**
     * Sends its map to NovelApi.updateDraft keyed by id. It keeps createDraft's placeholder-name
     * and non-zero-pubtime rules, but always puts author_word, even when it is null or empty.
     */
    @Override
    public Observable<ServerResult<Integer>> createRelease(int id, int volume_id, int chapter_ispay, int status, String chapter_name, String contents, int chapter_number, String author_word, int pubtime, List<ChipIn> chipIns) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("volume_id", volume_id);
        map.put("chapter_ispay", chapter_ispay);
        map.put("status", status);
        map.put("chapter_name", TextUtils.isEmpty(chapter_name) ? "无标题章节" + TimeUtils.getStrSecondTime(System.currentTimeMillis()) : chapter_name);
        map.put("contents", contents);
        map.put("chapter_number", chapter_number);
        map.put("author_word", author_word);
        if (pubtime != 0)
            map.put("pubtime", pubtime);
        if (!chipIns.isEmpty()){
            JSONArray array =  new JSONArray();
            for (int i=0;i<chipIns.size();i++){
                ChipIn chipIn = chipIns.get(i);
                JSONObject object =  new JSONObject();
                object.put("title",chipIn.getTitle());
                object.put("content",chipIn.getContent());
                object.put("mark","");
                object.put("segment_id",chipIn.getSegment_id());
                object.put("article_id",chipIn.getArticle_id());
                array.add(object);
            }
            String chip_json = Base64.encodeToString(array.toString().getBytes(), Base64.DEFAULT);
            map.put("chip_in_json",chip_json);
        }
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateDraft(map);
    }

    /**
     * deleteDraft, recoverDraft and deleteRelease add no parameters of their own and pass their
     * ids straight to the endpoint of the same name.
     */
    @Override
    public Observable<ServerResult<Integer>> deleteDraft(int id, int novel_id, int status) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).deleteDraft(id,novel_id,status);
    }

    @Override
    public Observable<ServerResult<String>> recoverDraft(int id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).recoverDraft(id);
    }


    @Override
    public Observable<ServerResult<String>> deleteRelease(int novel_id, int chapter_id, int chapter_cid) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).deleteRelease(novel_id,chapter_id,chapter_cid);
    }

}
