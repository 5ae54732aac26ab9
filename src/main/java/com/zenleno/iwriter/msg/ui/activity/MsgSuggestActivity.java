/*
 * Shows one feedback thread, picked by the routed id, as a paged list under a header built from
 * the routed title, and lets the user send a new message into it. Loading uses the same page
 * counter as the other list screens: refresh resets it to 1, load-more raises it first, and it
 * steps back when a page is not shown or a load-more fails. The first page also sets status, which
 * send passes along with every new message. The presenter's answer to a send arrives in
 * showSuggest, which appends the message and clears the input box.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.header.MsgSuggestHeader;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.iwriter.msg.ui.adapter.MsgSuggestAdapter;
import com.zenleno.iwriter.msg.ui.presenter.SuggestPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.SuggestContract;

/**
 * 编辑说: one feedback thread (id), its messages paged, and the author's reply to it.
 */
@Route(path = "/main/message_suggest")
public class MsgSuggestActivity extends BasePresenterActivity<SuggestPresenter> implements SuggestContract.View2 {
    private MyRecyclerView rvList;
    private MyRefreshLayout mFreshView;
    private EditText etContent;

    /**
     * Filled from the route extras. initView reads title when it builds the header, so injection
     * has to happen before initView runs.
     */
    @Autowired(name = "id")
    int id;
    @Autowired(name = "title")
    String title;

    private MsgSuggestAdapter adapter;
    private int page = 1;
    /** The thread's type (0 suggestion, 1 bug), taken from its messages; a reply keeps it. */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_suggest;
    }

    @Override
    protected void initView() {
        rvList = findViewById(R.id.rv_list);
        mFreshView = findViewById(R.id.mFreshView);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
        adapter = new MsgSuggestAdapter(this);
        adapter.setHeaderView(new MsgSuggestHeader(this, title));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getSuggestList(id, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            getPresenter().getSuggestList(id, page);
        });
        adapter.setOnLoadMoreListener(() -> getPresenter().getSuggestList(id, ++page), rvList);
    }

    private void send() {
        // The text is trimmed before it is sent, and status is still 0 if no first page has been
        // shown yet. An empty string and the app's version name go along as the fourth and fifth
        // arguments.
        getPresenter().submitSuggest(id, status, etContent.getText().toString().trim(), "", AppUtils.getAppVersionName());
    }

    @Override
    public void showSuggests(PageResult<MsgSuggest> result) {
        mFreshView.finishRefreshIfRunning();
        if (!PageHelper.show(adapter, result)) {
            page--;
        } else if (result.getCurrent_page() == 1 && !result.getData().isEmpty()) {
            status = result.getData().get(0).getStatus();
        }
    }

    @Override
    public void showSuggest(MsgSuggest suggest) {
        etContent.setText("");
        adapter.addData(suggest);
        // getItemCount counts the header too, so count minus one is the position of the message
        // just appended.
        rvList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        mFreshView.finishRefreshIfRunning();
        // Ends the refresh and marks load-more as finished, so scrolling requests no further
        // pages.
        adapter.loadMoreEnd(true);
    }
}
