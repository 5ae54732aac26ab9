package com.zenleno.iwriter.novel.ui.presenter;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.ColumnPageContract;

import app.network.ColumnPageRemote;

import exception.ApiException;

/**
 * Loads column articles one page at a time.
 */
public class ColumnArticlePresenter extends RxLifecyclePresenter<ColumnPageContract.ColumnPageView, ColumnPageContract.ColumnPageModel> {

    public ColumnArticlePresenter(ColumnPageContract.ColumnPageView view) {
        this(view, new ColumnPageRemote());
    }

    public ColumnArticlePresenter(ColumnPageContract.ColumnPageView view, ColumnPageContract.ColumnPageModel model) {
        super(view, model);
    }


    public void loadColumnArticles(int page) {
        getModel().getColumnPage(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onColumnArticles, this::onColumnArticlesError);

    }

    private void onColumnArticles(PageResult columnArticlePage) throws Exception {
        // Only an empty first page counts as empty; an empty later page goes to the view so it can
        // end paging.
        if (columnArticlePage.getData().isEmpty() && columnArticlePage.getCurrent_page() == 1) {
            getView().showEmptyPage();
        } else {
            getView().showColumnPage(columnArticlePage);
        }
    }

    /**
     * Errors only show a message, so the view's load-more state is not ended here.
     */
    private void onColumnArticlesError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取专栏文章列表失败！");
        }
    }
}
