/*
 * Requests the statistics of one novel and passes the BaseStatictis result unchanged to
 * showStatistics, and failures are reported through showError. StatisticsRemote is the model
 * unless the second constructor supplies another.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import com.zenleno.iwriter.novel.server.entity.BaseStatictis;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import reactive.ConsumerCallback;

import app.mvp.StatisticsContract;

import app.network.StatisticsRemote;

import exception.ApiException;

public class StatisticsPresenter extends RxLifecyclePresenter<StatisticsContract.StatisticsView, StatisticsContract.StatisticsModel> {

    public StatisticsPresenter(StatisticsContract.StatisticsView view) {
        this(view, new StatisticsRemote());
    }

    public StatisticsPresenter(StatisticsContract.StatisticsView view, StatisticsContract.StatisticsModel model) {
        super(view, model);
    }


    public void loadStatistics(int novel_id) {
        // The request is bound to the presenter's lifecycle and passed through its result
        // transformer before either callback runs.
        getModel().getStatistics(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<BaseStatictis>() {
                    @Override
                    public void accept(BaseStatictis baseStatictis) throws Exception {
                        // The result is not checked for null or empty fields before it reaches the
                        // view.
                        getView().showStatistics(baseStatictis);

                    }
                }, this::onStatisticsError);
    }

    private void onStatisticsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError("获取作品信息失败！");
        } else {
            getView().showError(throwable.getMessage());
        }
    }

}
