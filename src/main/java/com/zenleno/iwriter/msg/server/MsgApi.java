package com.zenleno.iwriter.msg.server;

import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.entity.BannerInfo;
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.iwriter.msg.server.entity.ChapterCommentInfo;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.iwriter.msg.server.entity.CommentPoster;
import com.zenleno.iwriter.msg.server.entity.FeedbackInfo;
import com.zenleno.iwriter.msg.server.entity.MsgEditor;
import com.zenleno.iwriter.msg.server.entity.MsgHome;
import com.zenleno.iwriter.msg.server.entity.MsgMonth;
import com.zenleno.iwriter.msg.server.entity.MsgNews;
import com.zenleno.iwriter.msg.server.entity.MsgNotice;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.iwriter.msg.server.entity.NewsInfo;
import com.zenleno.iwriter.msg.server.entity.NoticeInfo;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 消息接口
 */
public interface MsgApi {
    /**
     * 消息首页
     *
     * @return
     */
    @GET("v2/msgindex")
    Observable<ServerResult<MsgHome>> getMessages();

    /**
     * 首个banner
     *
     * @return
     */
    @GET("msgActivity")
    Observable<ServerResult<List<BannerInfo>>> getBanner();

    /**
     * 获取小编信
     *
     * @return
     */
    @GET("editormsg")
    Observable<ServerResult<PageResult<MsgEditor>>> getEditor(@Query("page") int page);

    /**
     * 获取通告信
     *
     * @return
     */
    @GET("noticelist")
    Observable<ServerResult<PageResult<MsgNotice>>> getNotice(@Query("page") int page);

    /**
     * 获取催更信
     *
     * @return
     */
    @GET("urgemsg")
    Observable<ServerResult<PageResult<HurryDetail>>> getHurry(@Query("page") int page);

    /**
     * 获取月票
     *
     * @param page
     * @return
     */
    @GET("monthticket")
    Observable<ServerResult<PageResult<MsgMonth>>> getMonth(@Query("page") int page);

    /**
     * 获取礼物
     *
     * @param page
     * @return
     */
    @GET("propsmsg")
    Observable<ServerResult<PageResult<GiftDetail>>> getGift(@Query("page") int page);

    /**
     * 获取打赏
     *
     * @param page
     * @return
     */
    @GET("rewardmsg")
    Observable<ServerResult<PageResult<RewardDetail>>> getReward(@Query("page") int page);


    /**
     * 获取建议反馈
     *
     * @param page
     * @return
     */
    @GET("authorFeedbackList")
    Observable<ServerResult<PageResult<MsgSuggest>>> getFeedback(@Query("page") int page);

    /**
     * 获取建议反馈列表
     *
     * @param page
     * @return
     */
    @GET("authorFeedbackList")
    Observable<ServerResult<PageResult<MsgSuggest>>> getMsgSuggest(@Query("parent_feedback_id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @param status   0-建议  1-bug
     * @param content
     * @param img
     * @param channel
     * @param platform
     * @param version
     * @return
     */
    @POST("addAuthorFeedback")
    Observable<ServerResult<MsgSuggest>> addFeedback(@Query("parent_feedback_id") int feedbackId, @Query("status") int status, @Query("remark") String content,
                                                     @Query("img") String img, @Query("source") int channel, @Query("device") String platform,
                                                     @Query("version") String version);

    /**
     * 发布建议反馈
     *
     * @param status
     * @param content
     * @return
     */
    @POST("addAuthorFeedback")
    Observable<ServerResult<MsgSuggest>> addFeedback(@Query("status") int status, @Query("remark") String content,
                                                     @Query("source") int channel, @Query("device") String platform, @Query("version") String version);


    /**
     * 获取消息详情
     * @param id
     * @return
     */
    @GET("feedbackDetail")
    Observable<ServerResult<FeedbackInfo>>getDetail(@Query("id")int id);

    /**
     * 获取最新资讯
     *
     * @param type_id 0-最新 1-政策 2-活动 3-资讯 4-签约方案活动
     * @return
     */
    @GET("getArticleList")
    Observable<ServerResult<PageResult<MsgNews>>> getNews(@Query("page") int page, @Query("type_id") int type_id);

    /**
     * 屏蔽 用户
     *
     * @param nid
     * @param uid
     * @return
     */
    @POST("addblacklist")
    Observable<ServerResult<String>> block(@Query("black_nid") int nid, @Query("black_uid") int uid);

    /**
     * 屏蔽 用户
     *
     * @param id
     * @param columnId
     * @return
     */
    @POST("columnMute")
    Observable<ServerResult<String>> blockColumn(@Query("user_id") int id, @Query("column_id") int columnId);

    /**
     * 取消屏蔽 用户
     *
     * @param id
     * @param columnId
     * @return
     */
    @POST("columnMute")
    Observable<ServerResult<String>> unblockColumn(@Query("id") int id, @Query("column_id") int columnId);

    /**
     * 解除屏蔽 用户
     *
     * @param id
     * @return
     */
    @DELETE("delblacklist")
    Observable<ServerResult<String>> unblock(@Query("id") int id);


    /**
     * 屏蔽 用户
     *
     * @param page
     * @return
     */
    @GET("blcaklist")
    Observable<ServerResult<PageResult<BlockInfo>>> getBlock(@Query("novel_id") int nid, @Query("page") int page);


    /**
     * 屏蔽 用户
     *
     * @param page
     * @return
     */
    @GET("columnBlacklist")
    Observable<ServerResult<PageResult<BlockInfo>>> getColumnBlock(@Query("column_id") int id, @Query("page") int page);

    /**
     * 新闻详情
     *
     * @return
     */
    @GET("newsdetail")
    Observable<ServerResult<NewsInfo>> getNewsInfo(@Query("id") int id);

    /**
     * 通知详情
     *
     * @return
     */
    @GET("noticeinfo")
    Observable<ServerResult<NoticeInfo>> getNoticeInfo(@Query("id") int id);


    /**
     * 小编信 评论海报
     *
     * @return
     */
    @GET("novelcommentinfo")
    Observable<ServerResult<List<CommentPoster>>> getNovelPoster();
    /**
     * Poster list for novel role posts, returned in the same CommentPoster shape as
     * getNovelPoster. It takes no parameters, so the server decides which posters belong to the
     * current user.
     */
    @GET("novelRolePostInfo")
    Observable<ServerResult<List<CommentPoster>>> getNovelRolePoster();

    /**
     * 章评 评论海报
     *
     * @return
     */
    @GET("chaptercommentinfo")
    Observable<ServerResult<List<CommentPoster>>> getChapterPoster();

    /**
     *  段评 评论海报
     *
     * @return
     */
    @GET("segmentcommentinfo")
    Observable<ServerResult<List<CommentPoster>>> getParaPoster();

    /**
     * 小编信 评论列表
     *
     * @param nid
     * @param best 1-排序
     * @param page 分页号
     * @return
     */
    @GET("novelcomment")
    Observable<ServerResult<PageResult<Comment>>> getNovelComments(@Query("novel_id") int nid, @Query("sort") int best, @Query("page") int page);
    /**
     * Role post list for a novel, the counterpart of getNovelComments. It takes the same novel_id,
     * sort and page parameters, but each item is parsed as CommentNew, not Comment, so the two
     * lists cannot share an item type. Pinning and featuring these posts goes through
     * updateNovelRoleCommentTop and updateRoleCommentBest. Those calls send post_id and status,
     * not id and type.
     */
    @GET("getNovelRolePostList")
    Observable<ServerResult<PageResult<CommentNew>>> getNovelRoleComments(@Query("novel_id") int nid, @Query("sort") int best, @Query("page") int page);

    /**
     *   突出最新回复
     *
     * @param nid
     * @param best 1-排序
     * @param page 分页号
     * @return
     */
    @GET("secondChapterComment")
    Observable<ServerResult<PageResult<Comment>>> getChapterCommentsByTime(@Query("novel_id") int nid, @Query("sort") int best, @Query("page") int page);

    /**
     *   突出最新回复
     *
     * @param nid
     * @param page 分页号
     * @return
     */
    @GET("secondSegmentComment")
    Observable<ServerResult<PageResult<ParaComment>>> paraCommentListByTime(@Query("novel_id") int nid, @Query("page") int page);

    /**
     * 章评 评论列表
     *
     * @param nid
     * @param chapterId 章节id
     * @param page    分页号
     * @return
     */
    @GET("chaptercomment")
    Observable<ServerResult<PageResult<Comment>>> getChapterComments(@Query("novel_id") int nid, @Query("page") int page
            , @Query("chapter_id") int chapterId);

    /**
     * 段评 评论列表
     *
     * @param nid
     * @param chapterId 章节id
     * @param page    分页号
     * @return
     */
    @GET("v2/segmentcomment")
    Observable<ServerResult<PageResult<ParaComment>>> paraCommentList(@Query("novel_id") int nid, @Query("chapter_id") int chapterId,@Query("sort")  int best, @Query("page") int page,@Query("type") String sign);

    /**
     * 章评 评论详情
     *
     * @param nid
     * @param cid
     * @param uid
     * @param page
     * @return
     */
    @GET("chapterreply")
    Observable<ServerResult<PageResult<Reply>>> getChapterReplyList(@Query("novel_id") int nid, @Query("comment_id") int cid, @Query("user_id") int uid,
                                                                    @Query("page") int page);
    /**
     * 添加 评论
     *
     * @param nid
     * @param content
     * @return
     */
    @POST("addnovelcomment")
    Observable<ServerResult<Comment>> AddComment(@Query("novel_id") int nid, @Query("comment_content") String content);


    /**
     * 获取评论回复列表
     *
     * @param nid
     * @param cid
     * @param uid  评论者
     * @param page
     * @return
     */
    @GET("novelreply")
    Observable<ServerResult<PageResult<Reply>>> getReplyList(@Query("novel_id") int nid, @Query("comment_id") int cid, @Query("user_id") int uid,
                                                             @Query("page") int page);
    /**
     * 段评  评论回复列表
     *
     * @param nid
     * @param cid
     * @param page
     * @return
     */
    @GET("segmentreply")
    Observable<ServerResult<PageResult<Reply>>> paraReplyList(@Query("novel_id") int nid, @Query("comment_id") int cid, @Query("page") int page);


    /**
     * 章节 列表
     *
     * @param nId
     * @param volumeId
     * @param page
     * @return
     */
    @GET("chaptercommentlist")
    Observable<ServerResult<PageResult<ChapterCommentInfo>>> getChapterList(@Query("novel_id") int nId, @Query("volume_id") int volumeId,
                                                                            @Query("page") int page);


    /**
     * 段评 列表
     *
     * @param nId
     * @param volumeId
     * @param page
     * @return
     */
    @GET("segmentcommentlist")
    Observable<ServerResult<PageResult<ChapterCommentInfo>>> getSegementList(@Query("novel_id") int nId, @Query("volume_id") int volumeId,
                                                                             @Query("page") int page);
    /**
     * 章评 添加回复
     *
     * @param cid
     * @param reply 被回复人（0-楼主回复，1-其他人回复）
     * @param rtype 枚举 1文本 2图片 3语音
     * @param rcontent
     * @param fromId
     * @param toId  被回复人
     * @return
     */
    @POST("addchapterreply")
    Observable<ServerResult<Reply>> replyChapter(@Query("comment_id") int cid, @Query("reply_rid") int reply, @Query("reply_type") int rtype,
                                                 @Query("reply_content") String rcontent, @Query("form_uid") int fromId, @Query("to_uid") int toId);

    /**
     *  段评 添加回复
     *
     * @param cid
     * @param reply 被回复人（0-楼主回复，1-其他人回复）
     * @param rtype 枚举 1文本 2图片 3语音
     * @param rcontent
     * @param fromId
     * @param toId  被回复人
     * @return
     */
    @POST("addsegmentreply")
    Observable<ServerResult<Reply>> paraReply(@Query("comment_id") int cid, @Query("reply_rid") int reply, @Query("reply_type") int rtype,
                                              @Query("reply_content") String rcontent, @Query("form_uid") int fromId, @Query("to_uid") int toId);

    /**
     * 小编信 添加回复
     *
     * @param cid
     * @param reply 被回复人（0-楼主回复，1-其他人回复）
     * @param rtype 枚举 1文本 2图片 3语音
     * @param rcontent
     * @param fromId
     * @param toId  被回复人
     * @return
     */
    @POST("addnovelreply")
    Observable<ServerResult<Reply>> reply(@Query("comment_id") int cid, @Query("reply_rid") int reply, @Query("reply_type") int rtype,
                                          @Query("reply_content") String rcontent, @Query("form_uid") int fromId, @Query("to_uid") int toId);

    /**
     * 删除 评论
     *
     * @param id
     * @return
     */
    @DELETE("delnovelcomment")
    Observable<ServerResult<String>> deleteComment(@Query("id") int id);
    /**
     * 删除 回复
     *
     * @param id
     * @return
     */
    @DELETE("delnovelreply")
    Observable<ServerResult<String>> deleteNovelReply(@Query("id") int id);

    /**
     * 置顶
     *
     * @param id
     * @return
     */
    @PUT("novelcommenttop")
    Observable<ServerResult<String>> setNovelTop(@Query("id") int id, @Query("type") int type);
    /**
     * 置顶
     *
     * @param id
     * @return
     */
    @PUT("updateNovelRolePostTopStatus")
        Observable<ServerResult<String>> updateNovelRoleCommentTop(@Query("post_id") int id, @Query("status") int type);
    /**
     * 精华
     *
     * @param id
     * @return
     */
    @PUT("novelcommentbest")
    Observable<ServerResult<String>> setNovelStar(@Query("id") int id, @Query("type") int type);
    /**
     * 精华
     *
     * @param id
     * @return
     */
    @PUT("updateNovelRolePostBestStatus")
        Observable<ServerResult<String>> updateRoleCommentBest(@Query("post_id") int id, @Query("status") int type);

    /**
     * 删除 评论
     *
     * @param id
     * @return
     */
    @DELETE("delchaptercomment")
    Observable<ServerResult<String>> deleteChapterComment(@Query("id") int id);

    /**
     * 删除 评论
     *
     * @param id
     * @return
     */
    @DELETE("delsegmentcomment")
    Observable<ServerResult<String>> deleteParaComment(@Query("id") int id);

    /**
     * 删除 回复
     *
     * @param id
     * @return
     */
    @DELETE("delchapterreply")
    Observable<ServerResult<String>> deleteChapterReply(@Query("id") int id);

    /**
     * 删除 回复
     *
     * @param id
     * @return
     */
    @DELETE("delsegmentreply")
    Observable<ServerResult<String>> deleteParaReply(@Query("id") int id);

    /**
     * 置顶
     *
     * @param id
     * @return
     */
    @PUT("chaptercommenttop")
    Observable<ServerResult<String>> setChapterTop(@Query("id") int id, @Query("type") int type);



    /**
     * 置顶
     *
     * @param id
     * @return
     */
    @PUT("segmentcommenttop")
    Observable<ServerResult<String>> setParaTop(@Query("id") int id, @Query("type") int type);

    /**
     * 精华
     *
     * @param id
     * @return
     */

    @PUT("chaptercommentbest")
    Observable<ServerResult<String>> setChapterStar(@Query("id") int id, @Query("type") int type);

    /**
     * 精华
     *
     * @param id
     * @return
     */

    @PUT("segmentcommentbest")
    Observable<ServerResult<String>> setParaStar(@Query("id") int id, @Query("type") int type);

    /**
     *  小编信 点赞
     *
     * @param type
     * @param id
     * @param uid
     * @return
     */
    @POST("novellike")
    Observable<ServerResult<String>> like(@Query("type") int type, @Query("id") int id,
                                          @Query("user_id") int uid,@Query("like_type") int like_type);

    /**
     *  章评 点赞
     *
     * @param type
     * @param id
     * @param uid
     * @return
     */
    @POST("chapterlike")
    Observable<ServerResult<String>> likeChapter(@Query("type") int type, @Query("id") int id,
                                                 @Query("user_id") int uid);

    /**
     *  段评 点赞
     *
     * @param type
     * @param id
     * @param uid
     * @return
     */
    @POST("segmentlike")
    Observable<ServerResult<String>> paralike(@Query("type") int type, @Query("id") int id,
                                              @Query("user_id") int uid);

    /**
     * 专栏 评论列表
     * @param column_id
     * @param post_id
     * @param page
     * @param pageSize
     * @return
     */
    @GET("columnPostList")
    Observable<ServerResult<PageResult<ColumnComment>>> getColumnComment(@Query("column_id")int column_id,
                                                                          @Query("article_id")int post_id,
                                                                          @Query("page")int page,
                                                                          @Query("pageSize")int pageSize);

    /**
     * Loads one page of replies under a single column post. The page size goes out as "size",
     * while getColumnComment sends "pageSize" for the same purpose. Keep each key as it is,
     * because the server reads a different name for each endpoint. Unlike getColumnComment, this
     * call needs no column id, only the post id.
     */
    @GET("columnPostReply")
    Observable<ServerResult<PageResult<ColumnComment>>> getColumnReply(@Query("post_id")int post_id,
                                                                            @Query("page")int page,
                                                                            @Query("size")int pageSize);
    /**
     * Deletes a column post or reply. This uses POST with query parameters, not the DELETE verb
     * used by the novel, chapter and paragraph delete calls above. Both the post id and the column
     * id are sent, so the caller must know which column the reply belongs to.
     */
    @POST("deleteColumnPost")
    Observable<ServerResult<String>> deleteColumnReply(@Query("post_id")int post_id,
                                                       @Query("column_id")int col_id);

    /**
     * Adds a column comment from a caller-built map. Retrofit turns each entry into a query
     * parameter, using the value's toString(). A null key or null value makes Retrofit throw
     * IllegalArgumentException when it builds the request, so callers must leave out optional
     * fields instead of putting null. The key names are not checked here, so a misspelt key is
     * simply sent to the server as given. This is a POST, but the data still goes in the query
     * string, not in a body.
     */
    @POST("addColumnPost")
    Observable<ServerResult<ColumnComment>> addColumnComment(@QueryMap Map<String,Object>map);
    /**
     * Sets or clears the featured flag on a column post. It posts to the same endpoint as
     * setColumnTop below. Only the isbest parameter is sent here and only istop is sent there, so
     * the query key alone tells the server which flag to change. Sending both keys in one call
     * would change both flags at once. Everything travels in the query string even though this is
     * a POST, as with the other column calls.
     */
    @POST("updateColumnPost")
    Observable<ServerResult<String>> setColumnStar(@Query("post_id")int post_id,@Query("column_id")int col_id,@Query("isbest")int isbest);
    /**
     * Pins or unpins a column post through the same updateColumnPost endpoint as setColumnStar.
     * Only istop is included, so the featured flag is left out of this request. Keep the two
     * methods apart rather than merging them into one call with both parameters.
     */
    @POST("updateColumnPost")
    Observable<ServerResult<String>> setColumnTop(@Query("post_id")int post_id,@Query("column_id")int col_id,@Query("istop")int istop);

    /**
     * Likes a column post using a caller-built map, with the same QueryMap rules as
     * addColumnComment. Null keys or values are rejected when the request is built, and values are
     * sent as their toString() form in the query string. Which keys the server expects is decided
     * by the caller, not by this method.
     */
    @POST("columnLikes")
    Observable<ServerResult<String>> columnLike(@QueryMap Map<String,Object>map);
}
