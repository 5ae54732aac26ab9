/*
 * Centered dialog that asks for a pen name. Once the views are bound, the name field takes focus.
 * Cancel closes the dialog; confirm passes the text to the listener and closes it, but only if the
 * name has at least two characters.
 */
package com.zenleno.iwriter.user.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenleno.iwriter.R;

/**
 * 设置笔名
 */

public class PenDialog extends CenterPopupView {

    /**
     * May be null; confirm then just closes the dialog after the length check.
     */
    private OnPenNameConfirmListener listener;

    public PenDialog(@NonNull Context context, OnPenNameConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etName.requestFocus();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pen;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:


                // Counts the UTF-16 chars of the raw text, spaces included. Two spaces pass, while
                // a single character shows a toast and keeps the dialog open.
                if (etName.getEditableText().toString().length()<2){

                    ToastUtils.showShort("笔名不得少于2个字");
                    return;
                }

                if (listener != null) {
                    // The text is read again here and passed on without trimming.
                    listener.onConfirm(etName.getEditableText().toString());
                }
                dismiss();
                break;
        }
    }


    public interface OnPenNameConfirmListener {
        /**
         * 确认
         */
        void onConfirm(String name);
    }

}
