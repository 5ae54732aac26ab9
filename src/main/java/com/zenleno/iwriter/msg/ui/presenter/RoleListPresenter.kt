/*
 * Fetches roles through the role model, which defaults to RoleRemoteModel, and passes the results
 * to the RoleView. Both loads use the same lifecycle binding and result unwrapping. Success goes
 * directly to the view. A failure shows either the API message or a generic toast, then hides the
 * loading indicator.
 */
package com.zenleno.iwriter.msg.ui.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter
import app.remote.RoleRemoteModel
import contract.RoleContract
import exception.ApiException

class RoleListPresenter(view: RoleContract.RoleView, model: RoleContract.RoleModel) :
    RxLifecyclePresenter<RoleContract.RoleView, RoleContract.RoleModel>(view, model) {
    constructor(view: RoleContract.RoleView) :
            this(view, RoleRemoteModel())

    /**
     *  查人物
     */
    @SuppressLint("CheckResult")
    fun loadRoles(){
        // Takes no arguments, and the transformed result is passed to showRoles unchanged.
        model.getRoles()
            .compose(bindToLifecycle())
            .compose(resultTransformer())
            .subscribe({view.showRoles(it) },{onRolesError(it) })

    }


    /**
     * An ApiException shows its own message, while other errors show "请求失败！"; in both cases
     * loading is then hidden.
     */
    private fun onRolesError(throwable: Throwable) {
        if (throwable is ApiException) {
            ToastUtils.showShort(throwable.message)
        } else {
            ToastUtils.showShort("请求失败！")
        }
        view.hideLoading()
    }


    @SuppressLint("CheckResult")
    fun loadRolePage(){
        model.getRolePage()
            .compose(bindToLifecycle())
            .compose(resultTransformer())
            .subscribe({view.showRolePage(it.data) },{onRolePageError(it) })

    }


    private fun onRolePageError(throwable: Throwable) {
        if (throwable is ApiException) {
            ToastUtils.showShort(throwable.message)
        } else {
            ToastUtils.showShort("请求失败！")
        }
        view.hideLoading()
    }

}
