/*
 * Declares the Retrofit HTTP endpoints for statistics: one group for novels keyed by novel_id, one
 * for columns keyed by column_id, plus like listings for roles and chapters. Every method is a GET
 * whose path is resolved against the Retrofit base URL, with each @Query argument added under its
 * annotated name. For example, giftList(5, 2) requests propslog?novel_id=5&page=2. Each call
 * returns an RxJava Observable of ServerResult, so nothing is sent until it is subscribed. List
 * endpoints wrap items in PageResult, except articleGetLikesByGroup, which returns a plain
 * ArrayList and takes no parameters.
 */
package com.zenleno.iwriter.statistic.server;

import com.zenleno.iwriter.msg.server.LikeListItemBean;
import com.zenleno.iwriter.msg.server.entity.ExpandLikeArticleMessage;
import com.zenleno.iwriter.msg.server.entity.ExpandLikeRoleMessage;
import com.zenleno.iwriter.msg.server.entity.LikeRoleListItemBean;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.IncomeDetail;
import com.zenleno.iwriter.statistic.server.entity.NovelStatistic;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.server.entity.SubscribeDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The column endpoints reuse the novel entity types NovelStatistic, RewardDetail, GiftDetail,
 * HurryDetail and IncomeDetail, so both sets of results are parsed into the same classes.
 * subscribeList has no column counterpart. Only the like listings take pageSize; the other paged
 * calls send just page. Query names come from the annotations, not the Java names, and follow
 * parameter order. For example, incomeDetail sends novel_id, year, month, type, and
 * articleGetLikesByTime puts page before article_id. None of the four like endpoints sends a novel
 * or column id.
 */
public interface StatisticApi {

    /**
     * 作品统计概况
     *
     */
    @GET("statisticsdetail")
    Observable<ServerResult<NovelStatistic>> novel_statistic(@Query("novel_id") int novel_id);

    /**
     * 角色点赞目录
     *
     */
    @GET("novelRoleLikeDirectory")
    Observable<ServerResult<PageResult<ExpandLikeRoleMessage>>> roleGetLikesByGroup(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 角色点赞列表
     *
     * @param role_id 角色id
     */
    @GET("getNovelRoleLikeList")
    Observable<ServerResult<PageResult<LikeRoleListItemBean>>> roleGetLikeList(@Query("role_id") int role_id,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * 章节点赞分组
     *
     */
    @GET("articleGetLikesByGroup")
    Observable<ServerResult<ArrayList<ExpandLikeArticleMessage>>> articleGetLikesByGroup();

    /**
     * 章节点赞列表（按时间）
     *
     * @param article_id 章节id
     */
    @GET("articleGetLikesByTime")
    Observable<ServerResult<PageResult<LikeListItemBean>>> articleGetLikesByTime(@Query("page") int page, @Query("article_id") int article_id, @Query("pageSize") int pageSize);

    /**
     * 作品收入详情
     *
     * @param novelId 作品id
     * @param type 查询类型
     * @param year 年份
     * @param month 月份
     */
    @GET("novelIncome")
    Observable<ServerResult<IncomeDetail>> incomeDetail(@Query("novel_id") int novelId,
                                                  @Query("year") int year,
                                                  @Query("month") int month,
                                                  @Query("type") int type);
    /**
     * 礼物详情
     *
     * @param novelId 作品id
     * @param page 页码
     */
    @GET("propslog")
    Observable<ServerResult<PageResult<GiftDetail>>> giftList(@Query("novel_id") int novelId,
                                                 @Query("page") int page);
    /**
     * 打赏
     *
     * @param novelId 作品id
     * @param page 页码
     */
    @GET("rewardlog")
    Observable<ServerResult<PageResult<RewardDetail>>> rewardList(@Query("novel_id") int novelId,
                                                        @Query("page") int page);

    /**
     * 催更
     *
     */
    @GET("urgelog")
    Observable<ServerResult<PageResult<HurryDetail>>> hurryList(@Query("novel_id") int novelId,
                                                         @Query("page") int page);


    /**
     * 付费订阅
     *
     */
    @GET("sublog")
    Observable<ServerResult<PageResult<SubscribeDetail>>> subscribeList(@Query("novel_id") int novelId,
                                                         @Query("page") int page);

    //************************************************专栏************************************************

    /**
     * 专栏统计概况
     *
     */
    @GET("columnStatistics")
    Observable<ServerResult<NovelStatistic>> column_statistic(@Query("column_id") int column_id);

    /**
     * 打赏
     *
     * @param page 页码
     */
    @GET("columnRewardList")
    Observable<ServerResult<PageResult<RewardDetail>>> columnRewardList(@Query("column_id") int columnId,
                                                        @Query("page") int page);
    /**
     * 礼物详情
     *
     * @param columnId 专栏id
     * @param page 页码
     */
    @GET("columnPropsList")
    Observable<ServerResult<PageResult<GiftDetail>>> columnGiftList(@Query("column_id") int columnId,
                                                        @Query("page") int page);

    /**
     * 催更
     *
     */
    @GET("columnUrgeList")
    Observable<ServerResult<PageResult<HurryDetail>>> columnHurryList(@Query("column_id") int columnId,
                                                          @Query("page") int page);
    /**
     * 专栏收入详情
     *
     * @param columnId 专栏id
     * @param type 查询类型
     * @param year 年份
     * @param month 月份
     */
    @GET("columnIncome")
    Observable<ServerResult<IncomeDetail>> columnDetail(@Query("column_id") int columnId,
                                                  @Query("year") int year,
                                                  @Query("month") int month,
                                                  @Query("type") int type);
}
