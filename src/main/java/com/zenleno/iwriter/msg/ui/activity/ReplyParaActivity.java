/*
 * Shows a paragraph comment in a header and its replies in a paged list. The user can reply to the
 * comment or to a reply, delete a reply, delete the whole comment after confirming, and toggle the
 * like on the comment. The routed ParaComment is used directly as the comment object that the
 * header, the requests and the like updates share. Refresh resets the page counter to 1, load-more
 * raises it first, and a page that is not shown steps it back. Changes post MessageEvent on
 * EventBus, not the event the other reply screens use.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;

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
import com.zenleno.iwriter.msg.component.header.ReplyParaHeader;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.iwriter.msg.ui.adapter.ReplyAdapter;
import com.zenleno.iwriter.msg.ui.presenter.CommentReplyPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import org.greenrobot.eventbus.EventBus;

import contract.ReplyContract2;
import event.MessageEvent;

/**
 * 段评详情: a paragraph comment ("para", from the chapter's paragraph comments) with its replies;
 * the author replies to it or to a reply, deletes a reply or the comment, and likes the comment.
 */
@Route(path = "/main/message_reply_para")
public class ReplyParaActivity extends BasePresenterActivity<CommentReplyPresenter> implements ReplyContract2.ReplyView {
    @Autowired(name = "para")
    ParaComment para;

    /**
     * ButterKnife fills these views, so binding must happen before initView uses rvList and
     * initListener uses mFreshView.
     */
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private ReplyAdapter adapter;
    private ReplyParaHeader header;
    /** The comment, kept up to date with its likes. */
    private ParaComment comment;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_para;
    }

    @Override
    protected void initView() {
        comment = para;
        header = new ReplyParaHeader(this, comment);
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
        header.setOnCommentOptionListener(new ReplyParaHeader.CommentOptionListener() {
            @Override
            public void onThumbClicked() {
                // The same value goes in as both the first and the last argument: 1 to like, 2 to
                // remove the like.
                int type = comment.isDing() ? 2 : 1;
                getPresenter().likeComment(type, comment.getId(), UserSessionManager.getInstance().getUserId(), type);
            }

            @Override
            public void onOptionClicked() {
                new XPopup.Builder(ReplyParaActivity.this).asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。",
                        "取消", "确定", () -> getPresenter().deleteComment3(comment.getId()), null, false, R.layout.dialog_common).show();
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
                    getPresenter().deleteReply(row.getId(), position);
                }
            })).show();
        });
    }

    private void loadReplies() {
        // Only the novel id, the comment id and the page are sent, with no author id as in the
        // other reply screens.
        getPresenter().loadReplies(comment.getNovel_id(), comment.getId(), page);
    }

    /** Asks for the text of a reply to the comment (replyId 0) or to one of its replies. */
    private void input(int replyId, int toUid) {
        new XPopup.Builder(this).popupType(PopupType.Bottom).asCustom(new InputDialog(this, content ->
                getPresenter().replyComment(comment.getId(), replyId, 1, content,
                        UserSessionManager.getInstance().getUserId(), toUid))).show();
    }

    @Override
    public void renderPage(PageResult<Reply> result) {
        mFreshView.finishRefreshIfRunning();
        header.setCommentTotal(result.getTotal());
        // When PageHelper.show returns false the page steps back, e.g. from 2 to 1, so the next
        // load-more asks for page 2 again.
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void addReply(Reply reply) {
        // The new reply goes to the top, and listeners hear of it through MessageEvent.
        adapter.addData(0, reply);
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public void removeReply(int index) {
        adapter.remove(index);
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public void refreshComments() {
        EventBus.getDefault().post(new MessageEvent());
        // The event is posted before finish, so listeners hear of the change even though this
        // screen closes.
        finish();
    }

    @Override
    public void updateLikeCount(int status) {
        // Status 1 marks the comment liked and adds one; any other status clears the mark and
        // subtracts one, e.g. 3 likes with status 1 gives 4.
        comment.setDing(status == 1);
        comment.setLike_num(comment.getLike_num() + (status == 1 ? 1 : -1));
        header.updateComment(comment);
    }

    /** 评论: the comment's own text; 回复: a reply to it. */
    @OnClick({R.id.tv_comment, R.id.tv_reply})
    public void onViewClicked(View view) {
        // tv_reply opens the input for a reply to the comment itself (reply id 0); tv_comment
        // scrolls to position 0, where the header showing the comment sits.
        if (view.getId() == R.id.tv_reply) {
            input(0, comment.getForm_uid());
        } else {
            rvList.scrollToPosition(0);
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        // The data is swapped for an empty list and load-more is ended, so an empty result leaves
        // no old rows behind and triggers no further page request.
        adapter.setNewData(new java.util.ArrayList<>());
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showMessage(String msg) {
        // A failure here only stops the refresh and shows the toast; the page counter and the
        // load-more footer are left as they are.
        mFreshView.finishRefreshIfRunning();
        ToastUtils.showShort(msg);
    }
}
