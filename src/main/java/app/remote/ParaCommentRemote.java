/*
 * Serves ParagraphCommentContract.Model with paragraph-comment search, a time-ordered list,
 * deletion and likes. The first three go to MsgApi, while likes go to NovelApi.likePara.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.ParagraphCommentContract.Model;
import io.reactivex.Observable;

public class ParaCommentRemote implements Model {
    @Override
    public Observable<ServerResult<PageResult<ParaComment>>> searchParaComments(int novel_id, int chapter_id, int sort, int page, String type) {
        // All five filters, including the String type, reach MsgApi.paraCommentList in the order
        // received.
        return ServerManager.get().getRetrofit().create(MsgApi.class).paraCommentList(novel_id, chapter_id, sort, page, type);
    }

    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        // Calls MsgApi.deleteParaComment, a different endpoint from the deleteComment call in
        // MsgReplyRemote.
        return ServerManager.get().getRetrofit().create(MsgApi.class).deleteParaComment(id);
    }

    @Override
    public Observable<ServerResult<PageResult<ParaComment>>> getParaComments(int novel_id, int page) {
        // Unlike searchParaComments, this sends only novel_id and page; chapter, sort and type are
        // not passed.
        return ServerManager.get().getRetrofit().create(MsgApi.class).paraCommentListByTime(novel_id,page);
    }

    @Override
    public Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type) {
        // Takes the same parameter list as MsgReplyRemote.like but sends it to NovelApi.likePara
        // instead of MsgApi.like.
        return ServerManager.get().getRetrofit().create(NovelApi.class).likePara(type,id,user_id,like_type);
    }


}
