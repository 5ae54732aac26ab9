/*
 * Loads paged like records, either for one article or for one role, and hands each page to the
 * LikeView. Each load chains bindToLifecycle, so the request is tied to the view's lifecycle, and
 * then resultTransformer, which unwraps the response. Success goes straight to a show method on
 * the view. A failure shows a toast and then calls hideLoading. The secondary constructor uses
 * LikeRemoteModel as the default model.
 */
package com.zenleno.iwriter.msg.ui.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.zenleno.iwriter.msg.server.LikeListItemBean
import com.zenleno.iwriter.msg.server.entity.LikeRoleListItemBean
import com.zenleno.libservice.server.entity.PageResult
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter
import app.remote.LikeRemoteModel
import contract.LikeContract
import exception.ApiException

class LikeListPresenter(view: LikeContract.LikeView, model: LikeContract.LikeModel) :
    RxLifecyclePresenter<LikeContract.LikeView, LikeContract.LikeModel>(view, model) {
    /**
     * Lets callers pass only the view and still get the remote model.
     */
    constructor(view: LikeContract.LikeView) :
            this(view, LikeRemoteModel())


    /**
     *  文章点赞
     */
    @SuppressLint("CheckResult")
    fun loadArticleLikes(page:Int,article_id:Int){
        // The page size is fixed at 20, and the arguments go in the order page, article id, size.
        model.getArticleLikes(page,article_id,20)
            .compose(bindToLifecycle())
            .compose(resultTransformer())
            .subscribe({onArticleLikesLoaded(it) },{onArticleLikesError(it) })

    }

    private fun onArticleLikesLoaded(result: PageResult<LikeListItemBean>) {

        // The whole PageResult is passed on, so the view decides how to use the paging data.
        view.showArticleLikes(result)
    }


    private fun onArticleLikesError(throwable: Throwable) {
        // An ApiException carries a server message that is shown as it is; any other throwable
        // gets the generic "请求失败！" toast.
        if (throwable is ApiException) {
            ToastUtils.showShort(throwable.message)
        } else {
            ToastUtils.showShort("请求失败！")
        }
        // hideLoading is called only on this error path; on success the view is only given the
        // result.
        view.hideLoading()
    }


    /**
     *  角色点赞
     */

    @SuppressLint("CheckResult")
    fun loadRoleLikes(roleId:Int,page:Int){
        // Unlike the article call, the role id comes before the page number; the size is again 20.
        model.getRoleLikes(roleId,page,20)
            .compose(bindToLifecycle())
            .compose(resultTransformer())
            .subscribe({onRoleLikesLoaded(it) },{onRoleLikesError(it) })

    }

    private fun onRoleLikesLoaded(result: PageResult<LikeRoleListItemBean>) {

        view.showRoleLikes(result)
    }


    private fun onRoleLikesError(throwable: Throwable) {
        if (throwable is ApiException) {
            ToastUtils.showShort(throwable.message)
        } else {
            ToastUtils.showShort("请求失败！")
        }
        view.hideLoading()
    }

}
