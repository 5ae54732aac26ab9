/*
 * Keeps styled text as Android spans and converts to HTML only at the edges. setHtml parses HTML
 * into spans with a placeholder drawable for each image. getHtml writes the spans back and turns
 * numeric entities into characters. The style methods add or remove spans on the current selection
 * or paragraph. insertImage and setHtml share the placeholder shape, and every change can be
 * reported as fresh HTML through setOnTextChangeListener.
 */
package com.zenleno.iwriter.column.component.rich;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zenleno.libbasic.utils.text.TUtils;

/**
 * 专栏正文编辑器：以HTML存取正文，可对选中的文字加粗、加下划线、设置段落对齐，在光标处插入图片
 */
public class RichEditor extends AppCompatEditText {
    private static final int IMAGE_PLACEHOLDER = 0xFFDDDDDD;
    /**
     * Matches numeric entities of three or more digits; shorter ones, such as a tab's, stay as
     * entities in the HTML.
     */
    private static final Pattern ENTITY = Pattern.compile("&#(\\d{3,});");

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * 正文的HTML；没有任何内容时为空串
     */
    public String getHtml() {
        Editable text = getText();
        if (text == null || text.length() == 0) return "";
        // Html.toHtml writes each non-ASCII character as a numeric entity; the text keeps them as they are
        Matcher m = ENTITY.matcher(Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL).trim());
        StringBuffer html = new StringBuffer();
        while (m.find()) m.appendReplacement(html, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(m.group(1))))));
        return m.appendTail(html).toString();
    }

    public void setHtml(String html) {
        // Null or "" clears the text. Otherwise every img becomes the placeholder whatever its
        // src, but the ImageSpan keeps the src so that getHtml writes it back. Trailing whitespace
        // is then cut.
        setText(TextUtils.isEmpty(html) ? "" : trimEnd(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, source -> placeholder(), null)));
    }

    private static CharSequence trimEnd(Spanned text) {
        // Walks back over trailing whitespace: "ab \n\n" keeps "ab", and text that is all
        // whitespace becomes empty.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(0, end);
    }

    private ColorDrawable placeholder() {
        ColorDrawable d = new ColorDrawable(IMAGE_PLACEHOLDER);
        // 120dp as a square in pixels. Without setBounds a ColorDrawable has empty bounds and
        // draws nothing.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        d.setBounds(0, 0, size, size);
        return d;
    }

    /**
     * 在光标处插入一张图片（独占一行），HTML中为&lt;img src="url"&gt;
     */
    public void insertImage(String url, String alt) {
        SpannableStringBuilder image = new SpannableStringBuilder("\n\uFFFC\n");
        // The url becomes the span's source, which Html.toHtml writes as the img src.
        image.setSpan(new ImageSpan(placeholder(), url), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // getSelectionStart is -1 when there is no cursor; the image then goes at the start.
        int at = Math.max(0, getSelectionStart());
        getText().insert(at, image);
        // Places the cursor after the closing newline: inserting at 4 leaves it at 7.
        setSelection(Math.min(getText().length(), at + image.length()));
    }

    public void setBold() {
        toggle(new StyleSpan(android.graphics.Typeface.BOLD));
    }

    public void setUnderline() {
        toggle(new UnderlineSpan());
    }

    public void setAlignLeft() {
        align(Layout.Alignment.ALIGN_NORMAL);
    }

    public void setAlignCenter() {
        align(Layout.Alignment.ALIGN_CENTER);
    }

    public void setAlignRight() {
        align(Layout.Alignment.ALIGN_OPPOSITE);
    }

    /** 选中文字的样式：已有则去掉，没有则加上 */
    private void toggle(Object style) {
        int start = getSelectionStart(), end = getSelectionEnd();
        // With no text selected, nothing changes.
        if (start >= end) return;
        Editable text = getText();
        boolean removed = false;
        // Spans of the same class that touch the selection are removed whole, including parts
        // outside it. For StyleSpan only spans with the same style count, so removing bold keeps
        // italic. The new span is added only when nothing was removed.
        for (Object span : text.getSpans(start, end, style.getClass())) {
            if (!(span instanceof StyleSpan) || ((StyleSpan) span).getStyle() == ((StyleSpan) style).getStyle()) {
                text.removeSpan(span);
                removed = true;
            }
        }
        // EXCLUSIVE_INCLUSIVE: text typed right after the selection takes the style, and text
        // typed before it does not.
        if (!removed) text.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** 光标所在段落的对齐 */
    private void align(Layout.Alignment alignment) {
        Editable text = getText();
        // Widens the selection to whole paragraphs. Example: in "ab\ncd\nef" with the cursor at 4,
        // start is 3 and end is 6, covering "cd\n". With the cursor at 0, lastIndexOf returns -1
        // and start is 0.
        int start = text.toString().lastIndexOf('\n', getSelectionStart() - 1) + 1;
        int end = text.toString().indexOf('\n', getSelectionEnd());
        // The end goes past the newline, or to the end of the text. A SPAN_PARAGRAPH span must
        // start and end on such boundaries, or setSpan throws.
        end = end < 0 ? text.length() : end + 1;
        // Old alignments overlapping the range are removed first, so only the new one applies.
        for (AlignmentSpan span : text.getSpans(start, end, AlignmentSpan.class)) text.removeSpan(span);
        text.setSpan(new AlignmentSpan.Standard(alignment), start, end, Spannable.SPAN_PARAGRAPH);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    /** 字号，单位sp */
    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setHorizontalScrollbarOverlay(boolean overlay) {
        setScrollBarStyle(overlay ? SCROLLBARS_INSIDE_OVERLAY : SCROLLBARS_INSIDE_INSET);
    }

    public void setVerticalScrollbarOverlay(boolean overlay) {
        setScrollBarStyle(overlay ? SCROLLBARS_INSIDE_OVERLAY : SCROLLBARS_INSIDE_INSET);
    }

    /**
     * 正文每次变化后收到当前的HTML
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // Each call adds another watcher, and earlier ones stay attached.
        addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText done by setHtml, and converts the
                // whole text again each time.
                listener.onTextChange(getHtml());
            }
        });
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
