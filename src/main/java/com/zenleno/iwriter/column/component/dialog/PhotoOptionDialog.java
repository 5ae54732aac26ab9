/*
 * Shows an attached popup with two choices, a local photo or a repository photo, and reports the
 * picked one through OnPhotoOptionListener before closing itself. The listener is fixed at
 * construction and may be null, in which case a tap only dismisses the popup.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.zenleno.iwriter.R;

public class PhotoOptionDialog extends AttachPopupView {
    public PhotoOptionDialog(@NonNull Context context, OnPhotoOptionListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnPhotoOptionListener {
        void onLocalSelected();
        void onRepoSelected();
    }

    private OnPhotoOptionListener listener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_photo_option;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow the parent's content step, which puts the dialog_photo_option views
        // in place for the rl_local and rl_repo lookups.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({R.id.rl_local, R.id.rl_repo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_local:
                if (listener != null) {
                    listener.onLocalSelected();
                }
                // Dismisses whether or not a listener is set, so every tap on either row closes
                // the popup.
                dismiss();
                break;
            case R.id.rl_repo:
                if (listener != null) {
                    listener.onRepoSelected();
                }
                dismiss();
                break;
        }
    }
}
