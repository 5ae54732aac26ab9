package com.zenleno.iwriter.novel.server;

import com.zenleno.iwriter.novel.server.entity.AddTagResult;
import com.zenleno.iwriter.novel.server.entity.AuthResult;
import com.zenleno.iwriter.novel.server.entity.BaseStatictis;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.server.entity.FansLabel;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.iwriter.novel.server.entity.NovelRole;
import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.iwriter.novel.server.entity.SignInvoice;
import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.iwriter.novel.server.entity.Type;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 小说管理
 */

public interface NovelApi {

    /**
     * 我的作品 chapterList
     * @param params 参数
     * @return 我的作品
     */
    @GET("chapterList")
    Observable<ServerResult<PageResult<Draft>>> publishedList(@QueryMap Map<String, Object> params);

    /**
     * 我的草稿列表 draftList
     * @param params 参數
     * @return 草稿
     */
    @GET("draftList")
    Observable<ServerResult<PageResult<Draft>>> draftList(@QueryMap Map<String, Object> params);

    /**
     * 草稿/待发布删除 delDraft
     * @param id id
     * @param nid  novel id
     * @param status 状态
     * @return 结果
     */
    @DELETE("delDraft")
    Observable<ServerResult<Integer>> deleteDraft(@Query("id") int id, @Query("novel_id") int nid, @Query("status") int status);

    /**
     * 恢复草稿 recoverDraft
     * @param id id
     * @return 结果
     */
    @PUT("recoverDraft")
    Observable<ServerResult<String>> recoverDraft(@Query("id") int id);

    /**
     * 更新草稿 updateDraft
     * @param params 参数
     * @return 结果
     */
    @FormUrlEncoded
    @Headers("Connection:close")
    @PUT("updateDraft")
    Observable<ServerResult<Integer>> updateDraft(@FieldMap Map<String, Object> params);

    // 删除已发布章节 delChapter
    @DELETE("delChapter")
    Observable<ServerResult<String>> deleteRelease(@Query("novel_id") int novelId, @Query("chapter_id") int chapterId, @Query("chapter_cid") int chapterCid);

    // 更新章节 updateChapter
    @FormUrlEncoded
    @Headers("Connection:close")
    @PUT("updateChapter")
    Observable<ServerResult<Integer>> updateChapter(@FieldMap Map<String, Object> params);

    // 创建草稿 createChapter
    @FormUrlEncoded
    @Headers("Connection:close")
    @POST("createChapter")
    Observable<ServerResult<Draft>> createDraft(@FieldMap Map<String, Object> params);

    // 作品详情
    @GET("getNovelInfo")
    Observable<ServerResult<NovelInfo>> getNovelInfo(@Query("novel_id") int novelId);

    // 编辑作品简介
    @POST("editNovelInfo")
    Observable<ServerResult<String>> updateDesc(@Query("user_id") int userId, @Query("novel_id") int novelId, @Query("novel_info") String novelInfo);

    // 修改封面
    @POST("updateNovelCover")
    Observable<ServerResult<String>> changeNovelCover(@Query("novel_id") int novelId, @Query("user_id") int userId, @Query("file") String file);

    // 作品分类列表
    @GET("novelType")
    Observable<ServerResult<List<Type>>> getTags(@Query("novel_sex") int novelSex);

    // 更新标签 updateNovelTags
    @POST("updateNovelTags")
    Observable<ServerResult<String>> updateTag(@Query("novel_id") int novelId, @Query("novel_tags") String novelTags);

    // 创建作品 createNovel
    @POST("createNovel")
    Observable<ServerResult<Novel>> createNovel(
            @Query("author_id") int authorId,
            @Query("novel_name") String novelName,
            @Query("novel_type") int novelType,
            @Query("novel_sex") int novelSex,
            @Query("second_type") int secondType,
            @Query("type_id") int typeId,
            @Query("novel_info") String novelInfo,
            @Query("novel_tags") String novelTags,
            @Query("cover") String cover);

    // 申请签约 novelApplySign
    @POST("novelApplySign")
    Observable<ServerResult<SignInfo>> novelSign(@Query("novel_id") int novelId, @Query("desc") String desc, @Query("sign_level") String signLevel);

    // 申请转卖
    @POST("applyNovelSell")
    Observable<ServerResult<String>> novelSell(@Query("novel_id") int novelId);

    // 申请标记完结
    @POST("applyNovelFinish")
    Observable<ServerResult<String>> novelDone(@Query("novel_id") int novelId);

    // 新增标签 addCustomTag? tag_tag
    @POST("addCustomTag")
    Observable<ServerResult<AddTagResult>> addTag(@Query("tag_tag") String tagTag);

    // 推荐标签列表 tagList
    @GET("tagList")
    Observable<ServerResult<List<String>>> novelTags();

    // 作品统计 worksdetail
    @GET("worksdetail")
    Observable<ServerResult<BaseStatictis>> novel_statictis(@Query("novel_id") int novelId);

    // 查询实名认证状态
    @GET("queryRealnameCertificationStatus")
    Observable<ServerResult<AuthResult>> isReal();

    // 实名认证
    @POST("applyRealnameCertification")
    Observable<ServerResult<SignUrlResult>> realTest(@Query("bank_card") String bankCard, @Query("bank_account") String bankAccount,
                                             @Query("province") String province, @Query("city") String city,
                                             @Query("county") String county, @Query("bank_account_branch") String bankAccountBranch);

    // 获取签约链接
    @POST("applySignContract")
    Observable<ServerResult<SignUrlResult>> getSignUrl(@Query("novel_id") int novelId);

    // 获取栏目签约链接
    @POST("applySignContract")
    Observable<ServerResult<SignUrlResult>> getSignColumnUrl(@Query("column_id") int columnId);

    // 签约管理
    @GET("getSignContractList")
    Observable<ServerResult<PageResult<SignInvoice>>> getContract(@Query("page") int page, @Query("size") int size);

    // 删除卷信息
    @DELETE("delVolume")
    Observable<ServerResult<Integer>> deleteVolume(@Query("novel_id") int novelId,@Query("volume_id") int volumeId);

    /**
     * 获取卷列表
     * @param novelId 书ID
     * @return 所有分卷
     */
    @GET("getVolume")
    Observable<ServerResult<List<Volume>>> getVolume(@Query("novel_id") int novelId);
    // 创建分卷
    @POST("createVolume")
    Observable<ServerResult<Volume>> addVolume(@Query("novel_id") int novelId,@Query("volume_name") String volumeName, @Query("volume_desc") String volumeDesc);

    // 更新卷信息
    @POST("updateVolume")
    Observable<ServerResult<String>> updateVolume(@Query("novel_id") int novelId,@Query("volume_id") int volumeId, @Query("volume_name") String volumeName,@Query("volume_desc") String volumeDesc );

    // 点赞段落 segmentlike
    @POST("segmentlike")
    Observable<ServerResult<String>> likePara(
            @Query("type") int type
            , @Query("id") int id
            , @Query("user_id") int userId
            , @Query("like_type") int likeType);

    // 点赞章节 chapterlike
    @POST("chapterlike")
    Observable<ServerResult<String>> likeChapter(@Query("type") int type
            , @Query("id") int id
            , @Query("user_id") int userId
            , @Query("like_type") int likeType
    );

    // 点赞评论 novellike
    @POST("novellike")
    Observable<ServerResult<String>> likeNovelComment(@Query("type") int type
            , @Query("id") int id
            , @Query("user_id") int userId
            , @Query("like_type") int likeType
    );

    // 点赞人设评论 novelRolePostLike
    @POST("novelRolePostLike")
    Observable<ServerResult<String>> likeNovelRoleComment(
            @Query("post_id") int type
            , @Query("like_type") int likeType
    );

    // 获取当前作品人设、世界观列表接口 getNovelRoleList
    @GET("getNovelRoleList")
    Observable<ServerResult<PageResult<NovelRole>>> getNovelRoleList(
            @Query("novel_id") int novelId
            , @Query("page") int page
            , @Query("size") int size
    );

    // 获取人设、世界观详情接口
    @GET("getNovelRoleDetail")
    Observable<ServerResult<NovelRole>> getNovelRoleDetail(
            @Query("role_id") int id
    );

    // 获取世界观属性接口
    @GET("getNovelRoleAttributeList")
    Observable<ServerResult<PageResult<String>>> getNovelRoleAttributeList();

    // 插入写作人设、世界观接口
    @POST("createNovelRole")
    Observable<ServerResult<Object>> createNovelRole(
            @Query("novel_id") int id,
            @Query("title") String title,
            @Query("attribute") String attribute,
            @Query("image") String image,
            @Query("avatar") String avatar,
            @Query("info") String info
    );

    // 修改写作人设、世界观接口
    @POST("updateNovelRole")
    Observable<ServerResult<NovelRole>> updateNovelRole(
            @Query("role_id") int roleId,
            @Query("title") String title,
            @Query("attribute") String attribute,
            @Query("image") String image,
            @Query("avatar") String avatar,
            @Query("info") String info,
            @Query("sort") int sort
    );

    // 删除写作人设、世界观接口
    @POST("delNovelRole")
    Observable<ServerResult<Object>> deleteNovelRole(
            @Query("role_id") int roleId
    );

    // 重新排序写作人设、世界观接口
    @POST("updateNovelRoleSort")
    Observable<ServerResult<Object>> updateNovelRoleSort(
            @Query("role_id") int roleId,
            @Query("sort") int sort
    );

    // 自定义标签列表
    @GET("customTagList")
    Observable<ServerResult<List<String>>> customTag();

    // 设置粉丝称号
    @POST("setNovelFanLabel")
    Observable<ServerResult<FansLabel>> setFansLabel(
            @Query("novel_id") int id,
            @Query("title") String title
    );
}
