/*
 * Shows one column's articles for a single status, loaded page by page with pull-to-refresh and
 * load-more. requestData sends the current page to the presenter, which answers through
 * showPageResult, showEmpty or showError. Those callbacks update the adapter and either settle the
 * page counter or roll it back. Long press deletes an article, or recovers or deletes it when in
 * the recycle bin. Tap opens the article editor. The fragment is registered on EventBus from
 * beforeInit to onDestroy, so status and group events from other screens can force a reload from
 * page 1.
 */
package com.zenleno.iwriter.column.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.ColumnGroupEvent;
import event.ColumnStatusEvent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.column.ui.adapter.ColumnPageAdapter;
import com.zenleno.iwriter.column.ui.presenter.ColumnArticleListPresenter;
import com.zenleno.iwriter.novel.component.dialog.RecycleDialog;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.shuyu.waveview.R;

import contract.ColumnArticleListContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/fragment_column")
public class ColumnFragment extends BasePresenterFragment<ColumnArticleListPresenter> implements ColumnArticleListContract.ColumnArticleListView {
    @BindView(com.zenleno.iwriter.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.iwriter.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Injected from the fragment arguments through ARouter; each of the four is 0 when its key is
     * missing.
     */
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "status")
    int status;
    @Autowired(name = "column_sell")
    int columnSell;
    @Autowired(name = "group_id")
    int groupId;
    private ColumnPageAdapter adapter;
    /**
     * 1-based number of the page last requested. Refresh and both event handlers reset it to 1.
     */
    private int page = 1;


    private void loadNextPage() {
        // Incremented before the request. If the response is an empty middle page,
        // showPageResult steps it back.
        page++;
        requestData();
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        requestData();
    }

    /**
     * Posts status 2 as soon as the delete request is sent, without waiting for onArticleDeleted.
     * onArticleRestored, by contrast, posts from its callback.
     */
    private void confirmDelete(ColumnPage page, int position) {
        this.getPresenter().deleteArticle(page.getColumn_id(), page.getId(), position);
        EventBus.getDefault().post(new ColumnStatusEvent(2));
    }

    private boolean showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage page = this.adapter.getItem(position);
        String message;

        switch (status) {
            case 0:

                message = "确认删除草稿?";
                break;
            case 1:
                message = "确认删除已发布专栏文章?";
                break;
            case 2:
                message = "确认删除回收站";
                break;
            default:

                message = "";
        }

        // The message is chosen before this check. A null item ends the handler without opening a
        // dialog.
        if (page == null) return false;
        if (status == 2) {
            // In the recycle bin, a bottom popup offers recover or delete. Either choice calls the
            // presenter directly, with no confirm step and no status event.
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .dismissOnTouchOutside(true)
                    .asCustom(new RecycleDialog(getActivity(), new RecycleDialog.OnRecycleListener() {
                        @Override
                        public void onRecover() {
                            getPresenter().restoreArticle(page.getColumn_id(), page.getId(), position);
                        }

                        @Override
                        public void onDelete() {
                            getPresenter().deleteArticle(page.getColumn_id(), page.getId(), position);
                        }
                    })).show();
        } else {
            // 删除
            new XPopup.Builder(getActivity())
                    .asConfirm(message, "回收站的文章，30天内可以恢复，超过30天将永久删除", "取消", "确定", () -> this.confirmDelete(page, position), null, false, com.zenleno.iwriter.R.layout.dialog_common).show();
        }

        // Returns false on every path, so the long press is never reported to the adapter as
        // consumed.
        return false;
    }

    private void openPageEditor(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage page = this.adapter.getItem(position);
        if (page == null) return;
        // Carries the fragment's column id and sell flag along with the tapped article's id.
        ARouter.getInstance()
                .build("/main/column_page_add")
                .withInt("column_id", columnId)
                .withInt("column_sell", columnSell)
                .withInt("article_id", page.getId())
                .navigation();
    }

    private void requestData() {
        // Statuses 0, 1 and 3 (timing) each map to their own loader; any other value, including 2 (the recycle
        // bin), goes to loadRecycle. Only status 1 filters by group.
        if (status == 0) {
            this.getPresenter().loadDraftBox(columnId, page);
        } else if (status == 1) {
            this.getPresenter().loadPublished(columnId, groupId, page);
        } else if (status == 3) {
            this.getPresenter().loadTiming(columnId, page);
        } else {
            this.getPresenter().loadRecycle(columnId, page);
        }
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        EventBus.getDefault().register(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // Steps the page back only when a load-more was in flight, so the next scroll retries the
        // same page. After a failed refresh the page is already 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showPageResult(PageResult<ColumnPage> pageResult) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // Page 1 replaces the data. If it is also the last page, load-more is ended with true at
        // once.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // Reaching the last page appends and ends load-more. For example, with page 5
            // requested and last_page 5, the items are added and loading stops.
            if (pageResult.getLast_page() == page) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page short of the last one ends load-more and restores the counter. For
                // example, page 3 empty while last_page is 5 leaves page at 2.
                if ((pageResult.getData()).size() == 0) {
                    adapter.loadMoreEnd(true);
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }


    @Override
    public void onArticleDeleted(int position) {
        // Ignores a position outside the current data, such as one captured before a refresh
        // replaced the list.
        if (position <= -1 || adapter.getData().isEmpty() || position >= adapter.getData().size()) {
            return;
        }
        adapter.removeItemAt(position);
    }

    @Override
    public void onArticleRestored(int position) {
        // Posts status 0 once the server has restored it, so a fragment with status 0 reloads its list with it.
        EventBus.getDefault().post(new ColumnStatusEvent(0));
        if (position <= -1 || adapter.getData().isEmpty() || position >= adapter.getData().size()) {
            return;
        }
        adapter.removeItemAt(position);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    @Override
    public void showGroups(List<ColumnGroup> items) {

    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.fragment_column;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnGroupEvent event) {
        // Fragments already showing this group do nothing. Others reset to page 1 and reload,
        // although requestData passes groupId only for status 1.
        if (event.getGroupId() == groupId) {
            return;
        }
        page = 1;
        groupId = event.getGroupId();
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnStatusEvent event) {
        // Reloads from page 1 only in the fragment whose status matches the posted one.
        if (status == event.getStatus()) {
            page = 1;
            requestData();
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Load-more is tied to rvList; each trigger advances the page through loadNextPage.
        adapter.setOnLoadMoreListener(() -> {
            this.loadNextPage();
        }, rvList);
        mFreshView.setOnRefreshListener(event -> {
            this.onRefresh(event);
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            return this.showItemMenu(adapter, view, position);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openPageEditor(adapter, view, position);
        });
    }

    @Override
    protected void initView() {
        adapter = new ColumnPageAdapter(getActivity());
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }
}
