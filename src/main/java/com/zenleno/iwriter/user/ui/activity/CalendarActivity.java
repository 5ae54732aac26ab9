/*
 * Shows a month calendar limited to the days from 2020-05-01 through today, marks the days that
 * have updates, and lists the entries for the selected day. A month's records are requested
 * through loadRecords and come back through onUpdatesLoaded, which turns them into calendar marks.
 * One day's entries are requested through loadUpdateInfo and come back through showUpdates, which
 * fills the adapter. The yearMonth field holds the month whose records were last requested, so
 * onCalendarSelect only asks for records again when the selected month changes.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.component.GroupItemDecoration;
import com.zenleno.iwriter.user.component.GroupRecyclerView;
import com.zenleno.iwriter.user.server.entity.Update;
import com.zenleno.iwriter.user.server.entity.UpdateInfo;
import com.zenleno.iwriter.user.ui.adapter.UpdateAdapter;
import com.zenleno.iwriter.user.ui.presenter.UpdatePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libservice.manager.UserSessionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.CalendarContract;

/**
 * 文章日历
 */
@Route(path = "/main/calendar")
public class CalendarActivity extends BasePresenterActivity<UpdatePresenter>
        implements CalendarContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    @BindView(R.id.rl_tool)
    LinearLayout llTool;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.recyclerView)
    GroupRecyclerView mRecyclerView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_month_left)
    ImageView ivMonthLeft;
    @BindView(R.id.iv_month_right)
    ImageView ivMonthRight;

    private UpdateAdapter updateAdapter;
    private int curYear;
    private int curMonth;
    private int curDay;
    /**
     * Unpadded year-month of the last records request, built as year + "-" + month, so May 2020 is
     * "2020-5".
     */
    private String yearMonth = "";
    /**
     * Marks keyed by the string form of each scheme; entries are only ever added, so marks from
     * months loaded earlier stay while new ones are added.
     */
    Map<String, Calendar> schemeMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initData() {
        super.initData();
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();

        tvDate.setText(curYear + "年" + curMonth + "月");

        // 请求该月的更新记录
        getPresenter().loadRecords(UserSessionManager.getInstance().getAuthorId(), yearMonth);
        // The records request above sends whatever yearMonth holds at this point. This call asks
        // for today's entries, with the date unpadded as year-month-day and a label such as "5月3日"
        // for the list header.
        getPresenter().loadUpdateInfo(UserSessionManager.getInstance().getAuthorId(), mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay()
                , mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
    }

    @Override
    protected void initListener() {
        super.initListener();

        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new GroupItemDecoration());
        updateAdapter = new UpdateAdapter(this);
        mRecyclerView.setAdapter(updateAdapter);
        mRecyclerView.notifyDataSetChanged();

        curYear = mCalendarView.getCurYear();
        curMonth = mCalendarView.getCurMonth();
        curDay = mCalendarView.getCurDay();

        // Limits selection and paging to 2020-05-01 through today; onCalendarSelect disables the
        // arrow at each end of this range.
        mCalendarView.setRange(2020, 5, 1, curYear, curMonth, curDay);
        yearMonth = curYear + "-" + curMonth;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvDate.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        // In today's month only the left arrow stays enabled, and in May 2020 only the right one;
        // for example, selecting 2020-5-20 disables the left arrow.
        if (calendar.getYear() == curYear && calendar.getMonth() == curMonth) {
            ivMonthRight.setEnabled(false);
            ivMonthLeft.setEnabled(true);
        } else if (calendar.getYear() == 2020 && calendar.getMonth() == 5) {
            ivMonthRight.setEnabled(true);
            ivMonthLeft.setEnabled(false);
        } else {
            ivMonthRight.setEnabled(true);
            ivMonthLeft.setEnabled(true);
        }
        String newYearMonth = calendar.getYear() + "-" + calendar.getMonth();
        // Records are per month, so picking another day in the same month skips this request and
        // only fetches that day's entries below.
        if (!TextUtils.equals(newYearMonth, yearMonth)) {
            yearMonth = newYearMonth;
            // 请求该月的更新记录
            getPresenter().loadRecords(UserSessionManager.getInstance().getAuthorId(), yearMonth);
        }

        getPresenter().loadUpdateInfo(UserSessionManager.getInstance().getAuthorId(), calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()
                , calendar.getMonth() + "月" + calendar.getDay() + "日");

    }


    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onUpdatesLoaded(List<Update> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // date 有可能不合格式
                String date = list.get(i).getDate();
                // Only entries flagged as updates whose date has exactly three dash-separated
                // parts become marks; "2020-06-03" parses to 2020, 6, 3, while a part that is not
                // a number makes parseInt throw.
                if (!TextUtils.isEmpty(date) && date.split("-").length == 3 && list.get(i).isIs_update()) {
                    String[] sp = date.split("-");
                    // Key and value are built from the same date, so a date reported twice
                    // replaces its mark.
                    schemeMap.put(createScheme(sp[0], sp[1], sp[2], 0xFF40DB25, "更").toString(),
                            createScheme(sp[0], sp[1], sp[2], 0xFF40DB25, "更"));
                }
            }
        }

        // 标记有更新的日期
        mCalendarView.setSchemeDate(schemeMap);
    }

    /**
     * Builds the marked date with the given color and text as its main scheme, plus two list
     * entries: an empty Scheme and one with a fixed color and label.
     */
    private Calendar createScheme(String year, String mouth, String day, int color, String text) {
        Calendar scheme = new Calendar();
        scheme.setYear(Integer.parseInt(year));
        scheme.setMonth(Integer.parseInt(mouth));
        scheme.setDay(Integer.parseInt(day));
        scheme.setSchemeColor(color);
        scheme.setScheme(text);
        scheme.addScheme(new Calendar.Scheme());
        scheme.addScheme(0xFF008800, "更");

        return scheme;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showUpdates(List<UpdateInfo> list, String date) {
        // Adds a placeholder row to the caller's list when it is empty, so the list must be
        // non-null and modifiable.
        if (list.isEmpty()) {
            list.add(new UpdateInfo("今日未更新"));
            updateAdapter.setUpdates(date, list);
        } else updateAdapter.setUpdates(date, list);
    }

    @OnClick({R.id.iv_month_left, R.id.iv_month_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_month_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_month_right:
                mCalendarView.scrollToNext();
                break;
        }
    }
}
