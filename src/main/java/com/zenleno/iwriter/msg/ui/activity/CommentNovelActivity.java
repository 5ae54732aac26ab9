/*
 * Shows readers' comments on one novel page by page, newest first. A tap opens the replies, the
 * thumb toggles the like, and the option menu tops, stars, deletes or mutes. The like, top and
 * star results update the Comment in place and refresh only its row. Delete removes the row. The
 * screen subscribes to CommentRefreshEvent between initView and onDestroy and reloads page 1 when
 * a comment is added. page follows the same advance-then-roll-back rule as the other lists.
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
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.msg.ui.adapter.novel.NovelCommentAdapter;
import com.zenleno.iwriter.msg.ui.presenter.NovelCommentPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.contract2.NovelCommentContract;
import event.CommentRefreshEvent;

/**
 * 书评: the readers' comments on a novel (novel_id), newest first; each opens its replies, and the
 * author likes, tops, stars, mutes or deletes one, or writes a comment of their own.
 */
@Route(path = "/main/message_novel_comment")
public class CommentNovelActivity extends BasePresenterActivity<NovelCommentPresenter> implements NovelCommentContract.View2 {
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

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel_name")
    String novelName;

    private NovelCommentAdapter adapter;
    /**
     * page is the page last requested and is moved back when a later page is empty or fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_novel;
    }

    @Override
    protected void initView() {
        barView.setTitle(novelName);
        adapter = new NovelCommentAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Registration here is matched by unregister in onDestroy, so events never reach a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getPresenter().getNovelComments2(novelId, 1, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> reload());
        // The pre-increment sets page before the request, so the rollback in showComments or
        // showError applies to the page that was asked for.
        adapter.setOnLoadMoreListener(() -> getPresenter().getNovelComments2(novelId, 1, ++page), rvList);
        // The reply screen gets the Comment itself as the Parcelable named reply.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/message_reply_novel").withParcelable("reply", adapter.getItem(position)).navigation());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Comment comment = adapter.getItem(position);
            if (comment == null) {
                return;
            }
            // The current like state picks the action: 2 is sent for a comment already liked, 1
            // otherwise. updateLike then applies the result.
            if (view.getId() == R.id.tv_thumb_num) {
                getPresenter().like2(1, comment.getId(), UserSessionManager.getInstance().getUserId(), position, comment.isDing() ? 2 : 1);
            } else if (view.getId() == R.id.iv_option) {
                showOptions(comment, position);
            }
        });
    }

    private void showOptions(Comment comment, int position) {
        new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new CommentOptionDialog(this, comment.isTop(), comment.isStar(),
                new CommentOptionDialog.CommentOptionListener() {
                    @Override
                    public void onTop() {
                        // Example: a topped comment sends 2. A callback status of 2 sets istop to
                        // 0, and any other status sets it to 1.
                        TopHelper.getInstance().setNovelTop2(comment.getId(), comment.isTop() ? 2 : 1, status -> {
                            comment.setIstop(status == 2 ? 0 : 1);
                            // position counts data rows only, so adding the header count gives the
                            // adapter position of the row to redraw.
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        });
                    }

                    @Override
                    public void onStar() {
                        // Starring follows the same pattern: 2 clears a star and 1 sets it, then
                        // the row is redrawn.
                        StarHelper.getInstance().starNovel(comment.getId(), comment.isStar() ? 2 : 1, status -> {
                            comment.setIsbest(status == 2 ? 0 : 1);
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        });
                    }

                    @Override
                    public void onDelete() {
                        // Deleting waits for the confirm button. The dialog warns that the
                        // comment's replies are deleted as well.
                        new XPopup.Builder(CommentNovelActivity.this).asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。",
                                "取消", "确定", () -> getPresenter().deleteComment5(comment.getId(), position), null, false, R.layout.dialog_common).show();
                    }

                    @Override
                    public void onBan() {
                        // The mute targets the comment's writer, form_uid, within this novel.
                        MuteHelper.getInstance().block2(novelId, comment.getForm_uid());
                    }
                })).show();
    }

    /**
     * Refresh and the refresh event both restart from page 1, so PageHelper replaces the rows.
     */
    private void reload() {
        page = 1;
        getPresenter().getNovelComments2(novelId, 1, page);
    }

    @OnClick(R.id.rl_add)
    public void onViewClicked(View view) {
        // Opens AddCommentActivity with this novel's id and name. That screen's event brings this
        // list back to page 1.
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
    public void showComments(PageResult<Comment> result) {
        mFreshView.finishRefreshIfRunning();
        stateView.hideAll();
        // A false result means an empty later page, so page steps back.
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        // An empty list is set first so no old rows remain behind the empty text.
        adapter.setNewData(new java.util.ArrayList<>());
        stateView.showEmptyWithText("暂无书评");
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        // The rollback applies only to a pending load-more. A failed refresh or first load leaves
        // page alone.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateLike(int position, boolean isLike) {
        // The count moves by one locally. Example: 4 likes and a new like show 5 without a reload.
        Comment comment = adapter.getItem(position);
        comment.setLike_num(comment.getLike_num() + (isLike ? 1 : -1));
        comment.setDing(isLike);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void removeComment(int position) {
        adapter.remove(position);
        if (adapter.getData().isEmpty()) {
            stateView.showEmptyWithText("暂无书评");
        }
    }
}
