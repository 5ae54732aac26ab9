/*
 * Checks the statistics tab and the screens it opens against figures the server computes, for a
 * novel author and for a column author. Each test signs in, opens the launcher activity, clicks
 * the statistics tab and takes the StatisticsFragment's view from the main activity's fragments;
 * detail screens are read with opened() right after the click that routes to them. List checks
 * compare the texts Screens.visibleTexts collects from a screen part, and pass the list itself as
 * the failure message so a failing run shows what was found.
 */
package com.zenleno.iwriter.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.statistic.ui.activity.ColumnDetailActivity;
import com.zenleno.iwriter.statistic.ui.activity.ColumnSubscribeActivity;
import com.zenleno.iwriter.statistic.ui.activity.DetailActivity;
import com.zenleno.iwriter.statistic.ui.activity.IncomeActivity;
import com.zenleno.iwriter.statistic.ui.fragment.StatisticsFragment;
import com.zenleno.libbasic.widget.BarView;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The statistics tab and what it opens, against the stand-in's figures computed from its logs
 * (seed-statistic.json: today is 2024-05-13).
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticJobsTest {

    /** The statistics tab's view, signed in as the given author (password 123456). */
    private static View statisticsTab(String phone) throws Exception {
        Screens.signIn(phone, "123456");
        FragmentActivity main = (FragmentActivity) Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        click(main.findViewById(R.id.tab_statistics));
        // The tab's view is reached through its fragment; if no StatisticsFragment is attached
        // after the click the test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatisticsFragment) return f.getView();
        }
        throw new AssertionError("no statistics tab");
    }

    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    /** The screen a route opened (ARouter starts it from the application). */
    private static Activity opened() throws Exception {
        // Takes the oldest started intent, so one call is made per navigation.
        return Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View root) {
        return Screens.visibleTexts(root);
    }

    @Test
    public void switchingWorksShowsEachOnesFigures() throws Exception {
        View tab = statisticsTab("13800000000");
        assertEquals("0", text(tab, R.id.tv_sub_total)); // 雨巷来信 first: no paid chapter
        assertEquals("2", text(tab, R.id.tv_hurry_week));

        RecyclerView works = tab.findViewById(R.id.rv_list);
        // Clicking the second work switches the tab's figures to that work; the same view is then
        // read again.
        click(works.findViewHolderForAdapterPosition(1).itemView);

        assertEquals("1740", text(tab, R.id.tv_sub_total));
        assertEquals("86", text(tab, R.id.tv_sub_last));
        assertEquals("300", text(tab, R.id.tv_reward_last));
        assertEquals("2", text(tab, R.id.tv_gift_last));
        assertEquals("3", text(tab, R.id.tv_gift_week));
    }

    @Test
    public void novelSubscriptionDetailListsItsChapters() throws Exception {
        View tab = statisticsTab("13800000000");
        RecyclerView works = tab.findViewById(R.id.rv_list);
        // The detail opened from tv_sub_detail lists the chapters of the work selected at that
        // moment, here the second one.
        click(works.findViewHolderForAdapterPosition(1).itemView);
        click(tab.findViewById(R.id.tv_sub_detail));

        Activity detail = opened();
        assertTrue(detail instanceof DetailActivity);
        List<String> rows = texts(detail.findViewById(R.id.rvList));
        // A chapter title and its subscription count are separate texts, so both must appear in
        // the list.
        assertTrue(rows.toString(), rows.contains("第三章 星门") && rows.contains("1740订阅"));
    }

    @Test
    public void columnFiguresAndRewardDetail() throws Exception {
        // A column author's tab shows column figures in the same views the novel author's tab
        // uses.
        View tab = statisticsTab("13800000003");
        assertEquals("77", text(tab, R.id.tv_sub_total));
        assertEquals("25", text(tab, R.id.tv_sub_average));
        assertEquals("66", text(tab, R.id.tv_reward_last));

        click(tab.findViewById(R.id.tv_reward_detail));
        Activity detail = opened();
        assertTrue(detail instanceof ColumnDetailActivity);
        List<String> rows = texts(detail.findViewById(R.id.rvList));
        // The reward detail must show the reader's reward line and both amounts, the larger of
        // which matches the tab's last reward.
        assertTrue(rows.toString(), rows.contains("读者乙 打赏") && rows.contains("66书币") && rows.contains("10书币"));
    }

    @Test
    public void columnSubscriptionsAreListedByGroup() throws Exception {
        click(statisticsTab("13800000003").findViewById(R.id.tv_sub_detail));
        Activity screen = opened();
        assertTrue(screen instanceof ColumnSubscribeActivity);
        // Group names are the indicator's titles; the pager's current page lists that group's
        // items with their subscription counts.
        assertTrue(texts(screen.findViewById(R.id.magic_indicator)).containsAll(List.of("入门", "进阶")));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        List<String> first = texts(pager);
        assertTrue(first.toString(), first.containsAll(List.of("第一次写开头", "40订阅", "人物从哪里来", "25订阅")));

        // Settling after setCurrentItem lets the second page load before its texts are read; one
        // item must be absent from that page's list.
        pager.setCurrentItem(1);
        Screens.settle();
        List<String> second = texts(pager);
        assertTrue(second.toString(), second.contains("伏笔的回收") && second.contains("12订阅") && !second.contains("草稿：节奏"));
    }

    /**
     * Both income tests start from the income screen opened by the bar's right text, with the
     * second work selected.
     */
    private static IncomeActivity income() throws Exception {
        View tab = statisticsTab("13800000000");
        click(((BarView) tab.findViewById(R.id.barView)).mTvRight);
        IncomeActivity income = (IncomeActivity) opened();
        RecyclerView works = income.findViewById(R.id.rvList);
        click(works.findViewHolderForAdapterPosition(1).itemView); // 星河旧梦
        return income;
    }

    private static String total(Activity income) {
        // The pie chart's centre text carries the label and the total on two lines.
        return ((PieChart) income.findViewById(R.id.incomeChart)).getCenterText().toString();
    }

    /**
     * Collects PickerViews depth-first in child order, so the year column comes before the month
     * column.
     */
    private static void pickers(View view, List<PickerView> found) {
        if (view instanceof PickerView) found.add((PickerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pickers(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void incomeOfAnotherMonthIsPicked() throws Exception {
        IncomeActivity income = income();
        assertEquals("总收入(元)\n0.00", total(income)); // this month: nothing earned yet

        click(income.findViewById(R.id.tv_date));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<PickerView> columns = new java.util.ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), columns);
        assertEquals(2, columns.size());
        columns.get(0).setSelectedPosition(2024 - 2020, true); // years from 2020, as the range starts
        // Months start at 1 in the picker, so month 5 is position 4.
        columns.get(1).setSelectedPosition(5 - 1, true);
        click(dialog.findViewById(R.id.btn_confirm));

        // The date row shows the chosen year and a two-digit month.
        assertEquals("· 2024年 05月", text(income.getWindow().getDecorView(), R.id.tv_date));
        assertEquals("总收入(元)\n457.70", total(income));
        // The platform part of the chosen month's income is among the texts under tvPlatform.
        assertTrue(texts(income.findViewById(R.id.tvPlatform)).contains("35.20"));
    }

    @Test
    public void allMonthsIncomeSumsEveryMonth() throws Exception {
        IncomeActivity income = income();
        // rb_total switches from one month to all months, so the centre total becomes the sum over
        // every month.
        click(income.findViewById(R.id.rb_total));
        assertEquals("总收入(元)\n718.00", total(income));
    }
}
