/*
 * Loads news pages through NewsListPresenter and shows them in a list with pull-to-refresh and
 * load-more. The page field is the only paging state: initData asks for page 1, a refresh resets
 * it to 1, and a load-more raises it before the request, so while a request runs it names the page
 * being asked for. The presenter answers through showNews, showEmpty or showMessage, and each of
 * them ends a running refresh. showNews and showMessage step page back when a page is not kept, so
 * the next load-more asks for that same page again.
 */
package com.zenleno.iwriter.msg.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.MsgNews;
import com.zenleno.iwriter.msg.ui.adapter.MsgNewsAdapter;
import com.zenleno.iwriter.msg.ui.presenter.NewsListPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.NewsContract;

/**
 * The news of the type_id it is given (0 for all), paged, as a tab of ZiXunActivity or the page of
 * NewsActivity; a row opens its detail.
 */
@Route(path = "/main/zixun_list")
public class ZiXunFragment extends BasePresenterFragment<NewsListPresenter> implements NewsContract.NewsView {
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;
    private MsgNewsAdapter adapter;
    private int typeId;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    @Override
    protected void initView() {
        // Without arguments the fragment falls back to type 0.
        typeId = getArguments() == null ? 0 : getArguments().getInt("type_id");
        adapter = new MsgNewsAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getNews2(page, typeId);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            getPresenter().getNews2(page, typeId);
        });
        // Pre-increment: the counter is raised before the request leaves. For example, after page
        // 2 it sends 3, and a failure or an unkept page brings it back to 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().getNews2(++page, typeId), rvList);
        adapter.setOnItemChildClickListener((a, view, position) -> ARouter.getInstance().build("/main/message_news_info")
                .withInt("id", adapter.getItem(position).getArticleId()).navigation());
    }

    @Override
    public void showNews(PageResult<MsgNews> result) {
        mFreshView.finishRefreshIfRunning();
        stateView.hideAll();
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        stateView.showEmptyWithText("暂无资讯");
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more rolls the counter back; a failed first load or refresh leaves it
        // at 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
