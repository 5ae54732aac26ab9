/*
 * A title bar: a RelativeLayout that inflates R.layout.view_bar into itself, reads the BarView XML
 * attributes into fields, binds the child views with ButterKnife and then applies those fields to
 * them. The constructor order matters, because binding needs the inflated children and setupViews
 * needs the fields that readAttributes fills. Taps on the left side finish the hosting Activity,
 * unless a LeftClickListener handles the back image. Taps on the right side go to the registered
 * listeners. After construction, the public setters update both a field and its bound view.
 */
package com.zenleno.libbasic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenleno.libbasic.R;

/**
 * desc   :标题栏
 */
public class BarView extends RelativeLayout {


    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////

    @BindView(R.id.left_image)
    ImagePressedView mIvLeft;

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.sub_title)
    TextView mTvSub;
    @BindView(R.id.right_image)
    ImagePressedView mIvRight;
    @BindView(R.id.right_image_sec)
    ImagePressedView mIvRightSec;
    /**
     * Public, so callers can reach the right text view directly; ButterKnife.bind fills it in
     * setupViews, like the other bound views.
     */
    @BindView(R.id.right_text)
    public TextView mTvRight;

    @BindView(R.id.left_text_sub)
    TextView mTvLeftSub;
    @BindView(R.id.left_text)
    TextView mTvLeft;

    @BindView(R.id.line)
    View mLine;

    ///////////////////////////////////////////////////////////////////////////
    // 文本数值
    ///////////////////////////////////////////////////////////////////////////
    private String title;
    /**
     * A non-empty right text also hides the second right icon and is required for onRightTextClick
     * to call back.
     */
    private String rightText;
    private String leftText;
    private String subTitle;
    private String leftTextSub;


    /**
     * 0 means unset and keeps the colour chosen in setupViews.
     */
    private int rightTextColor;
    private int leftTextColor;

    // 标题颜色
    private int titleColor;
    //左边图标
    private int leftSrc;
    //右边图标
    private int rightSrc;

    /**
     * Resource id of the second right icon; 0 hides it.
     */
    private int rightSrcSec;

    //显示状态
    private boolean rightVisible;
    /**
     * True by default, both from XML and when the bar is built without attributes; false makes the
     * left image INVISIBLE.
     */
    private boolean leftVisible;

    /**
     * The line is hidden when this is false or when lineColor is 0.
     */
    private boolean lineVisible;
    //分割线颜色
    private int lineColor;
    //背景色
    private int barBackground;

    /**
     * Turns the right text white unless rightTextColor overrides it.
     */
    private boolean whiteBar;

    ///////////////////////////////////////////////////////////////////////////
    // 其它
    ///////////////////////////////////////////////////////////////////////////

    private RightClickListener rightClickListener;
    /**
     * Only called when rightText is non-empty.
     */
    private RightTextClickListener rightTextClickListener;
    /**
     * When set, runs in place of finishing the Activity on a tap of the left image.
     */
    private LeftClickListener leftClickListener;

    ///////////////////////////////////////////////////////////////////////////
    // 构造方法
    ///////////////////////////////////////////////////////////////////////////

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        readAttributes(attrs);
        setupViews();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 私有方法
    ///////////////////////////////////////////////////////////////////////////


    private void inflateLayout() {
        // Clickable, so taps on empty parts of the bar are consumed instead of reaching the views
        // behind it.
        setClickable(true);
        // Attaches the inflated children directly to this layout.
        inflate(getContext(), R.layout.view_bar, this);
    }

    private void readAttributes(AttributeSet attrs) {
        // For a bar built in code, only these four fields get the defaults that the XML path uses;
        // the title, texts and icons stay empty.
        if (attrs == null) {
            leftVisible = true;
            lineColor = getResources().getColor(R.color.color_bg);
            lineVisible = true;
            barBackground = getResources().getColor(R.color.white);
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BarView);

        title = ta.getString(R.styleable.BarView_title);
        titleColor = ta.getColor(R.styleable.BarView_titleColor, 0);
        leftSrc = ta.getResourceId(R.styleable.BarView_leftSrc, 0);
        rightSrc = ta.getResourceId(R.styleable.BarView_rightSrc, 0);
        rightSrcSec = ta.getResourceId(R.styleable.BarView_rightSrcSec, 0);
        rightText = ta.getString(R.styleable.BarView_rightText);
        leftTextSub = ta.getString(R.styleable.BarView_leftTextSub);
        subTitle = ta.getString(R.styleable.BarView_subtitle);
        leftText = ta.getString(R.styleable.BarView_leftText);
        rightTextColor = ta.getColor(R.styleable.BarView_rightTextColor, 0);
        leftTextColor = ta.getColor(R.styleable.BarView_leftTextColor, 0);

        leftVisible = ta.getBoolean(R.styleable.BarView_leftVisible, true);
        // Defaults to true when a right icon or a right text was given.
        rightVisible = ta.getBoolean(R.styleable.BarView_rightVisible, rightSrc != 0 || !TextUtils.isEmpty(rightText));
        lineColor = ta.getColor(R.styleable.BarView_lineColor, getResources().getColor(R.color.color_bg));
        lineVisible = ta.getBoolean(R.styleable.BarView_lineVisible, true);
        barBackground = ta.getColor(R.styleable.BarView_barBg, getResources().getColor(R.color.white));
        whiteBar = ta.getBoolean(R.styleable.BarView_whiteBar, false);
        // Returns the TypedArray to the shared pool, so it must not be read after this.
        ta.recycle();
    }

    private void setupViews() {

        // Fills the @BindView fields from the inflated children; every view access below depends
        // on it.
        ButterKnife.bind(this);
        mTvTitle.setText(title);
        if (titleColor != 0) {
            mTvTitle.setTextColor(titleColor);
        }
        // 左右图标都未定义时，左边使用默认返回箭头
        if (leftVisible && leftSrc == 0 && rightSrc == 0) {
            leftSrc = R.mipmap.bar_arrow_bg;
        }
        // INVISIBLE keeps the image's space in the layout.
        mIvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);
        if (leftSrc != 0) {
            mIvLeft.setImageResource(leftSrc);
        }

        // 右边图片和文本只能显示一样
        if (rightSrc != 0) {

            mIvRight.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setVisibility(VISIBLE);
        }

        // 右边第二图标
        if (rightSrcSec != 0) {
            mIvRightSec.setVisibility(VISIBLE);
        } else {
            mIvRightSec.setVisibility(GONE);
        }

        // A non-empty right text hides the second icon even when rightSrcSec is set.
        if (!TextUtils.isEmpty(rightText)) {
            mIvRightSec.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setVisibility(VISIBLE);
            // Both side texts start with a fixed dark colour. For the right text, whiteBar and
            // rightTextColor further down can override it.
            mTvLeft.setTextColor(Color.parseColor("#181818"));
            mTvLeft.setOnClickListener(this::onLeftTextClick);
        }

        if (rightSrc != 0) {
            mIvRight.setImageResource(rightSrc);
        }

        if (rightSrcSec != 0) {
            mIvRightSec.setImageResource(rightSrcSec);
        }

        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
            mTvRight.setTextColor(Color.parseColor("#181818"));
        }

        if (!TextUtils.isEmpty(leftTextSub)) {
            mTvLeftSub.setText(leftTextSub);
            mTvLeftSub.setVisibility(VISIBLE);
            mTvLeftSub.setOnClickListener(this::onLeftSubClick);
        } else {
            mTvLeftSub.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setText(leftText);
        }


        // Only the default back arrow gets a click handler; a custom left icon from XML gets none.
        if (leftSrc == R.mipmap.bar_arrow_bg) {
            mIvLeft.setOnClickListener(this::onLeftImageClick);
        }

        // Replaces any listener set on mTvLeft earlier, so tapping the left text always finishes
        // the hosting Activity.
        mTvLeft.setOnClickListener(this::onLeftTextDefaultClick);

        if (rightSrc != 0) {
            mIvRight.setOnClickListener(this::onRightImageClick);
        }

        if (rightSrcSec != 0) {
            mIvRightSec.setOnClickListener(this::onRightSecImageClick);
        }

        // Always attached; onRightTextClick itself checks rightText before calling back.
        mTvRight.setOnClickListener(this::onRightTextClick);

        // A line colour of 0 hides the line just as lineVisible false does; INVISIBLE keeps the
        // line's height.
        if (lineVisible && lineColor != 0) {
            mLine.setBackgroundColor(lineColor);
        } else {
            mLine.setVisibility(INVISIBLE);
        }

        // Runs after the dark default and before rightTextColor, so an explicit rightTextColor
        // overrides both.
        if (whiteBar) {
            mTvRight.setTextColor(Color.parseColor("#ffffff"));
        }

        if (rightTextColor != 0) {
            mTvRight.setTextColor(rightTextColor);
        }

        setBackgroundColor(barBackground);
    }

    /**
     * Finishes only when the context is an Activity itself; inside a wrapping context such as a
     * ContextThemeWrapper, the tap does nothing.
     */
    private void onLeftTextClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onLeftSubClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * A registered LeftClickListener runs in place of finishing the Activity.
     */
    private void onLeftImageClick(View view) {
        if (leftClickListener == null) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else {
            leftClickListener.onLeftClick();
        }
    }

    private void onLeftTextDefaultClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onRightImageClick(View view) {
        if (rightClickListener != null) {
            rightClickListener.onRightClick();
        }
    }

    private void onRightSecImageClick(View view) {
        if (rightClickListener != null) {
            rightClickListener.onRightSecClick();
        }
    }

    /**
     * Does nothing while rightText is empty, even though the view stays clickable.
     */
    private void onRightTextClick(View view) {
        if (rightTextClickListener != null && !TextUtils.isEmpty(rightText)) {
            rightTextClickListener.onRightTextClick();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 方法
    ///////////////////////////////////////////////////////////////////////////

    public void setColorFilter(int color) {
        // Tints only the left image.
        mIvLeft.setColorFilter(color);
    }


    public void setLeftText(String text) {
        this.leftText = text;
        mTvLeft.setText(text);
    }

    public void setLeftTextSub(String text) {
        this.leftTextSub = text;
        mTvLeftSub.setText(text);
    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
        // Changes only the left text view; leftVisible is stored, but the left image keeps its
        // visibility.
        mTvLeft.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setLineColor(int color) {
        // Changes only the colour; any visibility set by setupViews or setLineVisible stays.
        mLine.setBackgroundColor(color);
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
        // Uses GONE here, while setupViews hides the line with INVISIBLE and so keeps its space.
        mLine.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setOnLeftClickListener(LeftClickListener listener) {
        leftClickListener = listener;
    }

    public void setOnRightClickListener(RightClickListener listener) {
        rightClickListener = listener;
    }

    public void setOnRightTextClickListener(RightTextClickListener listener) {
        this.rightTextClickListener = listener;
    }


    public void setRightRes(int res) {
        rightSrc = res;
        // Swaps only the drawable; the image's visibility and click handler stay as setupViews set
        // them.
        mIvRight.setImageResource(res);
    }

    public void setRightText(String text) {
        rightText = text;
        // Checked for null because the public field is cleared by unbind.
        if (mTvRight != null) {
            mTvRight.setText(text);
            // Makes the view visible even for null or empty text; onRightTextClick still ignores
            // taps in that case.
            mTvRight.setVisibility(VISIBLE);
        }

    }

    public void setRightTextColor(int color) {
        if (mTvRight != null) {
            // Takes a colour resource id and resolves it, unlike setTitleColor and setLineColor,
            // which take colour values.
            mTvRight.setTextColor(getResources().getColor(color));
        }
    }


    public void setRightVisible(boolean visible) {
        rightVisible = visible;
        // Affects only the right text; the right icons keep their visibility.
        mTvRight.setVisibility(visible ? VISIBLE : GONE);


    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        mTvSub.setText(subTitle);
        // Shows the subtitle view even when the text is null or empty.
        mTvSub.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        this.title = title;
        // The field is always updated, but null or empty text keeps the title that is already
        // shown.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    public void setTransparent(boolean transparent) {
        // Transparent mode shows the white arrow and hides the title and the line. False restores
        // a white background and the dark arrow, whatever barBackground or leftSrc came from XML.
        if (transparent) {
            setBackgroundColor(Color.TRANSPARENT);
            mIvLeft.setImageResource(R.mipmap.bar_arrow_bg_white);
            mTvTitle.setVisibility(GONE);
            mLine.setVisibility(INVISIBLE);
        } else {
            setBackgroundColor(Color.WHITE);
            mIvLeft.setImageResource(R.mipmap.bar_arrow_bg);
            mTvTitle.setVisibility(VISIBLE);
            mLine.setVisibility(VISIBLE);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 内部类
    ///////////////////////////////////////////////////////////////////////////

    public interface LeftClickListener {
        void onLeftClick();
    }

    /**
     * One callback per right icon: onRightClick for right_image and onRightSecClick for
     * right_image_sec.
     */
    public interface RightClickListener {
        void onRightSecClick();

        void onRightClick();
    }

    public interface RightTextClickListener {
        void onRightTextClick();
    }
}
