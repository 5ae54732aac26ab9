package com.zenleno.iwriter.user.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 粉丝等级标签：显示等级名，颜色随等级加深；没有等级名时不显示
 */
public class TagView extends AppCompatTextView {
    private static final int[] COLORS = {0xFF8FB8F0, 0xFF5B95EC, 0xFF3B7CF5, 0xFFF5A623, 0xFFE8542E};

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagInfo(int level, String name) {
        setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        setText(name);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(COLORS[Math.max(0, Math.min(COLORS.length - 1, level / 2))]);
    }
}
