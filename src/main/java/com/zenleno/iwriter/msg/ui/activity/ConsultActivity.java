/*
 * Screen registered with ARouter under /main/message_consult that shows the activity_consult
 * layout. It reports presenter errors as short toasts and opens the /main/message_consult_add
 * route when tv_add is tapped.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.msg.ui.presenter.ReplyPresenter2;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import app.contract2.ReplyContract3;

/**
 * 咨询
 *
 */
@Route(path = "/main/message_consult")
public class ConsultActivity extends BasePresenterActivity<ReplyPresenter2> implements ReplyContract3.ReplyView {
    /**
     * These fields are filled by ConsultActivity_ViewBinding and are null again once that binding
     * is unbound.
     */
    @BindView(com.zenleno.iwriter.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.iwriter.R.id.stateView)
    StateView stateView;
    @BindView(com.zenleno.iwriter.R.id.tv_add)
    TextView tvAdd;
    @BindView(com.zenleno.iwriter.R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Both ids are bound to this method, which tells them apart by view id. A tv_add tap starts
     * navigation.
     */
    @OnClick({com.zenleno.iwriter.R.id.tv_add, com.zenleno.iwriter.R.id.tv_request})
    public void onViewClicked(View view) {
        if (view.getId() == com.zenleno.iwriter.R.id.tv_add) {
            ARouter.getInstance().build("/main/message_consult_add").navigation();
        }
    }

    @Override
    protected void initView() {


    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.activity_consult;
    }
}
