/*
 * Lists who liked one article or one role. The route's type is read once and picks both the
 * adapter attached to the list and which presenter load runs; the matching show method then fills
 * that adapter. A shared page counter starts at 1, is raised by load-more, and decides in show
 * whether rows replace or append. Any type other than TYPE_ROLE is treated as an article.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.LikeListItemBean;
import com.zenleno.iwriter.msg.server.entity.LikeRoleListItemBean;
import com.zenleno.iwriter.msg.ui.adapter.LikeArticleListAdapter;
import com.zenleno.iwriter.msg.ui.adapter.LikeRoleListAdapter;
import com.zenleno.iwriter.msg.ui.presenter.LikeListPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.ArrayList;

import contract.LikeContract;

/**
 * 点赞列表: who liked one article (type TYPE_ARTICLE) or one role (type TYPE_ROLE), target_id
 * being the article's or the role's id.
 */
@Route(path = "/main/activity_like_list")
public class LikeListActivity extends BasePresenterActivity<LikeListPresenter> implements LikeContract.LikeView {
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_ROLE = 2;

    @Autowired(name = "target_id")
    int targetId;
    @Autowired(name = "type")
    int type;

    /**
     * Both adapters are built up front so every callback can reach either, though only one is
     * attached.
     */
    private final LikeArticleListAdapter articleAdapter = new LikeArticleListAdapter(new ArrayList<>());
    private final LikeRoleListAdapter roleAdapter = new LikeRoleListAdapter(new ArrayList<>());
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_list;
    }

    @Override
    protected void initView() {
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(type == TYPE_ROLE ? roleAdapter : articleAdapter);
        (type == TYPE_ROLE ? roleAdapter : articleAdapter).setOnLoadMoreListener(() -> {
            page++;
            load();
        }, list);
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        if (type == TYPE_ROLE) {
            getPresenter().loadRoleLikes(targetId, page);
        } else {
            // The argument order differs: page comes first for articles and the target first for
            // roles.
            getPresenter().loadArticleLikes(page, targetId);
        }
    }

    @Override
    public void showArticleLikes(PageResult<LikeListItemBean> result) {
        show(articleAdapter, result);
    }

    @Override
    public void showRoleLikes(PageResult<LikeRoleListItemBean> result) {
        show(roleAdapter, result);
    }

    private <T> void show(BaseQuickAdapter<T, ?> adapter, PageResult<T> result) {
        // Page 1 replaces the rows and later pages append to them.
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // A page shorter than 20 rows is taken as the last one: 20 rows keep load-more open and 12
        // end it.
        if (result.getData().size() < 20) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void hideLoading() {
        // Both adapters are completed because the call does not say which list is attached.
        articleAdapter.loadMoreComplete();
        roleAdapter.loadMoreComplete();
    }
}
