/*
 * Bottom popup with two column type options that ticks the current one and closes 300 ms after a
 * tap. Construction stores the starting value, and setup ticks it through setCurrent. Each tap
 * reports a value to the listener and moves the tick before the delayed dismiss is posted.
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
 * 专栏类型
 */
public class ColumnTypeDialog extends BottomPopupView {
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
     * Tick position used by setCurrent. The constructor's value is used the same way, so 1 ticks
     * the second row and 2 ticks neither.
     */
    private int type;

    public ColumnTypeDialog(@NonNull Context context, int type, OnOptionClickListener clickListener) {
        super(context);
        this.listener = clickListener;
        this.type = type;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setCurrent(type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_type;
    }

    @OnClick({R.id.rl_item_1, R.id.rl_item_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_1:
                if (listener != null) {
                    // The reported value and the tick index differ by one: the first row reports 1
                    // and ticks index 0, and the second reports 2 and ticks index 1.
                    listener.onOptionSelected(1);
                }
                setCurrent(0);

                // Both rows post their delayed dismiss on tvItem1, so it runs on the main thread
                // after 300 ms.
                tvItem1.postDelayed(this::dismissAfterFirstItem, 300);
                break;
            case R.id.rl_item_2:
                if (listener != null) {
                    listener.onOptionSelected(2);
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
     * Stores the position in type and hides the other tick with INVISIBLE, so row height and text
     * position stay fixed.
     */
    private void setCurrent(int index) {
        type = index;
        for (int i = 0; i < viewList.size(); i++) {
            if (type == i) {
                viewList.get(i).setVisibility(View.VISIBLE);
            } else {
                viewList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
