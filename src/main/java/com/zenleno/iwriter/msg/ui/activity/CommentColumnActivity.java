/*
 * Shows a column's comments, or those of one article when article_id is passed, page by page with
 * the newest first. Tapping a row opens its replies. The row's option menu deletes the comment or
 * mutes its writer. onClick opens a bottom input dialog whose picture request and result go
 * through CommentPicHelper. page is advanced before each load-more request and moved back on
 * failure, and a new comment is put in at the top instead of reloading.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.component.dialog.CommentColumnDialog;
import com.zenleno.iwriter.msg.component.dialog.CommentSettingDialog;
import com.zenleno.iwriter.msg.helper.CommentPicHelper;
import com.zenleno.iwriter.msg.helper.MuteHelper;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import com.zenleno.iwriter.msg.ui.adapter.ColumnReplyAdapter;
import com.zenleno.iwriter.msg.ui.presenter.ColumnCommentPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ColumnCommentContract;

/**
 * A column's comments (of one article when article_id is given), newest first: a row opens its
 * replies, its option deletes it or mutes its writer; the bar under the list adds a comment.
 */
@Route(path = "/main/message_column_comment")
public class CommentColumnActivity extends BasePresenterActivity<ColumnCommentPresenter> implements ColumnCommentContract.View {
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "column_id")
    int columnId;
    /**
     * article_id is passed unchanged into every load, into new comments and into the reply screen.
     */
    @Autowired(name = "article_id")
    int articleId;

    private ColumnReplyAdapter adapter;
    /**
     * page is the page last requested. Refresh sets it to 1 and load-more increases it before the
     * call.
     */
    private int page = 1;
    /**
     * The dialog is kept so onActivityResult can hand a picked picture to the dialog currently
     * open. It is replaced on each onClick.
     */
    private CommentColumnDialog commentDialog;
    /**
     * The helper is created with the activity when the field is set up, before any view is bound.
     */
    private final CommentPicHelper picHelper = new CommentPicHelper(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_column;
    }

    @Override
    protected void initView() {
        // The signed-in user's id is given to the adapter when the adapter is created.
        adapter = new ColumnReplyAdapter(this, UserSessionManager.getInstance().getUserId());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadColumnComments(columnId, articleId, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refresh -> {
            page = 1;
            getPresenter().loadColumnComments(columnId, articleId, page);
        });
        // The pre-increment stores the new page before the request, so showColumnComments and
        // showMessage see the page that was asked for.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadColumnComments(columnId, articleId, ++page), rvList);
        // The reply screen gets the comment itself as a Parcelable, plus the column and article
        // ids, and the signed-in user as owner_id.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/main/message_column_reply")
                .withParcelable("column_comment", adapter.getItem(position))
                .withInt("column_id", columnId)
                .withInt("article_id", articleId)
                .withInt("owner_id", UserSessionManager.getInstance().getUserId())
                .navigation());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ColumnComment comment = adapter.getItem(position);
            // Only the option icon opens the menu, and only when the position still holds a
            // comment.
            if (view.getId() == R.id.iv_option && comment != null) {
                new XPopup.Builder(this).popupType(PopupType.Bottom).dismissOnTouchOutside(true)
                        .asCustom(new CommentSettingDialog(this, true, false, false, option -> {
                            // Choice 2 deletes the comment at this position and choice 3 mutes its
                            // writer in this column. Any other choice does nothing here.
                            if (option == 2) {
                                getPresenter().deleteColumnComment(comment.getId(), columnId, position);
                            } else if (option == 3) {
                                MuteHelper.getInstance().blockColumn2(comment.getUser_id(), columnId);
                            }
                        })).show();
            }
        });
    }

    public void onClick(View view) {
        // A new dialog is built on every tap, and isDestroyOnDismiss lets XPopup destroy it once
        // it is dismissed.
        commentDialog = new CommentColumnDialog(this, new CommentColumnDialog.OnInputListener() {
                    @Override
                    public void onPicRequested() {
                        picHelper.requestStoragePermission();
                    }

                    @Override
                    public void onCommentSubmitted(String content, String pic, int postId, int index, int commentId) {
                        // The request is built from the dialog's content and picture plus this
                        // screen's article and column ids.
                        getPresenter().sendComment(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content).withImg(pic).withArticle_id(articleId).withColumn_id(columnId).build());
                    }
                });
        new XPopup.Builder(this).popupType(PopupType.Bottom).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asCustom(commentDialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on together with the dialog last opened, so a picture lands in that
        // dialog's input.
        picHelper.onActivityResult(requestCode, resultCode, data, commentDialog);
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefresh();
        // Example: a failed request for page 3 puts page back to 2, and loadMoreFail lets the next
        // scroll ask for 3 again.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // BaseQuickAdapter treats null as an empty list, which clears the rows.
        adapter.setNewData(null);
        stateView.showEmpty();
    }

    @Override
    public void showColumnComments(PageResult<ColumnComment> result) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // page decides between replacing and appending, so it must already hold the requested page
        // when this runs.
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Example: with last_page 3 and page 3 the list stops loading more. With page 2 it stays
        // open.
        if (result.getLast_page() <= page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showCommentPosted(ColumnComment comment) {
        stateView.hideAll();
        adapter.addData(0, comment);
    }

    @Override
    public void showCommentDeleted(int index) {
        adapter.remove(index);
    }
}
