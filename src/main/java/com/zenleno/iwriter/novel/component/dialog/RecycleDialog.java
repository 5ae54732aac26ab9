/*
 * Binds three rows of a bottom sheet. Recover and delete each dismiss the sheet and then call the
 * matching listener method, while cancel only dismisses, so the listener hears nothing.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

/**
 * 回收站条目的底部菜单：恢复、彻底删除、取消
 */
public class RecycleDialog extends BottomPopupView {
    /**
     * Must be non-null: the row handlers call it without a check.
     */
    private final OnRecycleListener listener;

    public RecycleDialog(@NonNull Context context, OnRecycleListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recycle;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_recover).setOnClickListener(v -> {
            dismiss();
            listener.onRecover();
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dismiss();
            listener.onDelete();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnRecycleListener {
        void onRecover();

        void onDelete();
    }
}
