/*
 * Hosts one fragment per tab. Each is created through ARouter the first time its tab is chosen,
 * then only hidden or shown, so it keeps its state. EventBus links this screen to the others: a
 * ColumnGroup picked after this screen asked for one is passed on as a ColumnGroupEvent, and an
 * ArticleSaveEvent becomes one ColumnStatusEvent per tab. The column id and sell value go to every
 * page and fragment opened from here.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import event.ArticleSaveEvent;
import event.ColumnGroupEvent;
import event.ColumnStatusEvent;

/**
 * 专栏：草稿、已发布、回收站、定时四个页签，各为一个ColumnFragment（status即页签下标）；
 * 已发布页签可按分组筛选
 */
@Route(path = "/main/column")
public class ColumnActivity extends BaseRxActivity {
    BarView barView;
    SuperTextView tvGroup;
    RelativeLayout rlVolume;
    FrameLayout flHome;
    StateView stateView;
    /**
     * Tab views in tab order; the index of a clicked view in this list is the tab that gets
     * selected.
     */
    List<TextView> viewList;

    /**
     * Filled by ColumnActivity$$ARouter$$Autowired from the "column_id" extra, with the
     * "column_sell" extra handled the same way below.
     */
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "column_sell")
    int columnSell;

    /**
     * The array index is both the tab index and the fragment's status; a slot stays null until its
     * tab is first selected.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Starts at -1 so that the first select(0) neither returns early nor hides anything.
     */
    private int current = -1;
    // 分组选择页由本页打开时才跟随其选择（写文章时选的分组不改筛选）
    private boolean groupAsked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column;
    }

    @Override
    protected void beforeInit() {
        // Registered before view setup and unregistered in onDestroy, so events reach this screen
        // while it is paused under the pages it opens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        stateView.hideAll();
        // Opens tab 0 when the screen starts.
        select(0);
    }

    @Override
    protected void initListener() {
        barView.setOnRightTextClickListener(() -> ARouter.getInstance().build("/main/column_page_add")
                .withInt("column_id", columnId)
                .withInt("column_sell", columnSell)
                .navigation());
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_group) {
            groupAsked = true;
            // groupAsked is set before the picker opens, so a ColumnGroup event that arrives
            // before this screen resumes is accepted.
            ARouter.getInstance().build("/main/column_group_select").withInt("column_id", columnId).navigation();
        } else {
            select(viewList.indexOf(view));
        }
    }

    private void select(int index) {
        // Tapping the current tab again does nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous fragment is hidden rather than removed, so it keeps what it has loaded.
        if (current >= 0) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            // The new fragment gets its tab index as "status", along with both column values.
            fragments[index] = (Fragment) ARouter.getInstance().build("/main/fragment_column")
                    .withInt("column_id", columnId)
                    .withInt("status", index)
                    .withInt("column_sell", columnSell)
                    .navigation();
            transaction.add(R.id.fl_home, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss does not throw when the state has already been saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        current = index;
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setSelected(i == index);
        }
        // 分组只筛选已发布的文章
        rlVolume.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnGroup group) {
        if (!groupAsked) return;
        tvGroup.setRightString(group.getGroup_name());
        // The group name shows at once, and the group's id is passed on as a ColumnGroupEvent.
        EventBus.getDefault().post(new ColumnGroupEvent(group.getId()));
    }

    /**
     * 文章存为草稿或发布后，各页签重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ArticleSaveEvent event) {
        // Posts one ColumnStatusEvent for each status from 0 to 3, because fragments has four
        // slots, whether or not that tab has been opened.
        for (int status = 0; status < fragments.length; status++) {
            EventBus.getDefault().post(new ColumnStatusEvent(status));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so only the pick made right after a tap on the group row is
        // followed.
        groupAsked = false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
