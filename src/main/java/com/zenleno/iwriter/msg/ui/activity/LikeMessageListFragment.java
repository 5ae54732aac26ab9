/*
 * Shows two grouped lists on one screen: roles in rv_list and articles in rv_article_list, each
 * with its own adapter. Both loads start from onViewCreated once the lists are wired. The
 * presenter's callbacks then hand each group list to its adapter: showRoles fills the article list
 * and showRolePage the role list. Tapping a child row opens the like list with that row's id and
 * the type of its list, so LikeListActivity attaches the right adapter and runs the right load.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.ExpandLikeArticleMessage;
import com.zenleno.iwriter.msg.server.entity.ExpandLikeRoleMessage;
import com.zenleno.iwriter.msg.server.entity.ExpandRole;
import com.zenleno.iwriter.msg.ui.adapter.ExpandLikeMessageAdapter;
import com.zenleno.iwriter.msg.ui.adapter.ExpandLikeRoleAdapter;
import com.zenleno.iwriter.msg.ui.presenter.RoleListPresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;

import java.util.ArrayList;
import java.util.List;

import contract.RoleContract;

/**
 * 点赞目录: the author's liked chapters and roles grouped by novel; each opens who liked it.
 */
@Route(path = "/main/fragment_like_message_list")
public class LikeMessageListFragment extends BasePresenterFragment<RoleListPresenter> implements RoleContract.RoleView {
    /**
     * Created with the fragment, so the callbacks can reach them even before the view exists.
     */
    private final ExpandLikeMessageAdapter articleAdapter = new ExpandLikeMessageAdapter(new ArrayList<>());
    private final ExpandLikeRoleAdapter roleAdapter = new ExpandLikeRoleAdapter(new ArrayList<>());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_like_message_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(roleAdapter);
        // The child item is cast to ExpandRole, and its role id becomes target_id.
        roleAdapter.setChildItemClickListener((position, item) -> ARouter.getInstance().build("/main/activity_like_list")
                .withInt("target_id", ((ExpandRole) item).getRole_id())
                .withInt("type", LikeListActivity.TYPE_ROLE)
                .navigation());
        RecyclerView articles = view.findViewById(R.id.rv_article_list);
        articles.setLayoutManager(new LinearLayoutManager(getContext()));
        articles.setAdapter(articleAdapter);
        // Article children send their article id with TYPE_ARTICLE.
        articleAdapter.setOnChildItemClickListener((position, article) -> ARouter.getInstance().build("/main/activity_like_list")
                .withInt("target_id", article.getArticle_id())
                .withInt("type", LikeListActivity.TYPE_ARTICLE)
                .navigation());
        // Both requests go out together, after both adapters are attached so either result has a
        // list to land in.
        getPresenter().loadRoles();
        getPresenter().loadRolePage();
    }

    @Override
    public void showRoles(ArrayList<ExpandLikeArticleMessage> groups) {
        // Article groups replace the list's data whole; there is no paging here.
        articleAdapter.setData(groups);
    }

    @Override
    public void showRolePage(List<ExpandLikeRoleMessage> groups) {
        roleAdapter.submitList(groups);
    }

    /**
     * Left empty because this screen has no loading indicator to dismiss.
     */
    @Override
    public void hideLoading() {
    }
}
