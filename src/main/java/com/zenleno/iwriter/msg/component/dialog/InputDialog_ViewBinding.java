/*
 * Connects an InputDialog to its layout: the constructor looks up the text field, send button and
 * content layout by id, stores them in the dialog's fields and routes send clicks to
 * onViewClicked, and unbind reverses this. A required view that is missing or of another type
 * makes the lookup throw, naming the field in the message. unbind works only once, because a
 * second call finds the target cleared and throws.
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

public class InputDialog_ViewBinding implements Unbinder {

    private InputDialog target;

    private View sendView;

    @UiThread
    public InputDialog_ViewBinding(InputDialog target) {
        // Uses the dialog itself as the view root to search.
        this(target, target);
    }

    @UiThread
    public InputDialog_ViewBinding(final InputDialog target, View source) {
        this.target = target;

        View view;
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        // Kept so unbind can detach the click listener after the dialog's fields are cleared.
        sendView = view;
        // Ignores repeated clicks that arrive before the listener re-enables itself, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call fails the check above.
        this.target = null;

        target.etComment = null;
        target.tvSend = null;
        target.rlContent = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
