/*
 * Lists the current author's works, each a novel or a column, in a paged, pull-to-refresh
 * RecyclerView, and turns taps on each item into route navigations, confirm popups and presenter
 * requests. Loading and server actions go through NovelManagePresenter, which answers through the
 * WorkContract.WorkView methods implemented here; these update the adapter, empty view and state
 * view, or open the next page. The request side and these callbacks share the fields pageIndex,
 * loadingPopup and currentMode. EventBus events for author status, logout, reload and spare
 * trigger new loads while the fragment is registered, from initViews until onDestroyView.
 */
package com.zenleno.iwriter.home.ui.fragment;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import event.ReloadEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.dialog.ColumnOptionDialog;
import com.zenleno.iwriter.home.component.dialog.CreateDialog;
import com.zenleno.iwriter.home.component.dialog.NovelDialog;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.home.ui.adapter.NovelAdapter;
import com.zenleno.iwriter.home.ui.presenter.NovelManagePresenter;
import com.zenleno.iwriter.novel.component.dialog.NovelListOptionDialog;
import com.zenleno.iwriter.novel.event.SpareEvent;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.user.component.dialog.PenDialog;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract.WorkContract;

import java.util.ArrayList;

import author.AuthorStatusEvent;

import novel.writer.AuthChecker;
import novel.writer.NovelListModePrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.LogoutEvent;

/**
 * Description: <作品列表页面><br>
 */
@Route(path = "/main/write")
public class NovelFragment extends BasePresenterFragment<NovelManagePresenter> implements WorkContract.WorkView {

    /**
     * 标题栏
     */
    @BindView(R.id.bar_view)
    BarView barView;

    /**
     * 作品集合
     */
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    /**
     * Pull-to-refresh container. Its refresh listener calls refreshWorkList. finishRefresh is
     * called when page one arrives, when a non-author's list is cleared, and in showPublished.
     */
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Hidden once page one loads and switched to its error state in showPublished. A click on it
     * reloads from page one.
     */
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * 作品适配器
     */
    private NovelAdapter novelAdapter;

    /**
     * 创建作品
     */
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Empty placeholder. It is made visible whenever the list is cleared or becomes empty, and
     * hidden only when page one brings rows.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * 当前页面
     */
    private int pageIndex = 1;

    /**
     * 加载效果
     */
    private LoadingPopupView loadingPopup;

    /**
     * Active layout mode. It is read from NovelListModePrefs in initData, written back on each
     * toggle, and only ever compared against listMode.
     */
    private int currentMode;
    /**
     * Mode value stored when switching away from listMode. It goes with the vertical layout and no
     * snapping.
     */
    private int pageMode = 2;
    /**
     * Mode value that selects the horizontal layout with snapping. In initData, any stored mode
     * other than this one gets the vertical layout.
     */
    private int listMode = 1;

    /**
     * Both managers are built once in initData, and each toggle swaps one of them into rvList
     * instead of creating a new one.
     */
    private LinearLayoutManager horizontalLayoutManager;
    private LinearLayoutManager verticalLayoutManager;
    /**
     * Attached to rvList only in the horizontal mode, so a fling settles with an item snapped in
     * place. Attaching null detaches it for the vertical mode.
     */
    private LinearSnapHelper snapHelper;
    /**
     * Runs the choice picked in the NovelDialog that showNovelMenu opens from the touch-position
     * menu. Action 1 opens novel settings and action 2 opens volume management, both by novel id.
     * Both return without navigating when getNovel_process() is 2. Any action value outside 1 to 4
     * does nothing.
     */
    private void handleNovelAction(Novel novel, int position, int action) {
        switch (action) {
            case 1:
                // 作品设置
                if (novel.getNovel_process() == 2) {
                    return;
                }

                ARouter.getInstance().build("/main/novel_setting")
                        .withInt("novel_id", novel.getNovel_id())
                        .navigation();
                break;
            case 2:
                // 分卷管理
                if (novel.getNovel_process() == 2) {
                    return;
                }

                ARouter.getInstance().build("/main/novel_volume")
                        .withInt("novel_id", novel.getNovel_id())
                        .navigation();
                break;
            // One action covers both signing and listing. With no sign id (0), the sign-confirm
            // page opens when status is 0 or 3 and getNovel_status() is non-zero, and status 2
            // goes through checkUserAuth. With a sign id, a novel whose getNovel_sell() is 0 goes
            // to applyNovelListing. Example: sign id 0, status 3 and novel status 1 opens
            // /main/sign_confirm, while sign id 0 with status 1 does nothing.
            case 3:
                // 网签申请
                if (novel.getNovel_sign_id() == 0) {
                    if ((novel.getStatus() == 0 || novel.getStatus() == 3) && novel.getNovel_status() != 0) {
                        ARouter.getInstance()
                                .build("/main/sign_confirm")
                                .withInt("novel_id", novel.getNovel_id())
                                .navigation();

                    } else if (novel.getStatus() == 2) {
                        // 去认证
                        checkUserAuth(novel);
                    }
                } else if (novel.getNovel_sell() == 0) {
                    // 申请上架
                    getPresenter().applyNovelListing(novel.getNovel_id());
                }

                break;
            // Deletion returns silently, with no message, if the novel has a sign id, a status of
            // 1 or 2, or a getNovel_wordnumber() of 20000 or more; 19999 still passes. Only after
            // the user confirms does confirmNovelOperation send the id and row position to the
            // presenter.
            case 4:
                // 删除作品
                if (novel.getNovel_sign_id() != 0
                        || novel.getStatus() == 1
                        || novel.getStatus() == 2
                        || novel.getNovel_wordnumber() >= 20000) {
                    return;
                }

                new XPopup.Builder(getActivity())
                        .hasNavigationBar(false)
                        .asConfirm("确认删除作品？", "一旦删除无法恢复", "取消", "确定", () -> {
                            confirmNovelOperation(novel, position);

                        }, null, false, R.layout.dialog_common)
                        .show();
                break;
        }
    }

    /**
     * Show sign url.显示签名网页
     *
     * @param url the url
     */
    @Override
    public void showSignUrl(String url) {
        // View callback that receives a signing URL and forwards it unchanged as the "url" extra
        // of the web route.
        ARouter.getInstance().build("/main/user_auth_web").withString("url", url).navigation();
    }

    /**
     * Check user auth.检查是否进行了认证
     *
     * @param novel the novel
     */
    private void checkUserAuth(final Novel novel) {

        // AuthChecker picks one of two paths. An unverified user gets a confirm popup whose
        // confirm button opens the sign-process route. A verified user has the presenter fetch
        // this novel's sign URL by id.
        AuthChecker.getInstance().checkAuth(new AuthChecker.OnAuthListener() {
            @Override
            public void onUnverified() {
                new XPopup.Builder(getActivity())
                        .asConfirm("tip", "这是您第一次签署电子合同，需要先行完成有关实名认证，现在进入认证", "取消", "确认", () -> {
                            openSignProcess();

                        }, null, false, R.layout.dialog_common)
                        .show();
            }

            @Override
            public void onVerified() {
                getPresenter().loadNovelSignUrl(novel.getNovel_id());
            }
        });
    }

    /**
     * Open sign process. 去认证
     */
    private static void openSignProcess() {
        // Static because it uses no fragment state. Both the novel and the column auth checks call
        // it.
        ARouter.getInstance().build("/main/sign_process").navigation();
    }

    /**
     * 菜单
     *
     * @param novel
     * @param position
     * @param action
     */
    private void showNovelMenu(Novel novel, int position, int action) {
        // Action 1 from NovelListOptionDialog opens the info page with the novel id and name.
        // Action 2 opens the bottom NovelDialog, whose selection goes to handleNovelAction with
        // the same row position. Other values do nothing.
        if (action == 1) {
            ARouter.getInstance().build("/main/info").withInt("novel_id", novel.getNovel_id())
                    .withString("novel_name",novel.getNovel_name())
                    .navigation();
        } else if (action == 2) {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .dismissOnTouchOutside(true)
                    .asCustom(new NovelDialog(getActivity(), novel, selected -> {
                        handleNovelAction(novel, position, selected);
                    }))
                    .show();
        }
    }

    /**
     * 笔名弹窗
     */
    private PenDialog penDialog;

    /**
     * 移除专栏
     *
     * @param column
     */
    private void deleteColumn(Column column) {
        // Sends the column id to the presenter's deleteColumn. It is reached only from the confirm
        // popup in handleColumnAction.
        getPresenter().deleteColumn(column.getId());
    }

    /**
     * 操作专栏
     *
     * @param column
     * @param action
     */
    private void handleColumnAction(Column column, int action) {
        // Column counterpart of handleNovelAction, handling choices from the ColumnOptionDialog
        // that showColumnMenu opens. Action 1 passes the whole Column as a Parcelable to the
        // create route. Action 2 passes the id and sell status to the group page.
        switch (action) {
            case 1:
                ARouter.getInstance().build("/main/column_create")
                        .withParcelable("column", column)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/main/column_group")
                        .withInt("column_id", column.getId())
                        .withInt("sell", column.getSell_status())
                        .navigation();
                break;
            case 3:
                // Two independent checks, not an else-chain. The first requires status 1 and sell
                // status 0. It then opens the sign page for sign status 0, passing the apply
                // count, last apply time and word number, or runs checkUserAuth for sign status 3.
                // The second applies for listing when sell status is 0 and sign status is 1, and
                // does not look at status. The two need different sign statuses, so at most one
                // acts for a given column.
                if (column.getStatus() == 1
                        && column.getSell_status() == 0) {

                    if (column.getSign_status() == 0) {
                        ARouter.getInstance().build("/main/column_sign")
                                .withInt("column_id", column.getId())
                                .withInt("apply_count", column.getApply_sign_count())
                                .withInt("apply_time", column.getLast_apply_time())
                                .withInt("text_count", column.getWord_number())
                                .navigation();
                    } else if (column.getSign_status() == 3) {
                        checkUserAuth(column);
                    }
                }
                if (column.getSell_status() == 0
                        && column.getSign_status() == 1) {
                    getPresenter().applyColumnListing(column.getId());
                }
                break;
            case 4:
                // As with novels, deletion returns silently when the sign status or sell status is
                // anything but 0, or the word number is 20000 or more.
                if (column.getSign_status() != 0
                        || column.getSell_status() != 0
                        || column.getWord_number() >= 20000) {
                    return;
                }

                new XPopup.Builder(getActivity())
                        .hasNavigationBar(false)
                        .asConfirm("确认删除专栏？", "一旦删除无法恢复", "取消", "确定", () -> {
                            deleteColumn(column);
                        }, null, false, R.layout.dialog_common)
                        .show();
                break;
        }
    }

    /**
     * 显示专栏菜单
     *
     * @param column
     * @param action
     */
    private void showColumnMenu(Column column, int action) {
        // Action 1 opens the column statistics page. Action 2 opens ColumnOptionDialog, whose
        // choice goes to handleColumnAction.
        if (action == 1) {
            ARouter.getInstance().build("/main/column_statistic")
                    .withInt("column_id", column.getId())
                    .navigation();
        } else if (action == 2) {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .dismissOnTouchOutside(true)
                    .asCustom(new ColumnOptionDialog(getActivity(), column, selected -> {
                        handleColumnAction(column, selected);
                    }))
                    .show();
        }
    }

    /**
     * Called by the adapter's item location listener with the touch point. Each popup is attached
     * to rvList and drawn at PointF(x, y). The novel and the column are checked separately, so an
     * item holding both would show two popups, and one holding neither shows none.
     */
    private void showWorkItemMenu(int x, int y, int position) {
        WorkItem workItem = novelAdapter.getItem(position);
        Novel novel = workItem.getNovel();
        Column column = workItem.getColumn();
        if (novel != null) {
            new XPopup.Builder(getActivity())
                    .hasShadowBg(false)
                    .popupType(PopupType.AttachView)
                    .atView(rvList)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new NovelListOptionDialog(getActivity(), new PointF(x, y), action -> {
                        showNovelMenu(novel, position, action);
                    }))
                    .show();
        }
        if (column != null) {
            new XPopup.Builder(getActivity())
                    .hasShadowBg(false)
                    .popupType(PopupType.AttachView)
                    .atView(rvList)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new NovelListOptionDialog(getActivity(), new PointF(x, y), action -> {
                        showColumnMenu(column, action);
                    }))
                    .show();
        }
    }

    /**
     * 删除作品
     */
    private void confirmNovelOperation(Novel novel, int position) {
        // Sends the novel id with the row position to deleteWork. showWorkCount, which takes a
        // position, is where rows are removed from the adapter.
        getPresenter().deleteWork(novel.getNovel_id(), position);
    }

    /**
     * 移除专栏
     *
     * @param column
     */
    private void removeColumn(Column column) {
        // Makes the same presenter request as deleteColumn. It is used by the confirm popup in
        // handleColumnMoreAction.
        getPresenter().deleteColumn(column.getId());
    }

    /**
     * 处理专栏的操作
     *
     * @param column
     * @param action
     */
    private void handleColumnMoreAction(Column column, int action) {
        // Handles choices from the ColumnOptionDialog opened by the row's more button. It follows
        // the same rules as handleColumnAction, except that action 2 sends only the column id to
        // the group page, without the sell status.
        switch (action) {
            case 1:
                ARouter.getInstance().build("/main/column_create")
                        .withParcelable("column", column)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/main/column_group")
                        .withInt("column_id", column.getId())
                        .navigation();
                break;
            case 3:
                if (column.getStatus() == 1
                        && column.getSell_status() == 0) {

                    if (column.getSign_status() == 0) {
                        ARouter.getInstance().build("/main/column_sign")
                                .withInt("column_id", column.getId())
                                .withInt("apply_count", column.getApply_sign_count())
                                .withInt("apply_time", column.getLast_apply_time())
                                .withInt("text_count", column.getWord_number())
                                .navigation();
                    } else if (column.getSign_status() == 3) {
                        checkUserAuth(column);
                    }
                }
                if (column.getSell_status() == 0
                        && column.getSign_status() == 1) {
                    getPresenter().applyColumnListing(column.getId());
                }
                break;
            case 4:
                if (column.getSign_status() != 0
                        || column.getSell_status() != 0
                        || column.getWord_number() >= 20000) {
                    return;
                }

                new XPopup.Builder(getActivity())
                        .hasNavigationBar(false)
                        .asConfirm("确认删除专栏？", "一旦删除无法恢复", "取消", "确定", () -> {
                            removeColumn(column);
                        }, null, false, R.layout.dialog_common)
                        .show();
                break;
        }
    }

    /**
     * 显示笔名弹窗
     */
    private void showPenDialog() {

        // The popup is built with isDestroyOnDismiss(false), so the single penDialog made in
        // initViews can be shown again each time. This method therefore relies on initViews having
        // run.
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .asCustom(penDialog)
                .show();
    }

    /**
     * 保存笔名
     *
     * @param text
     */
    private static void savePenText(String text) {

        // Callback given to PenDialog in initViews. It passes the entered pen name to
        // PenNameHelper.
        com.zenleno.iwriter.user.helper.PenNameHelper.getInstance().updatePenName(text);
    }

    /**
     * 申请创建
     */
    private void onCreateClicked() {
        // Three gates run in order. No token opens the login route. A token without author rights
        // asks whether to become an author and, on confirm, shows the pen-name dialog. A missing
        // user bean ends silently. Only after all three is the create sheet shown.
        if (TokenManager.getInstance().getTokenInfo() == null) {
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        if (!TokenManager.getInstance().isAuthor()) {
            new XPopup.Builder(getActivity())
                    .hasNavigationBar(false)
                    .asConfirm("您还不是作家，是否成为作家？", "成为作家开始自己的创作生涯", "取消", "确定", () -> {
                        showPenDialog();
                    }, null, false, R.layout.dialog_common)
                    .show();
            return;
        }
        if (UserSessionManager.getInstance().getUserBean() == null) {
            return;
        }
        // A non-zero column id means the user already has a column. CreateDialog gets this flag,
        // and onColumnClick uses it to choose between opening that column and verifying a new one.
        final boolean columnFlag = UserSessionManager.getInstance().getUserBean().getColumn_id() != 0;

        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(true)
                .asCustom(new CreateDialog(getActivity(), columnFlag, new CreateDialog.ChoiceListener() {
                    @Override
                    public void onColumnClick() {
                        if (columnFlag) {
                            ARouter.getInstance().
                                    build("/main/column")
                                    .withInt("column_id",
                                            UserSessionManager.getInstance().getUserBean().getColumn_id())
                                    .withInt("column_sell", UserSessionManager.getInstance().getUserBean().getColumn_sell_status())
                                    .navigation();
                        } else {
                            // The loading popup is stored in the field before verifyColumn runs,
                            // so later view callbacks such as finishView and refreshList can find
                            // it and dismiss it.
                            loadingPopup = (LoadingPopupView)
                                    new XPopup.Builder(getActivity())
                                            .dismissOnTouchOutside(true)
                                            .hasShadowBg(false)
                                            .asLoading("");
                            loadingPopup.show();
                            getPresenter().verifyColumn();
                        }

                    }

                    @Override
                    public void onNovelClick() {
                        // 创建作品
                        loadingPopup = (LoadingPopupView)
                                new XPopup.Builder(getActivity())
                                        .dismissOnTouchOutside(true)
                                        .hasShadowBg(false)
                                        .asLoading("");
                        // Same pattern for a novel: show the loading popup, then call
                        // verifyCreate. showVerifyDialog later dismisses the popup while opening
                        // the create page.
                        loadingPopup.show();
                        getPresenter().verifyCreate();
                    }
                }))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write;
    }

    /**
     * 加载作品
     */
    private void loadWorkList() {
        // Only authors query the server, always starting from page 1. For anyone else no request
        // is made: the list is emptied locally, the refresh stops, the state view is hidden and
        // the empty view is shown.
        if (TokenManager.getInstance().isAuthor()) {
            pageIndex = 1;
            getPresenter().loadWorkList(pageIndex);
        } else {
            novelAdapter.setNewData(new ArrayList<>());
            mFreshView.finishRefresh();
            stateView.hideAll();
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新作品
     */
    private void refreshWorkList() {
        // Unlike loadWorkList, this does not check author status. Pull-to-refresh, the state view,
        // the reload and spare events and several presenter callbacks all use it.
        pageIndex = 1;
        getPresenter().loadWorkList(pageIndex);
    }

    /**
     * On message event.作者状态变更
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthorStatusEvent event) {
        // Author status may have changed, so loadWorkList checks isAuthor again before choosing
        // between fetching and clearing.
        loadWorkList();
    }

    /**
     * On message event.退出登录清空数据
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // Clears the rows and shows the empty view without a request. pageIndex is left unchanged
        // until the next load resets it to 1.
        novelAdapter.setNewData(new ArrayList<>());
        llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * On message event.重新加载数据
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent event) {
        refreshWorkList();
    }


    @Override
    public void showDraft() {
    }

    @Override
    public void showPublished() {

        mFreshView.finishRefresh();
        // Ends the pull-to-refresh animation before switching to the error state. The state view's
        // click listener then retries through refreshWorkList.
        stateView.showError();
    }

    @Override
    public void refreshList() {
        // loadingPopup is never set back to null, so this check only means that a loading popup
        // was created at some point. The 300 ms post on tvCreate delays the dismissal on the main
        // thread.
        if (loadingPopup != null) {
            tvCreate.postDelayed(this::dismissLoadingPopup, 300);
        }
    }

    @Override
    public void showVerifyDialog() {
        // After 300 ms, openNovelCreate dismisses any loading popup and opens the novel-create
        // route. No null check is needed here because openNovelCreate does its own.
        tvCreate.postDelayed(this::openNovelCreate, 300);
    }

    @Override
    public void showSignDialog() {
        if (loadingPopup != null) {
            // Opens the column-create route after 300 ms, behind the same null check as
            // refreshList.
            tvCreate.postDelayed(NovelFragment::openColumnCreate, 300);
        }
    }

    @Override
    public void finishView() {
        if (loadingPopup != null) {
            tvCreate.postDelayed(this::dismissLoadingView, 300);
        }
    }

    @Override
    public void showWorkCount(int position) {
        ToastUtils.showShort("删除作品成功");
        // Removal only happens when the position points at an existing row. Example: with 3 rows,
        // position 2 removes the last one, while 3 or -1 leaves the list unchanged. The toast
        // shows in every case. If the removal empties the list, the empty view appears.
        if (position > -1) {
            if (!novelAdapter.getData().isEmpty() && position < novelAdapter.getData().size()) {
                novelAdapter.remove(position);
                if (novelAdapter.getData().isEmpty()) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void showLoadingDialog() {
        // Reloads from page 1.
        refreshWorkList();
    }

    @Override
    public void dismissLoadingDialog() {
        // Shows a one-line confirm using dialog_confirm. Confirming reloads the list from page 1
        // through onReviewConfirmed; cancelling leaves the list as it is.
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asConfirm("申请成功 等待编辑审核", null, "取消", "确定", () -> {
                    onReviewConfirmed();
                }, null, false, R.layout.dialog_confirm)
                .show();
    }

    private void onReviewConfirmed() {
        refreshWorkList();
    }

    @Override
    public void showEmpty() {
        // Reloads from page 1, leaving showWorkList to decide whether the empty view is shown.
        refreshWorkList();
    }

    @Override
    public void showMessage(String msg) {
        // Shows the presenter's message as a long toast.
        ToastUtils.showLong(msg);
    }

    private void dismissLoadingView() {
        // Called only from finishView's delayed post, which is scheduled only when loadingPopup is
        // non-null.
        loadingPopup.dismiss();
    }

    private void openNovelCreate() {
        // The null check matters because showVerifyDialog posts this without checking.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        ARouter.getInstance().
                build("/main/novel_create")
                .navigation();
    }

    private static void openColumnCreate() {
        ARouter.getInstance().
                build("/main/column_create")
                .navigation();
    }

    private void dismissLoadingPopup() {
        // Called only from refreshList's delayed post, after its null check.
        loadingPopup.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so event handlers stop touching views once
        // they are destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpareEvent event) {
        refreshWorkList();
    }

    @OnClick({R.id.tv_create})
    public void onViewClicked(View view) {
        // Only tv_create is bound. It goes through the same gates as the bar's second right
        // button.
        switch (view.getId()) {
            case R.id.tv_create:
                // 申请创建页面
                onCreateClicked();
                break;
        }
    }

    @Override
    protected void initData() {
        // The stored mode sets the adapter's item mode and the starting layout. listMode gets the
        // horizontal manager, snapping and the list icon; any other value gets the vertical
        // manager and the page icon. setListeners uses novelAdapter and both managers, so it
        // relies on this method having run first.
        currentMode = NovelListModePrefs.getInstance().getMode();
        novelAdapter = new NovelAdapter(getActivity(),currentMode);
        horizontalLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL , false);
        verticalLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL , false);
        snapHelper = new LinearSnapHelper();
        if (currentMode == listMode) {
            rvList.setLayoutManager(horizontalLayoutManager);
            snapHelper.attachToRecyclerView(rvList);
            barView.setRightRes(R.mipmap.icon_novel_list);
        } else {
            rvList.setLayoutManager(verticalLayoutManager);
            snapHelper.attachToRecyclerView(null);
            barView.setRightRes(R.mipmap.icon_novel_page);
        }
        // The layout manager is set before the adapter is attached.
        rvList.setAdapter(novelAdapter);

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch goes through loadWorkList, so non-authors see the empty view and no
        // request is made.
        loadWorkList();
    }


    @Override
    public void showWorkList(PageResult<WorkItem> pageResult) {
        // A page other than 1 is appended to the list and ends the adapter's load-more spinner.
        // Page 1 replaces the data, stops pull-to-refresh, hides the state view and shows or hides
        // the empty view depending on whether the page has rows.
        if (pageResult.getCurrent_page() != 1) {
            novelAdapter.addData(pageResult.getData());
            novelAdapter.loadMoreComplete();
        } else {
            mFreshView.finishRefresh();
            stateView.hideAll();
            if (!pageResult.getData().isEmpty()) {
                llEmpty.setVisibility(View.GONE);
                novelAdapter.setNewData(pageResult.getData());
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                novelAdapter.setNewData(new ArrayList<>());
            }
        }
        // pageIndex becomes the next page to request. Example: a refresh sets it to 1, page 1
        // arrives, it becomes 2, and the load-more listener then asks for page 2. When
        // current_page equals last_page, for example 2 and 2, loadMoreEnd(true) is called to end
        // load-more requests.
        pageIndex++;
        if (pageResult.getLast_page() == pageResult.getCurrent_page()) {
            novelAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
        // Setting the top margin to the status bar height keeps the bar below the status bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        barView.setLayoutParams(layoutParams);

        // Registered here and unregistered in onDestroyView, so the event subscribers only run
        // while the views exist.
        EventBus.getDefault().register(this);

        // Created once here and reused by every showPenDialog call.
        penDialog = new PenDialog(getActivity(), text -> savePenText(text));
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The bar's second right button starts creation; the first one toggles the layout mode.
        barView.setOnRightClickListener(new BarView.RightClickListener() {
            @Override
            public void onRightSecClick() {
                onCreateClicked();
            }

            @Override
            public void onRightClick() {
                // The toggle swaps the manager, icon and snap helper together, then saves the mode
                // and passes it to the adapter, so the next initData restores the same layout.
                if (currentMode == listMode) {
                    currentMode = pageMode;
                    barView.setRightRes(R.mipmap.icon_novel_page);
                    rvList.setLayoutManager(verticalLayoutManager);
                    snapHelper.attachToRecyclerView(null);
                } else {
                    currentMode = listMode;
                    barView.setRightRes(R.mipmap.icon_novel_list);
                    rvList.setLayoutManager(horizontalLayoutManager);
                    snapHelper.attachToRecyclerView(rvList);
                }
                NovelListModePrefs.getInstance().setMode(currentMode);
                novelAdapter.setMode(currentMode);
            }
        });
        // The edit button and the row body open the editor for a novel or the column page. The
        // info button opens novel info or column statistics. The more button opens the bottom
        // option dialog for whichever item is present.
        novelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 作品和专栏项目点击
            WorkItem workItem = novelAdapter.getItem(position);
            Novel novel = workItem.getNovel();
            Column column = workItem.getColumn();
            switch (view.getId()) {
                case R.id.tv_edit:
                case R.id.ll_list_content:
                    if (novel != null) {
                        ARouter.getInstance().build("/main/edit")
                                .withInt("novel_id", novel.getNovel_id())
                                .withString("novel_name", novel.getNovel_name())
                                .withInt("novel_sell", novel.getNovel_sell())
                                .withInt("novel_process", novel.getNovel_process())
                                .withInt("is_allow_create_chapter",novel.getIs_allow_create_chapter())
                                .navigation();
                    } else {
                        // When novel is null, this branch reads the column's id and sell status
                        // for the column page.
                        ARouter.getInstance().build("/main/column")
                                .withInt("column_id", column.getId())
                                .withInt("column_sell", column.getSell_status())
                                .navigation();
                    }

                    break;
                case R.id.tv_info:
                    if (novel != null) {
                        ARouter.getInstance().build("/main/info").withInt("novel_id", novel.getNovel_id())
                                .withString("novel_name", novel.getNovel_name())
                                .navigation();
                    }
                    if (column != null) {
                        ARouter.getInstance().build("/main/column_statistic")
                                .withInt("column_id", column.getId())
                                .navigation();
                    }

                    break;
                case R.id.tv_more:
                    if (novel != null) {
                        new XPopup.Builder(getActivity())
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(new NovelDialog(getActivity(), novel, selected -> {
                                    handleNovelMoreAction(novel, position, selected);
                                }))
                                .show();
                    }
                    if (column != null) {
                        new XPopup.Builder(getActivity())
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(new ColumnOptionDialog(getActivity(), column, selected -> {
                                    handleColumnMoreAction(column, selected);
                                }))
                                .show();
                    }
                    break;
            }
        });
        // The adapter reports the touch coordinates and row position, and showWorkItemMenu draws
        // its popup at that point.
        novelAdapter.setItemLocationListener((x, y, position) -> {
            showWorkItemMenu(x, y, position);
        });
        novelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests pageIndex, which showWorkList has already moved to the next page.
                getPresenter().loadWorkList(pageIndex);
            }
        });
        // Pull-to-refresh and the state view both reload from page 1.
        mFreshView.setOnRefreshListener(refreshLayout -> refreshWorkList());
        stateView.setOnStateClickListener(this::refreshWorkList);
    }

    /**
     * 处理作品的更多操作
     *
     * @param novel
     * @param position
     * @param action
     */
    private void handleNovelMoreAction(Novel novel, int position, int action) {
        // Applies the same rules as handleNovelAction to choices from the NovelDialog opened by
        // the more button. Deletion goes through requestNovelOperation.
        switch (action) {
            case 1:
                // 作品设置
                if (novel.getNovel_process() == 2) {
                    return;
                }

                ARouter.getInstance().build("/main/novel_setting")
                        .withInt("novel_id", novel.getNovel_id())
                        .navigation();
                break;
            case 2:
                // 分卷管理
                if (novel.getNovel_process() == 2) {
                    return;
                }

                ARouter.getInstance().build("/main/novel_volume")
                        .withInt("novel_id", novel.getNovel_id())
                        .navigation();
                break;
            case 3:
                // 网签申请
                if (novel.getNovel_sign_id() == 0) {
                    if ((novel.getStatus() == 0 || novel.getStatus() == 3) && novel.getNovel_status() != 0) {
                        ARouter.getInstance()
                                .build("/main/sign_confirm")
                                .withInt("novel_id", novel.getNovel_id())
                                .navigation();

                    } else if (novel.getStatus() == 2) {
                        // 去认证
                        checkUserAuth(novel);
                    }
                } else if (novel.getNovel_sell() == 0) {
                    // 申请上架
                    getPresenter().applyNovelListing(novel.getNovel_id());
                }

                break;
            case 4:
                // 删除作品
                if (novel.getNovel_sign_id() != 0
                        || novel.getStatus() == 1
                        || novel.getStatus() == 2
                        || novel.getNovel_wordnumber() >= 20000) {
                    return;
                }

                new XPopup.Builder(getActivity())
                        .hasNavigationBar(false)
                        .asConfirm("确认删除作品？", "一旦删除无法恢复", "取消", "确定", () -> {
                            requestNovelOperation(novel, position);

                        }, null, false, R.layout.dialog_common)
                        .show();
                break;
        }
    }

    /**
     * 删除作品
     *
     * @param novel
     * @param position
     */
    private void requestNovelOperation(Novel novel, int position) {
        // Makes the same presenter request as confirmNovelOperation, with the id and the row
        // position.
        getPresenter().deleteWork(novel.getNovel_id(), position);
    }

    /**
     * 检查认证后获取专栏签约地址
     *
     * @param column
     */
    private void checkUserAuth(final Column column) {

        // Column version of the auth check. An unverified user is offered the sign-process route;
        // a verified user has the presenter load the column's sign URL by column id.
        AuthChecker.getInstance().checkAuth(new AuthChecker.OnAuthListener() {
            @Override
            public void onUnverified() {
                new XPopup.Builder(getActivity())
                        .asConfirm("tip", "这是您第一次签署电子合同，需要先行完成有关实名认证，现在进入认证", "取消", "确认", () -> {
                            openSignProcess();

                        }, null, false, R.layout.dialog_common)
                        .show();
            }

            @Override
            public void onVerified() {
                getPresenter().loadColumnSignUrl(column.getId());
            }
        });
    }
}
