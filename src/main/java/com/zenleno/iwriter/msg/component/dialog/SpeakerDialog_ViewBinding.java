/*
 * Connects a SpeakerDialog to its layout: it looks up the number field, send button and content
 * layout by id, assigns them to the dialog's fields and sends debounced clicks on the send button
 * to onViewClicked. unbind clears those fields and detaches the click listener, and throws if
 * called a second time. A missing view, or one of the wrong type, makes the constructor throw with
 * the field named in the message.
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

public class SpeakerDialog_ViewBinding implements Unbinder {

    private SpeakerDialog target;

    private View sendView;

    @UiThread
    public SpeakerDialog_ViewBinding(SpeakerDialog target) {
        this(target, target);
    }

    /**
     * Each id is searched under source; the one-argument constructor passes the dialog itself.
     */
    @UiThread
    public SpeakerDialog_ViewBinding(final SpeakerDialog target, View source) {
        this.target = target;

        View view;
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        // The send view is looked up once and reused for both the field and the click listener.
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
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
        // A local copy lets the fields be cleared after the target reference is nulled.
        SpeakerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;
        target.tvSend = null;
        target.rlContent = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
