/*
 * Lets the author submit a signing application for novelId with a free-text request and the
 * injected sign level. The tap shows a loading state and calls SignPresenter. On success the
 * loading is hidden and an XPopup dialog asks for confirmation; confirming posts ReloadEvent and
 * closes the screen. On error the loading is hidden and a toast is shown.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.iwriter.novel.ui.presenter.SignPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

import app.mvp.SignContract;

import event.ReloadEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 签约申请：填写申请说明后提交
 */
@Route(path = "/main/novel_sign")
public class SignActivity extends BasePresenterActivity<SignPresenter> implements SignContract.SignView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_request)
    EditText etRequest;
    @BindView(R.id.tv_condition_1)
    TextView tvCondition1;
    @BindView(R.id.tv_condition_2)
    TextView tvCondition2;
    @BindView(R.id.tv_condition_3)
    TextView tvCondition3;
    @BindView(R.id.tv_condition_4)
    TextView tvCondition4;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "novel_id")
    int novelId;
    /**
     * The option chosen on the apply screen, "1" to "4"; its condition row is the one enabled.
     */
    @Autowired(name = "sign_level")
    String signLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        TextView[] conditions = {tvCondition1, tvCondition2, tvCondition3, tvCondition4};
        for (int i = 0; i < conditions.length; i++) {
            // For example, a signLevel of 3 enables only tvCondition3; any value outside 1 to 4,
            // null included, enables none.
            conditions[i].setEnabled(String.valueOf(i + 1).equals(signLevel));
        }
    }

    @OnClick(R.id.tv_sign)
    public void onViewClicked(View view) {
        // Loading is shown before the request, so the state view covers the form until
        // showSignInfo or showError hides it.
        stateView.showLoading();
        // The request text is sent untrimmed and may be empty; nothing is checked here.
        getPresenter().applySign(novelId, etRequest.getText().toString(), signLevel);
    }

    @Override
    public void showSignInfo(SignInfo signInfo) {
        stateView.hideAll();
        // Cancel only dismisses the dialog and leaves this screen open; only confirm posts the
        // event and finishes.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asConfirm("申请成功 等待编辑审核", null, "取消", "确定", this::notifySignedAndFinish,
                        null, false, R.layout.dialog_confirm)
                .show();
    }

    private void notifySignedAndFinish() {
        // ReloadEvent goes out before the screen closes, so subscribers can refresh now that the
        // application has been sent.
        EventBus.getDefault().post(new ReloadEvent());
        finish();
    }

    @Override
    public void showError(String msg) {
        stateView.hideAll();
        ToastUtils.showShort(msg);
    }
}
