/*
 * Shows one paged list of a novel's chapters, chosen by the routed index: 0 drafts, 1 scheduled, 2
 * published, 3 recycle bin. Every load goes through loadByType, which reads the shared page and
 * volumeId fields, so each caller sets those first. Results come back through the view callbacks,
 * which settle paging, the refresh spinner and the empty state. The volume comes from a
 * VolumeIdEvent or, on resume and when the fragment is shown again, from the parent EditActivity.
 * Taps open the chapter route, long presses delete or recover an item, and showCount removes a row
 * by position.
 */
package com.zenleno.iwriter.novel.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.dialog.RecycleDialog;
import com.zenleno.iwriter.novel.event.IndexEvent;
import com.zenleno.iwriter.novel.event.TargetEvent;
import com.zenleno.iwriter.novel.event.VolumeIdEvent;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.ui.activity.EditActivity;
import com.zenleno.iwriter.novel.ui.adpater.DraftAdapter;
import com.zenleno.iwriter.novel.ui.presenter.DraftListPresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.DraftPageContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/fragment_manage")
public class ManageFragment extends BasePresenterFragment<DraftListPresenter> implements DraftPageContract.DraftPageView {

    //recyclerview
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    //空状态控件
    @BindView(R.id.stateView)
    StateView stateView;

    //刷新控件
    @BindView(R.id.freshView)
    MyRefreshLayout freshView;

    /**
     * Tab selector that picks the loader, the delete type and the long-press dialog, and is also
     * handed to the adapter.
     */
    @Autowired(name = "index")
    int index;

    @Autowired(name = "novel_id")
    int novelId;

    /**
     * novelSell and novelName are only forwarded to the chapter-add route when an item is tapped.
     */
    @Autowired(name = "novel_sell")
    int novelSell;

    @Autowired(name = "novel_name")
    String novelName;


    private DraftAdapter adapter;

    /**
     * 1-based page of the latest request. loadMore raises it before loading, and failures or empty
     * pages step it back, so it matches the last page shown.
     */
    private int page = 1;
    /**
     * Volume filter sent with every load. It stays 0 until a VolumeIdEvent or the parent activity
     * supplies one.
     */
    private int volumeId;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage;
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The adapter is created in initView, so this must run after it, or these calls hit a null
        // adapter.
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        freshView.setOnRefreshListener(this::refresh);
        adapter.setOnItemClickListener(this::openChapterAdd);

        adapter.setOnItemLongClickListener(this::showDeleteConfirm);

    }

    @Override
    protected void initView() {
        // Registration is balanced by the unregister in onDestroyView, because EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);
        adapter = new DraftAdapter(getActivity(), index);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }
    /**
     * 加载数据
     */

    private void loadMore() {
        // The page is raised before the request. showDraftPage compares the response with this
        // value, and showError steps it back if the load fails.
        page++;
        loadByType(index);

    }

    /**
     * 刷新
     */
    private void refresh(RefreshLayout event) {
        // Going back to page 1 makes the next request ask for the first page again.
        page = 1;
        loadByType(index);
    }

    /**
     * 打开章节信息
     */
    private void openChapterAdd(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // The lambda parameter shadows the field, so the field is read through this. A null item
        // opens nothing.
        Draft draft = this.adapter.getItem(position);
        if(draft != null){

            // The tapped draft is passed whole as a Parcelable, together with the novel context
            // the chapter screen needs.
            ARouter.getInstance().build("/main/chapter_add")
                    .withParcelable("draft",draft)
                    .withString("novel_name", novelName)
                    .withInt("index",index)
                    .withInt("novel_sell",novelSell)
                    .navigation();
        }

    }

    /**
     * 显示删除确认对话框
     */
    private boolean showDeleteConfirm(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Draft draft = this.adapter.getItem(position);
        // The title stays empty for index 3 and for any value outside 0 to 2. The recycle-bin
        // branch never uses it.
        String title = "";
        switch (index) {
            case 0:  // 草稿
                title = "确认删除草稿?";
                break;
            case 1:  // 定时发布
                title = "确认删除定时发布章节?";
                break;
            case 2:  // 已发布
                title = "确认删除已发布章节?";
                break;
        }

        if (draft != null) {

            // In the recycle bin a bottom sheet offers recover or delete instead of the confirm
            // dialog.
            if (index == 3) {
                //回收站：恢复或删除
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new RecycleDialog(getActivity(), new RecycleDialog.OnRecycleListener() {
                            @Override
                            public void onRecover() {
                                getPresenter().recoverDraft3(draft.getId());
                            }

                            @Override
                            public void onDelete() {
                                // Type 3 matches the recycle-bin type that loadByType requests,
                                // and the row position is passed to the presenter as well.
                                getPresenter().deleteDraft3(draft.getId(), novelId, 3, position);
                            }
                        })).show();
            } else {
                //确认删除
                new XPopup.Builder(getActivity()).asConfirm(title, "回收站的章节，30天内可以恢复，超过30天将永久删除",
                        "取消", "确定",
                        () -> {
                            performDelete(draft, position);
                        }, null, false
                        , R.layout.dialog_common).show();


            }

        }
        // Returning true consumes the long press so the click handling does not also run.
        return true;
    }

    /**
     * Draft lists are deleted by id with a type of index plus one (0→1, 1→2, any other index
     * except 2 →3), which matches loadDraftList's types. The published tab (2) deletes by the
     * chapter's nid, id and cid instead.
     */
    private void performDelete(Draft draft, int position) {
        if (index != 2) {
            int delType = (index == 0) ? 1 : (index == 1 ? 2 : 3);
            getPresenter().deleteDraft3(draft.getId(), novelId, delType, position);
        } else {
            getPresenter().deleteRelease3(draft.getChapter_nid(), draft.getChapter_id(),
                    draft.getChapter_cid(), position);
        }
    }


    @Override
    public void showDraftPage(PageResult<Draft> pageResult) {
        // Refresh and load-more responses both arrive here, so the spinner is stopped and any
        // empty or error state is hidden first.
        freshView.finishRefresh();
        stateView.hideAll();
        // A first page replaces the list. If the result has only one page (last_page 1), load-more
        // ends at once.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // Later pages are judged against the requested page, not current_page. Example: page 3
            // with last_page 3 appends and ends. Page 3 of 5 with no rows ends and steps page back
            // to 2. Page 3 of 5 with rows appends and allows more.
            if (pageResult.getLast_page() == page) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd();
            } else {
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();

                }
            }
        }

    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
        freshView.finishRefresh();
        // Only a pending load-more rolls the page back, for example from 3 to 2, so the next
        // load-more asks for page 3 again. A failed refresh leaves the page at 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading() {
        // Every registered ManageFragment, this one included, receives this in
        // onMessageEvent(TargetEvent). The drafts tab reloads, and each receiver shows the toast
        // and posts IndexEvent(0).
        EventBus.getDefault().post(new TargetEvent(0));
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {
        freshView.finishRefresh();
        stateView.showEmptyWithImage(R.mipmap.icon_manage_empty, "还没有任何创作");
    }

    /**
     * Uses the same paging rules as showDraftPage, applied to responses for the published list.
     */
    @Override
    public void showReleasedDrafts(PageResult<Draft> pageResult) {
        freshView.finishRefresh();
        stateView.hideAll();
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (pageResult.getLast_page() == page) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd();
            } else {
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();

                }
            }
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

    }

    /**
     * 删除成功后移除对应条目，列表为空时显示空状态
     */
    @Override
    public void showCount(int index) {
        // The parameter shadows the tab field and is treated as an adapter position. Negative or
        // out-of-range values are ignored, so a stale position cannot throw.
        if (index > -1 && !adapter.getData().isEmpty() && index < adapter.getData().size()) {
            adapter.remove(index);
            if (adapter.getData().isEmpty()) {
                // Removing the last row switches straight to the empty state without a reload.
                stateView.showEmptyWithImage(R.mipmap.icon_manage_empty, "还没有任何创作");
            }
        }


    }


    @Override
    public void onDraftRecovered() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /*
    显示/隐藏时被调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示时同步分卷
        if (!hidden) {
            syncVolumeFromActivity();
        }
    }

    /**
     * 从父 Activity 同步当前选中的分卷，确保数据正确加载
     */
    private void syncVolumeFromActivity() {
        Activity activity = getActivity();
        // A detached or destroyed activity is skipped, because it may no longer hold a valid
        // volume.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (activity instanceof EditActivity) {
            int parentVolumeId = ((EditActivity) activity).getVolumeId();
            // A value of -1 leaves the current volume and list untouched. Any other id reloads,
            // even if it is unchanged, unlike the VolumeIdEvent handler.
            if (parentVolumeId != -1) {
                this.volumeId = parentVolumeId;
                // page is reset here, so a reload after paging starts again from page 1.
                page = 1;
                loadByType(index);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onHiddenChanged, this covers both returning to the screen and being shown
        // again after a hide.
        syncVolumeFromActivity();
    }

    /**
     * 加载分卷ID
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VolumeIdEvent event) {
        // An id equal to the current one is ignored, so repeated events do not reset paging or
        // refetch.
        if (event.getVolumeId() == volumeId) {
            return;
        }
        // The page and volumeId are set before loadByType because it reads both fields.
        page = 1;
        volumeId = event.getVolumeId();
        loadByType(index);
    }

    /**
     * 加载列表
     */
    private void loadByType(int index) {
        // Maps the tab to a request: 0, 1 and 3 ask loadDraftList for types 1, 2 and 3, while 2
        // and any other value use loadPublishedList.
        switch (index) {
            case 0:  // 草稿
                getPresenter().loadDraftList(novelId, 1, volumeId, page);
                break;
            case 1:  // 定时发布
                getPresenter().loadDraftList(novelId, 2, volumeId, page);
                break;
            case 3: // 回收站
                getPresenter().loadDraftList(novelId, 3, volumeId, page);
                break;
            default: // 已发布
                getPresenter().loadPublishedList(novelId, volumeId, page);
                break;
        }
    }

    /**
     * 目标列表为当前列表时重新加载，并通知对应页签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TargetEvent event) {

        int a = event.getTarget();

        // Only the tab whose index equals the target reloads from page 1. The toast and IndexEvent
        // that follow run in every registered instance.
        if (index == a) {
            // 重新加载
            page = 1;
            loadByType(a);
        }

        ToastUtils.showShort("保存并同步成功");


        EventBus.getDefault().post(new IndexEvent(a));

    }


}
