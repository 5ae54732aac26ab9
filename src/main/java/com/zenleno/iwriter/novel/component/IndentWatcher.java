/*
 * TextWatcher that auto-indents text. When a single inserted character is a newline, it copies the
 * leading space, tab or U+3000 characters of the line that newline ends onto the new line.
 * onTextChanged records the edit's start and count, afterTextChanged reads them, and both
 * beforeTextChanged and afterTextChanged reset them to -1. The listener is told after every
 * change.
 */
package com.zenleno.iwriter.novel.component;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class IndentWatcher implements TextWatcher {

    /**
     * A value of -1 means no edit is recorded.
     */
    int changeStart = -1;
    int changeCount = -1;

    private OnIndentListener listener;

    public IndentWatcher(OnIndentListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        changeStart = -1;
        changeCount = -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int start = changeStart;
        // A single typed newline copies the previous line's indent
        if (changeCount == 1 && s.charAt(start) == '\n') {
            // The insert inside insertIndent runs this watcher again as a nested change. For a
            // one-tab indent, that nested change has count 1 but its character is a tab, so it
            // adds no further indent.
            insertIndent(s, start);
        }
        changeStart = -1;
        changeCount = -1;

        // This also runs for the nested change caused by the indent insert, so one typed newline
        // that gets an indent notifies the listener twice.
        if (listener != null) listener.onIndentApplied();
    }

    /**
     * The line start is one past the last newline before pos, and the loop looks for the first
     * non-indent character up to pos. For example, in "  ab\n" with the newline at 4, the line
     * start is 0 and the first non-indent character is at 2, so it returns two spaces. Because the
     * character at pos is the newline, the loop always stops by pos. A line that starts with a
     * non-indent character returns null.
     */
    static CharSequence getLeadingWhitespace(Editable s, int pos) {
        int nonWhitespaceStart = lastIndexOfChar(s, '\n', pos - 1) + 1;
        int firstNonWhitespace = 0;
        for (int i = nonWhitespaceStart; i < pos + 1; ++i) {
            if (!isIndentChar(s.charAt(i))) {
                firstNonWhitespace = i;
                break;
            }
        }
        if (firstNonWhitespace > nonWhitespaceStart) {
            return s.subSequence(nonWhitespaceStart, firstNonWhitespace).toString();
        }
        return null;
    }

    /**
     * The indent characters are space, tab and the ideographic space U+3000.
     */
    static boolean isIndentChar(char c) {
        return c == ' ' || c == '\t' || c == '\u3000';
    }

    static void insertIndent(Editable s, int pos) {
        CharSequence wsPrefix = getLeadingWhitespace(s, pos);
        if (!TextUtils.isEmpty(wsPrefix)) {
            // The prefix goes right after the newline at pos, at the start of the new line.
            s.insert(pos + 1, wsPrefix);
        }
    }

    /**
     * This scans backward from min(start, length - 1). For a newline at offset 0, start is -1, so
     * the loop does not run and -1 is returned, which makes the line start 0.
     */
    private static int lastIndexOfChar(Editable s, char c, int start) {
        if (c < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            for (int i = Math.min(start, s.length() - 1); i >= 0; i--) {
                if (s.charAt(i) == c) {
                    return i;
                }
            }
            return -1;
        } else {
            return lastIndexOfSurrogatePair(s, c, start);
        }
    }

    private static int lastIndexOfSurrogatePair(Editable s, int surrPair, int start) {
        if (!Character.isValidCodePoint(surrPair)) {
            return -1;
        } else {
            char high = Character.highSurrogate(surrPair);
            char low = Character.lowSurrogate(surrPair);
            for (int i = Math.min(start, s.length() - 2); i >= 0; i--) {
                if (s.charAt(i) == high && s.charAt(i + 1) == low) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * This class calls only onIndentApplied, at the end of each afterTextChanged.
     */
    public interface OnIndentListener {
        void beforeTextChanged(CharSequence s, int start, int before, int count);

        void onIndentApplied();
    }
}
