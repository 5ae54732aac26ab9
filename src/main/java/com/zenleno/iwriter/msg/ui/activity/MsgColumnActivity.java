/*
 * Shows the summary of one column: its cover, its title, an unread-message badge and a comment
 * count, with buttons that open speaker settings, the ban list or the comment list for that
 * column. The column id arrives through the "column_id" extra. initData, the error view's click,
 * pull-to-refresh and any MessageEvent all ask ColumnPresenter for statistics. The presenter
 * answers through showColumnStatistic or showError. EventBus registration in initView is paired
 * with unregistration in onDestroy. The last successful result is kept so that the speaker button
 * can pass on its settings.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.zenleno.iwriter.R;
import event.MessageEvent;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.iwriter.message.mvp.contract.ColumnContract;
import com.zenleno.iwriter.message.mvp.presenter.ColumnPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libbasic.widget.ImagePressedView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/message_column")
public class MsgColumnActivity extends BasePresenterActivity<ColumnPresenter> implements ColumnContract.ColumnView {
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_column)
    ImageView ivColumn;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * 0 means no column was supplied: the injector leaves the field at its default 0 when the
     * extra is missing, and initData then closes the screen.
     */
    @Autowired(name = "column_id")
    int columnId;

    /**
     * Holds the last result delivered to showColumnStatistic. It stays null until the first
     * successful load, and while it is null the speaker button does nothing.
     */
    private ColumnStatistic statistic;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_column;
    }

    @Override
    protected void initView() {
        super.initView();
        // This must be matched by the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without this guard, a launch with no column id would request statistics for column 0.
        if (columnId == 0) {
            finish();
            return;
        }
        getPresenter().getColumnStatistic(columnId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Retry and pull-to-refresh send the same request as initData; the outcome comes back
        // through showColumnStatistic or showError.
        stateView.setOnStateClickListener(this::reloadColumn);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    private void reloadColumn(){
        getPresenter().getColumnStatistic(columnId);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().getColumnStatistic(columnId);
    }

    @Override
    protected void initStatusBar() {
        // Content is drawn full screen under a transparent status bar with light status-bar icons.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .fullScreen(true)
                .transparentStatusBar()
                .init();


        // Because the layout extends under the status bar, the top bar is pushed down by the
        // status-bar height. The cast throws if rlBar's parent does not use margin layout params.
        ViewGroup.MarginLayoutParams rlLayoutParams = (ViewGroup.MarginLayoutParams)rlBar.getLayoutParams();
        rlLayoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        rlBar.setLayoutParams(rlLayoutParams);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void showColumnStatistic(ColumnStatistic statistic) {
        this.statistic = statistic;
        // Stops a pull-to-refresh spinner and clears the error or loading state before the views
        // are filled in.
        mFreshView.finishRefresh();
        stateView.hideAll();
        MyGlideApp.with(this)
                .load(statistic.getCover())
                .into(ivColumn);
        tvTitle.setText(statistic.getTitle());
        // A count of 0 hides the badge but keeps its space (INVISIBLE). For example, 5 shows "5"
        // and 120 is capped to "99+".
        if (statistic.getNo_read_msg_num() == 0) {
            tvNum.setVisibility(View.INVISIBLE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(statistic.getNo_read_msg_num() > 99 ? "99+" : String.valueOf(statistic.getNo_read_msg_num()));
        }
        // The comment count is followed by a fixed Chinese suffix meaning "comments", so 12
        // becomes "12条评论".
        tvComment.setText(statistic.getComment_count()+"条评论");
    }

    @Override
    public void showError() {
        // Also stops the refresh animation, so a failed pull-to-refresh does not leave the spinner
        // running; tapping the state view retries through reloadColumn.
        mFreshView.finishRefresh();
        stateView.showError();
    }


    /**
     * Every navigation target receives this screen's columnId under the "column_id" key.
     */
    @OnClick({R.id.iv_back, R.id.tv_block, R.id.rl_count,R.id.tv_speaker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }

            case R.id.tv_speaker: {
                // Speaker settings need the comment setting and its time from the loaded
                // statistic, so the tap is ignored until a load has succeeded.
                if(statistic!=null){
                    ARouter.getInstance()
                            .build("/main/message_speaker")
                            .withInt("column_id", columnId)
                            .withInt("speaker_line", statistic.getComment_set())
                            .withInt("speaker_time", statistic.getComment_set_time())
                            .navigation();
                }
                break;
            }

            case R.id.tv_block: {
                ARouter.getInstance()
                        .build("/main/message_ban")
                        .withInt("column_id", columnId)
                        .navigation();
                break;
            }
            case R.id.rl_count: {
                // The stored flag defaults to false when it was never saved. If it is true,
                // "/main/message_column_comment" opens, otherwise "/main/message_column_group"
                // opens. The cast fails if a non-Boolean value is stored under this key.
                boolean time = (boolean) Hawk.get("comment_sort_time", false);
                if (time) {
                    ARouter.getInstance()
                            .build("/main/message_column_comment")
                            .withInt("column_id", columnId)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/main/message_column_group")
                            .withInt("column_id", columnId)
                            .navigation();
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MessageEvent, whatever its content, reloads this column on the main thread, so the view
     * callbacks can update widgets directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        getPresenter().getColumnStatistic(columnId);
    }


}
