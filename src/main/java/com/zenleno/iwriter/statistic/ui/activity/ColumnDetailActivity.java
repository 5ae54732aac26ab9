/*
 * Supplies the column part of the paged statistic list. type() returns the injected type, and
 * load() maps it to the presenter's reward, gift or urge list for column_id. Every show*Details
 * callback hands its page to the parent's showPage, which replaces or appends rows and updates the
 * load-more state.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.ui.presenter.InteractionPresenter;
import com.zenleno.libservice.server.entity.PageResult;

import contract.StatisticDetailContract;

/**
 * 专栏的数据详情：type 2 打赏、3 礼物、4 催更（专栏的订阅按分组另见 ColumnSubscribeActivity）
 */
@Route(path = "/main/statistic_detail_column")
public class ColumnDetailActivity extends StatisticListActivity<InteractionPresenter> implements StatisticDetailContract.StatisticDetailView {

    @Autowired
    int column_id;
    @Autowired
    int type;

    @Override
    protected int type() {
        return type;
    }

    @Override
    protected void load(int type, int page) {
        // Type 2 loads rewards and 3 loads gifts; any other value, 4 included, loads the urge
        // list. The same type also indexes TITLES in the parent, so it has to be between 0 and 4.
        switch (type) {
            case 2:
                getPresenter().loadRewardList(column_id, page);
                break;
            case 3:
                getPresenter().loadGiftList(column_id, page);
                break;
            default:
                getPresenter().loadUrgeList(column_id, page);
        }
    }

    @Override
    public void showRewardDetails(PageResult<RewardDetail> result) {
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

    /**
     * Column article pages go through the same replace-or-append path as the record lists.
     */
    @Override
    public void showColumnPages(PageResult<ColumnPage> result) {
        showPage(result);
    }
}
