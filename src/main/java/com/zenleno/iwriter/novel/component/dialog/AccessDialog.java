/*
 * Shows a bottom sheet that marks one of two options as selected and reports the user's choice.
 * The constructor stores a zero-based selection index and a listener. After the layout is
 * inflated, ButterKnife binds the views, and initPopupContent highlights the stored index. A tap
 * on either option updates the highlight, passes 1 or 2 to the listener, and closes the sheet. The
 * done button only closes it.
 */
package com.zenleno.iwriter.novel.component.dialog;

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

public class AccessDialog extends BottomPopupView {

    /**
     * May be null, so each click checks it before the call.
     */
    private StatusListener statusListener;
    /**
     * Zero-based index into viewList: 0 highlights tv_origin, 1 highlights tv_other, and any other
     * value highlights neither.
     */
    private int status;

    /**
     * The order of the ids fixes the list indices that setCurrent relies on: tv_origin is index 0
     * and tv_other is index 1.
     */
    @BindViews({R.id.tv_origin,R.id.tv_other})
    List<TextView> viewList;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public AccessDialog(@NonNull Context context, int status_, StatusListener onStatusSelectListener) {
        super(context);
        statusListener = onStatusSelectListener;
        status = status_;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding has to follow super.addInnerContent, because the views it looks up exist only
        // once the layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // addInnerContent has already run here, so viewList is bound before the stored index is
        // applied.
        setCurrent(status);
    }

    private void setCurrent(int current){
        // If binding never happened or the list is empty, the call does nothing.
        if (viewList==null||viewList.isEmpty()) return;

        // Exactly one entry ends up selected. For example, current=1 clears tv_origin and selects
        // tv_other, while current=5 clears both.
        for (int i = 0; i <viewList.size() ; i++) {
            if (current==i){
                viewList.get(i).setSelected(true);
            }else {
                viewList.get(i).setSelected(false);
            }

        }
    }

    @OnClick({R.id.tv_origin, R.id.tv_other, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Highlights index 0 but reports 1 to the listener, so the value reported is the index
            // plus one.
            case R.id.tv_origin:
                setCurrent(0);
                if (statusListener!=null){
                    statusListener.onSelect(1);
                }
                dismiss();
                break;
            case R.id.tv_other:
                setCurrent(1);
                if (statusListener!=null){
                    statusListener.onSelect(2);
                }
                dismiss();
                break;
            // Closes without calling the listener, so the caller's status stays as it was.
            case R.id.tv_done:
                dismiss();
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_access;
    }


    /**
     * onSelect gets 1 for tv_origin and 2 for tv_other, never the zero-based index.
     */
    public interface StatusListener {
        void onSelect(int status);
    }
}
