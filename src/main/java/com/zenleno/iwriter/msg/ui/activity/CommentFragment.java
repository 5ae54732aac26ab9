/*
 * Shows comment summaries for one of four tabs (paragraph, chapter, novel and role comments) as a
 * horizontal, snapping list that is filled through the presenter. tabType is the shared state: tab
 * clicks set it, and refresh, CommentChangedEvent and the "进入评论" action all read it to choose what
 * to load or where to navigate. Other child clicks open the mute list or comment-setting screens
 * for the item's novel. EventBus registration happens in initParams and ends in onDestroy.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.CommentPoster;
import com.zenleno.iwriter.msg.ui.adapter.MsgCommentAdapter;
import com.zenleno.iwriter.msg.ui.presenter.CommentListPresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import event.CommentChangedEvent;

import app.contract2.CommentContract2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 评论
 */
@Route(path = "/main/message_comment")
public class CommentFragment extends BasePresenterFragment<CommentListPresenter> implements CommentContract2.CommentListView {

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * The order of the ids matches tabType 0 to 3, which updateTabs relies on when it uses list
     * indexes.
     */
    @BindViews({R.id.tv_para, R.id.tv_chapter, R.id.tv_novel, R.id.tv_role})
    List<TextView> viewTypes;

    private MsgCommentAdapter adapter;
    /**
     * Selects the active tab (0 to 3). It starts on the paragraph tab.
     */
    private int tabType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }


    @Override
    public void showError(String error) {
        // Only stops the refresh indicator and shows the message. The current list and state view
        // stay as they are.
        mFreshView.finishRefresh();
        ToastUtils.showShort(error);
    }


    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(this::handleChildClick);
        mFreshView.setOnRefreshListener(this::onRefreshRequested);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Paired with unregister in onDestroy so onMessageEvent stops after the fragment is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    protected void initView() {
        adapter = new MsgCommentAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // After a fling, the snap helper settles the item nearest the list's centre into the
        // centre.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvList);
        rvList.setAdapter(adapter);
        // Highlights the starting tab to match the initial value of tabType.
        updateTabs(tabType);
    }

    @Override
    public void showPosters(List<CommentPoster> comments, int type) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        adapter.setNewData(comments);
        // The presenter echoes back the tab type it was asked for, so the adapter can render the
        // items for that tab.
        adapter.setCommentType(type);
    }



    @OnClick({R.id.tv_para, R.id.tv_chapter, R.id.tv_novel, R.id.tv_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_para:
                // tabType is set before loading, so later refreshes and events reload the same
                // tab.
                tabType = 0;
                updateTabs(0);
                getPresenter().loadParaComments(0);
                break;
            case R.id.tv_chapter:
                tabType = 1;
                updateTabs(1);
                getPresenter().loadChapterComments(1);
                break;
            case R.id.tv_novel:
                tabType = 2;
                updateTabs(2);
                getPresenter().loadNovelComments(2);
                break;
            case R.id.tv_role:
                tabType = 3;
                updateTabs(3);
                getPresenter().loadRoleComments(3);
                break;
            default:
                break;
        }

    }

    private void updateTabs(int type) {
        for (int i = 0; i < viewTypes.size(); i++) {
            // Only the view at index type is selected, and every other tab is deselected.
            if (type == i)
                viewTypes.get(i).setSelected(true);
            else
                viewTypes.get(i).setSelected(false);
        }
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentPoster comment = this.adapter.getItem(position);
        if (null == comment) return;
        switch (view.getId()) {
            case R.id.tv_block://屏蔽
                ARouter.getInstance().build("/main/message_ban")
                        .withInt("novel_id", comment.getNovel_id())
                        .navigation();
                break;
            case R.id.tv_speaker:
                // Passes the item's comment settings so the next screen can start from the current
                // values.
                ARouter.getInstance().build("/main/message_speaker")
                        .withInt("novel_id", comment.getNovel_id())
                        .withInt("speaker_line", comment.getComment_set())
                        .withInt("speaker_time", comment.getComment_set_time())
                        .navigation();
                break;
            case R.id.tv_comment: //进入评论
                // The paragraph and chapter tabs share one route and differ by the "type" extra.
                // The novel and role tabs each open their own route.
                if (tabType == 0)
                    ARouter.getInstance()
                            .build("/main/message_chapter_list")
                            .withInt("novel_id", comment.getNovel_id())
                            .withString("novel_name", comment.getNovel_name())
                            .withInt("type", 0) //段评列表
                            .navigation();
                else if (tabType == 1)
                    ARouter.getInstance()
                            .build("/main/message_chapter_list")
                            .withInt("novel_id", comment.getNovel_id())
                            .withString("novel_name", comment.getNovel_name())
                            .withInt("type", 1) //章节评论列表
                            .navigation();
                else if (tabType == 2)
                    ARouter.getInstance()
                            .build("/main/message_novel_comment")
                            .withInt("novel_id", comment.getNovel_id())
                            .withString("novel_name", comment.getNovel_name())
                            .navigation();
                else if (tabType == 3)
                    ARouter.getInstance()
                            .build("/main/message_novel_role_comment")
                            .withInt("novel_id", comment.getNovel_id())
                            .withString("novel_name", comment.getNovel_name())
                            .navigation();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentChangedEvent messageEvent) {
        // Any comment change reloads whichever tab is currently selected.
        loadData();
    }

    private void loadData() {
        // A tabType outside 0 to 3 loads nothing. The shown code only ever sets it within that
        // range.
        if(tabType==0)
            getPresenter().loadParaComments(0);
        else   if(tabType==1)
            getPresenter().loadChapterComments(1);
        else  if(tabType==2)
            getPresenter().loadNovelComments(2);
        else if(tabType==3)
            getPresenter().loadRoleComments(3);
    }

    private void onRefreshRequested(RefreshLayout refreshEvent) {
        loadData();
    }
}
