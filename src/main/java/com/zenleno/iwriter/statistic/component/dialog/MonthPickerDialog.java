/*
 * Wraps a pickerview BasePicker in a bottom-aligned Dialog with cancel and confirm buttons.
 * onCreate must run first: it inflates the dialog_month layout, inserts the picker's view, builds
 * the Dialog and wires both buttons to onClick. showDialog, dismiss and onClick all rely on fields
 * set there. Clicks are ignored while the picker reports it cannot select. Confirm asks the
 * optional listener before dismissing and confirming the picker, while cancel dismisses first and
 * then notifies the listener.
 */
package com.zenleno.iwriter.statistic.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.zenleno.iwriter.R;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;

public class MonthPickerDialog implements IPickerDialog, View.OnClickListener {
    private org.jaaksi.pickerview.picker.BasePicker picker;
    private Dialog dialog;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Being static, this value is shared by every instance and only read when onCreate builds a
     * dialog. Changing it later leaves existing dialogs as they are.
     */
    public static boolean cancelOnTouchOutside = true; // 点击dialog外部取消dialog
   protected OnPickerChooseListener listener;

    @Override
    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onCreate(org.jaaksi.pickerview.picker.BasePicker picker) {
        this.picker = picker;
        final LinearLayout pickerView = picker.view();
        Context context = pickerView.getContext();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_month, null);
        cancelButton = layout.findViewById(R.id.btn_cancel);
        confirmButton = layout.findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Index 1 puts the picker after the layout's first child and before any later ones.
        layout.addView(pickerView, 1);
        (dialog = new Dialog(context, R.style.dialog_pickerview) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // This reads the outer field, which is already assigned because this callback runs
                // only once the dialog is first shown.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_dialog_anim);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height sized
                    // to the content.
                    window.setLayout(-1, -2);
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        }).setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setContentView(layout);
    }

    /**
     * 获取取消按钮
     */
    public View getCancelButton() {
        return cancelButton;
    }

    /**
     * 获取确定按钮
     */
    public View getConfirmButton() {
        return confirmButton;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 设置 选择监听
     */
    public void setPickerChooseListener(OnPickerChooseListener listener) {
        this.listener = listener;
    }

    @Override
    @CallSuper
    public void onClick(View v) {
        if (!picker.canSelected()) return;

        if (v == getConfirmButton()) {
            // A null listener confirms directly. Otherwise onConfirm returning false keeps the
            // dialog open and skips picker.onConfirm.
            if (listener == null || listener.onConfirm()) {
                dialog.dismiss();
                picker.onConfirm();
            }
        } else if (v == getCancelButton()) {
            // Cancel goes through this class's dismiss() while confirm calls dialog.dismiss()
            // directly, so an override of dismiss() affects only cancel.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
