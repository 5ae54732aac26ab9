/*
 * Binds the reply screen's layout views into ColumnReplyActivity's fields and routes taps on
 * tv_comment through a debouncing listener to its onClick. The binding keeps the target and the
 * clickable view so unbind can clear the four view fields and detach the listener. A second unbind
 * throws because the target has already been cleared.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ColumnReplyActivity_ViewBinding implements Unbinder {
    private ColumnReplyActivity target;

    private View tvCommentView;

    @UiThread
    public ColumnReplyActivity_ViewBinding(ColumnReplyActivity target) {
        // With no view given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColumnReplyActivity_ViewBinding(final ColumnReplyActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        // The same view serves as the tvComment field and as the onClick source, so it is kept in
        // tvCommentView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnReplyActivity target = this.target;
        // target is cleared on the first unbind, so a repeated call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvComment = null;
        target.stateView = null;
        target.mFreshView = null;

        // The click listener is removed so the detached view no longer holds a reference back to
        // the activity.
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
    }
}
