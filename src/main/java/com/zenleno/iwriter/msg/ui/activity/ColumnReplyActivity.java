/*
 * Drives a screen that shows one column comment as a header and its paged list of replies, and
 * lets the user reply, like, delete or block. The routed extras supply the comment, owner, article
 * and column ids. initView builds the adapter, initListener hooks refresh, load-more and click
 * events onto it, and initData adds the header and requests page 1. Presenter callbacks then
 * update the list, with pageIndex as the shared page cursor. Reply dialogs and CommentPicHelper
 * work together: the dialog requests a picture, and the activity result is routed back into the
 * current dialog.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.component.dialog.CommentColumnDialog;
import com.zenleno.iwriter.msg.component.dialog.CommentSettingDialog;
import com.zenleno.iwriter.msg.component.header.ColumnReplyHeader;
import com.zenleno.iwriter.msg.helper.CommentPicHelper;
import com.zenleno.iwriter.msg.helper.MuteHelper;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import com.zenleno.iwriter.msg.ui.adapter.ColumnReplyAdapter;
import com.zenleno.iwriter.msg.ui.presenter.ColumnCommentPresenter2;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import contract.ColumnCommentContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Description:专栏文评
 *
 */
@Route(path = "/main/message_column_reply")
public class ColumnReplyActivity extends BasePresenterActivity<ColumnCommentPresenter2> implements ColumnCommentContract.ColumnCommentView, ColumnReplyHeader.OnLikeClickListener {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.stateView)
    StateView stateView;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    // 评论Adapter
    private ColumnReplyAdapter adapter;

    /**
     * Created once in initData and added as the adapter's header, so it takes adapter position 0
     * ahead of the reply data.
     */
    private ColumnReplyHeader header;
    // 当前页数
    private int pageIndex = 1;

    @Autowired(name = "column_comment")
    ColumnComment columnComment;

    @Autowired(name = "owner_id")
    int ownerId;
    @Autowired(name = "article_id")
    int articleId;
    @Autowired(name = "column_id")
    int columnId;

    /**
     * Holds the most recently shown reply dialog, so that a picture chosen later in
     * onActivityResult reaches the dialog that asked for it.
     */
    private CommentColumnDialog commentDialog;
    private final CommentPicHelper picHelper = new CommentPicHelper(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_reply;
    }

    @Override
    protected void initListener() {
        // adapter is dereferenced here, so initView must already have created it.
        super.initListener();
        mFreshView.setOnRefreshListener(event -> reloadComments(event));
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter,view,position));

        adapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter,view,position));
        adapter.setOnLoadMoreListener(() -> loadMoreComments(), rvList);
    }

    private void reloadComments(RefreshLayout event) {
        pageIndex = 1;
        getPresenter().loadColumnComments(columnComment.getId(), pageIndex);
    }

    /**
     * A tap on a reply row opens the reply dialog aimed at that reply (type 1). Rows whose comment
     * or author is missing are ignored.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment comment = this.adapter.getItem(position);
        if (comment == null || comment.getUser() == null) {
            return;
        }
        showCommentDialog(comment, position, 1);
    }

    /**
     * publicity is the option picked in CommentSettingDialog: 2 asks the presenter to delete the
     * reply and passes its row index so onCommentDeleted can remove it, 3 blocks the author in
     * this column, and any other value does nothing.
     */
    private void handleCommentOption(ColumnComment comment, int position, int publicity) {
        switch (publicity) {
            case 2:
                getPresenter().deleteColumnComment(comment.getId(), columnId, position);
                break;
            case 3:
                MuteHelper.getInstance().blockColumn2(comment.getUser_id(), columnId);
                break;
            default:
                break;
        }
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment comment = this.adapter.getItem(position);
        if (comment == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_like:
                // A comment with isding == 1 counts as already liked, so the tap is ignored.
                // Otherwise the presenter's unlikeComment is called with the row position.
                if(comment.getIsding()==1){
                    return;
                }
                getPresenter().unlikeComment(comment.getId(), position);
                break;

            case R.id.iv_option:
                if (comment.getUser()==null) {
                    return;
                }

                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommentSettingDialog(this, true, false, false, publicity -> {
                            handleCommentOption(comment, position, publicity);
                        })).show();
                break;
        }

    }

    /**
     * The page is advanced before the request. onCommentsLoaded and onCommentsError compare
     * against or roll back this value.
     */
    private void loadMoreComments() {
        pageIndex++;
        getPresenter().loadColumnComments(columnComment.getId(), pageIndex);
    }

    @Override
    public void onSubReplySuccess(ColumnComment data, int position) {

    }




    /**
     * 添加回复成功
     *
     * @param comment 评论数据
     */
    @Override
    public void onReplySuccess(ColumnComment comment) {
        // A new reply is inserted at data index 0, so it appears directly under the header.
        adapter.addData(0, comment);

    }


    @Override
    public void onCommentsLoaded(PageResult<ColumnComment> data) {

        // On the first page the list is replaced. A page counts as final when last_page is 1 or it
        // holds fewer than 15 items, so 12 items stop further load-more. On later pages data is
        // appended, and load-more ends either when pageIndex reaches last_page or when an empty
        // page arrives, in which case pageIndex is stepped back.
        mFreshView.finishRefresh();
        if (pageIndex == 1) {
            adapter.setNewData(data.getData());
            if (data.getLast_page() == 1 || data.getData().size() < 15
            ) {
                adapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == pageIndex) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else {
                if (data.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    pageIndex--;
                } else {
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }

            }
        }

    }


    @Override
    public void onCommentLiked(int pos) {
        if (null != adapter.getItem(pos)) {
            adapter.getItem(pos).setLike_count(adapter.getItem(pos).getLike_count() + 1);
            adapter.getItem(pos).setIsding(1);
            // Data positions are shifted by the header count before notifying. With one header,
            // item 0 is refreshed at adapter position 1.
            adapter.notifyItemChanged(pos + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onCommentDeleted(int index) {
        // The index comes back from the presenter, so it is bounds-checked against the current
        // data before removal. A stale or -1 index is ignored.
        if (index > -1 && !adapter.getData().isEmpty() && index < adapter.getData().size()) {
            adapter.remove(index);
        }
    }

    @Override
    public void onHeaderLikeSuccess() {
        if (header != null) {
            header.markLiked();
        }
    }

    @Override
    public void onLike(int post_id) {
        // The header's like acts on the top-level comment's id, not the post_id argument. Success
        // comes back through onHeaderLikeSuccess.
        getPresenter().likeComment(columnComment.getId());
    }

    @OnClick(R.id.tv_comment)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comment) {
            if (this.columnComment != null) {
                // Type 0 opens a dialog that replies to the top-level comment itself. The position
                // is -1 because no list row is involved.
                showCommentDialog(columnComment, -1, 0);
            }
        }

    }

    /**
     * type 0 builds a plain dialog, type 1 builds one pre-filled with the target reply and its
     * position. Both submit through addComment with the column id, and only the reply_post_id
     * source differs. Any other type leaves commentDialog unchanged, and that dialog is shown
     * again.
     */
    private void showCommentDialog(ColumnComment comment, int position, int type) {
        switch (type) {
            case 0:
                commentDialog = new CommentColumnDialog(this, new CommentColumnDialog.OnInputListener() {
                    @Override
                    public void onPicRequested() {
                        picHelper.requestStoragePermission();
                    }

                    @Override
                    public void onCommentSubmitted(String content, String picUrl, int article_id, int index, int reply_post_id) {

                        getPresenter().addComment(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content).withImg(picUrl).withReply_post_id(columnComment.getId()).withArticle_id(comment.getArticle_id())
                                .withColumn_id(columnId)
                                .build());
                    }
                });
                break;

            case 1:
                commentDialog = new CommentColumnDialog(this, comment, position, false, new CommentColumnDialog.OnInputListener() {
                    @Override
                    public void onPicRequested() {
                        picHelper.requestStoragePermission();
                    }

                    @Override
                    public void onCommentSubmitted(String content, String picUrl, int user_id, int position, int id) {
                        getPresenter().addComment(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content).withImg(picUrl).withReply_post_id(comment.getId())
                                .withArticle_id(comment.getArticle_id())
                                .withColumn_id(columnId)
                                .build());
                    }
                });
                break;
        }
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show();

    }

    @Override
    protected void initView() {
        adapter = new ColumnReplyAdapter(this, ownerId);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        if (rvList.getItemAnimator() != null) {
            // A zero change duration stops rows from flashing when notifyItemChanged refreshes a
            // liked reply.
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Without the routed comment there is nothing to load, so the screen closes.
        if (columnComment == null) {
            finish();
            return;
        }

        mFreshView.finishRefresh();
        // The header guard keeps repeated initData calls from adding a second header.
        if (header == null) {
            header = new ColumnReplyHeader(this, ownerId, columnComment, articleId);
            header.setOnLikeClickListener(this);
            adapter.setHeaderView(header);
            stateView.hideAll();
            UserBean userBean = columnComment.getUser();
            if(null!=userBean){
                tvComment.setText("回复@"+userBean.getUser_nickname());
            }

        }
        getPresenter().loadColumnComments(columnComment.getId(), pageIndex);

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showNoData() {
        mFreshView.finishRefresh();
        adapter.loadMoreEnd();
    }

    @Override
    public void onCommentsError() {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // Only a failed load-more rolls back the page cursor and marks load-more as failed. A
        // failed first page just stops the refresh indicator.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picHelper.onActivityResult(requestCode, resultCode, data, commentDialog);
    }
}
