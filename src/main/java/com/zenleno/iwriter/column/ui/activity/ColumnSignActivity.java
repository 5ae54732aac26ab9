/*
 * A screen for applying to sign a column. The autowired fields (column id, previous apply count,
 * last apply time, word count) come from the intent. initView turns them into enabled or disabled
 * states on four condition labels. The sign button repeats those checks and either shows a toast
 * or asks the presenter to apply. A successful application shows a confirm dialog, whose confirm
 * button posts a ReloadEvent and closes the screen.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import event.ReloadEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.ui.presenter.ColumnSignPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;

import contract.ColumnSignContract;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 签约专栏
 */
@Route(path = "/main/column_sign")
public class ColumnSignActivity extends BasePresenterActivity<ColumnSignPresenter> implements ColumnSignContract.ColumnSignView {


    @BindView(R.id.barView)
    BarView barView;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_sign;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        // A zero column id means column_id was missing from the intent, so the screen closes
        // before any label is touched.
        if (columnId == 0) {
            finish();
            return;
        }

        // The apply count picks the word threshold: 60000 for 2, 30000 for 1, and 10000 for
        // anything else. Below the threshold, fewer labels are lit; for example, applyCount 1 with
        // textCount 25000 enables only condition 1.
        if (applyCount == 2) {
            if (textCount >= 60000) {
                tvCondition1.setEnabled(true);
                tvCondition2.setEnabled(true);
                tvCondition3.setEnabled(true);
            } else {
                tvCondition1.setEnabled(true);
                tvCondition2.setEnabled(true);
                tvCondition3.setEnabled(false);
            }
        } else if (applyCount == 1) {
            if (textCount >= 30000) {
                tvCondition1.setEnabled(true);
                tvCondition2.setEnabled(true);
                tvCondition3.setEnabled(true);
            } else {
                tvCondition1.setEnabled(true);
                tvCondition2.setEnabled(false);
                tvCondition3.setEnabled(false);
            }
        } else {
            if (textCount >= 10000) {
                tvCondition1.setEnabled(true);
                tvCondition2.setEnabled(true);
                tvCondition3.setEnabled(true);
            } else {
                tvCondition1.setEnabled(false);
                tvCondition2.setEnabled(false);
                tvCondition3.setEnabled(false);
            }
        }

        // applyTime is in seconds, and zero means there has been no earlier application, so
        // condition 4 counts as met.
        if (applyTime == 0) {
            tvCondition4.setEnabled(true);
        } else {
            // Multiplying by 1000L widens to long before the product is formed, so an int seconds
            // value cannot overflow. The limit is 604800000 ms, which is seven days.
            if (System.currentTimeMillis() - applyTime * 1000L > 7 * 24 * 60 * 60 * 1000L) {
                tvCondition4.setEnabled(true);
            } else {
                tvCondition4.setEnabled(false);
            }
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSignApplied() {

        // The confirm callback runs only on the confirm button. Cancel just dismisses the dialog
        // and leaves the screen open.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asConfirm(
                        "申请成功 等待编辑审核", null
                        , "取消", "确定",
                        this::notifySignedAndFinish
                        , null, false, R.layout.dialog_confirm)
                .show();

    }

    /**
     * The event is posted before finish() so that subscribers reload while this screen is closing.
     */
    private void notifySignedAndFinish() {
        EventBus.getDefault().post(new ReloadEvent());
        finish();
    }

    /**
     * 专栏id
     */
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "apply_count")
    int applyCount;
    @Autowired(name = "apply_time")
    int applyTime;
    @Autowired(name = "text_count")
    int textCount;

    @OnClick(R.id.tv_sign)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sign) {
            // An applyCount outside 0, 1 and 2 skips the word-count check here entirely.
            if (applyCount == 0) {
                if (textCount < 10000) {
                    ToastUtils.showShort("专栏字数不满足1万！");
                    return;
                }

            } else if (applyCount == 1) {
                if (textCount < 30000) {
                    ToastUtils.showShort("专栏字数不满足3万！");
                    return;
                }
            } else if (applyCount == 2) {
                if (textCount < 60000) {
                    ToastUtils.showShort("专栏字数不满足6万！");
                    return;
                }
            }

            // When applyTime is 0 the difference is the whole current epoch time, so this check
            // passes. An application 3 days ago gives about 259200000 ms, which is under the
            // limit, so a toast is shown.
            if (System.currentTimeMillis() - applyTime * 1000L < 7 * 24 * 60 * 60 * 1000L) {
                ToastUtils.showShort("距离上次申请不满7*24小时");
                return;
            }

            // Success and failure come back through the ColumnSignContract view callbacks
            // onSignApplied and showError.
            getPresenter().applySign2(columnId);
        }
    }
}
