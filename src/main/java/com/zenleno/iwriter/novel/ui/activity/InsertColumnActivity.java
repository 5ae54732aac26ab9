/*
 * Lets the user pick a column article to insert. It loads pages of articles through
 * ColumnArticlePresenter into InsertColumnAdapter. Pull-to-refresh restarts at page 1, and
 * load-more advances pageNumber. The presenter answers through showLoading, showColumnPage or
 * showError, which update the list and roll pageNumber back when a page fails or comes back empty.
 * Tapping a row marks it selected; after a short delay it posts a ChipIn built from the article
 * and the launch index on EventBus, then closes. initAdapter must run before initHeader and
 * bindListener, because both use the adapter.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.novel.component.header.InsertColumnHeader;
import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.iwriter.novel.ui.adpater.InsertColumnAdapter;
import com.zenleno.iwriter.novel.ui.presenter.ColumnArticlePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.shuyu.waveview.R;

import java.util.ArrayList;

import app.mvp.ColumnPageContract;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 作品专栏插入界面
 */
@Route(path = "/main/author_insert_column")
public class InsertColumnActivity extends BasePresenterActivity<ColumnArticlePresenter> implements ColumnPageContract.ColumnPageView {

    @BindView(com.zenleno.iwriter.R.id.rv_list)
    MyRecyclerView rvList;

    /**
     * This id resolves through the imported com.shuyu.waveview.R, while rv_list uses
     * com.zenleno.iwriter.R. Changing the import changes which id is bound.
     */
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;



    @Autowired(name = "column_id")
    int columnId;

    @Autowired(name = "word")
    String word;

    @Autowired(name = "preview")
    ChipIn preview;

    @Autowired(name = "index")
    int index;

    private InsertColumnHeader header;

    private InsertColumnAdapter adapter;

    /**
     * Page number of the latest request, 1-based and starting at 1.
     */
    private int pageNumber = 1;

    /**
     * Set by onItemClick and read when the delayed send runs.
     */
    private ColumnPage selectedPage;

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout event) {
        // Resets to the first page, so showColumnPage replaces the list because current_page is 1.
        pageNumber = 1;
        getPresenter().loadColumnArticles(pageNumber);
    }


    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Advanced before the request; showError and an empty page move it back so the same page
        // is requested again.
        pageNumber++;
        getPresenter().loadColumnArticles(pageNumber);
    }

    /**
     * 选择插入内容
     */
    private void sendChipInAndFinish() {
        // Runs only after onItemClick has set selectedPage, so it is non-null here.
        EventBus.getDefault().post(new ChipIn(selectedPage.getTitle(), selectedPage.getContent(), "", index, selectedPage.getId()));
        finish();
    }

    /**
     * 列表点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
        this.selectedPage = this.adapter.getItem(position);
        // selectedPage is read when the 300 ms delay ends, so if two taps land within the delay,
        // both sends use the later selection.
        rvList.postDelayed(this::sendChipInAndFinish, 300L);
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more rolls the page back. For example, if pageNumber was 3 it returns
        // to 2, and the next load-more asks for 3 again.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        mFreshView.finishRefreshIfRunning();
        // Empties the list with a fresh ArrayList rather than null.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showColumnPage(PageResult<ColumnPage> payload) {
        mFreshView.finishRefreshIfRunning();
        // Example: with last_page 3, page 1 replaces the data and pages 2 and 3 append. Page 3
        // matches pageNumber 3, so loading ends. A result with last_page 1 ends loading at once.
        if (payload.getCurrent_page() == 1) {
            adapter.setNewData(payload.getData());
            if (pageNumber == payload.getLast_page()) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (payload.getLast_page() == pageNumber) {
                adapter.addData(payload.getData());
                adapter.loadMoreEnd(true);
            } else {
                // An empty page before the last one also ends loading and undoes the increment.
                if (payload.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    pageNumber--;
                } else {
                    adapter.addData(payload.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void initHeader() {
        super.initHeader();
        header = new InsertColumnHeader(this, word);
        adapter.setHeaderView(header);
        if (preview != null) {
            // Only set when the activity was launched with a preview extra.
            adapter.setInsertedId(preview.getArticle_id());
        }
        // The first request uses pageNumber 1.
        getPresenter().loadColumnArticles(pageNumber);
    }

    @Override
    protected void bindListener() {
        super.bindListener();

        mFreshView.setOnRefreshListener(this::onRefresh);

        adapter.setOnLoadMoreListener(this::onLoadMore,rvList);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initAdapter() {
        adapter = new InsertColumnAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.activity_insert_column;
    }
}
