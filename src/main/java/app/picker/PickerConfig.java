/*
 * Holds every setting for a wheel picker, either an options picker or a date and time picker, as
 * public mutable fields that callers assign directly. The constructor only chooses the layout.
 * Field initialisers supply defaults for colours, text sizes, line spacing, typeface, divider
 * style and visible item count. Dates, labels, titles and listeners are left null, and range
 * fields are left zero, until a caller sets them.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import app.listener.OnOptionsChangeListener;
import app.listener.OnOptionsSelectListener;
import app.listener.OnTimeChangeListener;
import app.listener.OnTimeSelectListener;
import app.listener.OnViewClickListener;

import java.util.Calendar;

public class PickerConfig {
    private static final int defaultCancelColor = 0xFF057DFF;
    private static final int defaultBackground = 0xFFF5F5F5;
    private static final int defaultTextColorCenter = 0xFFFFFFFF;
    private static final int defaultBlack = 0xFF000000;

    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    public Context context;
    public ViewGroup decorView;

    public int initialX;
    public int initialY;
    public int xOffset;
    public int yOffset;
    public int gravityOffset;

    /**
     * All four behaviour switches start off.
     */
    public boolean cyclic = false;
    public boolean cancelable = false;
    public boolean outsideCancelable = false;
    public boolean linkage = false;

    /**
     * Left null here; nothing in this class fills in the dates.
     */
    public Calendar date, startDate, endDate;
    public int textGravity = Gravity.CENTER;
    public boolean touchable = false;
    public boolean lineVisible = false;
    public boolean centerLabel;

    public String labelYear, labelMonth, labelDay, labelHour, labelMinute;
    public boolean[] timeTypeFlags = {true, true, true, false, false, false};
    public int bgColor = defaultBackground;

    /**
     * These range bounds default to zero until assigned.
     */
    public int startYear, endYear, startMonth, endMonth, startDay, endDay;

    public String yearLabel, monthLabel, dayLabel;

    /**
     * cancelColor and submitColor both start from the same shared default, and itemTextColor
     * starts from defaultTextColorCenter.
     */
    public int cancelColor = defaultCancelColor;
    public int submitColor = defaultCancelColor;
    public int titleColor = defaultBlack;
    public int lineColor;

    public int itemTextColor = defaultTextColorCenter;
    public float lineSpacing = 1.6f;
    public boolean dividerVisible = true;
    public boolean alphaGradient = false;
    public int dividerColor;
    public int dividerHeight;
    /**
     * Each listener stays null until a caller assigns one.
     */
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelClickListener;
    public OnOptionsChangeListener optionsChangeListener;
    public OnTimeChangeListener timeChangeListener;
    public OnViewClickListener layoutListener;

    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;//分割线类型
    public int itemsVisibleCount = 9; //显示item的数量

    public boolean popupAnimated = false;

    public int layoutRes;

    public String titleText;
    public int titleGravity = Gravity.CENTER;
    public String cancelText;
    public String submitText;
    public String customLabel;
    public int cancelTextSize = 18;
    /**
     * Item text size in sp; true shows the picker as a dialog instead of over the screen's bottom.
     */
    public int textSize = 18;
    public boolean dialog;

    public int submitTextSize = 18;
    public int colorOut = 0xFFD5D5D5;
    public int colorCenter = 0xFFFFFFFF;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColorOut = 0xFF2A2A2A;

    /**
     * Any type other than TYPE_OPTIONS, including TYPE_TIME or an unknown value such as 0, selects
     * the time layout.
     */
    public PickerConfig(int pickerType) {
        if (pickerType == TYPE_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
