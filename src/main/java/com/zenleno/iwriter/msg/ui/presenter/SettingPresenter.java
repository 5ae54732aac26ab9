/*
 * Saves a numeric setting for a column or a novel and tells the view whether it worked. Both
 * methods compose a model Observable with bindToLifecycle and resultTransformer. Each then
 * subscribes a ConsumerCallback that ignores the returned string and calls showSaved, plus an
 * error handler that calls showError.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.ColumnLineSource;
import reactive.ConsumerCallback;
import app.contract2.SettingContract;
import exception.ApiException;

public class SettingPresenter extends RxLifecyclePresenter<SettingContract.View2, SettingContract.Model> {
    public SettingPresenter(SettingContract.View2 view, SettingContract.Model model) {
        super(view, model);
    }

    public SettingPresenter(SettingContract.View2 view) {
        this(view, new ColumnLineSource());
    }



    /**
     * The column setting is sent through the model's saveDraft with column_id and value.
     */
    public void setColumnValue(int column_id, int value) {

        getModel().saveDraft(column_id,value)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The string result is not used; success alone triggers showSaved.
                        getView().showSaved();
                    }
                }, e -> onSetColumnValueError(e));

    }



    private void onSetColumnValueError(Throwable e) throws Exception {
        // An ApiException message is shown as it is; anything else gets a fixed text.
        if (e instanceof ApiException) {
            getView().showError(e.getMessage());
        } else {
            getView().showError("设置失败！");
        }
    }

    /**
     * The novel setting goes through publishDraft with novel_id and value; its success and failure
     * handling mirror setColumnValue.
     */
    public void setNovelValue(int novel_id, int value) {
        getModel().publishDraft(novel_id,value)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().showSaved();
                    }
                }, e -> onSetNovelValueError(e));
    }

    private void onSetNovelValueError(Throwable e) throws Exception {
        if (e instanceof ApiException) {
            getView().showError(e.getMessage());
        } else {
            getView().showError("设置失败！");
        }
    }
}
