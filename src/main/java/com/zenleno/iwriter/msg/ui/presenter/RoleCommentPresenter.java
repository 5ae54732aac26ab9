/*
 * Loads sorted pages of role comments for a novel and likes or deletes a single comment, passing
 * results to RoleCommentContract.View2. Each public method composes a model Observable with
 * bindToLifecycle and resultTransformer and subscribes a success handler and an error handler.
 * Liking goes through the model's updateRoleCommentStatus, and both row actions carry the caller's
 * index through to the view. All failures land in showError, with the ApiException message or a
 * fixed text.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.NovelRoleCommentSource;
import app.contract2.RoleCommentContract;
import exception.ApiException;

public class RoleCommentPresenter extends RxLifecyclePresenter<RoleCommentContract.View2, RoleCommentContract.Model> {


    public RoleCommentPresenter(RoleCommentContract.View2 view, RoleCommentContract.Model model) {
        super(view, model);
    }

    public RoleCommentPresenter(RoleCommentContract.View2 view) {
        this(view, new NovelRoleCommentSource());
    }

    /**
     * The parameter order here is id, like_type, index, and only id and like_type reach the model.
     */
    @SuppressLint("checkResult")
    public void like(int id, int like_type, int index) {
        getModel().updateRoleCommentStatus(id,like_type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onLikeSuccess(index, like_type, s), e -> onLikeError(e));
    }
    /**
     * Only id is sent; index picks the row to remove after success.
     */
    @SuppressLint("checkResult")
    public void deleteComment7(int id, int index) {
        getModel().deleteComment(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onDeleteCommentSuccess(index,s), e -> onDeleteCommentError(e));
    }

    /**
     * The server's success string is shown via showError, then the row at index is removed.
     */
    private void onDeleteCommentSuccess(int index, String s) throws Exception {
        this.getView().showError(s);
        this.getView().removeComment(index);
    }


    private void onDeleteCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除评论失败！");
        }
    }
    /**
     * novel_id, sort and page go to getNovelRoleComments in that order.
     */
    @SuppressLint("checkResult")
    public void getNovelRoleComments2(int novel_id, int sort, int page) {
        getModel().getNovelRoleComments(novel_id,sort,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onRoleCommentsLoaded(result), e -> onRoleCommentsError(e));

    }


    private void onRoleCommentsLoaded(PageResult result) throws Exception {
        // Only an empty first page shows the empty state; for example, page 2 with no data still
        // calls showComments.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showComments(result);
        }
    }

    private void onRoleCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取书评详情失败！");
        }
    }

    /**
     * type is the like_type given to like(); 1 gives true and any other value gives false.
     */
    private void onLikeSuccess(int index, int type, String s) throws Exception {
        this.getView().updateLike(index, type == 1);
    }

    private void onLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("点赞失败！");
        }
    }

}
