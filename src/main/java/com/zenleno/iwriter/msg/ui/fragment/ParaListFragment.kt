/*
 * Shows a paged list of paragraph comments for one novel, requested through the presenter with the
 * router-injected novel, chapter, sort, type and byTime values. Pull-to-refresh, a sort change and
 * any MessageEvent reset mPage to 1 and reload, while load-more raises mPage before it requests.
 * The presenter answers through showComments, showError, showEmpty, updateLike and removeComment,
 * which bring the adapter and mPage into line with the result. A row tap opens a reply screen, the
 * option icon opens a bottom popup for star, top, mute and delete, and the thumb count toggles a
 * like. The fragment registers on EventBus in initView and unregisters in onDestroyView.
 */
package com.zenleno.iwriter.msg.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupType
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.component.dialog.CommentOptionDialog
import com.zenleno.iwriter.msg.helper.MuteHelper
import com.zenleno.iwriter.msg.helper.StarHelper
import com.zenleno.iwriter.msg.helper.TopHelper
import com.zenleno.iwriter.msg.server.entity.ParaComment
import com.zenleno.iwriter.msg.ui.adapter.para.ParaCommentAdapter
import com.zenleno.iwriter.msg.ui.presenter.ParagraphCommentPresenter
import com.zenleno.libbasic.base.fragment.BasePresenterFragment
import com.zenleno.libservice.manager.UserSessionManager
import com.zenleno.libservice.server.entity.PageResult
import event.MessageEvent
import app.contract2.ParagraphCommentContract
import kotlinx.android.synthetic.main.activity_comment_para.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * DESC：段评列表
 */

@Route(path = "/main/para_list")
class ParaListFragment : BasePresenterFragment<ParagraphCommentPresenter>(), ParagraphCommentContract.View2 {
    @Autowired(name = "novel_id")
    @JvmField
    var novel_id: Int = 0

    @Autowired(name = "byTime")
    @JvmField
    var byTime: Boolean = false

    @Autowired(name = "chapter_id")
    @JvmField
    var chapter_id: Int = 0

    /**
     * One-based page being requested; load-more raises it first, and a failed or empty load-more
     * lowers it again so the next attempt asks for the same page.
     */
    private var mPage = 1


    @Autowired(name = "type")
    @JvmField
    var type: String = "1"

    @Autowired(name = "sort")
    @JvmField
    var mSort: Int = 1


    /**
     * Lazy, so the adapter is built on first use; requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private val mAdapter: ParaCommentAdapter by lazy {
        ParaCommentAdapter(requireActivity())
    }

    private fun initRecyclerView() {
        rvList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        rvList.adapter = mAdapter
        //解决刷新闪烁
        rvList.itemAnimator?.changeDuration = 0
        mAdapter.run {
            setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position)?.let {
                    // Passes the tapped comment as the Parcelable extra "para" to the reply route.
                    ARouter.getInstance().build("/main/message_reply_para")
                            .withParcelable("para", it)
                            .navigation()
                }
            }
            setOnItemChildClickListener { _, view, position ->
                val comment = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.iv_option -> {
                        XPopup.Builder(activity)
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                CommentOptionDialog(
                                requireActivity(),
                                comment.isTop,
                                comment.isStar,
                                object : CommentOptionDialog.CommentOptionListener {
                                    override fun onStar() {
                                        //收藏
                                        StarHelper.getInstance().starPara(comment.id, if (comment.isStar) 2 else 1) {
                                            // The callback sets isbest to 0 if the comment was
                                            // starred and to 1 if it was not.
                                            comment.isbest = if (comment.isStar) 0 else 1
                                            // Adding headerLayoutCount turns the data index into
                                            // the adapter row, so with one header the item at
                                            // index 2 rebinds row 3.
                                            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                                        }
                                    }

                                    override fun onBan() {
                                       //禁言名单
                                        activity?:return
                                        // The elvis return on the line above leaves the method
                                        // when the fragment is detached, so this line runs only
                                        // with an activity.
                                        XPopup.Builder(activity!!)
                                            .hasNavigationBar(false)
                                            .asConfirm("加入禁言名单？", "加入禁言名单后，该用户将无法在此书发表任何评论。",
                                                "取消", "确定", {
                                                    // On confirm, mutes the comment's author (form_uid)
                                                    // for this comment's novel.
                                                    MuteHelper.getInstance().block2(comment.novel_id, comment.form_uid)
                                                },
                                                null, false, R.layout.dialog_common)
                                            .show()

                                    }

                                    override fun onTop() {
                                        //置顶
                                        TopHelper.getInstance().setParaTop2(comment.id, if (comment.isTop) 2 else 1) { isTop ->
                                            comment.istop = if (isTop == 2) 0 else 1
                                            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                                        }
                                    }

                                    // Deletion runs only after confirmation, and the position
                                    // handed to deleteComment6 is the same data index that
                                    // removeComment takes.
                                    override fun onDelete() {
                                        activity?:return
                                        XPopup.Builder(activity!!)
                                            .hasNavigationBar(false)
                                            .asConfirm("确认删除评论？", "删除该评论后，其所有回复也将被删除。"
                                                ,
                                                "取消", "确定", {
                                                    //删除
                                                    presenter.deleteComment6(comment.id, position)

                                                },
                                                null, false, R.layout.dialog_common)
                                            .show()

                                    }
                                })
                            )
                            .show()
                    }
                    R.id.tv_thumb_num->{
                        // Sends action 2 when the user has already liked the comment and 1
                        // otherwise, along with the current user id and the row index.
                        presenter.like3(1,comment.id ,UserSessionManager.getInstance().userId , position,
                            if(comment.isDing) 2 else 1)
                    }
                }
            }

            // The page number is raised before the request; showError and the empty-page branch of
            // showComments roll it back.
            setOnLoadMoreListener({
                mPage++
                loadData()
            }, rvList)

        }

        //下拉刷新
        mFreshView.setOnRefreshListener {
            // Refresh restarts at page 1, which makes showComments replace the list rather than
            // append to it.
            mPage = 1
            loadData()
        }

    }

    private fun loadData() {
        // With byTime set, chapter 0 is sent in place of chapter_id.
        presenter.getParagraphComments(
            novel_id,
            if (byTime) 0 else chapter_id,
            mSort,
            mPage,
            type
        )
    }

    /**
     * 排序改变
     */
    fun setSort(sort: Int) {
        this.mSort = sort
        // autoRefresh runs the refresh listener, which resets mPage and reloads with the new
        // mSort.
        mFreshView.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_para
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    override fun showError(msg: String?) {
        ToastUtils.showShort(msg)
        mFreshView.finishRefresh()
        // Only a failed load-more rolls the page back: if page 3 fails, mPage returns to 2 and the
        // next load-more asks for 3 again; a failed refresh only stops the spinner.
        if (mAdapter.isLoading) {
            mPage--
            mAdapter.loadMoreFail()
        }
    }

    override fun showComments(pageResult: PageResult<ParaComment>) {
        mFreshView.finishRefresh()
        // Page 1 replaces all data and clears the state view; if last_page is also 1, load-more is
        // closed at once.
        if (pageResult.current_page ==1){
            mAdapter.setNewData(pageResult.data)

            stateView.hideAll()
            if (pageResult.last_page ==1){
                //无更多数据
                mAdapter.loadMoreEnd(true)
            }
        }else{
            // Compares against mPage, not current_page: with last_page 4 and mPage 4 the rows are
            // appended and load-more is closed.
            if (pageResult.last_page == mPage){//上拉加载的加载完成
                mAdapter.addData(pageResult.data)
                //无更多数据
                mAdapter.loadMoreEnd(true)
            }else{
                // An empty page before the last closes load-more and takes back the page
                // increment.
                if (pageResult.data.isEmpty()) {
                    mAdapter.loadMoreEnd(true)
                    mPage --
                }else{
                    mAdapter.addData(pageResult.data)
                    mAdapter.loadMoreComplete()
                }
            }

        }
    }

    override fun showEmpty() {
        mFreshView.finishRefresh()
        stateView.showEmpty()

    }

    override fun updateLike(index: Int,  isLike: Boolean) {
        // Adds 1 for a like and subtracts 1 for an unlike; when no item sits at index, the
        // safe-call assignment is skipped.
        mAdapter.getItem(index)?.like_num = mAdapter.getItem(index)?.run {
            like_num + if (isLike) 1 else -1
        }?:0
        mAdapter.getItem(index)?.isDing = isLike
        mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun removeComment(index: Int) {
        // Ignores indexes that are out of range, such as index 5 on a three-item list.
        if (index > -1 && mAdapter.data.isNotEmpty() && index<mAdapter.data.size){
            mAdapter.remove(index)
            // Removing the last remaining comment switches to the empty state.
            if (mAdapter.data.isEmpty()) {
                stateView.showEmpty()
            }
        }
    }


    /**
     * 重新请求
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Every MessageEvent, null included, reloads from page 1 on the main thread.
        mPage = 1
        loadData()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up here because the synthetic rvList and mFreshView exist only after the
        // layout is inflated.
        initRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView; without it the bus would keep delivering events
        // to a fragment whose view is gone.
        EventBus.getDefault().unregister(this)
    }


}
