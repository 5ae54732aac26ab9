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

import io.reactivex.b0_2;

import java.util.ArrayList;

import u3.f_2;
import u3.t_2;

/**
 * Request definitions for the statistics endpoints. Each call returns its payload wrapped in
 * ServerResult, and paged lists are also wrapped in PageResult.
 */
public interface StatisticApi {

    /**
     * 作品统计概况
     *
     */
    @f_2("statisticsdetail")
    b0_2<ServerResult<NovelStatistic>> novel_statistic(@t_2("novel_id") int novel_id);

    /**
     * 角色点赞目录
     *
     */
    @f_2("novelRoleLikeDirectory")
    b0_2<ServerResult<PageResult<ExpandLikeRoleMessage>>> roleGetLikesByGroup(@t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * 角色点赞列表
     *
     * @param role_id 角色id
     */
    @f_2("getNovelRoleLikeList")
    b0_2<ServerResult<PageResult<LikeRoleListItemBean>>> roleGetLikeList(@t_2("role_id") int role_id,
                                                                         @t_2("page") int page,
                                                                         @t_2("pageSize") int pageSize);

    /**
     * 章节点赞分组
     *
     */
    @f_2("articleGetLikesByGroup")
    b0_2<ServerResult<ArrayList<ExpandLikeArticleMessage>>> articleGetLikesByGroup();

    /**
     * 章节点赞列表（按时间）
     *
     * @param article_id 章节id
     */
    @f_2("articleGetLikesByTime")
    b0_2<ServerResult<PageResult<LikeListItemBean>>> articleGetLikesByTime(@t_2("page") int page, @t_2("article_id") int article_id, @t_2("pageSize") int pageSize);

    /**
     * 作品收入详情
     *
     * @param novelId 作品id
     * @param type 查询类型
     * @param year 年份
     * @param month 月份
     */
    @f_2("novelIncome")
    b0_2<ServerResult<IncomeDetail>> incomeDetail(@t_2("novel_id") int novelId,
                                                  @t_2("year") int year,
                                                  @t_2("month") int month,
                                                  @t_2("type") int type);
    /**
     * 礼物详情
     *
     * @param novelId 作品id
     * @param page 页码
     */
    @f_2("propslog")
    b0_2<ServerResult<PageResult<GiftDetail>>> giftList(@t_2("novel_id") int novelId,
                                                 @t_2("page") int page);
    /**
     * 打赏
     *
     * @param novelId 作品id
     * @param page 页码
     */
    @f_2("rewardlog")
    b0_2<ServerResult<PageResult<RewardDetail>>> rewardList(@t_2("novel_id") int novelId,
                                                        @t_2("page") int page);

    /**
     * 催更
     *
     */
    @f_2("urgelog")
    b0_2<ServerResult<PageResult<HurryDetail>>> hurryList(@t_2("novel_id") int novelId,
                                                         @t_2("page") int page);


    /**
     * 付费订阅
     *
     */
    @f_2("sublog")
    b0_2<ServerResult<PageResult<SubscribeDetail>>> subscribeList(@t_2("novel_id") int novelId,
                                                         @t_2("page") int page);

    //************************************************专栏************************************************

    /**
     * 专栏统计概况
     *
     */
    @f_2("columnStatistics")
    b0_2<ServerResult<NovelStatistic>> column_statistic(@t_2("column_id") int column_id);

    /**
     * 打赏
     *
     * @param page 页码
     */
    @f_2("columnRewardList")
    b0_2<ServerResult<PageResult<RewardDetail>>> columnRewardList(@t_2("column_id") int columnId,
                                                        @t_2("page") int page);
    /**
     * 礼物详情
     *
     * @param columnId 专栏id
     * @param page 页码
     */
    @f_2("columnPropsList")
    b0_2<ServerResult<PageResult<GiftDetail>>> columnGiftList(@t_2("column_id") int columnId,
                                                        @t_2("page") int page);

    /**
     * 催更
     *
     */
    @f_2("columnUrgeList")
    b0_2<ServerResult<PageResult<HurryDetail>>> columnHurryList(@t_2("column_id") int columnId,
                                                          @t_2("page") int page);
    /**
     * 专栏收入详情
     *
     * @param columnId 专栏id
     * @param type 查询类型
     * @param year 年份
     * @param month 月份
     */
    @f_2("columnIncome")
    b0_2<ServerResult<IncomeDetail>> columnDetail(@t_2("column_id") int columnId,
                                                  @t_2("year") int year,
                                                  @t_2("month") int month,
                                                  @t_2("type") int type);
}
