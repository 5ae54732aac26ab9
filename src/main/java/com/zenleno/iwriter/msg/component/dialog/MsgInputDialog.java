/*
 * Shows a bottom popup with a text field that is submitted from the keyboard's send action rather
 * than from a button. initPopupContent focuses the field, registers a layout listener that tracks
 * the window's visible height, and routes editor actions to onEditorAction, which passes non-empty
 * text to the listener and closes the popup. Views are bound in addInnerContent, which must run
 * before these listeners can be attached to the bound views.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

public class MsgInputDialog extends BottomPopupView {
    
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    
    /**
     * Optional; when null, a send action still dismisses the popup.
     */
    private OnMsgInputListener listener;
    
    public MsgInputDialog(@NonNull Context context, OnMsgInputListener onInputListener) {
        super(context);
        listener = onInputListener;
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_msg_input;
    }
    
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }
    
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etInput.requestFocus();
    
        // Runs on every global layout pass of the root, for example when the soft keyboard opening
        // or closing shrinks or grows the visible frame.
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboardHeight);
        etInput.setOnEditorActionListener(this::onEditorAction);
    }
    
    /**
     * Last recorded visible height in pixels; 0 means nothing has been recorded yet.
     */
    private double previousHeight;
    private void checkKeyboardHeight() {
        Rect r = new Rect();
    
        // 获取当前界面可视部分
        rlRoot.getWindowVisibleDisplayFrame(r);
        // 可视部分的高度
        int screenHeight = r.height();
        // While nothing is recorded, the measured height is stored and nothing else happens.
        if (previousHeight == 0) {
            previousHeight = screenHeight;
            return;
        } else if (previousHeight == screenHeight) {
            return;
        } else if (previousHeight - screenHeight > 200) {
            // 高度变化超过200时记录新的高度
            previousHeight = screenHeight;
            return;
        } else if (screenHeight - previousHeight > 200) {
            previousHeight = screenHeight;
            return;
        }
    }
    
    /**
     * Returns false in every case, so the action is never reported as consumed and the editor's
     * default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Empty text on send keeps the popup open and notifies nobody.
            if (TextUtils.isEmpty(etInput.getEditableText().toString())) {
                return false;
            }
            if (listener != null) {
                listener.onInput(etInput.getEditableText().toString());
            }
            dismiss();
        }
        return false;
    }
    
    public interface OnMsgInputListener {
        void onInput(String content);
    }
    
}
