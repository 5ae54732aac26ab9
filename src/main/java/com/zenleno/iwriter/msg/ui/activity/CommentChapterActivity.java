/*
 * Shows a paged list of a novel's comments, either for one chapter or for the whole book sorted by
 * time, and lets the user like, star, pin, mute the author, delete, or open the replies. initData
 * checks for a novel id and calls loadComments, which picks the presenter call from byTime. The
 * presenter answers through onCommentsLoaded, onCommentsEmpty or onError. The page field is shared
 * by all of these: refresh and refresh events reset it to 1, load-more raises it, and a failed or
 * empty load-more lowers it again. Star, pin, like and delete results update single rows in place
 * rather than reloading the list.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.CommentOptionDialog;
import com.zenleno.iwriter.msg.component.dialog.SortPopupWindow;
import com.zenleno.iwriter.msg.helper.MuteHelper;
import com.zenleno.iwriter.msg.helper.StarHelper;
import com.zenleno.iwriter.msg.helper.TopHelper;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.msg.ui.adapter.novel.NovelCommentAdapter;
import com.zenleno.iwriter.msg.ui.presenter.CommentActionPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import event.CommentRefreshEvent;

import contract.ChapterCommentContract;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 评论
 */
@Route(path = "/main/message_chapter_comment")
public class CommentChapterActivity extends BasePresenterActivity<CommentActionPresenter> implements ChapterCommentContract.ChapterCommentView {

    /**
     * Created in initView, so initListener must run after it to attach listeners.
     */
    private NovelCommentAdapter adapter;

    @Autowired(name = "novel_id")
    int novelId;

    @Autowired(name = "byTime")
    boolean byTime;

    @Autowired(name = "chapter_id")
    int chapterId;

    /**
     * Used only when byTime is set. A value of 2 shows the "回复时间" label, and any other value shows
     * "发布时间".
     */
    @Autowired(name = "sort")
    int sort = 1;

    /**
     * The 1-based page that the next or current request asks for.
     */
    private int page = 1;

    @BindView(R.id.bar_view)
    BarView barView;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(R.id.state_view)
    StateView stateView;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_chapter;
    }

    @Override
    protected void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 评论列表
        adapter = new NovelCommentAdapter(this);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Registered before the view is set up so that onMessageEvent can receive refresh events.
        // onDestroy pairs this with unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The field has no initialiser, so a missing "novel_id" extra leaves it 0. The screen then
        // closes without asking for any comments.
        if (novelId == 0) {
            finish();
            return;
        }
        loadComments();
    }


    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshComments);
        // Each load-more trigger from the list calls loadMore, which raises page before requesting
        // it.
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        // 打开回复
        adapter.setOnItemClickListener(this::openReplyPage);
        // 点击事件
        adapter.setOnItemChildClickListener(this::handleChildClick);
    }

    @Override
    public void onError(String error) {
        mFreshView.finishRefresh();
        // Roll back only during a load-more, so that the next attempt asks for the same page
        // again. A failed pull-to-refresh leaves page at 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(error);
    }

    @Override
    public void onCommentsLoaded(PageResult<Comment> data) {
        mFreshView.finishRefresh();
        // The first page replaces the list. Later pages append to it. For example, with page=3 and
        // last_page=3 the rows are appended and loading ends. With last_page=5, page=4 and 10
        // rows, the rows are appended and more can load. An empty page that is not the last ends
        // loading and steps page back.
        if (data.getCurrent_page() == 1) { //第一页

            adapter.setNewData(data.getData());

            stateView.hideAll();

            // With only one page there is nothing more to fetch, so load-more ends at once.
            if (data.getLast_page() == 1)
                adapter.loadMoreEnd(true);

        } else {
            if (data.getLast_page() == page) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd(true);
            } else {
                if (data.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    page--;
                } else {
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }
            }
        }

    }

    @Override
    public void onCommentsEmpty() {
        mFreshView.finishRefresh();

        // Called for an empty first page only; a failed load goes to onError.
        stateView.showEmpty();
    }

    @Override
    public void onLikeChanged(int position, boolean isDing) {
        if (adapter.getItem(position) == null)
            return;
        // The count is adjusted locally instead of reloading. For example, 5 likes with isDing
        // true becomes 6, and with isDing false becomes 4.
        adapter.getItem(position).setLike_num(adapter.getItem(position).getLike_num() + (isDing ? 1 : -1));
        adapter.getItem(position).setDing(isDing);
        // The adapter position includes header rows, so the header count is added to the data
        // index.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void onCommentDeleted(int position) {
        // The position was captured when the delete dialog opened, so it is checked against the
        // current list before removing the row.
        if (position > -1 && !adapter.getData().isEmpty() && position < adapter.getData().size()) {
            adapter.remove(position);
            if (adapter.getData().isEmpty()) {
                stateView.showEmpty();
            }
        }
    }

    /**
     * 刷新评论
     */
    private void refreshComments(RefreshLayout refreshEvent) {
        // A refresh always restarts from the first page. The result then replaces the list in
        // onCommentsLoaded.
        page = 1;
        loadComments();
    }

    /**
     * 加载评论
     */
    private void loadMore() {
        page++;
        loadComments();
    }

    private void openReplyPage(BaseQuickAdapter adapter, View view, int position) {
        Comment item = this.adapter.getItem(position);
        if (null == item) return;
        ARouter.getInstance()
                .build("/main/message_reply_chapter")
                .withParcelable("reply", item)
                .navigation();
    }

    /**
     * 点击事件
     */
    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        Comment comment = this.adapter.getItem(position);
        if (null == comment) return;
        switch (view.getId()) {
            case R.id.iv_option:

                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommentOptionDialog(this, comment.isTop(), comment.isStar(), new CommentOptionDialog.CommentOptionListener() {
                            @Override
                            public void onStar() {
                                // Sends 2 when the comment is already starred and 1 otherwise. The
                                // result code goes to updateBest.
                                StarHelper.getInstance().starChapter(comment.getId(), comment.isStar() ? 2 : 1, result -> updateBest(position,result));
                            }

                            @Override
                            public void onBan() {
                                new XPopup.Builder(CommentChapterActivity.this)
                                        .hasNavigationBar(false)
                                        .asConfirm("加入禁言名单？", "加入禁言名单后，该用户将无法在此书发表任何评论。",
                                                "取消", "确定", () -> blockUser(comment), null, false, R.layout.dialog_common)
                                        .show();
                            }

                            @Override
                            public void onTop() {
                                // Sends 2 when the comment is already pinned and 1 otherwise. The
                                // result code goes to updateTop.
                                TopHelper.getInstance().setChapterTop2(comment.getId(), comment.isTop() ? 2 : 1, result -> updateTop(position,result));
                            }

                            @Override
                            public void onDelete() {
                                new XPopup.Builder(CommentChapterActivity.this)
                                        .hasNavigationBar(false)
                                        .asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。",
                                                "取消", "确定", () -> deleteComment(comment, position), null, false, R.layout.dialog_common)
                                        .show();
                            }
                        }))
                        .show();
                break;
            case R.id.tv_thumb_num:
                // The last argument is 2 when the user has already liked the comment and 1
                // otherwise. onLikeChanged then updates the row.
                getPresenter().likeComment(1, comment.getId(), UserSessionManager.getInstance().getUserId(),  position, this.adapter.getItem(position).isDing() ? 2 : 1);
                break;
        }
    }

    private void updateTop(int position, int result) {
        // A result of 2 clears the pinned flag (0), and any other result sets it (1).
        adapter.getItem(position).setIstop(result == 2 ? 0 : 1);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    private void updateBest(int position, int result) {
        // A result of 2 clears the flag (0), and any other result sets it (1).
        adapter.getItem(position).setIsbest(result == 2 ? 0 : 1);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /**
     * Mutes the comment's author for this comment's novel, using its novel id and form_uid.
     */
    private static void blockUser(Comment comment) {
        MuteHelper.getInstance().block2(comment.getNovel_id(), comment.getForm_uid());
    }

    private void deleteComment(Comment comment, int position) {
        getPresenter().deleteComment9(comment.getId(), position);
    }

    private void loadComments() {
        // In book mode the bar's right text is set up as a sort selector on every load. Chapter
        // mode requests the chapter's comments and never uses sort.
        if (byTime) {
            barView.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.svg_ic_arrow_down, 0);
            barView.setRightText(sort == 2 ? "回复时间" : "发布时间");
            barView.mTvRight.setTextColor(Color.parseColor("#228EE1"));
            barView.setOnRightTextClickListener(this::showSortPopup);
            getPresenter().loadBookComments(novelId, sort, page);
        } else {
            getPresenter().loadChapterComments(novelId, page, chapterId);
        }
    }

    private void showSortPopup() {
        // Passes the current sort so the popup can reflect it. The choice comes back through
        // onSortChanged.
        new SortPopupWindow(CommentChapterActivity.this, sort, true, this::onSortChanged).showAsDropDown(barView.mTvRight);
    }

    /**
     * Returns Unit so it can serve as the popup's Kotlin callback. The returned value is null.
     */
    private Unit onSortChanged(Integer sort) {
        // A choice of 3 closes the screen instead of changing the sort.
        if (sort == 3) {
            finish();
            return null;
        }
        this.sort = sort;
        barView.setRightText(this.sort == 2 ? "回复时间" : "发布时间");
        // autoRefresh runs the refresh listener, which resets page to 1 and reloads with the new
        // sort.
        mFreshView.autoRefresh();
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentRefreshEvent messageEvent) {
        // Reloads from the first page. The data then replaces the list through the first-page
        // branch of onCommentsLoaded.
        page=1;
        loadComments();
    }
}
