/*
 * Attaches click listeners to the reply and delete views of a ReplyDialog, both routed to its
 * onViewClicked, and detaches them in unbind. The two views are kept in fields because the dialog
 * holds no view references through which they could be reached. unbind works once, and a second
 * call throws since the target is already null.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ReplyDialog_ViewBinding implements Unbinder {

    private ReplyDialog target;

    private View replyView;
    private View deleteView;

    @UiThread
    public ReplyDialog_ViewBinding(ReplyDialog target) {
        this(target, target);
    }

    @UiThread
    public ReplyDialog_ViewBinding(final ReplyDialog target, View source) {
        this.target = target;

        View view;
        // Throws with a message mentioning onViewClicked if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
        replyView = view;
        // Debounced so a quick double tap triggers the callback once rather than twice for one
        // gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No local copy of the target is needed here because the dialog has no fields to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        replyView.setOnClickListener(null);
        replyView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
