/*
 * Renders every statistic record type into the same row of name, amount and time, picking the
 * fields by the item's runtime class. The list is typed as Object, so one adapter serves both
 * detail activities and the column-group fragment.
 */
package com.zenleno.iwriter.statistic.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.server.entity.SubscribeDetail;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;

import utils.TextFormatUtils;

/**
 * 数据详情列表：章节订阅、打赏、礼物、催更记录，或专栏文章的订阅数，每行一条
 */
public class InteractionAdapter extends BaseAdapter<Object, BaseViewHolder> {

    public InteractionAdapter(Context context) {
        super(context, R.layout.item_statistic_detail);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, Object item) {
        String name, num, time;
        // Chapter subscriptions and column pages format a raw time with TimeUtils.formatDay, while
        // the reward, gift and urge branches show created_at as it comes.
        if (item instanceof SubscribeDetail) {
            SubscribeDetail d = (SubscribeDetail) item;
            name = d.getChapter_name();
            num = d.getCount() + "订阅";
            time = TimeUtils.formatDay(d.getChapter_uptime());
        } else if (item instanceof RewardDetail) {
            RewardDetail d = (RewardDetail) item;
            name = d.getUser_nickname() + " 打赏";
            // Gold amounts go through stripDecimal before the unit is appended.
            num = TextFormatUtils.stripDecimal(d.getLog_gold2()) + "书币";
            time = d.getCreated_at();
        } else if (item instanceof GiftDetail) {
            GiftDetail d = (GiftDetail) item;
            // For example, nickname A, props name X and sell number 3 give "A 送出X×3".
            name = d.getUser_nickname() + " 送出" + d.getProps_name() + "×" + d.getSell_number();
            num = TextFormatUtils.stripDecimal(d.getSell_gold2()) + "书币";
            time = d.getCreated_at();
        } else if (item instanceof HurryDetail) {
            HurryDetail d = (HurryDetail) item;
            name = d.getUser_nickname() + " 催更";
            num = d.getUrge_number() + "张";
            time = d.getCreated_at();
        } else {
            // Anything not matched above is cast to ColumnPage, so any other type throws
            // ClassCastException.
            ColumnPage d = (ColumnPage) item;
            name = d.getTitle();
            num = d.getSub_count() + "订阅";
            time = TimeUtils.formatDay(d.getCreate_time());
        }
        helper.setText(R.id.tv_name, name).setText(R.id.tv_num, num).setText(R.id.tv_time, time);
    }
}
