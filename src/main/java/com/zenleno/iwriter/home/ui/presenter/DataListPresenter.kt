/*
 * Requests one page of user medals from the model and hands its data list to the view. On failure
 * it toasts a message and tells the view to show its error state. loadData starts the request,
 * tying the stream to the lifecycle before the result transformer unwraps it.
 */
package com.zenleno.iwriter.home.ui.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.zenleno.iwriter.home.server.entity.UserMedal
import com.zenleno.libservice.server.entity.PageResult
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter
import contract.DataContract
import model.DataModel
import exception.ApiException

class DataListPresenter : RxLifecyclePresenter<DataContract.View,DataContract.Model> {

    constructor( view: DataContract.View, model: DataContract.Model) : super(
        view,
        model
    )

    /**
     * Falls back to a new DataModel when no model is supplied.
     */
    constructor( view: DataContract.View) : this(view, DataModel())


    private fun onDataLoaded(result: PageResult<UserMedal>) {
        view.showMedals(result.data)
    }

    /**
     * An ApiException shows its own message, and any other throwable shows the generic failure
     * toast. Either way, showError runs afterwards.
     */
    private fun onLoadError(t:Throwable){
        when(t) {
            is ApiException -> {
                ToastUtils.showShort(t.message)
            }
            else -> {
                ToastUtils.showShort("请求失败！")
            }
        }
        view.showError()
    }


    // 加载数据
    @SuppressLint("CheckResult")
    fun loadData() {
        model.getDataList()
            .compose(bindToLifecycle())
            .compose(resultTransformer())
            .subscribe({onDataLoaded(it)},{
                onLoadError(it)
            })
    }

}
