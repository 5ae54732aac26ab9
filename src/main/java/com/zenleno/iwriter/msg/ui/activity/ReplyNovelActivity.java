/*
 * Shows a novel comment in a header and its replies in a paged list. The user can like the comment
 * or any reply, delete the comment or a reply, and reply to either. The routed Comment itself is
 * the shared comment object, so like changes are written into it and pushed to the header. Like
 * requests carry an index that comes back in setLiked: -1 means the header comment, and any other
 * value is a row position. Reply changes post CommentRefreshEvent, and refreshComments posts it
 * and closes the screen.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.InputDialog;
import com.zenleno.iwriter.msg.component.dialog.ReplyDialog;
import com.zenleno.iwriter.msg.component.header.ReplyNovelHeader;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.iwriter.msg.ui.adapter.ReplyAdapter;
import com.zenleno.iwriter.msg.ui.presenter.CommentPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;

import contract.ReplyContract;
import event.CommentRefreshEvent;

/**
 * 书评详情: a novel comment ("reply", from the novel's comments) with its replies; the author
 * replies to it or to a reply, likes or deletes either.
 */
@Route(path = "/main/message_reply_novel")
public class ReplyNovelActivity extends BasePresenterActivity<CommentPresenter> implements ReplyContract.View {
    @Autowired(name = "reply")
    Comment reply;

    private MyRecyclerView rvList;
    private MyRefreshLayout mFreshView;
    private ReplyAdapter adapter;
    private ReplyNovelHeader header;
    /** The comment, kept up to date with its likes. */
    private Comment comment;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initView() {
        rvList = findViewById(R.id.rv_list);
        mFreshView = findViewById(R.id.mFreshView);
        // No copy is made, so setLiked changes the routed Comment itself.
        comment = reply;
        header = new ReplyNovelHeader(this, comment);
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
        findViewById(R.id.tv_reply).setOnClickListener(v -> input(0, comment.getForm_uid()));
        header.setOnCommentOptionListener(new ReplyNovelHeader.NovelCommentOptionListener() {
            @Override
            public void onThumbClicked() {
                // Type 1 targets the comment, and index -1 tells setLiked to update the header.
                // The last argument is 2 when the comment is already liked and 1 otherwise.
                getPresenter().likeComment(1, comment.getId(), UserSessionManager.getInstance().getUserId(), -1, comment.isDing() ? 2 : 1);
            }

            @Override
            public void onOptionClicked() {
                // deleteComment2 runs only on 确定; the cancel action is null, so 取消 just closes the
                // dialog, and false keeps that button shown.
                new XPopup.Builder(ReplyNovelActivity.this).asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。",
                        "取消", "确定", () -> getPresenter().deleteComment2(comment.getId()), null, false, R.layout.dialog_common).show();
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Reply row = adapter.getItem(position);
            if (row == null) {
                return;
            }
            // A tap on the like count toggles that reply's like with type 2 and the row position;
            // a tap on any other child view opens the reply/delete sheet.
            if (view.getId() == R.id.tv_thumb_num) {
                getPresenter().likeComment(2, row.getId(), UserSessionManager.getInstance().getUserId(), position, row.isDing() ? 2 : 1);
                return;
            }
            new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new ReplyDialog(this, new ReplyDialog.OnReplyListener() {
                @Override
                public void onReply() {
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
        getPresenter().loadComments(comment.getNovel_id(), comment.getForm_uid(), comment.getId(), page);
    }

    /** Asks for the text of a reply to the comment (replyId 0) or to one of its replies. */
    private void input(int replyId, int toUid) {
        new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new InputDialog(this, content ->
                getPresenter().replyToComment(comment.getId(), replyId, 1, content,
                        UserSessionManager.getInstance().getUserId(), toUid))).show();
    }

    @Override
    public void showComments(PageResult<Reply> result) {
        mFreshView.finishRefreshIfRunning();
        header.setCommentTotal(result.getTotal());
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void addReply(Reply reply) {
        // The new reply is shown first, at position 0.
        adapter.addData(0, reply);
        EventBus.getDefault().post(new CommentRefreshEvent());
    }

    @Override
    public void removeReply(int index) {
        adapter.remove(index);
        EventBus.getDefault().post(new CommentRefreshEvent());
    }

    @Override
    public void refreshComments() {
        EventBus.getDefault().post(new CommentRefreshEvent());
        finish();
    }

    @Override
    public void setLiked(int index, boolean liked) {
        // A negative index stands for the header comment, as sent by onThumbClicked; e.g. liked
        // true on a comment with 7 likes gives 8.
        if (index < 0) {
            comment.setDing(liked);
            comment.setLike_num(comment.getLike_num() + (liked ? 1 : -1));
            header.updateComment(comment);
        } else {
            Reply row = adapter.getItem(index);
            // The reply's like flag is stored as 1 or 0, not as a boolean.
            row.setIsding(liked ? 1 : 0);
            row.setLike_num(row.getLike_num() + (liked ? 1 : -1));
            // Adapter row indexes leave out the header but RecyclerView positions do not, so the
            // header count is added; with one header, row 0 is redrawn at position 1.
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefreshIfRunning();
        // A failed load-more rolls the page back so the next scroll retries the same page, and the
        // footer shows the failure.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
