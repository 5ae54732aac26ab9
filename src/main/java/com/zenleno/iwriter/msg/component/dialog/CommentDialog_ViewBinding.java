/*
 * Connects the CommentDialog layout to the dialog's four view fields and routes clicks on cancel
 * and send to its onViewClicked. Each required lookup fails if its id is missing or its view has
 * the wrong type. The two clickable views are kept so unbind can detach their listeners after
 * nulling the dialog's fields. unbind may run only once per binding.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class CommentDialog_ViewBinding implements Unbinder {
    private CommentDialog target;

    private View cancelView;

    private View sendView;

    @UiThread
    public CommentDialog_ViewBinding(CommentDialog target) {
        // The dialog itself serves as the view source, because the popup contains the inflated
        // layout.
        this(target, target);
    }

    @UiThread
    public CommentDialog_ViewBinding(final CommentDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Debouncing drops a second tap that arrives while the first is still being handled, so a
        // quick double tap on cancel or send runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialog target = this.target;
        if (target == null) {
            // A null target means the bindings were already cleared, so a second unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvCancel = null;
            target.tvSend = null;
            target.etContent = null;
            target.llContent = null;
            // Listeners are removed through the views kept here, because the dialog's own tvCancel
            // and tvSend fields were just nulled.
            cancelView.setOnClickListener((View.OnClickListener)null);
            cancelView = null;
            sendView.setOnClickListener((View.OnClickListener)null);
            sendView = null;
        }
    }
}
