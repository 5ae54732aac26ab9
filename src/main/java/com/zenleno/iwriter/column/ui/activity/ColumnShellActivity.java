/*
 * Bookshelf picker that loads shelf pages through BookshelfPresenter and lets the user mark at
 * most five entries. selectedRelations starts from the relations passed in and changes as rows'
 * relate buttons are tapped. It is the list that filterSelected marks incoming pages against in
 * showPageResult. Confirm posts that list in a ColumnShellSelectEvent and closes the screen. The
 * search screen subscribes to that event.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.ColumnShellSelectEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.iwriter.column.ui.adapter.ColumnShellAdapter;
import com.zenleno.iwriter.column.ui.presenter.BookshelfPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.BookshelfContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/column_shell")
public class ColumnShellActivity extends BasePresenterActivity<BookshelfPresenter> implements BookshelfContract.BookshelfView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @Autowired(name = "relation")
    List<ColumnRelation> relations;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    private ColumnShellAdapter adapter;
    private int page = 1;
    /**
     * 已被选择的小说
     */
    private List<ColumnRelation> selectedRelations = new ArrayList<>();


    @Override
    protected void initBefore() {
        super.initBefore();
    }

    /**
     * 根据已选列表标记数据的选中状态
     */
    private List<ColumnRelation> filterSelected(List<ColumnRelation> list, List<ColumnRelation> datas) {
        // Resets each loaded item's flag, sets it when the given list holds an entry with the same
        // search type and unicode, and returns the items in a new list. Null or empty data gives
        // an empty list.
        List<ColumnRelation> tempList = new ArrayList<>();
        if (datas == null || datas.isEmpty()) {
            return tempList;
        }
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelected(false);
            if (list != null && !list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {

                    if (datas.get(i).getSearch_type() == list.get(j).getSearch_type() && datas.get(i).getUnicode() == list.get(j).getUnicode()) {
                        datas.get(i).setSelected(true);
                    }

                }
            }

            tempList.add(datas.get(i));
        }
        return tempList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.column_shell;
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initView() {
        // The adapter is created here; initListener and showPageResult rely on it existing.
        adapter = new ColumnShellAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        if (rvList.getItemAnimator() != null) {
            //取消更新闪烁
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_relate) {
            if (this.adapter.getItem(position).isSelected()) {
                this.adapter.getItem(position).setSelected(false);
                // 从已选列表中移除取消选择的小说
                ColumnRelation item = this.adapter.getItem(position);
                // The loop walks backwards so that removing an index does not skip the next entry.
                // It removes every match, duplicates included.
                for (int j = selectedRelations.size() - 1; j >= 0; j--) {
                    if (selectedRelations.get(j).getSearch_type() == item.getSearch_type() && selectedRelations.get(j).getUnicode() == item.getUnicode()) {
                        selectedRelations.remove(j);
                    }
                }
            } else {
                // At five selected, a further tap only shows a toast and leaves the row
                // unselected.
                if (selectedRelations.size() < 5) {
                    this.adapter.getItem(position).setSelected(true);
                    selectedRelations.add(this.adapter.getItem(position));
                } else {
                    ToastUtils.showShort("最多可关联" + 5 + "个");
                }
            }
            // The position is offset by the header count so the changed row, not a neighbour, is
            // redrawn.
            if (position < this.adapter.getItemCount()) {
                this.adapter.notifyItemChanged(position + this.adapter.getHeaderLayoutCount());
            }
        }
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Posts the selectedRelations list object itself, then finishes.
            EventBus.getDefault().post(new ColumnShellSelectEvent(selectedRelations));
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Copies the passed entries into this screen's own list, so adding and removing here does
        // not change the caller's list.
        if (relations != null && !relations.isEmpty()) {
            selectedRelations.addAll(relations);
        }
        // page is still 1, so this asks for the first page.
        getPresenter().loadBookshelf(page);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void showPageResult(PageResult<ColumnRelation> data) {
        // Stops the refresh indicator and hides any state view before rows are filled.
        mFreshView.finishRefresh();
        stateView.hideAll();
        // A first page replaces the rows and a later page appends. Load-more ends once page equals
        // last_page. An empty page that is not the last ends load-more and steps page back by one.
        if (data.getCurrent_page() == 1) {
            adapter.setNewData(filterSelected(selectedRelations, data.getData()));
            if (this.page == data.getLast_page()) {
                adapter.loadMoreEnd();

            }


        } else {
            if (data.getLast_page() == this.page) {

                adapter.addData(filterSelected(selectedRelations, data.getData()));
                adapter.loadMoreEnd();
            } else {
                if (data.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    this.page--;
                } else {
                    adapter.addData(filterSelected(selectedRelations, data.getData()));
                    adapter.loadMoreComplete();

                }
            }

        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // An empty first page shows the empty state.
        stateView.showEmpty();
    }

}
