/*
 * Shows the author's medals in a three-column grid and reloads them through the presenter on
 * pull-to-refresh or a tap on the state view. The presenter replies through the DataContract.View
 * callbacks: showMedals fills the adapter and the earned-medal count, while showError ends any
 * refresh and shows the error state. Tapping a medal opens it in a centered popup.
 */
package com.zenleno.iwriter.home.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import contract.DataContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupType
import com.zenleno.iwriter.R
import com.zenleno.iwriter.home.server.entity.UserMedal
import com.zenleno.iwriter.home.ui.adapter.AuthorMedalAdapter
import com.zenleno.iwriter.home.ui.dialog.UserMedalDialog
import com.zenleno.iwriter.home.ui.presenter.DataListPresenter
import com.zenleno.libbasic.base.activity.BasePresenterActivity
import kotlinx.android.synthetic.main.activity_author_medal.*

@Route(path = "/main/author_medal")
class AuthorMedalActivity : BasePresenterActivity<DataListPresenter>(), DataContract.View {

    // Starts empty; each successful load replaces its whole data set through setNewData.
    private val authorMedalAdapter: AuthorMedalAdapter by lazy {
        AuthorMedalAdapter(arrayListOf())
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_author_medal
    }

    override fun initViews() {

        mFreshView.setOnRefreshListener { loadData() }

        stateView.setOnStateClickListener {
            loadData()
        }

        rvList.layoutManager = GridLayoutManager(this, 3)
        rvList.adapter = authorMedalAdapter

        authorMedalAdapter.setOnItemClickListener { _, _, position ->
            authorMedalAdapter.getItem(position)?.let {
                XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(UserMedalDialog(this, it)).show()
            }

        }

    }

    override fun loadData() {
        super.loadData()

        presenter.loadData()

    }

    override fun showMedals(list: List<UserMedal>) {

        stateView.hideAll()

        // Called on every result, including the first load when no refresh is running.
        mFreshView.finishRefreshIfRunning()

        authorMedalAdapter.setNewData(list)

        // Only medals whose is_get equals 1 count as earned; for flags 1, 0, 1 the label shows 2,
        // and an empty list shows 0.
        var count = list.filter { it.is_get == 1 }.size

        count_tv.text = "共获得${count} 个勋章"

    }

    override fun showError() {

        mFreshView.finishRefreshIfRunning()

        stateView.showError()
    }


}
