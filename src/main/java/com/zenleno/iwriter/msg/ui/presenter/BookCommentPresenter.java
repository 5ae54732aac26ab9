/*
 * Posts a comment on a novel through the model and reports the outcome to the view. On success the
 * view's onCommentAdded is called. On failure the view shows either the ApiException's own message
 * or a fixed fallback text, and then its loading indicator is hidden. The one-argument constructor
 * uses a CommentSource as the model.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.Comment;
import reactive.ConsumerCallback;
import contract.AddCommentContract;
import exception.ApiException;
import app.remote.CommentSource;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

public class BookCommentPresenter extends RxLifecyclePresenter<AddCommentContract.View, AddCommentContract.Model>{


    public BookCommentPresenter(AddCommentContract.View view) {
        this(view, new CommentSource());
    }

    public BookCommentPresenter(AddCommentContract.View view, AddCommentContract.Model model) {
        super(view, model);
    }

    /**
     * The Disposable that subscribe returns is dropped, so ending the request relies on the
     * bindToLifecycle step.
     */
    @SuppressLint("checkResult")
    public void addBookComment(int novelId, String content) {
        getModel().addComment(novelId, content)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<Comment>() {
                    @Override
                    public void accept(Comment comment) throws Exception {
                        getView().onCommentAdded();
                    }
                }, this::onAddBookCommentError);
    }

    private void onAddBookCommentError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("添加书评失败！");
        }
        // Runs only on this error path; the success callback does not call hideLoading.
        getView().hideLoading();
    }
}
