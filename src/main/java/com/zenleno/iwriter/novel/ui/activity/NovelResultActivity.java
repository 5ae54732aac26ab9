/*
 * Confirms that a new novel was created, showing its name in book-title brackets, and posts a
 * SpareEvent on the default EventBus so subscribers can react. Tapping tv_work only finishes this
 * screen.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.event.SpareEvent;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品创建成功：作品列表随之刷新(SpareEvent)，"查看作品"回到作品列表
 */
@Route(path = "/main/novel_result")
public class NovelResultActivity extends BaseRxActivity {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.tv_work)
    TextView tvWork;

    @Autowired(name = "novel_name")
    String novelName;
    @Autowired(name = "novel_id")
    int novelId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_result;
    }

    @Override
    protected void initData() {
        tvNovel.setText("《" + novelName + "》创建成功");
        // Posting from initData tells subscribers as soon as this screen sets up, before the user
        // taps anything.
        EventBus.getDefault().post(new SpareEvent());
    }

    @OnClick(R.id.tv_work)
    public void onViewClicked(View view) {
        finish();
    }
}
