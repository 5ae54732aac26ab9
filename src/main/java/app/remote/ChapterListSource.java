/*
 * Supplies a volume-and-chapter list: a novel's volumes come from NovelApi, and paged chapter or
 * segment rows come from MsgApi. Each method is one pass-through returning the Retrofit
 * Observable. The two paged calls take a volume argument alongside novel_id and page.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.ChapterCommentInfo;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.List;

import io.reactivex.Observable;

public class ChapterListSource implements contract.ChapterListContract.Model {
    @Override
    public Observable<ServerResult<List<Volume>>> getVolumeList(int novel_id) {
        return ServerManager.get().getRetrofit()
                .create(NovelApi.class)
                .getVolume(novel_id);
    }

    @Override
    public Observable<ServerResult<PageResult<ChapterCommentInfo>>> getChapterList(int novel_id, int volume, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getChapterList(novel_id,volume,page);
    }

    @Override
    public Observable<ServerResult<PageResult<ChapterCommentInfo>>> getSegmentList(int novel_id, int volume, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getSegementList(novel_id,volume,page);
    }
}
