/*
 * Serves as the picker library's dialog by wrapping a picker's view in a dialog with cancel and
 * confirm buttons. onCreate must run first to build the dialog around the picker; only then can
 * showDialog and dismissDialog act on it. Button clicks come back through onClick. It checks the
 * picker, optionally asks the registered choose listener, then dismisses the dialog and notifies
 * the picker or the listener.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.utils.ScreenUtils;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;

public class TimePickerDialog implements IPickerDialog, View.OnClickListener {

    private BasePicker picker;
    /**
     * Static, so one setting applies to all instances. It is read once in onCreate, so changing it
     * later leaves dialogs already built unchanged.
     */
    public static boolean cancelOnTouchOutside = true;
    private Dialog mDialog;
    private TextView mBtnCancel;
    private TextView mBtnOk;
    /**
     * Optional; while null, confirm always closes the dialog.
     */
    protected OnPickerChooseListener mOnPickerChooseListener;

    @Override
    public void showDialog() {
        this.mDialog.show();
        // Width is set after show because the dialog's onCreate, which runs on first show, calls
        // setLayout and would otherwise replace it.
        WindowManager.LayoutParams params = this.mDialog.getWindow().getAttributes();
        params.width = ScreenUtils.dpToPx(300);
        mDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(BasePicker picker) {
        this.picker = picker;
        LinearLayout pickerLayout = picker.view();
        Context context = pickerLayout.getContext();
        // Inflated with no parent; the layout must contain the btn_cancel and btn_confirm views
        // looked up below.
        LinearLayout contentLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.dialog_time, null);
        this.mBtnCancel = (TextView)contentLayout.findViewById(R.id.btn_cancel);
        this.mBtnOk = (TextView)contentLayout.findViewById(R.id.btn_confirm);
        this.mBtnCancel.setOnClickListener(this);
        this.mBtnOk.setOnClickListener(this);
        // Index 0 puts the picker view ahead of the layout's own children, so the buttons follow
        // it.
        contentLayout.addView(pickerLayout, 0);
        (this.mDialog = new Dialog(context, R.style.dialog_pickerview)
        {
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Reads the outer field, which is already assigned by the time the dialog is shown
                // and this callback runs.
                Window window = TimePickerDialog.this.mDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.center_picker_dialog_anim);
                    window.setLayout(-2, -2);
                    window.setGravity(17);
                }
            }
        }).setCanceledOnTouchOutside(cancelOnTouchOutside);
        this.mDialog.setContentView(contentLayout);
    }

    public View getCancelButton() {
        return this.mBtnCancel;
    }

    public View getConfirmButton() {
        return this.mBtnOk;
    }

    public Dialog getDialog() {
        return this.mDialog;
    }

    public void dismissDialog() {
        this.mDialog.dismiss();
    }

    public void setOnPickerChooseListener(OnPickerChooseListener listener) {
        this.mOnPickerChooseListener = listener;
    }

    @CallSuper
    @Override
    public void onClick(View view) {
        // All clicks are ignored while the picker reports it cannot be selected.
        if (this.picker.canSelected()) {
            if (view == this.getConfirmButton()) {
                // A listener returning false vetoes the confirm and keeps the dialog open.
                // Otherwise the dialog is dismissed before the picker handles the confirm.
                if (this.mOnPickerChooseListener == null || this.mOnPickerChooseListener.onConfirm()) {
                    this.mDialog.dismiss();
                    this.picker.onConfirm();
                }
            } else if (view == this.getCancelButton()) {
                this.dismissDialog();
                if (this.mOnPickerChooseListener != null) {
                    this.mOnPickerChooseListener.onCancel();
                }
            }
        }

    }
}
