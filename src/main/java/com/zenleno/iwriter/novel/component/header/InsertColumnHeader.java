/*
 * Shows a title with its full-width indent removed, and hides the whole header when no title is
 * given.
 */
package com.zenleno.iwriter.novel.component.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.view.BaseRxView;

import utils.TextFormatUtils;

public class InsertColumnHeader  extends BaseRxView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set only by the two-argument constructor, after the superclass constructor has finished.
     */
    private String title;

    public InsertColumnHeader(@NonNull Context context, String title) {
        this(context, null, 0);
        this.title = title;
    }

    public InsertColumnHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_insert_column;
    }

    @Override
    protected void initView() {
        // title must be non-null here because replace runs before the emptiness check. Every
        // occurrence of the string TextFormatUtils.toFullWidthIndent returns for a single space is
        // removed.
        tvTitle.setText(title.replace(TextFormatUtils.toFullWidthIndent(" "),""));
        // Visibility follows the raw title, not the stripped text.
        if (TextUtils.isEmpty(title)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

    }
}
