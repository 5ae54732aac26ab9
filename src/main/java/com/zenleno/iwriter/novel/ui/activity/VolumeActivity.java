/*
 * Shows a novel's volumes in a list with a VolumeHeader, built with the novel id, above the rows.
 * Tapping a child view of a row opens the "/main/volume_add" route with the novel id and that
 * volume. The presenter's loadVolumes(novelId) runs on first load, on pull-to-refresh and on every
 * onRestart, so the list is reloaded after coming back from the add or edit page. Results return
 * through showVolumes, showEmpty or showError.
 */
package com.zenleno.iwriter.novel.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.header.VolumeHeader;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.ui.adpater.VolumeAdapter;
import com.zenleno.iwriter.novel.ui.presenter.VolumePresenter2;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import app.mvp.VolumeSortContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 分卷管理：作品的分卷列表，头部新建分卷，点分卷修改或删除
 */
@Route(path = "/main/novel_volume")
public class VolumeActivity extends BasePresenterActivity<VolumePresenter2> implements VolumeSortContract.VolumeSortView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "novel_id")
    int novelId;

    private VolumeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new VolumeAdapter(this);
        // The header is built from novelId, so the injected id must already be set when initView
        // runs; it is attached before the adapter goes on the list.
        adapter.setHeaderView(new VolumeHeader(this, novelId));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only child-view clicks are handled; adapter.getItem(position) is passed as a Parcelable
        // so the edit page receives the tapped volume itself.
        adapter.setOnItemChildClickListener((a, view, position) -> ARouter.getInstance().build("/main/volume_add")
                .withInt("novel_id", novelId)
                .withParcelable("volume", adapter.getItem(position))
                .navigation());
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadVolumes(novelId));
    }

    @Override
    protected void loadData() {
        getPresenter().loadVolumes(novelId);
    }

    /** 从新建、修改分卷回来时刷新 */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().loadVolumes(novelId);
    }

    @Override
    public void showVolumes(List<Volume> list) {
        mFreshView.finishRefresh();
        // The presenter's list is copied into a new ArrayList, so the adapter owns the list it
        // later changes.
        adapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Only the rows are cleared; the header view stays in place, so creating a volume is still
        // possible when there are none.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
