/*
 * Search screen where the user picks works by keyword as relations. A ColumnSearchHeader holds the
 * selected list and the type switch. Its callbacks, the keyboard search key, the search icon and
 * pull-to-refresh all reset page to 1 and ask ColumnSearchPresenter to search. Results come back
 * through showPageResult and are marked by filterSelected against the header's list. Picks from
 * the bookshelf screen arrive as a ColumnShellSelectEvent on EventBus. Confirm posts a
 * ColumnSearchConfirmEvent with the header's list and closes the screen.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.ColumnSearchConfirmEvent;
import event.ColumnShellSelectEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.header.ColumnSearchHeader;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.iwriter.column.ui.adapter.ColumnRelationAdapter;
import com.zenleno.iwriter.column.ui.presenter.ColumnSearchPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.LimitEditText;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ColumnSearchContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/column_search")
public class ColumnSearchActivity extends BasePresenterActivity<ColumnSearchPresenter> implements ColumnSearchHeader.SearchOptionListener, ColumnSearchContract.ColumnSearchView {
    @Autowired(name = "relation")
    List<ColumnRelation> relations;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.etSearch)
    LimitEditText etSearch;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    private ColumnRelationAdapter adapter;
    /**
     * The current tab is 0, 1 or 2, set by the header callbacks. search maps it to the type code
     * that is sent to the presenter.
     */
    private int searchType;

    /**
     * This is the page asked for next. Every new search resets it to 1, and showPageResult steps
     * it back by one when a later page comes back empty.
     */
    private int page = 1;
    private ColumnSearchHeader header;

    @Override
    protected void initBefore() {
        super.initBefore();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        adapter = new ColumnRelationAdapter(this);

    }

    /**
     * 根据已选列表标记数据的选中状态
     */
    private List<ColumnRelation> filterSelected(List<ColumnRelation> list, List<ColumnRelation> datas) {
        // Returns a new list holding the same objects as datas. Each object's selected flag is
        // first cleared, then set if any entry of list has the same search type and unicode. Null
        // or empty datas gives an empty list. For example, datas [A(type 1, unicode 7), B(type 3,
        // unicode 9)] with list [(1, 7)] gives [A selected, B not selected].
        List<ColumnRelation> tempList = new ArrayList<>();
        if (datas == null || datas.isEmpty()) {
            return tempList;
        }
        for (int i = 0; i < datas.size(); i++) {
            // Clearing first drops marks left from earlier selections, such as an item the user
            // has since removed.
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
        return R.layout.activity_column_search;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        etSearch.setOnEditorActionListener(this::onEditorAction);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * 上下拉刷新
     */
    private void onRefresh(RefreshLayout event) {
        // With an empty box the list is cleared instead of searched. Either way the refresh
        // indicator stops at once, not when results arrive.
        if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
            this.page = 1;
            adapter.setNewData(new ArrayList<>());

        } else {
            this.page = 1;

            search(searchType);
        }
        event.finishRefresh();
    }

    /**
     * 软键盘回车监听
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is acted on, and only when there is text. Returning false leaves
        // the event unconsumed.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return false;
            }
            this.page = 1;
            search(searchType);
            KeyboardUtils.hideSoftInput(etSearch);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收选择小说
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnShellSelectEvent event) {
        // The header takes the new list first, so that later result pages are marked against it.
        // Then the rows already shown are re-marked.
        header.setSelectedRelation(event.getRelations());
        adapter.setNewData(filterSelected(event.getRelations(), adapter.getData()));
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_relate) {
            ColumnRelation relation = this.adapter.getItem(position);
            // Deselecting always succeeds. Selecting succeeds only while the header reports room;
            // otherwise nothing changes.
            if (relation.isSelected()) {
                this.adapter.getItem(position).setSelected(false);
                header.removeRelation(relation);
            } else {
                if (header.canAddRelation()) {
                    // 如果可选
                    header.addRelation(relation);
                    this.adapter.getItem(position).setSelected(true);

                }
            }

            // The header view takes the first row, so the adapter position is shifted by the
            // header count. With one header, item 0 is row 1.
            if (position < this.adapter.getItemCount()) {
                this.adapter.notifyItemChanged(position + this.adapter.getHeaderLayoutCount());
            }

        }
    }

    @OnClick({R.id.iv_search, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                this.page = 1;
                search(searchType);
                break;
            case R.id.tv_cancel:
                // Cancel with an empty box leaves the screen. With text present it clears the box
                // and the results but stays.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    finish();
                } else {
                    this.page = 1;
                    etSearch.setText("");
                    adapter.setNewData(new ArrayList<>());
                }
                break;
            case R.id.tv_confirm:
                // The posted list is the header's selection, not the rows shown in the adapter.
                EventBus.getDefault().post(new ColumnSearchConfirmEvent(header.getSelectedRelation()));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The header is built here with the injected relations. onMessageEvent, the item clicks,
        // confirm and showPageResult all use header, so they depend on this having run.
        header = new ColumnSearchHeader(this, relations);
        header.setOnSearchOptionListener(this);
        adapter.setHeaderView(header);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (rvList.getItemAnimator() != null) {
            //取消更新闪烁
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    /**
     * Stores the tab so that refresh and the search key repeat the same kind. It then maps tab 0
     * to type code 1, tab 1 to 3 and anything else to 4 for the presenter.
     */
    private void search(int searchType) {
        this.searchType = searchType;
        if (searchType == 0) {
            getPresenter().search(etSearch.getEditableText().toString(), 1, page);
        } else if (searchType == 1) {
            getPresenter().search(etSearch.getEditableText().toString(), 3, page);
        } else {
            getPresenter().search(etSearch.getEditableText().toString(), 4, page);
        }

    }


    @Override
    public void onRelationsChanged(List<ColumnRelation> relations) {
        // Re-marks the rows shown whenever the header reports that its selection changed.
        adapter.setNewData(filterSelected(relations, adapter.getData()));

    }

    @Override
    public void onNovelSelected() {
        // The tab is remembered even when the box is empty, so the next search uses it.
        this.searchType = 0;
        if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
            return;
        }
        this.page = 1;
        search(0);
    }

    @Override
    public void onListSelected() {
        this.searchType = 1;
        if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
            return;
        }
        this.page = 1;
        search(1);

    }

    @Override
    public void onColumnSelected() {
        this.searchType = 2;
        if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
            return;
        }
        this.page = 1;
        search(2);
    }

    @Override
    public void showPageResult(PageResult<ColumnRelation> data) {
        // A first page replaces the rows; a later page is appended. Load-more ends when page
        // equals last_page. An empty page that is not the last ends load-more and moves page back
        // by one. For example, page 2 of 5 with 10 items appends them and keeps load-more open.
        if (data.getCurrent_page() == 1) {
            adapter.setNewData(filterSelected(header.getSelectedRelation(), data.getData()));
            if (this.page == data.getLast_page()) {
                adapter.loadMoreEnd();
            }

        } else {
            if (data.getLast_page() == this.page) {

                adapter.addData(filterSelected(header.getSelectedRelation(), data.getData()));
                adapter.loadMoreEnd();

            } else {
                if (data.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    this.page--;
                } else {
                    adapter.addData(filterSelected(header.getSelectedRelation(), data.getData()));
                    adapter.loadMoreComplete();

                }
            }

        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showEmpty() {
        // Only the rows are cleared; the header view stays in place.
        adapter.setNewData(new ArrayList<>());

    }

}
