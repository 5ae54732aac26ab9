/*
 * Adds no behavior to AppCompatEditText and has only the AttributeSet constructor, so it is
 * created through layout inflation.
 */
package com.zenleno.libservice.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框（长度由布局的maxLength限定）
 */
public class LimitEditText extends AppCompatEditText {

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
