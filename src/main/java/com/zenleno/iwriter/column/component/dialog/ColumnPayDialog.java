/*
 * Bottom popup with two payment options that shows a tick beside the current one. The starting
 * index comes from the constructor and is applied once the views are bound. A tap reports index 0
 * or 1 to the listener, moves the tick, and closes the popup 300 ms later so the new tick is seen
 * first. The constructor and setCurrent both write payType.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

import java.util.List;

/**
 * 专栏付费选择弹框
 */
public class ColumnPayDialog extends BottomPopupView {
    @BindView(R.id.tv_item_1)
    TextView tvItem1;
    @BindView(R.id.rl_item_1)
    RelativeLayout rlItem1;
    @BindView(R.id.tv_item_2)
    TextView tvItem2;
    @BindView(R.id.rl_item_2)
    RelativeLayout rlItem2;
    @BindViews({R.id.iv_selected_1, R.id.iv_selected_2})
    List<ImageView> viewList;
    private OnOptionClickListener listener;
    /**
     * Index of the ticked option: 0 for the first row, 1 for the second.
     */
    private int payType;

    public ColumnPayDialog(@NonNull Context context, int payType, OnOptionClickListener clickListener) {
        super(context);
        this.listener = clickListener;
        this.payType = payType;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // A payType outside 0 and 1 matches no position, so setCurrent hides both ticks.
        setCurrent(payType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_pay;
    }

    @OnClick({R.id.rl_item_1, R.id.rl_item_2})
    public void onClick(View view) {
        // The listener hears the choice before the tick moves. The delayed dismiss is posted on
        // tvItem1 for both rows, so it runs on the main thread 300 ms later.
        switch (view.getId()) {
            case R.id.rl_item_1:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                setCurrent(0);

                tvItem1.postDelayed(this::dismissAfterFirstItem, 300);
                break;
            case R.id.rl_item_2:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                setCurrent(1);
                tvItem1.postDelayed(this::dismissAfterSecondItem, 300);
                break;
            default:
                break;
        }
    }

    /**
     * 关闭弹框
     */
    private void dismissAfterFirstItem() {
        dismiss();
    }

    /**
     * 关闭弹框
     */
    private void dismissAfterSecondItem() {
        dismiss();
    }

    /**
     * 选项点击回调
     */
    public interface OnOptionClickListener {
        /**
         * 选项点击回调
         *
         * @param index index
         */
        void onOptionSelected(int index);
    }

    /**
     * Walks the bound tick list by position: iv_selected_1 is index 0 and iv_selected_2 is index
     * 1. Index 1 makes the first INVISIBLE and the second VISIBLE; INVISIBLE keeps the row layout
     * from shifting.
     */
    private void setCurrent(int index) {
        payType = index;
        for (int i = 0; i < viewList.size(); i++) {
            if (payType == i) {
                viewList.get(i).setVisibility(View.VISIBLE);
            } else {
                viewList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
