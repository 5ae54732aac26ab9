/*
 * Connects an AddChapterActivity to its layout. The constructor looks up fifteen views by ID,
 * stores them in the activity's fields, and wires six of them (the volume label and the setting,
 * delete, focus, author and tag icons) to the activity's onViewClicked. The binding keeps the
 * target and each clickable view so that unbind can later clear the activity's fields and detach
 * the listeners. Construction must happen after the layout is set, and unbind may be called only
 * once.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.MyEditText;
import com.zenleno.libbasic.widget.BarView;

public class AddChapterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private AddChapterActivity target;

    /**
     * Clickable views are kept apart from the activity's fields so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View viewTvVolume;
    private View viewIvSetting;
    private View viewIvDelete;
    private View viewIvFocus;
    private View viewIvAuthor;
    private View viewIvTag;

    @UiThread
    public AddChapterActivity_ViewBinding(AddChapterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddChapterActivity_ViewBinding(final AddChapterActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the ID is absent
        // or the view has the wrong type, so a layout change fails here rather than with a later
        // NullPointerException.
        target.etChapter = Utils.findRequiredViewAsType(source, R.id.et_chapter, "field 'etChapter'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'onViewClicked'");
        target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        viewTvVolume = view;
        // DebouncingOnClickListener drops taps that arrive before the main thread has handled the
        // previous debounced click, so a quick double tap calls onViewClicked once. All six views
        // share that handler, which must switch on the tapped view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MyEditText.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_focus, "field 'ivFocus' and method 'onViewClicked'");
        target.ivFocus = Utils.castView(view, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
        viewIvFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_author, "field 'ivAuthor' and method 'onViewClicked'");
        target.ivAuthor = Utils.castView(view, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
        viewIvAuthor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlTools = Utils.findRequiredViewAsType(source, R.id.rl_tools, "field 'rlTools'", LinearLayout.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        // These two are bound as plain View with no cast, so any view type in the layout is
        // accepted.
        target.lineContent = Utils.findRequiredView(source, R.id.line_content, "field 'lineContent'");
        target.lineTools = Utils.findRequiredView(source, R.id.line_tools, "field 'lineTools'");
        view = Utils.findRequiredView(source, R.id.iv_tag, "field 'ivTag' and method 'onViewClicked'");
        target.ivTag = Utils.castView(view, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        viewIvTag = view;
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
        // The target is copied to a local and the field is cleared first, so a repeated call
        // reaches the null check and throws instead of nulling the fields twice.
        AddChapterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields lets the views be released while the activity object
        // itself may still be alive.
        target.etChapter = null;
        target.tvVolume = null;
        target.etContent = null;
        target.barView = null;
        target.rlContent = null;
        target.llContent = null;
        target.ivSetting = null;
        target.ivDelete = null;
        target.ivFocus = null;
        target.ivAuthor = null;
        target.rlTools = null;
        target.llTools = null;
        target.lineContent = null;
        target.lineTools = null;
        target.ivTag = null;

        // The anonymous listeners capture the activity, so removing them breaks each view's
        // reference back to it. This step needs the saved views because the activity fields were
        // nulled just above.
        viewTvVolume.setOnClickListener(null);
        viewTvVolume = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewIvFocus.setOnClickListener(null);
        viewIvFocus = null;
        viewIvAuthor.setOnClickListener(null);
        viewIvAuthor = null;
        viewIvTag.setOnClickListener(null);
        viewIvTag = null;
    }
}
