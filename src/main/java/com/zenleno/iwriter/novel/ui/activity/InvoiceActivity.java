/*
 * Shows a paged list of SignInvoice entries loaded by InvoiceListPresenter. currentPage is shared
 * state: initData asks for page 1, pull-to-refresh resets it to 1, load-more increments it, and
 * showSignInvoices and showError decide whether to keep or roll back that number. Tapping an entry
 * whose status is 3 opens the "/main/contract_preview" route with that entry's view URL, download
 * URL and novel name.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.novel.server.entity.SignInvoice;
import com.zenleno.iwriter.novel.ui.adpater.ContractAdapter;
import com.zenleno.iwriter.novel.ui.presenter.InvoiceListPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.shuyu.waveview.R;

import app.mvp.SignInvoiceContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 合约列表界面
 */
@Route(path = "/main/sign_invoice")
public class InvoiceActivity extends BasePresenterActivity<InvoiceListPresenter> implements SignInvoiceContract.SignInvoiceView {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.view_state)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    private ContractAdapter adapter;

    /**
     * Page most recently requested; it is decremented after a failed load-more or an empty page so
     * the next scroll asks for the same page again.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.activity_contract;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadInvoices(currentPage);
    }

    @Override
    protected void initView() {
        adapter = new ContractAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more is tied to rvList and runs loadNextPage, which bumps the page before asking
        // the presenter.
        adapter.setOnLoadMoreListener(this::loadNextPage,rvList);
        adapter.setOnItemClickListener(this::onItemClick);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    private void loadNextPage() {
        currentPage++;
        getPresenter().loadInvoices(currentPage);
    }

    /**
     * Taps on entries with any status other than 3 do nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInvoice item = this.adapter.getItem(position);
        if (item.getStatus()==3){
            ARouter.getInstance()
                    .build("/main/contract_preview")
                    .withString("url", item.getView_url())
                    .withString("download_url",item.getDownload_url())
                    .withString("name",item.getNovel_name())
                    .navigation();
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1; showSignInvoices then replaces the list instead
     * of appending.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        currentPage = 1;
        getPresenter().loadInvoices(currentPage);
    }

    @Override
    public void showError(String errorMsg) {
        // On failure the refresh indicator stops; when the failure came from a load-more (page
        // above 1), the page is rolled back and load-more is marked failed. For example, a failed
        // page 3 resets currentPage to 2, so the next scroll requests 3 again.
        ToastUtils.showShort(errorMsg);
        mFreshView.finishRefresh();
        if (currentPage > 1) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading() {
        // Finishes any refresh and switches the state view to its empty display.
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void showSignInvoices(PageResult<SignInvoice> data) {
        stateView.hideAll();
        mFreshView.finishRefresh();
        // Page 1 replaces the list and ends load-more when it is also the last page; with
        // last_page 3, for example, page 2 appends and completes, page 3 appends and ends, and an
        // empty page ends load-more and rolls the counter back.
        if (data.getCurrent_page()==1){
            adapter.setNewData(data.getData());
            if (currentPage==data.getLast_page()) adapter.loadMoreEnd();
        } else if (data.getLast_page()==currentPage){
            adapter.addData(data.getData());
            adapter.loadMoreEnd();
        } else if (data.getData().size()==0){
            adapter.loadMoreEnd();
            currentPage--;
        } else {
            adapter.addData(data.getData());
            adapter.loadMoreComplete();
        }

    }
}
