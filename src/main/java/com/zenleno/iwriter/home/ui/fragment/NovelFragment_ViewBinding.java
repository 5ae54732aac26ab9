/*
 * Connects the views of a NovelFragment layout to the fragment's fields and routes clicks on the
 * create button to the fragment's onViewClicked. The constructor looks up six required views in
 * the given source view, and each lookup fails if its id is missing or its view has the wrong
 * type. unbind undoes this by nulling those fields and detaching the click listener. It may run
 * only once per binding, after the constructor.
 */
package com.zenleno.iwriter.home.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class NovelFragment_ViewBinding implements Unbinder {
    private NovelFragment target;
    /**
     * Holds the create button so unbind can remove its click listener after the fragment's own
     * tvCreate field has been nulled.
     */
    private View tvCreateView;

    @UiThread
    public NovelFragment_ViewBinding(final NovelFragment target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        View view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        tvCreateView = view;
        // ButterKnife's debouncing listener drops further clicks that arrive before the current
        // one has been handled, so a fast double tap on create reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NovelFragment target = this.target;
        // A null target means unbind already ran; a second call throws instead of touching the
        // cleared fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.barView = null;
            target.tvCreate = null;
            target.rvList = null;
            target.llEmpty = null;
            target.stateView = null;
            target.mFreshView = null;
            tvCreateView.setOnClickListener((View.OnClickListener)null);
            tvCreateView = null;
        }
    }
}
