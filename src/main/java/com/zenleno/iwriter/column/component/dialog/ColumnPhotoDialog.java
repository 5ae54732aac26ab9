/*
 * Bottom popup offering two image options. A tap on either row reports index 0 or 1 to the
 * listener and closes the popup at once. Views are bound with ButterKnife after the layout is
 * added. The tick views are bound but never changed here, so their visibility comes from the
 * layout.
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
 * 专栏图片选择弹框
 */
public class ColumnPhotoDialog extends BottomPopupView {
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
    /**
     * May be null; the popup then closes on a tap without reporting.
     */
    private OnOptionClickListener listener;

    public ColumnPhotoDialog(@NonNull Context context, OnOptionClickListener clickListener) {
        super(context);
        this.listener = clickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Must follow super.addInnerContent so the layout from getImplLayoutId exists when
        // ColumnPhotoDialog_ViewBinding looks up views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_photo;
    }

    @OnClick({R.id.rl_item_1, R.id.rl_item_2})
    public void onClick(View view) {
        // dismiss follows the callback with no delay, since no tick is moved here.
        switch (view.getId()) {
            case R.id.rl_item_1:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.rl_item_2:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
            default:
                break;
        }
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

}
