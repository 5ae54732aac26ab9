/*
 * A centered popup whose two rows each close it and pass a type code to the listener: the column
 * row sends 0 and the word row sends 1. Closing it any other way sends nothing.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenleno.iwriter.R;

/**
 * 在光标所在段落插入：0 专栏文章，1 作家的话
 */
public class TagInsertDialog extends CenterPopupView {
    private final OnTagTypeListener listener;

    public TagInsertDialog(@NonNull Context context, OnTagTypeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tag_insert;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_insert_column).setOnClickListener(v -> choose(0));
        findViewById(R.id.tv_insert_word).setOnClickListener(v -> choose(1));
    }

    /**
     * Dismisses before notifying, the same order the other dialogs here use.
     */
    private void choose(int type) {
        dismiss();
        listener.onTagType(type);
    }

    public interface OnTagTypeListener {
        void onTagType(int type);
    }
}
