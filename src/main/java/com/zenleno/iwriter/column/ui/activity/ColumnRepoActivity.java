package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.iwriter.column.ui.adapter.RepoAdapter;
import com.zenleno.iwriter.column.ui.presenter.ImageRepoPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;

import contract.ImageRepoContract;
import event.ImageSelectEvent;

/**
 * 图片库：三列显示作者上传过的图片；select为true时选一张，点“插入”以ImageSelectEvent发出后关闭
 */
@Route(path = "/main/column_repo")
public class ColumnRepoActivity extends BasePresenterActivity<ImageRepoPresenter> implements ImageRepoContract.ImageRepoView {
    TextView tvInsert;
    MyRecyclerView rvPhoto;
    MyRefreshLayout mFreshView;
    BarView barView;

    @Autowired(name = "select")
    boolean select;
    @Autowired(name = "crop")
    boolean crop;

    private RepoAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_repo;
    }

    @Override
    protected void initView() {
        adapter = new RepoAdapter(this);
        adapter.setMaxCount(1);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(adapter);
        tvInsert.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            getPresenter().loadImages(page);
        });
        adapter.setOnLoadMoreListener(() -> getPresenter().loadImages(++page), rvPhoto);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (select) adapter.toggleSelectPosition(position);
        });
    }

    @Override
    protected void loadData() {
        getPresenter().loadImages(page);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_insert) {
            if (adapter.getSelectedPositions().isEmpty()) {
                ToastUtils.showShort("请选择图片");
                return;
            }
            RepoItem item = adapter.getItem(adapter.getSelectedPositions().get(0));
            EventBus.getDefault().post(new ImageSelectEvent(item.getFile_path(), crop));
            finish();
        }
    }

    @Override
    public void showImages(PageResult<RepoItem> pageResult) {
        mFreshView.finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
        } else {
            adapter.addData(pageResult.getData());
        }
        if (pageResult.getCurrent_page() >= pageResult.getLast_page()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        adapter.setNewData(new java.util.ArrayList<>());
        ToastUtils.showShort("图片库还没有图片");
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRepoAdded() {
        getPresenter().loadImages(page = 1);
    }

    @Override
    public void onRepoDeleted() {
        getPresenter().loadImages(page = 1);
    }

    @Override
    public void onRepoDeleteFailed() {
    }
}
