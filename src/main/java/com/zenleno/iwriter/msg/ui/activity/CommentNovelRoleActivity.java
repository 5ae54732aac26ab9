/*
 * Lists one novel's role comments page by page through the presenter and routes each row's taps.
 * Like and delete go to the presenter; top, star and mute go to helper singletons, whose callbacks
 * patch the row in place. The page counter is shared by the first load, pull to refresh, load-more
 * and the event reload, and the view callbacks step it back when a page brings nothing new or a
 * load-more fails. The activity is registered on the default EventBus between initView and
 * onDestroy, so a CommentRefreshEvent posted by another screen, such as the reply screen, reloads
 * the list from page 1.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.CommentOptionDialog;
import com.zenleno.iwriter.msg.helper.MuteHelper;
import com.zenleno.iwriter.msg.helper.StarHelper;
import com.zenleno.iwriter.msg.helper.TopHelper;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.iwriter.msg.ui.adapter.novel.NovelRoleCommentAdapter;
import com.zenleno.iwriter.msg.ui.presenter.RoleCommentPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.contract2.RoleCommentContract;
import event.CommentRefreshEvent;

/**
 * 角色评论: the readers' comments on a novel's roles (novel_id); each opens its replies, and the
 * author likes, tops, stars, mutes or deletes one, or writes a comment on the novel.
 */
@Route(path = "/main/message_novel_role_comment")
public class CommentNovelRoleActivity extends BasePresenterActivity<RoleCommentPresenter> implements RoleCommentContract.View2 {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Read from the route's "novel_id" extra; every list load and the mute call take it unchanged.
     */
    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel_name")
    String novelName;

    private NovelRoleCommentAdapter adapter;
    /**
     * 1-based number of the page last requested; load-more raises it before asking, so the
     * callbacks must undo that step when the page fails or brings nothing.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_novel;
    }

    @Override
    protected void initView() {
        barView.setTitle(novelName);
        adapter = new NovelRoleCommentAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Paired with the unregister in onDestroy; without it onMessageEvent never runs and the
        // list goes stale after a reply is added or deleted elsewhere.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getPresenter().getNovelRoleComments2(novelId, 1, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> reload());
        // The pre-increment means the request already carries the new number, e.g. after the first
        // page it asks for page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().getNovelRoleComments2(novelId, 1, ++page), rvList);
        // The whole comment is parcelled under "reply", the key the reply screen reads it from.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/message_reply_novel_role").withParcelable("reply", adapter.getItem(position)).navigation());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CommentNew comment = adapter.getItem(position);
            if (comment == null) {
                return;
            }
            if (view.getId() == R.id.tv_thumb_num) {
                // A liked comment sends 2 and an unliked one sends 1; position rides along so
                // updateLike can patch the same row, and the count and flag change only there.
                getPresenter().like(comment.getId(), comment.is_like() ? 2 : 1, position);
            } else if (view.getId() == R.id.iv_option) {
                showOptions(comment, position);
            }
        });
    }

    private void showOptions(CommentNew comment, int position) {
        // The dialog gets the current top and best flags so it can offer the matching choice.
        new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new CommentOptionDialog(this, comment.getIstop(), comment.getIsbest(),
                new CommentOptionDialog.CommentOptionListener() {
                    @Override
                    public void onTop() {
                        // Sends 2 when the comment is already topped and 1 otherwise. Example:
                        // istop true sends 2, the callback returns status 2, and istop becomes
                        // false.
                        TopHelper.getInstance().updateRoleCommentTop(comment.getId(), comment.getIstop() ? 2 : 1, status -> {
                            comment.setIstop(status != 2);
                            // Adapter rows count header views, so the data position plus the
                            // header count is the row to redraw; position 3 with one header
                            // redraws row 4.
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        });
                    }

                    @Override
                    public void onStar() {
                        // Same toggle as topping: 2 clears best and 1 sets it, and any status
                        // other than 2 leaves the flag set.
                        StarHelper.getInstance().markCommentBest(comment.getId(), comment.getIsbest() ? 2 : 1, status -> {
                            comment.setIsbest(status != 2);
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        });
                    }

                    @Override
                    public void onDelete() {
                        // Only the confirm button sends the delete; position goes with it so
                        // removeComment can drop that row.
                        new XPopup.Builder(CommentNovelRoleActivity.this).asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。",
                                "取消", "确定", () -> getPresenter().deleteComment7(comment.getId(), position), null, false, R.layout.dialog_common).show();
                    }

                    @Override
                    public void onBan() {
                        // Mutes the commenter for this novel only; no row is changed.
                        MuteHelper.getInstance().block2(novelId, comment.getUser().getUser_id());
                    }
                })).show();
    }

    private void reload() {
        // Reset before the load, so the request and any later step-back count from page 1.
        page = 1;
        getPresenter().getNovelRoleComments2(novelId, 1, page);
    }

    @OnClick(R.id.rl_add)
    public void onViewClicked(View view) {
        ARouter.getInstance().build("/main/message_comment_add").withInt("novel_id", novelId).withString("novel_name", novelName).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentRefreshEvent event) {
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showComments(PageResult<CommentNew> result) {
        // Ends the pull-to-refresh spinner whether or not this load came from it.
        mFreshView.finishRefreshIfRunning();
        stateView.hideAll();
        // When PageHelper.show reports false, the page number steps back so the next load-more
        // asks for the same page; e.g. 3 after ++page returns to 2.
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        // Clears rows left from earlier pages before the empty state shows.
        adapter.setNewData(new java.util.ArrayList<>());
        stateView.showEmptyWithText("暂无角色评论");
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more is rolled back and marked failed; a failed first load or refresh
        // just toasts.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateLike(int position, boolean isLike) {
        CommentNew comment = adapter.getItem(position);
        // Adds or takes off one like, e.g. 5 likes with isLike true becomes 6, then redraws the
        // row offset by the header count.
        comment.setLike_count(comment.getLike_count() + (isLike ? 1 : -1));
        comment.setIs_like(isLike);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void removeComment(int position) {
        adapter.remove(position);
        // When the last row is removed, the same empty state as showEmpty appears.
        if (adapter.getData().isEmpty()) {
            stateView.showEmptyWithText("暂无角色评论");
        }
    }
}
