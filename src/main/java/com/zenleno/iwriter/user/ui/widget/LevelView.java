package com.zenleno.iwriter.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 读者等级标记，如 Lv.3；等级为0时不显示
 */
public class LevelView extends AppCompatTextView {

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** 读者的消费等级 */
    public void setLevel(int level) {
        setVisibility(level > 0 ? View.VISIBLE : View.GONE);
        setText("Lv." + level);
    }

    /** 评论者的等级 */
    public void setCommentLevel(int level) {
        setLevel(level);
    }
}
