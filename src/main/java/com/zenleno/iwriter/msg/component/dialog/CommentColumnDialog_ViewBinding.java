/*
 * Connects the CommentColumnDialog layout to the dialog's six view fields and sends clicks on
 * send, thumbnail delete and picture to its onViewClicked. Each required view lookup fails if its
 * id is missing or its view has the wrong type. The three clickable views are also kept here so
 * unbind can detach their listeners after nulling the dialog's fields. unbind may run only once.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class CommentColumnDialog_ViewBinding implements Unbinder {
    private CommentColumnDialog target;

    /**
     * Kept apart from the dialog's fields, which unbind nulls first, so the listeners can still be
     * removed afterwards.
     */
    private View sendView;

    private View thumbDeleteView;

    private View picView;

    @UiThread
    public CommentColumnDialog_ViewBinding(CommentColumnDialog target) {
        // Uses the dialog as both target and source, since the popup's own view tree holds the
        // bound layout.
        this(target, target);
    }

    @UiThread
    public CommentColumnDialog_ViewBinding(final CommentColumnDialog target, View source) {
        this.target = target;

        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        // Each clickable view gets its own debouncing listener, and all three forward to the
        // single onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        // The local view is reused for each clickable view; its value is saved into the matching
        // field before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "field 'ivThumbDelete' and method 'onViewClicked'");
        target.ivThumbDelete = Utils.castView(view, R.id.iv_thumb_delete, "field 'ivThumbDelete'", ImageView.class);
        thumbDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        picView = view;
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
        CommentColumnDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.etComment = null;
            target.tvSend = null;
            target.ivThumbnail = null;
            target.ivThumbDelete = null;
            target.rlThumb = null;
            target.ivPic = null;
            // Removing the listeners drops their references to the dialog, so the views no longer
            // lead back to it.
            sendView.setOnClickListener((View.OnClickListener)null);
            sendView = null;
            thumbDeleteView.setOnClickListener((View.OnClickListener)null);
            thumbDeleteView = null;
            picView.setOnClickListener((View.OnClickListener)null);
            picView = null;
        }
    }
}
