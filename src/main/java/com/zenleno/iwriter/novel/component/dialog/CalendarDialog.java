/*
 * Lets the user pick a publish date and time that is not in the past. The calendar covers today
 * through ten years ahead, and each date selection is recorded in year, month and day. Hour and
 * minute start at the current time. A tap on the time text only notifies TimeClickListener, and
 * the caller is expected to push the chosen time back through setTime. Confirm combines the fields
 * into milliseconds, refuses past values, and passes the result to TimeSelectListener.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenleno.iwriter.R;

/**
 * 发布时间选择器
 */

public class CalendarDialog extends CenterPopupView implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_month_left)
    ImageView ivMonthLeft;
    @BindView(R.id.iv_month_right)
    ImageView ivMonthRight;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private TimeSelectListener timeSelectListener;
    private TimeClickListener timeClickListener;

    /**
     * Together these form the selection that confirm uses. year and month also control which month
     * arrow is disabled.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;


    public CalendarDialog(@NonNull Context context, TimeClickListener onTimeClickListener,TimeSelectListener onTimeSelectListener) {
        super(context);
        timeClickListener = onTimeClickListener;
        timeSelectListener = onTimeSelectListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        // The range runs from today to December 29 of the current year plus ten.
        mCalendarView.setRange(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay(),
                mCalendarView.getCurYear() + 10, 12, 29);
        mCalendarView.scrollToCurrent();

        // Starts the selection at today, so pressing confirm right away uses today's date.
        year = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        day = mCalendarView.getCurDay();
        // TimeUtils.getNowDate returns a java.util.Date, and its getHours and getMinutes give the
        // local hour and minute.
        hour= TimeUtils.getNowDate().getHours();
        minute=TimeUtils.getNowDate().getMinutes();
        // Only minutes get a leading zero: 9 and 5 show as "9:05", while 14 and 30 show as
        // "14:30".
        tvTime.setText(""+hour+":"+(minute<10?"0":"")+minute);

    }

    @OnClick({R.id.iv_month_left, R.id.iv_month_right, R.id.tv_cancel, R.id.tv_confirm,R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_month_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_month_right:
                mCalendarView.scrollToNext();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The text is built without zero padding. For example, month 3, day 7, hour 9,
                // minute 5 becomes "-3-7 9:5", and SimpleDateFormat still reads these with the
                // given pattern. Seconds are always zero.
                long time =TimeUtils.string2Millis(year+"-"+month+"-"+day+" "+hour+":"+minute,"yyyy-MM-dd HH:mm") ;
                // Because seconds are zero, picking the current minute usually comes out slightly
                // earlier than now and is refused. The return keeps the dialog open for another
                // try.
                if (time<System.currentTimeMillis()){
                    ToastUtils.showShort("发布时间不得小于当前时间！");
                    return;
                }
                if (timeSelectListener!=null){
                    timeSelectListener.onTimeSelected(time);
                }
                dismiss();
                break;
            // Does not change anything here; the caller decides how to pick a time and sends it
            // back through setTime.
            case R.id.tv_time:
                if (timeClickListener!=null){
                    timeClickListener.onTimeClick();
                }
                break;
        }
    }

    /**
     * There is no range check, so the caller must pass a valid 24-hour hour and minute. tvTime has
     * to be bound already, which means after the popup has shown.
     */
    public void setTime(int h,int m){
        hour= h;
        minute= m;
        tvTime.setText(""+hour+":"+(minute<10?"0":"")+minute);
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        tvDate.setText(new StringBuilder().append(calendar.getYear()).append("年").append(calendar.getMonth()).append("月"));
        // These checks compare against the previous selection, because year and month are
        // overwritten only after this block.
        if (calendar.getYear() == year && calendar.getMonth() == month) {
            ivMonthRight.setEnabled(true);
            ivMonthLeft.setEnabled(false);
        } else if (calendar.getYear() == (year + 10) && calendar.getMonth() == 12) {
            ivMonthRight.setEnabled(false);
            ivMonthLeft.setEnabled(true);
        } else {
            ivMonthRight.setEnabled(true);
            ivMonthLeft.setEnabled(true);
        }
        // 记录年月日
        year = calendar.getYear();
        // calendar-view months run from 1 to 12, which fits the month number that confirm builds
        // into its text.
        month = calendar.getMonth();
        day = calendar.getDay();
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_calendar;
    }

    /**
     * Receives the chosen time in epoch milliseconds, never earlier than the moment confirm was
     * pressed.
     */
    public interface TimeSelectListener {
        void onTimeSelected(long time);

    }

    /**
     * Signals that the time text was tapped; no values are passed.
     */
    public interface TimeClickListener {
        void onTimeClick();
    }
}
