/*
 * Requests one page of news of a given type and shows it, an empty state or an error message. The
 * model call is composed with the base class's bindToLifecycle and resultTransformer, then split
 * into onNewsLoaded and onNewsError.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.NewsListSource;
import contract.NewsContract;
import exception.ApiException;

public class NewsListPresenter extends RxLifecyclePresenter<NewsContract.NewsView, NewsContract.Model> {
    public NewsListPresenter(NewsContract.NewsView view, NewsContract.Model model) {
        super(view, model);
    }
    public NewsListPresenter(NewsContract.NewsView view) {
        this(view, new NewsListSource());
    }

    /**
     * The argument order is page first, then type_id, exactly as passed to getNews on the model.
     */
    @SuppressLint("checkResult")
    public void getNews2(int page, int type_id) {

        getModel().getNews(page, type_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onNewsLoaded(result), e -> onNewsError(e));


    }

    private void onNewsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取数据失败！");
        }
    }

    private void onNewsLoaded(PageResult result) throws Exception {
        // Only page 1 with no data is treated as empty; an empty later page is still passed to
        // showNews.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showNews(result);
        }
    }
}
