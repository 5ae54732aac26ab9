/*
 * Binds ChapterActivity's title bar and its two SuperTextView rows, and sends taps on both rows to
 * onViewClicked, which switches on the tapped view's ID. The binding keeps the two clickable views
 * so that unbind can null the three activity fields and then detach both listeners. A second
 * unbind throws IllegalStateException.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class ChapterActivity_ViewBinding implements Unbinder {
    private ChapterActivity target;

    private View viewTvVolume;
    private View viewTvChapter;

    @UiThread
    public ChapterActivity_ViewBinding(ChapterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        // The IDs here are camel-case (tvVolume, tvChapter) and must match both the layout and the
        // @OnClick IDs that onViewClicked switches on.
        View view = Utils.findRequiredView(source, R.id.tvVolume, "field 'tvVolume' and method 'onViewClicked'");
        target.tvVolume = Utils.castView(view, R.id.tvVolume, "field 'tvVolume'", SuperTextView.class);
        viewTvVolume = view;
        // Debounced listener: a rapid second tap is ignored, so one double tap does not open the
        // picker route or the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChapter, "field 'tvChapter' and method 'onViewClicked'");
        target.tvChapter = Utils.castView(view, R.id.tvChapter, "field 'tvChapter'", SuperTextView.class);
        viewTvChapter = view;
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
        ChapterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barView = null;
        target.tvVolume = null;
        target.tvChapter = null;

        // Clears the listeners that capture the activity, using the saved views because the
        // activity fields are already null.
        viewTvVolume.setOnClickListener(null);
        viewTvVolume = null;
        viewTvChapter.setOnClickListener(null);
        viewTvChapter = null;
    }
}
