/*
 * Author profile screen. Its presenter, created from the WithdrawPresenter type argument, loads
 * the user record in initData and calls back showUserInfo to fill the avatar and rows. Tapping a
 * row routes to that row's edit screen by ARouter path. An EventBus subscription, registered in
 * initView and removed in onDestroy, reloads the record on the main thread whenever a
 * DescUpdatedEvent arrives.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.ui.presenter.WithdrawPresenter;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.image.GlideApp;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.WithdrawContract;
import de.hdodenhof.circleimageview.CircleImageView;
import event.DescUpdatedEvent;

/**
 * 作家资料：笔名、简介、公告、财务信息与实名认证，各项点开修改；修改后（DescUpdatedEvent）重新加载
 */
@Route(path = "/main/user")
public class UserActivity extends BasePresenterActivity<WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_pen)
    SuperTextView tvPen;
    @BindView(R.id.tv_desc)
    SuperTextView tvDesc;
    @BindView(R.id.tv_notice)
    SuperTextView tvNotice;
    @BindView(R.id.tv_finance)
    SuperTextView tvFinance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after bindViews has created the presenter, so an event delivered at once can still
        // call getPresenter(); each register needs the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getPresenter().loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, which destroys the presenter, so no later event
        // calls loadUserInfo on it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DescUpdatedEvent event) {
        getPresenter().loadUserInfo();
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // A null result leaves the views as they were.
        if (userBean == null) {
            return;
        }
        // The avatar URL is built at display time from the current AppConfig.xrStaticUrl plus the
        // relative user_head, so a changed base applies on the next load.
        GlideApp.with(this).load(AppConfig.xrStaticUrl + userBean.getUser_head()).into(ivHead);
        tvPen.setRightString(userBean.getAuthor_nickname());
        tvDesc.setRightString(userBean.getAuthor_info());
        tvNotice.setRightString(userBean.getAuthor_notice());
        // Only the real name decides this row: null or empty shows the not-filled label, anything
        // else the filled label.
        tvFinance.setRightString(TextUtils.isEmpty(userBean.getFinance_realname()) ? "未填写" : "已填写");
    }

    @Override
    public void showSignUrl(String url) {
        // Opens the shared web route with the signing URL as its url extra.
        ARouter.getInstance().build("/service/web").withString("url", url).navigation();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * tv_identify has no field in this class but is still bound for clicks, so it routes like the
     * other rows.
     */
    @OnClick({R.id.tv_pen, R.id.tv_desc, R.id.tv_notice, R.id.tv_finance, R.id.tv_identify})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_pen) {
            ARouter.getInstance().build("/main/user_penname").navigation();
        } else if (vId == R.id.tv_desc) {
            ARouter.getInstance().build("/main/user_desc").navigation();
        } else if (vId == R.id.tv_notice) {
            ARouter.getInstance().build("/main/user_notice").navigation();
        } else if (vId == R.id.tv_finance) {
            ARouter.getInstance().build("/main/user_finance").navigation();
        } else if (vId == R.id.tv_identify) {
            ARouter.getInstance().build("/main/user_identify").navigation();
        }
    }
}
