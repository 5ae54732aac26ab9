/*
 * Lists a novel's volumes so one can be picked. Tapping a row marks it selected, posts that Volume
 * on the default EventBus and closes the page, so the page that opened this one gets the choice as
 * an event. The presenter loads volumes on first load, on pull-to-refresh and when the state view
 * is tapped. showVolumes hides the state view and replaces the rows, while showEmpty only shows
 * the empty state over the list.
 */
package com.zenleno.iwriter.novel.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.ui.adpater.SelectedVolumeAdapter;
import com.zenleno.iwriter.novel.ui.presenter.VolumeListPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import app.mvp.VolumeBrowseContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择分卷：选中的分卷发给打开本页的页面(Volume)
 */
@Route(path = "/main/novel_volume_select")
public class VolumeSelectActivity extends BasePresenterActivity<VolumeListPresenter> implements VolumeBrowseContract.VolumeBrowseView {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "novel_id")
    int novelId;

    private SelectedVolumeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume_select;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new SelectedVolumeAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((a, view, position) -> {
            // The selection is stored before the event is posted; finish() then closes the page
            // straight away.
            adapter.setSelectedPosition(position);
            // The Volume object itself is the event, so receivers subscribe by the Volume type.
            EventBus.getDefault().post(adapter.getItem(position));
            finish();
        });
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadVolumes(novelId));
        // Tapping the state view, for example from the empty state, reloads the same novel's
        // volumes.
        stateView.setOnStateClickListener(() -> getPresenter().loadVolumes(novelId));
    }

    @Override
    protected void loadData() {
        getPresenter().loadVolumes(novelId);
    }

    @Override
    public void showVolumes(List<Volume> list) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        adapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Unlike showVolumes, the adapter's rows are left as they were; only the state view
        // changes.
        stateView.showEmpty();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
