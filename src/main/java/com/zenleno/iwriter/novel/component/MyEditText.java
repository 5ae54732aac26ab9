/*
 * AppCompatEditText that tells an OnPasteListener when a paste action from the text context menu
 * is handled. It also serves as a MenuItem click listener that routes item ids into the same
 * handling path.
 */
package com.zenleno.iwriter.novel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText implements MenuItem.OnMenuItemClickListener {
    public interface OnPasteListener {
        void onPaste();
    }

    private final Context context;
    private OnPasteListener pasteListener;

    /**
     * Of these ids, only pasteId is compared in this class.
     */
    private static final int selectTextModeId = android.R.id.selectTextMode;
    private static final int selectAllId = android.R.id.selectAll;
    private static final int cutId = android.R.id.cut;
    private static final int copyId = android.R.id.copy;
    private static final int pasteId = android.R.id.paste;

    public MyEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Forwarding the menu item's id means a paste chosen from a menu item also reaches the
        // paste listener.
        return MyEditText.this.onTextContextMenuItem(item.getItemId());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The listener runs before the default handling, so the pasted text is not yet in the
        // field when onPaste is called.
        if (id == pasteId && pasteListener != null) pasteListener.onPaste();
        return super.onTextContextMenuItem(id);
    }

    /**
     * Passing null stops paste notifications.
     */
    public void setOnPasteListener(OnPasteListener onNewPaste) {
        this.pasteListener = onNewPaste;
    }
}
