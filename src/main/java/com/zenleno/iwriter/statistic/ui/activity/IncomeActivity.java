/*
 * Shows a writer's monthly income for one selected work as a donut chart, plus text rows that
 * break the total down by source. The summary request started in initData comes back through
 * showWorkItems. That method fills the horizontal work list, selects the first work and requests
 * its income. The presenter answers through showIncomeDetail, which rebuilds the chart slices and
 * fills every breakdown row. Every income request reads the same shared fields: workId,
 * isColumnWork, selectedYear, selectedMonth and incomeMode. The work list, the month picker and
 * the mode radio group each change some of these fields and then request again.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.orhanobut.logger.Logger;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.component.dialog.MonthPickerDialog;
import com.zenleno.iwriter.statistic.server.entity.IncomeDetail;
import com.zenleno.iwriter.statistic.ui.adapter.WorkListAdapter;
import com.zenleno.iwriter.statistic.ui.presenter.IncomeDetailPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util.ColorUtils;

import contract.IncomeContract;

import formatter.PieValueFormatter;

import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Receives both the presenter's view callbacks and the month picker's onTimeSelect, so every
 * reload and redraw goes through the fields below.
 */
@Route(path = "/main/statistic_income")
public class IncomeActivity extends BasePresenterActivity<IncomeDetailPresenter>
        implements IncomeContract.IncomeView, TimePicker.OnTimeSelectListener {

    /**
     * Does nothing; the work list on this screen is built only from showWorkItems.
     */
    @Override
    public void showNovels(PageResult<Novel> langList) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.tv_date)
    RadioButton tvDate;
    @BindView(R.id.rb_income_choose)
    RadioGroup rbIncomeChoose;
    @BindView(R.id.incomeChart)
    PieChart incomeChart;
    @BindView(R.id.tvPlatform)
    SuperTextView tvPlatform;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.ll_platform)
    LinearLayout llPlatform;
    @BindView(R.id.tvPlatformWard)
    SuperTextView tvPlatformWard;
    @BindView(R.id.tv_half)
    TextView tvHalf;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_diligent)
    TextView tvDiligent;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_essay)
    TextView tvEssay;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.tvChanel)
    SuperTextView tvChanel;
    @BindView(R.id.tvCopy)
    SuperTextView tvCopy;


    @BindView(R.id.tv_full_attendance)
    TextView tvFullAttendance;

    /**
     * Created in initView; initListener and showWorkItems both assume it already exists.
     */
    private WorkListAdapter workAdapter;

    /**
     * Id of the selected column or novel. It stays 0 until showWorkItems or a list click sets it.
     */
    private int workId;
    /**
     * Chooses between loadColumnIncome (true) and loadNovelIncome (false) for workId.
     */
    private boolean isColumnWork;
    /**
     * Set to 1 when the tv_date radio button is checked and to 2 for any other button in
     * rbIncomeChoose; it is passed unchanged to the presenter.
     */
    private int incomeMode = 1;
    private TimePicker datePicker;
    private int pageIndex = 1;
    /**
     * Full calendar year, for example 2021.
     */
    private int selectedYear;
    /**
     * Month from 1 to 12, not the 0-based value used by Calendar and Date.
     */
    private int selectedMonth;
    /**
     * Holds one colour per entry in sliceEntries, in the same order. It is created in initData and
     * cleared on every redraw.
     */
    private ArrayList<Integer> sliceColors;
    /**
     * Tracks whether llReward is shown; each click on tvPlatformWard flips it.
     */
    private boolean rewardExpanded = false;

    /**
     * Repeats the income request for the current work, month and mode, showing the loading state
     * until the presenter answers.
     */
    private void loadIncome() {
        stateView.showLoading();
        if (isColumnWork)
            getPresenter().loadColumnIncome(workId, selectedYear, selectedMonth, incomeMode);
        else getPresenter().loadNovelIncome(workId, selectedYear, selectedMonth, incomeMode);
    }

    /**
     * Click handler for three views, wired through the ButterKnife binding.
     */
    @OnClick({R.id.tv_date, R.id.tvPlatform, R.id.tvPlatformWard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // When forceReload is set, the click only reloads instead of opening the picker.
                // The flag is cleared either way, so only one such click skips the picker.
                // CompoundButton toggles its checked state before calling the click listener, so
                // incomeMode is already 1 when this reload runs.
                if (!forceReload) showDatePicker();
                else {
                    loadIncome();
                }
                forceReload = false;
                break;
            case R.id.tvPlatform:
                // Flips the platform-income section between visible and gone and swaps the arrow
                // icon to match.
                platformExpanded = !platformExpanded;
                if (platformExpanded) {
                    llPlatform.setVisibility(View.VISIBLE);
                    tvPlatform.setRightTvDrawableRight(getResources().getDrawable(R.mipmap.icon_type_expand));
                } else {
                    llPlatform.setVisibility(View.GONE);
                    tvPlatform.setRightTvDrawableRight(getResources().getDrawable(R.mipmap.icon_type_unexpand));
                }
                break;
            case R.id.tvPlatformWard:
                rewardExpanded = !rewardExpanded;
                if (rewardExpanded) {
                    llReward.setVisibility(View.VISIBLE);
                    tvPlatformWard.setRightTvDrawableRight(getResources().getDrawable(R.mipmap.icon_type_expand));
                } else {
                    llReward.setVisibility(View.GONE);
                    tvPlatformWard.setRightTvDrawableRight(getResources().getDrawable(R.mipmap.icon_type_unexpand));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the month picker preset to the month shown on tvDate. It returns without effect if
     * initConfig has not yet built the picker.
     */
    private void showDatePicker() {
        if (datePicker == null) {
            return;
        }
        // 以当前显示的月份作为选中日期
        try {
            // The text parses only because initView and onTimeSelect both write it in
            // monthFormat's exact shape, for example "· 2021年 03月". If parsing fails, the stack
            // trace is printed and the picker opens on its previous selection.
            Date date = monthFormat.parse(tvDate.getText().toString());
            datePicker.setSelectedDate(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePicker.show();
    }

    @Override
    public void showLoading() {
        stateView.showError();
    }

    @Override
    public void hideLoading() {
        stateView.showError();
    }

    /**
     * 显示收入详情2
     *
     * @param detail 细节
     */
    private void showIncomeDetail2(IncomeDetail detail) {
        // Redraws the whole screen from one result: the chart slices first, then every text row.
        stateView.hideAll();

        // Both lists are reused across results, so they are cleared first; otherwise slices from
        // the previous work or month would remain.
        sliceEntries.clear();
        sliceColors.clear();

        incomeChart.setCenterText(buildTotalText(detail.getTotal()));

        incomeChart.animateY(1400, Easing.EaseInOutQuad);
        // 添加数据内容
        float ptsr = Float.parseFloat(detail.getPtsr());
        float ptjl = Float.parseFloat(detail.getPtjl());
        float copyright = Float.parseFloat(detail.getCopyright());
        float channel = Float.parseFloat(detail.getChannel());
        if (ptsr != 0) {
            sliceEntries.add(new PieEntry(Float.parseFloat(detail.getPtsr()), "平台收入"));
            sliceColors.add(Color.parseColor("#3AC830"));

        }
        if (ptjl != 0) {
            sliceEntries.add(new PieEntry(Float.parseFloat(detail.getPtjl()), "平台奖励"));
            sliceColors.add(Color.parseColor("#FE688D"));

        }
        if (copyright != 0) {
            sliceEntries.add(new PieEntry(Float.parseFloat(detail.getCopyright()), "版权收入"));
            sliceColors.add(Color.parseColor("#FFC831"));
        }
        if (channel != 0) {
            sliceEntries.add(new PieEntry(Float.parseFloat(detail.getChannel()), "渠道收入"));
            sliceColors.add(Color.parseColor("#68B8FE"));
        }

        PieDataSet dataSet = new PieDataSet(sliceEntries, "Election Results");
        dataSet.setSelectionShift(5f);

        sliceColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(sliceColors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(Color.parseColor("#228EE1"));
        // Values are drawn outside the slices on leader lines. The part-1 offset and the two
        // lengths set where each line starts and how long its segments are.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        PieData pieData = new PieData(dataSet);
        // Because setUsePercentValues(true) is set in initView, the formatter receives each
        // slice's share of the total rather than the raw amount.
        pieData.setValueFormatter(new PieValueFormatter());
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.parseColor("#333333"));
        incomeChart.setData(pieData);
        // undo all highlights
        incomeChart.highlightValues(null);
        incomeChart.invalidate();


        // The rows show the server strings as they come; only full attendance gets a fallback.
        tvPlatform.setRightString(detail.getPtsr());
        tvPlatformWard.setRightString(detail.getPtjl());
        tvChanel.setRightString(detail.getChannel());
        tvCopy.setRightString(detail.getCopyright());
        tvSub.setText(detail.getSublog());
        tvReward.setText(detail.getReward());
        tvGift.setText(detail.getProps());
        tvHalf.setText(detail.getHalfyear());
        tvHurry.setText(detail.getUrge());
        tvDiligent.setText(detail.getAttendance());
        tvMonth.setText(detail.getMonthticket());
        tvEssay.setText(detail.getEssay());
        String fullAttendance= detail.getFull_attendance();
        // An empty or null full-attendance value is shown as "0.00" rather than as a blank row.
        if(TextUtils.isEmpty(fullAttendance))fullAttendance="0.00";
        tvFullAttendance.setText(fullAttendance);
    }

    /**
     * Tracks whether llPlatform is shown; each click on tvPlatform flips it.
     */
    private boolean platformExpanded = false;

    /**
     * Chart entries for the current result; sliceColors gives each one its colour by index.
     */
    private ArrayList<PieEntry> sliceEntries = new ArrayList<>();

    @Override
    public void showIncomeDetail(IncomeDetail incomeDetail) {
        stateView.hideAll();
        showIncomeDetail2(incomeDetail);
    }

    @Override
    public void showEmpty() {
        rvList.setVisibility(View.GONE);
        // Hides the work list and shows the empty-income image with its message.
        stateView.showEmptyWithImage(R.mipmap.icon_income_empty, "暂无收入记录");
    }

    @Override
    public void showWorkItems(PageResult<WorkItem> workItems) {
        rvList.setVisibility(View.VISIBLE);
        // With at least one work, the list is replaced as a single page (loadMoreEnd ends paging)
        // and the first work is selected and loaded. An empty list shows a text-only empty state
        // instead.
        if (!workItems.getData().isEmpty()) {
            workAdapter.setNewData(workItems.getData());
            workAdapter.loadMoreEnd(true);
            workAdapter.setSelectedPosition(0);
            WorkItem workItem = workAdapter.getItem(0);
            // If an item has both a column and a novel, both requests are sent. The novel branch
            // runs second, so its id and isColumnWork=false are what later reloads use.
            if (workItem.getColumn() != null) {
                workId = workItem.getColumn().getId();
                isColumnWork = true;
                getPresenter().loadColumnIncome(workId, selectedYear, selectedMonth, incomeMode);
            }
            if (workItem.getNovel() != null) {
                workId = workItem.getNovel().getNovel_id();
                isColumnWork = false;
                getPresenter().loadNovelIncome(workId, selectedYear, selectedMonth, incomeMode);
            }
        } else {
            stateView.showEmptyWithText("暂没有作品收入");
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Must stay declared above monthFormat, because static initializers run in text order and
     * monthFormat reads it.
     */
    private static String datePrefix = "· ";

    /**
     * The prefix is part of the pattern, so formatting adds "· " and parsing requires it. The
     * instance is shared statically across all uses.
     */
    public static final DateFormat monthFormat = new SimpleDateFormat(datePrefix + "yyyy年 MM月");

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Date.getYear counts from 1900 and getMonth from 0. For example, March 2021 gives 121 and
        // 2, which become 2021 and 3.
        tvDate.setText(monthFormat.format(date));
        selectedYear = date.getYear() + 1900;
       selectedMonth = date.getMonth() + 1;
       loadIncome();
    }

    /**
     * Highlights the tapped work and requests its income. The same column-then-novel order as in
     * showWorkItems decides which id wins when an item has both.
     */
    private void onWorkItemClick(BaseQuickAdapter adapter, View view, int position) {
        workAdapter.setSelectedPosition(position);
        WorkItem workItem = workAdapter.getItem(position);
        if (workItem.getColumn() != null) {
            workId = workItem.getColumn().getId();
            stateView.showLoading();
            isColumnWork = true;
            getPresenter().loadColumnIncome(workId, selectedYear, selectedMonth, incomeMode);
        }
        if (workItem.getNovel() != null) {
            workId = workItem.getNovel().getNovel_id();
            stateView.showLoading();
            isColumnWork = false;
            getPresenter().loadNovelIncome(workId, selectedYear, selectedMonth, incomeMode);
        }
    }

    /**
     * Sets static defaults on the picker library classes. They apply to every picker built
     * afterwards in the process, so this has to run before the TimePicker is created in
     * initConfig.
     */
    private void initDatePicker() {
        BasePickerView.sDefaultVisibleItemCount = 5;
        BasePickerView.sDefaultItemSize = 38;
        BasePickerView.sDefaultIsCirculation = false;


        PickerView.sOutTextSize = 14;
        PickerView.sCenterTextSize = 14;
        PickerView.sCenterColor = Color.parseColor("#228EE1");
        PickerView.sOutColor = Color.parseColor("#333333");

        // A 0 dp inset converts to 0 px, so the picker has no padding.
        int dp = ColorUtils.dpToPx(this, 0.0F);
        BasePicker.sDefaultPaddingRect = new Rect(dp, dp, dp, dp);
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE;
        BasePicker.sDefaultCanceledOnTouchOutside = false;
        // Each picker created with these defaults opens in a new MonthPickerDialog.
        BasePicker.sDefaultDialogCreator = new IGlobalDialogCreator() {
            @Override
            public IPickerDialog create(Context context) {
                return new MonthPickerDialog();
            }
        };

        DefaultCenterDecoration.sDefaultLineWidth = 1;
        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#F4F4F4");
        int dp_top = ColorUtils.dpToPx(this, 0.0F);
        int dp_bottom = ColorUtils.dpToPx(this, 0.0F);
        // Negating the 0 px bottom margin still gives 0, so the centre lines have no extra
        // vertical margin.
        int i = -dp_bottom;
        DefaultCenterDecoration.sDefaultMarginRect = new Rect(dp_top, i, dp_top, i);
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        // The static defaults must be in place before the builder below runs.
        initDatePicker();

        // 可选日期从 2020-05-01（东八区）到当前时间
        datePicker = new TimePicker.Builder(this, 3, this)
                .setRangDate(1588262400000L,
                        System.currentTimeMillis())
                .setTimeMinuteOffset(20)
                .setInterceptor((view, params) -> configurePickerView(view, params))
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int position, long value) {
                        // Type 1 values are shown with a 年 suffix and type 2 values with a 月
                        // suffix. Any other type falls back to the default formatting.
                        if (type == 1) return value + "年";
                        if (type == 2) return String.format("%d月", value);
                        return super.format(picker, type, position, value);
                    }
                }).create();

        MonthPickerDialog pickerDialog = (MonthPickerDialog) datePicker.dialog();
    }

    /**
     * 每列显示4项，年、月两列不循环滚动
     */
    private static void configurePickerView(PickerView view, LinearLayout.LayoutParams params) {
        // Overrides the five-item default set in initDatePicker, for every column.
        view.setVisibleItemCount(4);
        // Each column's tag holds its type. Unboxing a null tag would throw NullPointerException.
        int type = (int) view.getTag();
        if (type == 1 || type == 2) view.setIsCirculation(false);
    }


    @Override
    protected void initData() {
        super.initData();
        // Must exist before any result arrives, because showIncomeDetail2 clears it without
        // checking for null.
        sliceColors = new ArrayList<>();
        getPresenter().loadSummary();
    }



    @Override
    protected void initListener() {
        super.initListener();
        // Tapping a work in the horizontal list selects it and reloads income for it.
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            onWorkItemClick(adapter, view, position);
        });
    }

    /**
     * Set after switching to the other income mode, so the next tap on tv_date reloads data
     * instead of opening the picker.
     */
    boolean forceReload = false;

    @Override
    protected void initView() {
        // Starts on the current month. The two Calendar.getInstance calls could disagree only if
        // the month rolls over between them.
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Builds the same text monthFormat would produce, zero-padding months up to 9. For
        // example, year 2021 and month 3 give "· 2021年 03月", which showDatePicker can parse back.
        tvDate.setText(datePrefix + selectedYear + "年 " + (selectedMonth <= 9 ? 0 : "") + selectedMonth + (selectedMonth > 9 ? "" : "") + "月");
        workAdapter = new WorkListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(workAdapter);
        // 控制流水的高度
        ViewGroup.LayoutParams params = incomeChart.getLayoutParams();
        // Integer arithmetic, applied left to right: a 1080 px wide screen gives 1080*210/375 =
        // 604, then 604*11/10 = 664 px.
        params.height = ScreenUtils.getScreenWidth() * 210 / 375 * 11 / 10;
        incomeChart.setLayoutParams(params);

        incomeChart.setUsePercentValues(true);
        incomeChart.getDescription().setEnabled(false);

        incomeChart.setDragDecelerationFrictionCoef(0.95f);
        // 显示总收入
        incomeChart.setCenterText(buildTotalText("0.00"));
        // 自定义上下间距
        int transparent = 10;
        incomeChart.setExtraOffsets(0, (float) transparent, 0, (float) transparent);
        incomeChart.setDrawHoleEnabled(true);
        incomeChart.setHoleColor(Color.WHITE);

        incomeChart.setTransparentCircleColor(Color.WHITE);
        incomeChart.setTransparentCircleAlpha(110);
        // The hole covers 75% of the radius and the translucent ring reaches 80%, leaving a thin
        // band around the centre text.
        incomeChart.setHoleRadius(75f);
        incomeChart.setTransparentCircleRadius(80f);
        incomeChart.setDrawCenterText(true);

        incomeChart.setRotationAngle(0);
        // 不显示图表文字
        incomeChart.setDrawEntryLabels(false);
        incomeChart.setRotationEnabled(true);
        incomeChart.setHighlightPerTapEnabled(true);

        incomeChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = incomeChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is configured but then disabled, so slice names never appear; entry labels
        // are also off.
        l.setEnabled(false);

        rbIncomeChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.d("onCheckedChanged" + checkedId);
                // Checking tv_date only switches back to mode 1, and the reload happens in
                // onViewClicked. Any other button sets mode 2, reloads at once and arms
                // forceReload.
                if (checkedId == R.id.tv_date) {
                    incomeMode = 1;
                } else {
                    incomeMode = 2;
                    forceReload = true;
                    loadIncome();
                }
            }
        });
    }

    /**
     * Builds the two-line centre text: a fixed 6-character label, a newline at index 6, and the
     * total starting at index 7.
     */
    private SpannableString buildTotalText(String total) {
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dpToPx(14), true);
        AbsoluteSizeSpan span2;
        final int length = total.length();
        // Longer totals get smaller text so they fit in the hole. For example, "1234.56" has 7
        // characters and gets 28; "0.00" has 4 characters and falls through to 30.
        if (length == 7) {
            span2 = new AbsoluteSizeSpan(ScreenUtils.dpToPx(28), true);
        } else if (length == 8) {
            span2 = new AbsoluteSizeSpan(ScreenUtils.dpToPx(26), true);
        } else if (length == 9) {
            span2 = new AbsoluteSizeSpan(ScreenUtils.dpToPx(24), true);
        } else {
            span2 = new AbsoluteSizeSpan(ScreenUtils.dpToPx(30), true);
        }
        StyleSpan span3 = new StyleSpan(Typeface.BOLD); //加粗

        SpannableString spannableString = new SpannableString("总收入(元)\n" + total);
        spannableString.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both the size and the bold spans cover exactly the total's characters, from index 7 up
        // to 7 plus its length.
        spannableString.setSpan(span2, 7, 7 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span3, 7, 7 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
