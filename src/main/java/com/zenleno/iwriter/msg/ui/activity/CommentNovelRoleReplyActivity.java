/*
 * Shows one role comment in a header above a paged list of its replies, and sends like, reply and
 * delete requests through the presenter. The view callbacks patch either the header or a row.
 * Every reply added or removed posts a CommentRefreshEvent, so listening screens such as the role
 * comment list reload, and refreshComments posts it and then closes this screen. The page counter
 * is shared by the first load, refresh and load-more, and is stepped back when a page brings
 * nothing new or a load-more fails. The header must be built in initView before initListener sets
 * its listener.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.InputDialog;
import com.zenleno.iwriter.msg.component.dialog.ReplyDialog;
import com.zenleno.iwriter.msg.component.header.ReplyNovelRoleHeader;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.iwriter.msg.ui.adapter.ReplyAdapter;
import com.zenleno.iwriter.msg.ui.presenter.ReplyPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;

import contract.ReplyContract;
import event.CommentRefreshEvent;

/**
 * 角色评论详情: a role comment ("reply", from the novel's role comments) with its replies; the
 * author replies to it or to a reply, likes or deletes either.
 */
@Route(path = "/main/message_reply_novel_role")
public class CommentNovelRoleReplyActivity extends BasePresenterActivity<ReplyPresenter> implements ReplyContract.View {
    /**
     * The comment parcelled by the list screen; loads, likes and replies all key on it, and
     * setLiked changes its like fields in place.
     */
    @Autowired(name = "reply")
    CommentNew reply;

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_reply)
    TextView tvReply;

    private ReplyAdapter adapter;
    private ReplyNovelRoleHeader header;
    /**
     * 1-based number of the page last requested; it is raised before a load-more request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_role;
    }

    @Override
    protected void initView() {
        // Built from the comment first so it can be set as the adapter's header, and so
        // initListener finds it.
        header = new ReplyNovelRoleHeader(this, reply);
        adapter = new ReplyAdapter(this);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadReplies();
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            loadReplies();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadReplies();
        }, rvList);
        header.setOnCommentOptionListener(new ReplyNovelRoleHeader.CommentOptionListener() {
            @Override
            public void onThumbClicked() {
                // The first argument is 1 here and 2 for reply rows, and position -1 marks the
                // header for setLiked. A liked comment sends 2 and an unliked one sends 1.
                getPresenter().like4(1, reply.getId(), UserSessionManager.getInstance().getUserId(), -1, reply.is_like() ? 2 : 1);
            }

            @Override
            public void onOptionClicked() {
                // No position is passed, since the whole comment goes rather than one row.
                new XPopup.Builder(CommentNovelRoleReplyActivity.this).asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。",
                        "取消", "确定", () -> getPresenter().deleteComment8(reply.getId()), null, false, R.layout.dialog_common).show();
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Reply row = adapter.getItem(position);
            if (row == null) {
                return;
            }
            if (view.getId() == R.id.tv_thumb_num) {
                // The return keeps a thumb tap from also opening the reply/delete dialog; any
                // other child tap opens it.
                getPresenter().like4(2, row.getId(), UserSessionManager.getInstance().getUserId(), position, row.isDing() ? 2 : 1);
                return;
            }
            new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new ReplyDialog(this, new ReplyDialog.OnReplyListener() {
                @Override
                public void onReply() {
                    // Answers this reply, addressed to its form_uid.
                    input(row.getId(), row.getForm_uid());
                }

                @Override
                public void onDelete() {
                    getPresenter().deleteReply(row.getId(), position);
                }
            })).show();
        });
    }

    private void loadReplies() {
        // Replies are fetched by the comment's novel, its writer's user id and its id.
        getPresenter().getReplies(reply.getNovel_id(), reply.getUser().getUser_id(), reply.getId(), page);
    }

    /** Asks for the text of a reply to the comment (replyId 0) or to one of its replies. */
    private void input(int replyId, int toUid) {
        // The comment's id is always the first argument; replyId 0 answers the comment itself and
        // any other id answers that reply.
        new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new InputDialog(this, content ->
                getPresenter().reply2(reply.getId(), replyId, 1, content,
                        UserSessionManager.getInstance().getUserId(), toUid))).show();
    }

    /** 评论: back to the comment at the top; 回复: a reply to it. */
    @OnClick({R.id.tv_comment, R.id.tv_reply})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reply) {
            input(0, reply.getUser().getUser_id());
        } else {
            // Adapter row 0 is the header, so this scrolls back to the comment.
            rvList.scrollToPosition(0);
        }
    }

    @Override
    public void showComments(PageResult<Reply> result) {
        mFreshView.finishRefreshIfRunning();
        // The header's total is taken from every page, later ones included.
        header.setCommentTotal(result.getTotal());
        // When PageHelper.show reports false, page steps back so the next load-more asks for the
        // same number again.
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void addReply(Reply row) {
        // The new reply goes first in the data, and the event makes listening lists reload.
        adapter.addData(0, row);
        EventBus.getDefault().post(new CommentRefreshEvent());
    }

    @Override
    public void removeReply(int index) {
        adapter.remove(index);
        EventBus.getDefault().post(new CommentRefreshEvent());
    }

    @Override
    public void refreshComments() {
        // Posted before finishing so the list behind reloads.
        EventBus.getDefault().post(new CommentRefreshEvent());
        finish();
    }

    @Override
    public void setLiked(int index, boolean liked) {
        // Index -1 comes from the header's thumb. Example: liked true with 4 likes becomes 5, and
        // the header redraws from the changed comment.
        if (index < 0) {
            reply.setIs_like(liked);
            reply.setLike_count(reply.getLike_count() + (liked ? 1 : -1));
            header.updateComment(reply);
        } else {
            Reply row = adapter.getItem(index);
            // Reply rows keep the like as a 1/0 int and the count in like_num, unlike the
            // comment's boolean and like_count.
            row.setIsding(liked ? 1 : 0);
            row.setLike_num(row.getLike_num() + (liked ? 1 : -1));
            // The header sits at adapter row 0, so index 0 redraws row 1.
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more is rolled back; other failures just toast.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
