/*
 * Collapsible block that shows HTML text limited to a number of lines, with a toggle label and an
 * arrow underneath that animate the height between the limited and the full text. Construction
 * inflates the children, reads the styled attributes and applies them. setText or bindExpandState
 * marks a relayout, and the next onMeasure counts lines, records the full and limited heights, and
 * shows the toggle only when the text has more lines than the limit. A click flips the expanded
 * flag, stores it per list position when a state array is bound, and runs ExpandCollapseAnimation,
 * during which touches are intercepted.
 */
package com.zenleno.libbasic.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenleno.libbasic.R;

/**
 * 加载更多文本
 **/

public class MoreTextView extends LinearLayout implements View.OnClickListener {

    private static final float DEFAULT_LINE_SPACING_MULTIPLIER = 1.0F;
    private static final int GRAVITY_START = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_END = 2;
    /**
     * Line cap used while the expanded flag is true, unless the maxCollapsedLines attribute
     * overrides it.
     */
    private static final int DEFAULT_MAX_COLLAPSED_LINES = 8;
    /**
     * Animation length in milliseconds, passed to setDuration.
     */
    private static final int DEFAULT_ANIM_DURATION = 50;
    /**
     * Used as a pixel size. getDimensionPixelSize returns this default unchanged and initViews
     * applies it with COMPLEX_UNIT_PX, so the fallback is 16px, not 16sp.
     */
    private static final int DEFAULT_CONTENT_TEXT_SIZE = 16;
    /**
     * Set by setText and consumed by the next onMeasure, which only then recounts lines and
     * heights.
     */
    private boolean needsRelayout;
    private int maxCollapsedLines;
    /**
     * Height of this layout minus the text view's height, measured after layout by heightUpdater.
     * The animation subtracts it to turn a layout height into a maximum height for the text.
     */
    private int extraHeight;
    private int animDuration;
    private int contentTextSize;
    private int contentTextColor;
    private int drawableAndTextGravity;
    private int expandCollapseTextColor;
    /**
     * Key into expandStates for this instance, set by bindExpandState.
     */
    private int position;
    /**
     * Measured height with the line cap applied, recorded in onMeasure and used as the target when
     * the animation returns to the capped state.
     */
    private int collapsedHeight;
    /**
     * Height of the text view with every line shown, including its compound padding.
     */
    private int fullHeight;
    private float contentLineSpacingMultiplier;
    private String expandText;
    private String collapseText;
    /**
     * True means the text is capped at maxCollapsedLines and the label shows expandText. False
     * means the full text is shown with collapseText.
     */
    private boolean expanded = true;
    /**
     * True from a click until the animation ends. While true, onInterceptTouchEvent takes every
     * touch away from the children.
     */
    private boolean animating;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private OnExpandStateChangeListener expandStateListener;
    /**
     * Caller-owned map from list position to the expanded flag, so recycled views can restore each
     * row's state.
     */
    private SparseBooleanArray expandStates;
    protected TextView expandableText;
    protected TextView expandCollapseView;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Applies the stored attributes to the two inflated children, so initAttributes must have
     * inflated the layout and read the attributes first. Clicks on both children go to onClick.
     */
    private void initViews() {
        expandableText = findViewById(R.id.expandable_text);
        expandableText.setTextColor(contentTextColor);
        expandableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        expandableText.setLineSpacing(0.0F, contentLineSpacingMultiplier);
        expandableText.setOnClickListener(this);
        expandCollapseView = findViewById(R.id.expand_collapse);
        LayoutParams
                layoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Attribute values 0, 1 and 2 map to start, center and end. Any other value leaves the
        // default gravity.
        if (drawableAndTextGravity == GRAVITY_START) {
            layoutParams.gravity = Gravity.START;
        } else if (drawableAndTextGravity == GRAVITY_CENTER) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (drawableAndTextGravity == GRAVITY_END) {
            layoutParams.gravity = Gravity.END;
        }
        expandCollapseView.setLayoutParams(layoutParams);
        // Labels are parsed as HTML, using the compact mode flag on API 24 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            expandCollapseView.setText(Html.fromHtml(expanded ? expandText : collapseText,Html.FROM_HTML_MODE_COMPACT));
        } else {
            expandCollapseView.setText(Html.fromHtml(expanded ? expandText : collapseText));
        }
        expandCollapseView.setTextColor(expandCollapseTextColor);
        expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(expanded ? expandDrawable : collapseDrawable, null, null,
                                                                   null);
        expandCollapseView.setCompoundDrawablePadding(0);
        expandCollapseView.setOnClickListener(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable loadDrawable(@NonNull Context context, @DrawableRes int drawableId) {
        final Resources resources = context.getResources();
        if (isLollipopOrAbove()) {
            return resources.getDrawable(drawableId, context.getTheme());
        }
        return resources.getDrawable(drawableId);
    }

    /**
     * getLineTop at the line count gives the bottom of the last line. For 10 lines of 40px, plus
     * 8px of top and 8px of bottom compound padding, the result is 400 + 8 + 8 = 416. It needs a
     * measured layout, so onMeasure calls it only after a measure pass.
     */
    private static int getFullTextHeight(@NonNull TextView textView) {
        Layout layout = textView.getLayout();
        return layout.getLineTop(textView.getLineCount()) + textView.getCompoundPaddingTop()
                + textView.getCompoundPaddingBottom();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Inflates the children into this layout and hides the view until setText receives
        // non-empty text.
        LayoutInflater.from(context).inflate(R.layout.expandabletextview, this, true);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setVisibility(GONE);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MoreTextView);
        maxCollapsedLines = typedArray.getInt(R.styleable.MoreTextView_maxCollapsedLines, DEFAULT_MAX_COLLAPSED_LINES);
        animDuration = typedArray.getInt(R.styleable.MoreTextView_animDuration, DEFAULT_ANIM_DURATION);
        contentTextSize = typedArray.getDimensionPixelSize(R.styleable.MoreTextView_contentTextSize, DEFAULT_CONTENT_TEXT_SIZE);
        contentLineSpacingMultiplier = typedArray.getFloat(R.styleable.MoreTextView_contentLineSpacingMultiplier, DEFAULT_LINE_SPACING_MULTIPLIER);
        contentTextColor = typedArray.getColor(R.styleable.MoreTextView_contentTextColor, Color.BLACK);
        expandDrawable = typedArray.getDrawable(R.styleable.MoreTextView_expandDrawable);
        collapseDrawable = typedArray.getDrawable(R.styleable.MoreTextView_collapseDrawable);
        drawableAndTextGravity = typedArray.getInt(R.styleable.MoreTextView_DrawableAndTextGravity, GRAVITY_END);
        expandText = typedArray.getString(R.styleable.MoreTextView_expandText);
        collapseText = typedArray.getString(R.styleable.MoreTextView_collapseText);
        expandCollapseTextColor = typedArray.getColor(R.styleable.MoreTextView_expandCollapseTextColor, Color.BLACK);
        // Drawables default to the down and up arrows, and missing label strings default to the
        // empty string resource.
        if (expandDrawable == null) {
            expandDrawable = loadDrawable(getContext(), R.mipmap.bg_arrow_down);
        }
        if (collapseDrawable == null) {
            collapseDrawable = loadDrawable(getContext(), R.mipmap.bg_arrow_up);
        }
        if (expandText == null) {
            expandText = getContext().getString(R.string.empty);
        }
        if (collapseText == null) {
            collapseText = getContext().getString(R.string.empty);
        }
        // initViews runs after every attribute is read because it applies them.
        typedArray.recycle();
        initViews();
    }

    private static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Nullable
    public CharSequence getText() {
        if (expandableText == null) {
            return "";
        }
        return expandableText.getText();
    }

    /**
     * Rebinds this view to a list row. It restores that row's flag, defaulting to true (capped)
     * for rows never toggled, and updates the label and arrow. It then sets the text so the next
     * measure recounts lines, and resets the height to wrap content to undo any fixed height left
     * by an earlier animation.
     */
    public void bindExpandState(@Nullable CharSequence text, @NonNull SparseBooleanArray
            expandStates, int position) {
        this.expandStates = expandStates;
        this.position = position;
        boolean isExpanded = expandStates.get(position, true);
        // Stops an animation still running from a previous row.
        this.clearAnimation();
        expanded = isExpanded;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            expandCollapseView.setText( Html.fromHtml(isExpanded ? expandText : collapseText,Html.FROM_HTML_MODE_COMPACT) );
        } else {
            expandCollapseView.setText( Html.fromHtml(isExpanded ? expandText : collapseText) );
        }

        expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(expanded ? expandDrawable : collapseDrawable, null, null,
                                                                   null);
        setText(text);
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    @Override
    public void onClick(View view) {
        // When the text fits within the cap, the toggle stays hidden and clicks do nothing.
        if (expandCollapseView.getVisibility() != View.VISIBLE) {
            return;
        }
        expanded = !expanded;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            expandCollapseView.setText( Html.fromHtml(expanded ? expandText : collapseText,Html.FROM_HTML_MODE_COMPACT) );
        } else {
            expandCollapseView.setText( Html.fromHtml(expanded ? expandText : collapseText) );
        }
        expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(expanded ? expandDrawable : collapseDrawable, null, null,
                                                                   null);
        // The flag is saved before the animation starts, so a row rebound mid-animation already
        // gets the new state.
        if (expandStates != null) {
            expandStates.put(position, expanded);
        }
        animating = true;
        Animation animation;
        // Returning to the capped state animates back to collapsedHeight. Otherwise the target
        // grows by the hidden text: with a current height of 300, a text height of 240 and a full
        // text height of 600, the end height is 300 + 600 - 240 = 660.
        if (expanded) {
            animation = new ExpandCollapseAnimation(this, getHeight(), collapsedHeight);
        } else {
            animation = new ExpandCollapseAnimation(this, getHeight(),
                                                    getHeight() + fullHeight - expandableText.getHeight());
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;
                if (expandStateListener != null) {
                    // Reports the inverse of the flag, so the listener gets true once the full
                    // text is shown.
                    expandStateListener.onExpandStateChanged(expandableText, !expanded);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after XML inflation; re-applies the setup already done in initAttributes.
        initViews();
    }

    /**
     * Returning true while animating keeps touches from reaching the children until the animation
     * ends.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return animating;
    }

    /**
     * Measures twice when the text has changed. The first pass hides the toggle and removes the
     * line cap to count lines. If the count exceeds maxCollapsedLines, it records fullHeight,
     * applies the cap when expanded is true, shows the toggle and measures again. With a cap of 8,
     * text of 5 lines returns after the first pass with the toggle hidden.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!needsRelayout || getVisibility() == GONE) {
            //高度没有改变,重写
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsRelayout = false;
        expandCollapseView.setVisibility(GONE);
        expandableText.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expandableText.getLineCount() <= maxCollapsedLines) {
            return;
        }
        fullHeight = getFullTextHeight(expandableText);
        if (expanded) {
            expandableText.setMaxLines(maxCollapsedLines);
        }
        expandCollapseView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expanded) {
            // extraHeight is read later from a posted runnable because getHeight reflects this
            // measure only after layout.
            expandableText.post(heightUpdater);
            collapsedHeight = getMeasuredHeight();
        }
    }

    private Runnable heightUpdater = new Runnable() {
        @Override
        public void run() {
            extraHeight = getHeight() - expandableText.getHeight();
        }
    };

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }

    /**
     * Only vertical is allowed. initAttributes sets vertical itself.
     */
    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Non-null text is parsed as HTML. Visibility follows the raw argument, so null or empty text
     * hides the whole view.
     */
    public void setText(@Nullable CharSequence text) {
        needsRelayout = true;
        if (text != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                expandableText.setText( Html.fromHtml(text.toString(),Html.FROM_HTML_MODE_COMPACT) );
            } else {
                expandableText.setText( Html.fromHtml(text.toString()) );
            }
        } else {
            expandableText.setText(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Inner class, so it can read the outer animDuration, extraHeight and text view.
     */
    class ExpandCollapseAnimation extends Animation {

        private final View view;
        private final int startHeight;
        private final int endHeight;

        public ExpandCollapseAnimation(View animatedView, int startHeight, int endHeight) {
            view = animatedView;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Height moves linearly between the two values. From 300 to 660 at time 0.5 gives 480,
            // and with an extraHeight of 60 the text may use up to 420.
            int newHeight = (int) ((endHeight - startHeight) * interpolatedTime + startHeight);
            expandableText.setMaxHeight(newHeight - MoreTextView.this.extraHeight);
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Called once per toggle, after the animation ends.
     */
    public interface OnExpandStateChangeListener {

        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
