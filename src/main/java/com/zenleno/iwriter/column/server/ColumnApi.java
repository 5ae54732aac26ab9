package com.zenleno.iwriter.column.server;

import com.zenleno.iwriter.column.server.entity.ColumnArticleSectionBean;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description:专栏接口
 */

public interface ColumnApi {

    /**
     * 专栏广场 - 筹款
     */
    @GET("chipInColumnList")
    Observable<ServerResult<PageResult<ColumnPage>>> chipinColumnList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 专栏搜索
     */
    @GET("columnSearch")
    Observable<ServerResult<PageResult<ColumnRelation>>> columnSearch(@Query("key_word") String keyWord, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 根据文章状态获取文章
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getColumnRelease(@Query("column_id") int column_id, @Query("group_id") int group_id, @Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据文章状态获取文章
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getColumnRelease(@Query("column_id") int column_id, @Query("group_id") int group_id, @Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize, @Query("type") String type);


    /**
     * 获取文章的板块
     */
    @POST("columnArticleSection")
    Observable<ServerResult<ArrayList<ColumnArticleSectionBean>>> getColumnArticleSection();

    /**
     * 专栏统计
     */
    @GET("columnDetail")
    Observable<ServerResult<ColumnStatistic>> getStatistic(@Query("column_id") int column_id);

    /**
     * 根据文章状态获取文章
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getColumnDraft(@Query("column_id") int column_id, @Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 插入目录
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> insertColumnList(@Query("column_id") int columnId, @Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 分组列表
     */
    @GET("columnGroupList")
    Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(@Query("column_id") int column_id);

    /**
     * 删除专栏分组
     */
    @POST("delColumnGroup")
    Observable<ServerResult<String>> deleteGroup(@Query("group_id") int group_id, @Query("column_id") int column_id);

    /**
     * 申请专栏
     */
    @POST("applyColumn")
    Observable<ServerResult<String>> applySign(@Query("column_id") int column_id);

    /**
     * 申请专栏售卖
     */
    @POST("applyColumnSell")
    Observable<ServerResult<String>> applySell(@Query("column_id") int column_id);

    /**
     * 专栏收藏/打赏/评论顶赞减数
     */
    @POST("commentSet")
    Observable<ServerResult<String>> columnLine(@Query("column_id") int column_id, @Query("type") String type, @Query("value") int value);

    /**
     * 小说收藏/打赏/评论顶赞减数
     */
    @POST("commentSet")
    Observable<ServerResult<String>> novelLine(@Query("novel_id") int novel_id, @Query("type") String type, @Query("value") int value);

    /**
     * 增加专栏分组
     */
    @POST("createColumnGroup")
    Observable<ServerResult<ColumnGroup>> addGroup(@Query("column_id") int column_id, @Query("group_name") String group_name, @Query("group_desc") String group_desc);

    /**
     * 修改专栏分组
     */
    @POST("updateColumnGroup")
    Observable<ServerResult<String>> editGroup(@Query("column_id") int column_id, @Query("group_name") String group_name, @Query("group_desc") String group_desc, @Query("group_id") int group_id);


    /**
     * 增加专栏
     */
    @POST("createColumn")
    Observable<ServerResult<Column>> createColumn(@Query("category_id") int category_id, @Query("description") String description, @Query("publicity_img") String publicity_img, @Query("cover") String cover, @Query("tags") String tags);

    /**
     * 修改专栏
     */
    @POST("updateColumn")
    Observable<ServerResult<String>> updateColumn(@Query("description") String description, @Query("publicity_img") String publicity_img, @Query("cover") String cover, @Query("tags") String tags);

    /**
     * 添加文章
     */
    @Headers("Connection:close")//在请求头中添加Connection:close
    @FormUrlEncoded
    @POST("createColumnArticle")
    Observable<ServerResult<Object>> addColumnPage(@FieldMap Map<String, Object> params);

    /**
     * 修改专栏文章
     */
    @Headers("Connection:close")//在请求头中添加Connection:close
    @FormUrlEncoded
    @POST("updateColumnArticle")
    Observable<ServerResult<Object>> updateColumnPage(@FieldMap Map<String, Object> params);

    /**
     * 删除专栏
     */
    @POST("delColumn")
    Observable<ServerResult<String>> delColumn(@Query("column_id") int column_id);

    /**
     * 专栏文详情
     */
    @GET("columnArticleDetail")
    Observable<ServerResult<ColumnPageDetail>> getColumnDetail(@Query("column_id") int column_id, @Query("article_id") int article_id);

    /**
     * 删除专栏文
     */
    @POST("delColumnArticle")
    Observable<ServerResult<String>> deleteColumnPage(@Query("column_id") int column_id, @Query("article_id") int article_id);

    /**
     * 恢复专栏文
     */
    @POST("recoverArticle")
    Observable<ServerResult<String>> recycleColumnPage(@Query("column_id") int column_id, @Query("article_id") int article_id);

    /**
     * 创建专栏校验
     */
    @GET("createColumnVerify")
    Observable<ServerResult<String>> columnVerify();

    /**
     * 文库列表
     */
    @GET("userAttachmentsList")
    Observable<ServerResult<PageResult<RepoItem>>> getRepo(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 保存到文件夹
     */
    @POST("addImgToUserAttachments")
    Observable<ServerResult<String>> addRepo(@Query("file_path") String img, @Query("file_size") int file_size);

    /**
     * 从文件夹中删除
     */
    @POST("delUserAttachments")
    Observable<ServerResult<String>> deleteRepo(@Query("attachment_ids") String attachment_id);

    /**
     * 专栏书架
     */
    @GET("column/bookshelf")
    Observable<ServerResult<PageResult<ColumnRelation>>> getShell(@Query("page") int page, @Query("pageSize") int pageSize);

}
