/*
 * Shows a paged list of notices. initData and pull-to-refresh ask the presenter for page 1, and
 * scrolling to the end asks for the next page. The presenter answers through showNoticeList,
 * showNoticeEmpty or showMessage. The page field is the only state these paths share. It is raised
 * before a load-more request and lowered again when a page is not shown or the request fails, so a
 * retry asks for the same page. Tapping a child view of a row routes to the notice detail with
 * that row's id.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.MsgNotice;
import com.zenleno.iwriter.msg.ui.adapter.MsgNoticeAdapter;
import com.zenleno.iwriter.msg.ui.presenter.NoticeListPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.NoticeContract;

/**
 * 公告: the notices, paged; a row opens its detail.
 */
@Route(path = "/main/message_notice")
public class MsgNoticeActivity extends BasePresenterActivity<NoticeListPresenter> implements NoticeContract.NoticeListView {
    private MyRecyclerView rvList;
    private MyRefreshLayout mFreshView;
    private StateView stateView;
    private MsgNoticeAdapter adapter;
    /**
     * Page number of the last request; it starts at 1 and refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void initView() {
        ((BarView) findViewById(R.id.barView)).setTitle("公告");
        rvList = findViewById(R.id.rv_list);
        mFreshView = findViewById(R.id.mFreshView);
        stateView = findViewById(R.id.stateView);
        adapter = new MsgNoticeAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().loadNotices(page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            getPresenter().loadNotices(page);
        });
        // ++page raises the counter before the request is made, e.g. from 2 to 3 when the third
        // page is wanted.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadNotices(++page), rvList);
        // The tapped notice's id travels as the "id" extra, which the detail screen's autowired
        // field reads.
        adapter.setOnItemChildClickListener((a, view, position) -> ARouter.getInstance().build("/main/message_notice_info")
                .withInt("id", adapter.getItem(position).getId()).navigation());
    }

    @Override
    public void showNoticeList(PageResult<MsgNotice> result) {
        mFreshView.finishRefreshIfRunning();
        stateView.hideAll();
        // When PageHelper.show returns false the counter drops back, e.g. from 3 to 2, so the next
        // load-more asks for page 3 again.
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void showNoticeEmpty() {
        mFreshView.finishRefreshIfRunning();
        stateView.showEmptyWithText("暂无公告");
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more rolls the page back and marks the footer as failed; a failed
        // refresh just stops the spinner and shows the toast.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
