/*
 * Bottom popup listing up to four options plus cancel. The first two options read as pin/unpin and
 * feature/unfeature toggles, and both are hidden together with their dividers when the dialog is
 * for a reply. A tap reports the option's zero-based index to the listener, makes only that row's
 * check image visible, and dismisses 100 ms later; cancel dismisses at once. Views are bound in
 * addInnerContent and configured in initPopupContent, which relies on that order.
 */
package com.zenleno.iwriter.msg.component.dialog;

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

public class CommentSettingDialog extends BottomPopupView {
    @BindView(R.id.tv_item_1)
    TextView tvItem1;
    @BindView(R.id.rl_item_1)
    RelativeLayout rlItem1;
    @BindView(R.id.tv_item_2)
    TextView tvItem2;
    @BindView(R.id.rl_item_2)
    RelativeLayout rlItem2;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;

    /**
     * Check images for options 0–3 in order. setCurrent uses list positions as option indices, so
     * this order must match rl_item_1 through rl_item_4.
     */
    @BindViews({R.id.iv_selected_1, R.id.iv_selected_2, R.id.iv_selected_3, R.id.iv_selected_4})
    List<ImageView> viewList;


    private OnOptionClickListener listener;

    /**
     * Constructor flags read only by initPopupContent: reply hides the first two options, while
     * top and best choose their labels.
     */
    private boolean top, best, reply;


    public CommentSettingDialog(@NonNull Context context, boolean isReply, boolean isTop, boolean isBest, OnOptionClickListener optionClickListener) {
        super(context);
        listener = optionClickListener;
        top = isTop;
        best = isBest;
        reply = isReply;
    }


    @OnClick({R.id.rl_item_1, R.id.rl_item_2, R.id.rl_item_3, R.id.rl_item_4, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_1:
                // The listener hears index 0 before the check appears and before the delayed
                // dismiss. Rows 2–4 follow the same pattern with indices 1–3.
                if (listener != null) listener.onOptionSelected(0);
                setCurrent(0);
                // The 100 ms delay leaves the newly shown check image on screen briefly before the
                // popup closes. Every case posts through tvItem1's handler.
                tvItem1.postDelayed(this::dismissItem1, 100);
                break;
            case R.id.rl_item_2:
                if (listener != null) listener.onOptionSelected(1);
                setCurrent(1);
                tvItem1.postDelayed(this::dismissItem2, 100);

                break;
            case R.id.rl_item_3:
                if (listener != null) listener.onOptionSelected(2);
                setCurrent(2);
                tvItem1.postDelayed(this::dismissItem3, 100);

                break;
            case R.id.rl_item_4:
                if (listener != null) listener.onOptionSelected(3);
                setCurrent(3);
                tvItem1.postDelayed(this::dismissItem4, 100);

                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void dismissItem1() {
        dismiss();
    }

    private void dismissItem2() {
        dismiss();
    }

    private void dismissItem3() {
        dismiss();
    }

    private void dismissItem4() {
        dismiss();
    }

    /**
     * Shows exactly one check image. With current 2, image 2 becomes VISIBLE and images 0, 1 and 3
     * become INVISIBLE, which keeps their space so the rows do not shift. A value outside 0–3
     * hides all four.
     */
    private void setCurrent(int current) {
        for (int i = 0; i < viewList.size(); i++) {
            if (current == i)
                viewList.get(i).setVisibility(VISIBLE);
            else
                viewList.get(i).setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // In reply mode the pin and feature rows and their dividers use GONE, which frees their
        // space, while options 3 and 4 stay.
        if (reply) {
            rlItem1.setVisibility(GONE);
            rlItem2.setVisibility(GONE);
            line1.setVisibility(GONE);
            line2.setVisibility(GONE);
        } else {
            rlItem1.setVisibility(VISIBLE);
            rlItem2.setVisibility(VISIBLE);
            line1.setVisibility(VISIBLE);
            line2.setVisibility(VISIBLE);
        }
        // The labels name the opposite action: pinned shows "Unpin", otherwise "Pin". Featured
        // likewise shows "Unfeature" or "Feature".
        if (top) {
            tvItem1.setText("取消置顶");
        } else {
            tvItem1.setText("置顶");
        }
        if (best) {
            tvItem2.setText("取消加精");
        } else {
            tvItem2.setText("加精");
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_setting;
    }

    public interface OnOptionClickListener {
        /**
         * tag is the option index 0–3, matching rl_item_1 through rl_item_4 in order.
         */
        void onOptionSelected(int tag);
    }
}
