/*
 * Changes the author's pen name. A tap on the bar's right text checks the length, shows a loading
 * popup that cannot be dismissed and sends the name to the presenter. On success the popup is
 * retitled, and after 500 ms it closes, a DescUpdatedEvent is posted and the activity finishes. On
 * failure the presenter calls dismissLoading and showMessage.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.ui.presenter.PennamePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;

import org.greenrobot.eventbus.EventBus;

import event.DescUpdatedEvent;

import contract.PennameContract;

/**
 * 修改笔名的Activity
 */
@Route(path = "/main/user_penname")
public class PenActivity extends BasePresenterActivity<PennamePresenter> implements PennameContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_name)
    EditText etName;

    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pen;
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(this::submitPenName);
    }

    /**
     * 修改笔名
     */
    private void submitPenName(){
        // Length is taken after trimming, but the untrimmed text is what gets sent. "  ab  " trims
        // to 2 characters and is rejected, while " abcd " passes and keeps its spaces. Length
        // counts UTF-16 units, so four Chinese characters pass.
        if (etName.getEditableText().toString().trim().length() < 4) {
            ToastUtils.showShort("笔名不得少于4个字！");
            return;
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("更新笔名中···")
                .show();
        getPresenter().changePenname(etName.getEditableText().toString());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void dismissLoading() {
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void onSaveSuccess() {
        // loadingPopup is set only by a submit, so a success with no popup does not close the
        // screen.
        if (loadingPopup != null) {
            loadingPopup.setTitle("更新笔名成功！");
            etName.postDelayed(this::finishAfterSave, 500);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Scheduled only when loadingPopup is non-null.
     */
    private void finishAfterSave() {
        loadingPopup.dismiss();
        EventBus.getDefault().post(new DescUpdatedEvent());
        finish();
    }
}
