/*
 * Bottom sheet that lets the user pick one of five feedback types. The views are bound after the
 * content is added, and then initPopupContent highlights the row at the index passed to the
 * constructor. Tapping a type row marks it selected, reports a type code to the listener and
 * closes the sheet; the done row only closes it.
 */
package com.zenleno.iwriter.user.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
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
 * 反馈类型选择
 */

public class FeedbackDialog extends BottomPopupView {

    /**
     * Zero-based index of the row to highlight when the sheet opens. Values outside 0 to 4
     * highlight no row.
     */
    private int status;
    private FeedbackDialog.OnStatusSelectListener statusListener;
    /**
     * The list order fixes the row indexes used by setCurrent, from tv_write at 0 through
     * tv_report at 4.
     */
    @BindViews({R.id.tv_write, R.id.tv_operate,R.id.tv_bug, R.id.tv_develop, R.id.tv_report})
    List<TextView> viewList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public FeedbackDialog(@NonNull Context context, int status, OnStatusSelectListener listener) {
        super(context);
        statusListener = listener;
        this.status = status;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, because the rows only exist once the layout
        // from getImplLayoutId has been added to the sheet.
        ButterKnife.bind(this);

    }
    private void setCurrent(int position) {
        if (viewList == null || viewList.isEmpty()) {
            return;
        }
        // Clears every other row, so exactly one row is selected, or none.
        for (int i = 0; i < viewList.size(); i++) {
            if (position == i) {
                viewList.get(i).setSelected(true);
            } else {
                viewList.get(i).setSelected(false);
            }
        }

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setCurrent(status);
    }

    @OnClick({R.id.tv_write, R.id.tv_operate, R.id.tv_bug, R.id.tv_develop, R.id.tv_report, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                dismiss();
                break;
            // Reported codes are one more than the row index: tapping tv_bug selects row 2 and
            // sends 3. If the listener is null, only the highlight and the dismiss happen.
            case R.id.tv_write:
                setCurrent(0);
                if (statusListener != null) {
                    statusListener.onStatusSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_operate:
                setCurrent(1);
                if (statusListener != null) {
                    statusListener.onStatusSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_bug:
                setCurrent(2);
                if (statusListener != null) {
                    statusListener.onStatusSelected(3);
                }
                dismiss();
                break;
            case R.id.tv_develop:
                setCurrent(3);
                if (statusListener != null) {
                    statusListener.onStatusSelected(4);
                }
                dismiss();
                break;
            case R.id.tv_report:
                setCurrent(4);
                if (statusListener != null) {
                    statusListener.onStatusSelected(5);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_feedback;
    }

    public interface OnStatusSelectListener {
        /**
         * 状态选择
         */
        void onStatusSelected(int status);
    }
}
