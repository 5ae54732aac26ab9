/*
 * Loads pages of editor letters for a view. The one-argument constructor uses an EditorRemote as
 * the model. On failure the view shows the ApiException message when there is one, and otherwise a
 * fixed text. On success an empty first page switches the view to its empty state, and any other
 * page goes to showEditors.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import app.contract2.MsgEditorContract;
import exception.ApiException;
import app.remote.EditorRemote;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

public class EditorLetterPresenter extends RxLifecyclePresenter<MsgEditorContract.MsgEditorView, MsgEditorContract.EditorService>{

    public EditorLetterPresenter(MsgEditorContract.MsgEditorView view) {
        this(view, new EditorRemote());
    }

    public EditorLetterPresenter(MsgEditorContract.MsgEditorView view, MsgEditorContract.EditorService model) {
        super(view, model);
    }

    @SuppressLint("checkResult")
    public void loadEditorLetters(int page) {
        getModel().getEditors(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onEditorLettersLoaded, this::onEditorLettersError);
    }

    private void onEditorLettersError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showError(e.getMessage());
        }else{
            getView().showError("获取编辑来函失败！");
        }
    }

    private void onEditorLettersLoaded(PageResult pageResult) throws Exception {
        // Example: current_page 1 with no data calls showEmpty, while current_page 2 with no data
        // is still passed to showEditors.
        if(pageResult.getCurrent_page()==1 && pageResult.getData().isEmpty()){
            getView().showEmpty();
        }else{
            getView().showEditors(pageResult);
        }
    }
}
