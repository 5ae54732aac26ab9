/*
 * Loads one feedback entry by id through the presenter, on start and on each pull to refresh, then
 * fills in the question, status name, time and answer. Each of the three view callbacks ends the
 * refresh spinner first, so it stops however the load ends. A success clears the state view and an
 * empty result shows the empty state. An error only toasts, leaving what was shown before.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.FeedbackInfo;
import com.zenleno.iwriter.msg.ui.presenter.FeedbackDetailPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

import app.contract2.FeedbackDetailContract;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 反馈详情: the author's question (id) and the answer to it.
 */
@Route(path = "/main/message_feedback_info")
public class FeedbackInfoActivity extends BasePresenterActivity<FeedbackDetailPresenter> implements FeedbackDetailContract.FeedbackDetailView {
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Taken from the route's "id" extra and used unchanged for every load; as an int field it is 0
     * unless set.
     */
    @Autowired(name = "id")
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_info;
    }

    @Override
    protected void initData() {
        getPresenter().loadFeedbackDetail(id);
    }

    @Override
    protected void initListener() {
        // A refresh repeats the same request as the first load.
        mFreshView.setOnRefreshListener(layout -> getPresenter().loadFeedbackDetail(id));
    }

    @Override
    public void showFeedbackDetail(FeedbackInfo info) {
        mFreshView.finishRefreshIfRunning();
        // Clears an empty state left by an earlier empty load.
        stateView.hideAll();
        tvQuestion.setText(info.getRemark());
        tvType.setText(info.getStatus_name());
        // The time goes through TimeUtils.getStrTimeNew, as on the other message screens.
        tvTime.setText(TimeUtils.getStrTimeNew(info.getCreate_time()));
        tvReply.setText(info.getAnswer());
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        stateView.showEmpty();
    }
}
