/*
 * The novel counterpart of the column detail page. The injected type selects novel_id's
 * subscription, reward, gift or urge records from the presenter one page at a time, and every
 * result goes through the parent's showPage.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.server.entity.SubscribeDetail;
import com.zenleno.iwriter.statistic.ui.presenter.NovelInteractionPresenter;
import com.zenleno.libservice.server.entity.PageResult;

import contract.SubscribeDetailContract;

/**
 * 作品的数据详情：type 1 订阅、2 打赏、3 礼物、4 催更（数据页的详情入口）
 */
@Route(path = "/main/statistic_detail")
public class DetailActivity extends StatisticListActivity<NovelInteractionPresenter> implements SubscribeDetailContract.SubscribeDetailView {

    @Autowired
    int novel_id;
    @Autowired
    int type;

    @Override
    protected int type() {
        return type;
    }

    @Override
    protected void load(int type, int page) {
        // Type 1 loads subscriptions, 2 rewards and 3 gifts; anything else falls to the urge list.
        // The type also indexes TITLES in the parent.
        switch (type) {
            case 1:
                getPresenter().loadSubscriptionList(novel_id, page);
                break;
            case 2:
                getPresenter().loadRewardListPage(novel_id, page);
                break;
            case 3:
                getPresenter().loadGiftListPage(novel_id, page);
                break;
            default:
                getPresenter().loadUrgeListPage(novel_id, page);
        }
    }

    @Override
    public void showRewardDetails(PageResult<RewardDetail> result) {
        showPage(result);
    }

    @Override
    public void showSubscribeDetails(PageResult<SubscribeDetail> result) {
        showPage(result);
    }

    @Override
    public void showGiftDetails(PageResult<GiftDetail> result) {
        showPage(result);
    }

    @Override
    public void showHurryDetails(PageResult<HurryDetail> result) {
        showPage(result);
    }
}
