/*
 * Shows a bottom popup where the user types a whole number and sends it to a caller-supplied
 * listener as an int. Views are bound in addInnerContent, and the field is focused in
 * initPopupContent. On send, empty text leaves the popup open; with a listener set, text that
 * Integer.parseInt rejects also leaves it open, while a parsed value reaches the listener and the
 * popup closes.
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

public class SpeakerDialog extends BottomPopupView {

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    /**
     * When null, the text is never parsed, and any non-empty input simply closes the popup.
     */
    private OnSpeakerInputListener listener;

    public SpeakerDialog(@NonNull Context context, OnSpeakerInputListener onInputListener) {
        super(context);
        listener = onInputListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_speaker;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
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
            if (TextUtils.isEmpty(etComment.getEditableText().toString())) {
                return;
            }
            if (listener != null) {
                int speaker;
                try {
                    // Accepts an optional sign and decimal digits only, e.g. "12" gives 12 and
                    // "-3" gives -3, while "1.5", " 7" or a value beyond int range such as
                    // "3000000000" throws and is ignored.
                    speaker = Integer.parseInt(etComment.getEditableText().toString());
                } catch (NumberFormatException e) {
                    // Returning here skips dismiss, so the user can correct the entry.
                    return;
                }
                listener.onSpeakerInput(speaker);
            }
            dismiss();
        }
    }


    public interface OnSpeakerInputListener {
        void onSpeakerInput(int speaker);
    }

}
