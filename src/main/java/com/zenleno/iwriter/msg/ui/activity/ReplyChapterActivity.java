/*
 * Shows a chapter comment in a header and its replies as a paged list, and lets the user reply,
 * delete replies and toggle the like on the comment. The routed Comment is converted once into a
 * ChapterComment, which the header and every later request use. Like results update that object in
 * place and push it back to the header. Replies load through the shared page counter: refresh sets
 * it to 1, load-more raises it first, and it rolls back when a page is not shown or a load-more
 * fails. Every change to the replies posts a CommentRefreshEvent so that EventBus subscribers can
 * reload.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.InputDialog;
import com.zenleno.iwriter.msg.component.dialog.ReplyDialog;
import com.zenleno.iwriter.msg.component.header.ReplyChapterHeader;
import com.zenleno.iwriter.msg.server.entity.ChapterComment;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.iwriter.msg.ui.adapter.ReplyAdapter;
import com.zenleno.iwriter.msg.ui.presenter.CommentPresenter2;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;

import contract.CommentContract;
import event.CommentRefreshEvent;

/**
 * 章评详情: a chapter comment ("reply", from the chapter's comments) with its replies; the author
 * replies to it or to a reply, deletes a reply and likes the comment.
 */
@Route(path = "/main/message_reply_chapter")
public class ReplyChapterActivity extends BasePresenterActivity<CommentPresenter2> implements CommentContract.CommentView {
    @Autowired(name = "reply")
    Comment reply;

    private MyRecyclerView rvList;
    private MyRefreshLayout mFreshView;
    private ReplyAdapter adapter;
    private ReplyChapterHeader header;
    /** The header's copy of the comment, kept up to date with its likes. */
    private ChapterComment comment;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initView() {
        rvList = findViewById(R.id.rv_list);
        mFreshView = findViewById(R.id.mFreshView);
        // A Gson round trip builds a new ChapterComment from the JSON fields of the routed
        // Comment. Fields whose names match carry over, and the routed object itself is not
        // touched.
        comment = GsonUtils.fromJson(GsonUtils.toJson(reply), ChapterComment.class);
        header = new ReplyChapterHeader(this, comment);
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
        // The bottom-bar reply targets the comment itself: reply id 0, with the comment's author
        // as recipient.
        findViewById(R.id.tv_reply).setOnClickListener(v -> input(0, comment.getForm_uid()));
        header.setOnCommentOptionListener(new ReplyChapterHeader.ChapterCommentOptionListener() {
            @Override
            public void onThumbClicked() {
                // The same value goes in as both the first and the last argument: 1 when the
                // comment is not yet liked, 2 when it is.
                int type = comment.isDing() ? 2 : 1;
                getPresenter().likeComment(type, comment.getId(), UserSessionManager.getInstance().getUserId(), type);
            }

            @Override
            public void onOptionClicked(ChapterComment comment) {
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Reply row = adapter.getItem(position);
            // Only the option icon of a real row opens the reply/delete sheet; other child clicks
            // are ignored.
            if (row == null || view.getId() != R.id.iv_option) {
                return;
            }
            new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new ReplyDialog(this, new ReplyDialog.OnReplyListener() {
                @Override
                public void onReply() {
                    input(row.getId(), row.getForm_uid());
                }

                @Override
                public void onDelete() {
                    // The adapter position is passed so removeReply can drop that row once the
                    // presenter answers.
                    getPresenter().deleteReply(row.getId(), position);
                }
            })).show();
        });
    }

    private void loadReplies() {
        // The comment's novel id, author id and own id pick the replies, and page picks the slice.
        getPresenter().loadComments(comment.getNovel_id(), comment.getForm_uid(), comment.getId(), page);
    }

    /** Asks for the text of a reply to the comment (replyId 0) or to one of its replies. */
    private void input(int replyId, int toUid) {
        new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new InputDialog(this, content ->
                getPresenter().replyComment(comment.getId(), replyId, 1, content,
                        UserSessionManager.getInstance().getUserId(), toUid))).show();
    }

    @Override
    public void renderComments(PageResult<Reply> result) {
        mFreshView.finishRefreshIfRunning();
        // The header count follows the total reported with each page, refreshes included.
        header.setCommentTotal(result.getTotal());
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void addReply(Reply reply) {
        // New replies go to the top of the list, not the end.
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
        // Listeners are notified first and then the screen closes, so nothing here is redrawn.
        finish();
    }

    @Override
    public void updateLikeCount(int status) {
        // Status 1 marks the comment liked and adds one; any other status clears the mark and
        // subtracts one, e.g. 5 likes with status 0 gives 4.
        comment.setDing(status == 1);
        comment.setLike_num(comment.getLike_num() + (status == 1 ? 1 : -1));
        header.updateComment(comment);
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefreshIfRunning();
        // A failed load-more rolls the page back, e.g. from 3 to 2, so scrolling again retries
        // page 3.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
