/*
 * Shows a bottom popup offering reply and delete actions and reports the chosen one to a
 * caller-supplied listener. addInnerContent binds the click handler to the two action views after
 * the layout is added, and onViewClicked picks the callback by view id and then closes the popup.
 * The popup has no bound fields, so binding only attaches click listeners.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

public class ReplyDialog extends BottomPopupView {



    /**
     * May be null; a tap then only closes the popup.
     */
    private OnReplyListener listener;

    public ReplyDialog(@NonNull Context context, OnReplyListener onReplyClickListener) {
        super(context);
        this.listener = onReplyClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reply;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({R.id.tv_reply, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Each handled id closes the popup after its callback, whether or not a listener is set,
        // while any other id falls to default and leaves it open.
        switch (view.getId()) {
            case R.id.tv_reply:
                if (listener != null) {
                    listener.onReply();
                }
                dismiss();
                break;
            case R.id.tv_delete:
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface OnReplyListener {
        void onReply();

        void onDelete();
    }

}
