/*
 * Looks up the title bar and the word editor in an AuthorWordActivity's layout and stores them in
 * its fields, and unbind nulls both. No listeners are attached, so unbind only clears the fields;
 * it throws IllegalStateException if called a second time.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.MyEditText;
import com.zenleno.libbasic.widget.BarView;

public class AuthorWordActivity_ViewBinding implements Unbinder {
    private AuthorWordActivity target;

    @UiThread
    public AuthorWordActivity_ViewBinding(AuthorWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorWordActivity_ViewBinding(AuthorWordActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if either ID is missing or the view is of another type.
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", MyEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorWordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barView = null;
        target.etWord = null;
    }
}
