/*
 * Bottom popup offering three choices plus cancel, with the constructor's status index shown as
 * the selected choice when the popup opens. Tapping a choice reports its index 0–2 to the listener
 * and dismisses; cancel only dismisses.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

import java.util.List;

public class ConsultTypeDialog extends BottomPopupView {


    @BindViews({R.id.tv_1, R.id.tv_2, R.id.tv_3})
    List<TextView> viewList;

    private OnStatusSelectListener listener;

    /**
     * Index 0–2 of the choice to mark as selected on open; any other value leaves all three
     * unselected.
     */
    private int status;


    public ConsultTypeDialog(@NonNull Context context, int status, OnStatusSelectListener statusSelectListener) {
        super(context);
        listener = statusSelectListener;
        this.status = status;
    }


    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                // The selection is updated before the listener runs and before the popup closes.
                setCurrent(0);
                if (listener != null) listener.onStatusSelected(0);
                dismiss();
                break;
            case R.id.tv_2:
                setCurrent(1);
                if (listener != null) listener.onStatusSelected(1);
                dismiss();
                break;
            case R.id.tv_3:
                if (listener != null) listener.onStatusSelected(2);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void setCurrent(int current) {
        // Returns early when the views are not bound. Example: setCurrent(1) selects tv_2 and
        // clears tv_1 and tv_3.
        if (viewList == null || viewList.isEmpty()) return;
        for (int i = 0; i < viewList.size(); i++) {
            if (current == i)
                viewList.get(i).setSelected(true);
            else
                viewList.get(i).setSelected(false);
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
        // Runs after addInnerContent has bound viewList, so the initial status is applied to the
        // bound views.
        setCurrent(status);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_consult_type;
    }


    public interface OnStatusSelectListener {
        /**
         * status is the tapped choice's position in viewList: tv_1 gives 0, tv_2 gives 1 and tv_3
         * gives 2.
         */
        void onStatusSelected(int status);
    }
}
