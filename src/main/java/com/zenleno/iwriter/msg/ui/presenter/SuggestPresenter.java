/*
 * Submits a user suggestion and lists suggestions page by page, forwarding results to
 * SuggestContract.View2. Both calls compose a model Observable with bindToLifecycle and
 * resultTransformer, then subscribe an anonymous Consumer for success and a lambda for errors. A
 * submitted suggestion comes back as a MsgSuggest and is shown at once. A list page is shown
 * unless it is an empty first page, in which case the loading indicator is hidden instead. Both
 * error handlers show the ApiException message or the same fixed text.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.SuggestRemote;
import io.reactivex.functions.Consumer;
import app.contract2.SuggestContract;
import exception.ApiException;

public class SuggestPresenter extends RxLifecyclePresenter<SuggestContract.View2, SuggestContract.Model> {


    public SuggestPresenter(SuggestContract.View2 view, SuggestContract.Model model) {
        super(view, model);
    }

    public SuggestPresenter(SuggestContract.View2 view) {
        this(view, new SuggestRemote());
    }

    /**
     * All five arguments go to the model in order, with versionName passed as given.
     */
    public void submitSuggest(int parent, int status, String content, String img, String versionName) {
        getModel().submitSuggest(parent,status,content,img,versionName)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<MsgSuggest>() {
                    @Override
                    public void accept(MsgSuggest result) throws Exception {
                        // The MsgSuggest returned by the server goes straight to showSuggest.
                        getView().showSuggest(result);
                    }
                }, e -> onSubmitSuggestError(e));
    }


    private void onSubmitSuggestError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取消息失败！");
        }
    }


    /**
     * id and page go to getSuggests, and the result is typed as PageResult<MsgSuggest>.
     */
    public void getSuggestList(int id, int page) {
        getModel().getSuggests(id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<PageResult<MsgSuggest>>() {
                    @Override
                    public void accept(PageResult<MsgSuggest> result) throws Exception {
                        // An empty first page calls hideLoading rather than an empty-state method;
                        // an empty later page, such as page 2, still reaches showSuggests.
                        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
                            getView().hideLoading();
                        } else {
                            getView().showSuggests(result);
                        }
                    }
                }, e -> onSuggestListError(e));
    }

    private void onSuggestListError(Throwable throwable) throws Exception {
        // An ApiException message is shown as it is; any other failure gets the fixed text shared
        // with the submit handler.
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取消息失败！");
        }
    }
}
