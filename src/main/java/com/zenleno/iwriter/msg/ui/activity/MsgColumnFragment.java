/*
 * Loads one column's statistics through the presenter and shows its cover, title, comment count
 * and unread badge. It reloads on pull to refresh, on a tap of the state view and on any
 * ColumnChangedEvent. The statistic from the last successful load is kept because the speaker
 * screen takes its comment setting and time from it. Tapping the count opens either the
 * time-sorted or the grouped comment list, chosen by a stored preference. The fragment is
 * registered on the EventBus in initParams and unregistered in onDestroy.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.zenleno.iwriter.R;
import event.ColumnChangedEvent;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.iwriter.message.mvp.contract.ColumnContract;
import com.zenleno.iwriter.message.mvp.presenter.ColumnPresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A column's messages in the comment index, for the column given by the "column_id" argument: its
 * cover, title and comment count with the unread ones; the count opens its comments, and its muted
 * readers and who may speak open from here.
 */
@Route(path = "/main/message_column")
public class MsgColumnFragment extends BasePresenterFragment<ColumnPresenter> implements ColumnContract.ColumnView {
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
     * Read once from the arguments; every load and every screen opened from here take it.
     */
    private int columnId;
    /** The speaker settings come from it; null until the first load. */
    private ColumnStatistic statistic;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_column;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The arguments bundle is required, since getInt is called on it directly; a missing key
        // gives 0.
        columnId = getArguments().getInt("column_id");
        // Paired with the unregister in onDestroy, so a ColumnChangedEvent posted elsewhere
        // reloads this column.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getPresenter().getColumnStatistic(columnId);
    }

    @Override
    protected void initListener() {
        // Retry from the error state and pull to refresh both repeat the first load.
        stateView.setOnStateClickListener(this::initData);
        mFreshView.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showColumnStatistic(ColumnStatistic statistic) {
        this.statistic = statistic;
        // This uses finishRefresh rather than finishRefreshIfRunning, so it is called on every
        // load, refresh or not.
        mFreshView.finishRefresh();
        stateView.hideAll();
        MyGlideApp.with(this).load(statistic.getCover()).into(ivColumn);
        tvTitle.setText(statistic.getTitle());
        // no unread: the badge keeps its place; above 99: "99+"
        int unread = statistic.getNo_read_msg_num();
        tvNum.setVisibility(unread == 0 ? View.INVISIBLE : View.VISIBLE);
        // Example: 100 unread shows "99+", and 99 shows "99".
        tvNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // Only the total count appears here; the unread number is shown in the badge.
        tvComment.setText(statistic.getComment_count() + "条评论");
    }

    @Override
    public void showError() {
        // The error state covers the content, but a statistic from an earlier success stays, so
        // the speaker link keeps working.
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @OnClick({R.id.tv_speaker, R.id.tv_block, R.id.rl_count})
    public void onClick(View view) {
        // A tap before any successful load does nothing, since the speaker screen needs the
        // comment setting and its time.
        if (view.getId() == R.id.tv_speaker && statistic != null) {
            ARouter.getInstance().build("/main/message_speaker").withInt("column_id", columnId)
                    .withInt("speaker_line", statistic.getComment_set())
                    .withInt("speaker_time", statistic.getComment_set_time()).navigation();
        } else if (view.getId() == R.id.tv_block) {
            // Muted readers need only the column id, so this link works before any load.
            ARouter.getInstance().build("/main/message_ban").withInt("column_id", columnId).navigation();
        } else if (view.getId() == R.id.rl_count) {
            // the stored sort: by time, or by group when unset
            boolean time = Hawk.get("comment_sort_time", false);
            ARouter.getInstance().build(time ? "/main/message_column_comment" : "/main/message_column_group")
                    .withInt("column_id", columnId).navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register from initParams so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnChangedEvent event) {
        // A change posted elsewhere reloads the same way as a pull to refresh.
        initData();
    }
}
