/*
 * Bottom popup menu for one column. It binds its views with ButterKnife, then during setup sets
 * the sign row's icon, label and enabled state from the column's status, sell status and sign
 * status. It enables delete only for unsigned, unsold columns under a word limit. Each tap on a
 * menu row reports a numeric action code to the OnStatusSelectListener and then closes the popup;
 * the close icon only closes it. The column and the listener are fixed at construction and read
 * later by initPopupContent and onViewClicked.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.Column;

public class ColumnOptionDialog extends BottomPopupView {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    /**
     * May be null; every click path checks it, so the popup still closes without reporting
     * anything.
     */
    private OnStatusSelectListener statusListener;
    private Column column;

    public ColumnOptionDialog(@NonNull Context context, Column column, OnStatusSelectListener statusListener) {
        super(context);
        this.statusListener = statusListener;
        this.column = column;
    }

    @Override
    protected void addInnerContent() {
        // Binding runs after super.addInnerContent, so the layout named by getImplLayoutId is
        // already added. ButterKnife then uses ColumnOptionDialog_ViewBinding to fill the fields
        // and click handlers that initPopupContent and onViewClicked rely on.
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // All three statuses are read up front; column must be non-null by now or this line
        // throws.
        int status = column.getStatus();
        int sellStatus = column.getSell_status();
        int signStatus = column.getSign_status();
        // Status 0 locks the sign row. Any status other than 0 or 1 leaves the label and icon as
        // the layout sets them.
        if (status == 0) {
            tvSign.setText("入库审核中");
            tvSign.setEnabled(false);
            ivSign.setEnabled(false);
            ivSign.setImageResource(R.drawable.novel_sign_selector);
        } else if (status == 1) {
            // Sell status is checked before sign status. With status 1, sell 2 and sign 0, the
            // sell branch shows its disabled label and the sign branches are never reached. Only
            // sign statuses 0, 1 and 3 leave the row enabled; any other sign value changes
            // nothing.
            if (sellStatus == 1) {
                ivSign.setImageResource(R.drawable.column_up_selector);
                tvSign.setText("已上架");
                tvSign.setEnabled(false);
                ivSign.setEnabled(false);
            } else if (sellStatus == 2) {
                ivSign.setImageResource(R.drawable.column_up_selector);
                tvSign.setText("上架审核中");
                tvSign.setEnabled(false);
                ivSign.setEnabled(false);
            } else if (signStatus == 0) {
                ivSign.setImageResource(R.drawable.novel_sign_selector);
                tvSign.setText("申请签约");
                tvSign.setEnabled(true);
                ivSign.setEnabled(true);
            } else if (signStatus == 1) {
                ivSign.setImageResource(R.drawable.column_up_selector);
                tvSign.setText("申请上架");
                tvSign.setEnabled(true);
                ivSign.setEnabled(true);
            } else if (signStatus == 2) {
                ivSign.setImageResource(R.drawable.novel_sign_selector);
                tvSign.setText("签约审核中");
                tvSign.setEnabled(false);
                ivSign.setEnabled(false);
            } else if (signStatus == 3) {
                ivSign.setImageResource(R.drawable.novel_sign_selector);
                tvSign.setText("电子签约");
                tvSign.setEnabled(true);
                ivSign.setEnabled(true);
            }
        }
        // Delete needs sign and sell status both at 0 and fewer than 20000 words: 19999 words
        // enables it, 20000 disables it. The column's main status plays no part in this test.
        if(column.getSign_status() == 0 && column.getSell_status() == 0 && column.getWord_number() < 20000){
            tvDelete.setEnabled(true);
        }else {
            tvDelete.setEnabled(false);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_option;
    }

    /**
     * Action codes follow the listener's doc: setting 1, volume 2, sign row 3, delete 4; the close
     * icon sends nothing. The listener runs before dismiss on the same tap.
     */
    @OnClick({R.id.rl_sign, R.id.tv_setting, R.id.tv_volume, R.id.iv_close, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sign:
                if (statusListener != null) {
                    statusListener.onStatusSelected(3);
                }
                dismiss();
                break;
            case R.id.tv_setting:
                if (statusListener != null) {
                    statusListener.onStatusSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_volume:
                if (statusListener != null) {
                    statusListener.onStatusSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_delete:
                if (statusListener != null) {
                    statusListener.onStatusSelected(4);
                }

                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 操作选择回调
     */
    public interface OnStatusSelectListener {
        /**
         * 操作选择回调
         *
         * @param status status 1设置，2分卷，3签约，4删除
         */
        void onStatusSelected(int status);
    }

}
