/*
 * Shows a bottom popup with a text field and a send button, and hands the typed text to a
 * caller-supplied listener. addInnerContent binds the annotated views after the superclass has
 * added the content, so the bound fields stay null until then, and initPopupContent then focuses
 * the field. A send click with empty text does nothing; otherwise the listener, if set, receives
 * the text and the popup closes.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

public class InputDialog extends BottomPopupView {

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    /**
     * May be null; send then still closes the popup but delivers nothing.
     */
    private OnInputListener listener;

    public InputDialog(@NonNull Context context, OnInputListener onInputListener) {
        super(context);
        listener = onInputListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow the superclass call so the layout views already exist when they are
        // looked up by id under this view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etComment.requestFocus();
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            // Empty text keeps the popup open and notifies nobody.
            if (TextUtils.isEmpty(etComment.getEditableText().toString())) {
                return;
            }
            if (listener != null) {
                listener.onInput(etComment.getEditableText().toString());
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        }
    }


    public interface OnInputListener {
        void onInput(String content);
    }

}
