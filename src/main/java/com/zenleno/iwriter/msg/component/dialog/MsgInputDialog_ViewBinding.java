/*
 * Wires a MsgInputDialog to its layout by looking up the input field and root layout by id and
 * storing them in the dialog's fields, while unbind nulls them again. No click handlers are
 * attached here because the dialog sets its own listeners. A second unbind throws since the target
 * is already cleared.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgInputDialog_ViewBinding implements Unbinder {

    private MsgInputDialog target;

    @UiThread
    public MsgInputDialog_ViewBinding(MsgInputDialog target) {
        this(target, target);
    }

    @UiThread
    public MsgInputDialog_ViewBinding(MsgInputDialog target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an EditText, naming the field in the message.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgInputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.rlRoot = null;
    }
}
