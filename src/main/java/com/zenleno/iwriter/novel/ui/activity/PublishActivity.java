/*
 * Screen where an author confirms a chapter and then publishes it, either now or at a scheduled
 * time, or saves it as a draft. Routing extras fill the chapter fields. initView builds the
 * hour/minute picker and wires the timing switch, initData asks the presenter for chapters, and
 * initContent fills the summary labels or closes the screen. Each click shows a loading popup and
 * calls the presenter. The view callbacks then dismiss that popup, post EventBus events, and
 * either finish or open the chapter result route. timingMillis and loadingPopup are the state
 * shared between the click handler and those callbacks.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.dialog.CalendarDialog;
import com.zenleno.iwriter.novel.component.dialog.TimePickerDialog;
import com.zenleno.iwriter.novel.event.PlaceholderEvent;
import com.zenleno.iwriter.novel.event.TargetEvent;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.ui.presenter.ChapterPublishPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.server.entity.PageResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.mvp.DraftEditContract;

import app.util.ColorUtils;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import utils.TextFormatUtils;

/**
 * Opened by the /main/publish path; callers pass the extras named in the Autowired fields below.
 */
@Route(path = "/main/publish")
public class PublishActivity extends BasePresenterActivity<ChapterPublishPresenter> implements DraftEditContract.DraftEditView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.tv_chapter_name)
    TextView tvChapterName;
    @BindView(R.id.tv_chapter_type)
    TextView tvChapterType;
    @BindView(R.id.tv_chapter_word)
    TextView tvChapterWord;
    @BindView(R.id.tv_author_word)
    TextView tvAuthorWord;
    @BindView(R.id.tv_chapter_latest)
    SuperTextView tvChapterLatest;
    @BindView(R.id.iv_timing)
    SwitchCompat switchTiming;
    @BindView(R.id.tv_time)
    SuperTextView tvTime;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    // 草稿id
    @Autowired(name = "draft_id")
    int draftId;
    /**
     * Only forwarded to the chapter result screen.
     */
    @Autowired(name = "novel_sell")
    int novelSell;
    // 小说id
    @Autowired(name = "novel_id")
    int novelId;
    // 内容
    @Autowired(name = "content")
    String content;
    // 章节名称
    @Autowired(name = "chapter")
    String chapter;
    // vid
    @Autowired(name = "volume_id")
    int volumeId;
    // 章节字数
    @Autowired(name = "num")
    int num;
    /**
     * Selects the publish path: INDEX_NEW_CHAPTER always uses publishDraft, and
     * INDEX_EXISTING_CHAPTER uses publishDraft now or updateChapter when scheduled. Any other
     * value makes the publish button do nothing after validation.
     */
    @Autowired(name = "index")
    int index;
    // 作者的话
    @Autowired(name = "word")
    String word;
    // 小说名称
    @Autowired(name = "novel_name")
    String novelName;
    // 卷名称
    @Autowired(name = "volume_name")
    String volumeName;
    // 0 为公共章节，否则为 VIP 章节
    @Autowired(name = "type")
    int type;
    /**
     * Built in initView; refreshPickerTime returns early while it is still null.
     */
    private TimePicker picker;

    public static final int INDEX_NEW_CHAPTER = 0;
    public static final int INDEX_EXISTING_CHAPTER = 1;
    public static final int DEFAULT_INDEX = INDEX_EXISTING_CHAPTER;
    public static final int STATUS_DRAFT_SAVED = 2;  // 保存草稿
    public static final int STATUS_PUBLISHED = 2;

    /**
     * Popup from the latest click; never reset to null, only replaced, so callbacks check it only
     * for the case where no click has happened yet.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Scheduled publish time in epoch milliseconds, where 0 means publish immediately. It is set
     * by the switch and by setTimingTime.
     */
    private long timingMillis = 0;
    // 选择的小时
    private int selectedHour;
    // 选择的分钟
    private int selectedMinute;
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
    /**
     * Null until the time row is first tapped, which is why the picker listener checks it before
     * passing the chosen time back.
     */
    private CalendarDialog calendarDialog;

    @Override
    protected void initView() {
        super.initView();
        // Sets library-wide static picker defaults, including the dialog creator whose
        // TimePickerDialog the cast below expects, so it must run before the builder.
        initPickerStyle();
        // The selectable range ends two days after now: 1000*60*60*24*2 is 172,800,000 ms, which
        // still fits in an int.
        picker = new TimePicker.Builder(this,
                24, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker1, Date date) {
                // Only the hour and minute of the chosen date are kept; its day part is dropped
                // here.
                selectedHour = date.getHours();
                selectedMinute = date.getMinutes();
                if (calendarDialog != null) {
                    calendarDialog.setTime(selectedHour, selectedMinute);
                }
            }
        })
                .setRangDate(1603209600000L, System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 2)
                .setTimeMinuteOffset(DEFAULT_INDEX)
                .setInterceptor(PublishActivity::setupPickerView)
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker pickerView, int type, int position, long value) {
                        return super.format(pickerView, type, position, value);
                    }
                })
                .create();
        TimePickerDialog pickerDialog = (TimePickerDialog) picker.dialog();
        // Toggling routes to onTimingChecked, which shows or hides the time row and sets or clears
        // timingMillis.
        switchTiming.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTimingChecked(buttonView, isChecked);
        });
    }


    /**
     * These are static fields of the picker library, so the values apply to every picker created
     * afterwards in the process, not only this one.
     */
    private void initPickerStyle() {
        BasePickerView.sDefaultVisibleItemCount = 3;
        BasePickerView.sDefaultItemSize = 38;
        BasePickerView.sDefaultIsCirculation = false;

        PickerView.sOutTextSize = 20;
        PickerView.sCenterTextSize = 24;

        PickerView.sCenterColor = Color.parseColor("#108EE9");
        PickerView.sOutColor = Color.parseColor("#D9D9D9");

        int padding0 = ColorUtils.dpToPx(this, 0);
        BasePicker.sDefaultPaddingRect = new Rect(padding0, padding0, padding0, padding0);
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE;
        BasePicker.sDefaultCanceledOnTouchOutside = false;
        BasePicker.sDefaultDialogCreator = new org.jaaksi.pickerview.dialog.IGlobalDialogCreator() {
            @Override
            public org.jaaksi.pickerview.dialog.IPickerDialog create(Context context) {
                return new TimePickerDialog();
            }
        };
        int padding = ColorUtils.dpToPx(this, 16);
        org.jaaksi.pickerview.widget.DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#ffffff");
        org.jaaksi.pickerview.widget.DefaultCenterDecoration.sDefaultLineWidth = 1F;
        org.jaaksi.pickerview.widget.DefaultCenterDecoration.sDefaultMarginRect = new Rect(padding, -padding, padding, -padding);
    }

    /**
     * Interceptor run for each column view while the picker is built. The column tag must hold an
     * Integer, because the (int) cast unboxes it.
     */
    private static void setupPickerView(PickerView pickerView, LinearLayout.LayoutParams params) {
        pickerView.setVisibleItemCount(3);// 设置可见条目数
        int type = (int) pickerView.getTag();
        if (type == 8 || type == 16) {
            pickerView.setIsCirculation(false);
        }
    }

    /**
     * Switching on defaults the schedule to the current moment and shows it in the time row.
     * Switching off hides the row and resets timingMillis to 0, which the publish click treats as
     * publish now.
     */
    private void onTimingChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            tvTime.setVisibility(View.VISIBLE);
            switchTiming.setSelected(true);
            timingMillis = System.currentTimeMillis();
            tvTime.setRightString(TimeUtils.getStrMinuteTime(timingMillis));
        } else {
            tvTime.setVisibility(View.GONE);
            switchTiming.setSelected(false);
            timingMillis = 0;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the first page, page number 1, of chapters for this novel and volume.
        getPresenter().loadPublishedChapters(novelId, volumeId, 1);
    }

    @Override
    protected void initContent() {
        // An empty or null chapter name closes the screen before any label is set.
        if (TextUtils.isEmpty(chapter)) {
            finish();
            return;
        }
        tvChapter.setText(chapter);
        tvNovel.setText("《" + novelName + "》");
        tvChapterName.setText(volumeName);
        // Any nonzero type shows as VIP; for example, type 3 shows VIP章节.
        tvChapterType.setText(type == 0 ? "公共章节" : "VIP章节");
        tvChapterWord.setText(TextFormatUtils.formatWordCount(num));
        // Shows only whether the author's note exists, never its text.
        tvAuthorWord.setText(TextUtils.isEmpty(word) ? "未填写" : "已填写");
    }


    @OnClick({R.id.tv_time, R.id.tv_publish, R.id.tv_draft})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_publish) {
            int publish = 0;
            // A schedule counts only while the time row is visible and a time is set. It must be
            // later than the clock at click time. It is then sent in seconds: 1,700,000,000,123 ms
            // becomes 1,700,000,000, and the int cast holds up to 2,147,483,647 seconds.
            if (tvTime.getVisibility() == View.VISIBLE && timingMillis != 0) {
                if (timingMillis < System.currentTimeMillis()) {
                    ToastUtils.showShort("发布时间不能小于当前时间！");
                    return;
                }
                // 转秒级 设置定时
                publish = (int) (timingMillis / 1000);
            }
            // For an existing chapter, an immediate publish calls publishDraft with 0 as the
            // seventh argument. A scheduled one calls updateChapter with 2 as the fourth argument
            // plus the seconds value.
            if (index == INDEX_EXISTING_CHAPTER) {
                if (publish == 0) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(PublishActivity.this)
                            .dismissOnTouchOutside(false)
                            .asLoading("发布章节中···").show();
                    getPresenter().publishDraft(draftId, novelId, content, chapter, volumeId, num, 0,
                            word, publish, type);
                } else {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(PublishActivity.this)
                            .dismissOnTouchOutside(false)
                            .asLoading("发布章节中···").show();
                    getPresenter().updateChapter(draftId, volumeId, type, 2, chapter, content, num, word, publish);
                }
            } else if (index == INDEX_NEW_CHAPTER) {
                loadingPopup = (LoadingPopupView) new XPopup.Builder(PublishActivity.this)
                        .dismissOnTouchOutside(false)
                        .asLoading("发布章节中···").show();
                // A new chapter always calls publishDraft, with a seventh argument of 0 when
                // immediate and 1 when scheduled; for example, publish = 1,700,000,000 gives 1.
                getPresenter().publishDraft(draftId, novelId, content, chapter, volumeId, num, publish == 0 ? 0 : 1,
                        word, publish, type);
            }
        } else if (i == R.id.tv_draft) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(PublishActivity.this)
                    .dismissOnTouchOutside(false)
                    .asLoading("保存草稿中···").show();
            // Drafts never schedule, so both paths pass 0 as the publish time. draftId 0 creates a
            // draft through publishDraft with 2 as the seventh argument. Otherwise the draft is
            // updated with 1 as updateChapter's fourth argument.
            if (draftId == 0) {
                // 新添加
                getPresenter().publishDraft(draftId, novelId, content, chapter, volumeId, num, 2,
                        word, 0, type);
            } else {
                // 修改草稿
                getPresenter().updateChapter(draftId, volumeId, type, 1, chapter, content, num, word, 0);
            }
        } else if (i == R.id.tv_time) {
            // A new dialog is made per tap and given refreshPickerTime and setTimingTime as
            // callbacks. It is kept in calendarDialog so the picker listener can return the hour
            // and minute to it.
            calendarDialog = new CalendarDialog(this, PublishActivity.this::refreshPickerTime,this::setTimingTime);
            new XPopup.Builder(this).popupType(PopupType.Center).dismissOnTouchOutside(true).asCustom(calendarDialog).show();
        }
    }


    @Override
    public void showProgress() {
        // Only dismisses the loading popup, if one exists.
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void showDraft(Draft draft, int status) {
        // Acts only after a click created a popup. It posts a placeholder event, then TargetEvent
        // 0 for status 2 and TargetEvent 1 for any other status.
        if (loadingPopup != null) {
            EventBus.getDefault().post(new PlaceholderEvent());
            if (status == 2) {
                EventBus.getDefault().post(new TargetEvent(0));
            } else {
                EventBus.getDefault().post(new TargetEvent(1));
            }
            loadingPopup.setTitle("保存成功！");
            // The 500 ms delay keeps the success title visible. dismissAndFinish can use
            // loadingPopup unchecked because of the check above.
            tvTime.postDelayed(this::dismissAndFinish, 500);
        }
    }

    @Override
    public void showEmpty() {
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void hideLoading() {
        // Clears the latest-chapter label and touches no popup.
        tvChapterLatest.setRightString("");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showDraftList(PageResult<Draft> draftList) {
        // getData must be non-null. An empty list clears the label, and only the first entry's
        // name is shown.
        List<Draft> drafts = draftList.getData();
        if (drafts.isEmpty()) {
            tvChapterLatest.setRightString("");
        } else {
            String name = drafts.get(0).getChapter_name();
            if (!TextUtils.isEmpty(name)) {
                // Names over 10 characters are cut with " ..." appended; for example, a
                // 12-character name shows its first 10 characters then " ...". An empty name
                // leaves the previous text.
                tvChapterLatest.setRightString((name.length() > 10 ? name.substring(0, 10) : name) + (name.length() > 10 ? " ..." : ""));
            }
        }
    }

    @Override
    public void onDraftSaved() {
        // Only dismisses the popup; it neither posts events nor finishes.
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void onDraftPublished() {
        if (loadingPopup != null) loadingPopup.dismiss();
        // Both known index values post TargetEvent 2, and any other index posts none.
        if (index == INDEX_NEW_CHAPTER) {
            EventBus.getDefault().post(new TargetEvent(2));
        } else if (index == INDEX_EXISTING_CHAPTER) {
            EventBus.getDefault().post(new TargetEvent(2));
        }
        EventBus.getDefault().post(new PlaceholderEvent());
        // open result
        ARouter.getInstance().build("/main/chapter_result")
                .withString("novel_name", novelName)
                .withString("chapter_name", chapter)
                .withString("volume_name", volumeName)
                .withInt("novel_id", novelId)
                .withInt("volume_id", volumeId)
                .withInt("novel_sell", novelSell)
                .navigation();
        // Finishing after navigation removes this screen, so going back from the result screen
        // does not return here.
        finish();
    }

    @Override
    public void showDraftCount(int type) {
        // Type 1 is handled as a saved draft: success title and events now, then finish after 500
        // ms. Any other type opens the result after 300 ms.
        if (type == 1) {
            if (loadingPopup != null) loadingPopup.setTitle("保存成功！");
            tvTime.postDelayed(this::dismissPopupAndFinish, 500);
            EventBus.getDefault().post(new PlaceholderEvent());
            EventBus.getDefault().post(new TargetEvent(0));
        } else {
            tvTime.postDelayed(this::dismissAndOpenResult, 300);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    /**
     * Scheduled only from showDraft after its null check, so loadingPopup is set here.
     */
    private void dismissAndFinish() {
        loadingPopup.dismiss();
        finish();
    }

    private void dismissPopupAndFinish() {
        if (loadingPopup != null) loadingPopup.dismiss();
        finish();
    }

    /**
     * Same navigation as onDraftPublished, but it posts TargetEvent 1 instead of 2.
     */
    private void dismissAndOpenResult() {
        if (loadingPopup != null) loadingPopup.dismiss();
        EventBus.getDefault().post(new PlaceholderEvent());
        EventBus.getDefault().post(new TargetEvent(1));
        // open result
        ARouter.getInstance().build("/main/chapter_result")
                .withString("novel_name", novelName)
                .withString("chapter_name", chapter)
                .withString("volume_name", volumeName)
                .withInt("novel_id", novelId)
                .withInt("volume_id", volumeId)
                .withInt("novel_sell", novelSell)
                .navigation();
        finish();
    }


    /**
     * Resets the picker to now before showing it. If setting the date throws, the error is only
     * printed and the picker still opens.
     */
    private void refreshPickerTime() {
        if (picker == null) return;
        try {
            picker.setSelectedDate(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        picker.show();
    }

    /**
     * Updates the label and the field together, so publishing uses the time shown. It does not
     * touch the switch, so the value counts only while the time row is visible.
     */
    private void setTimingTime(long timingMillis) {
        tvTime.setRightString(TimeUtils.getStrMinuteTime(timingMillis));
        this.timingMillis = timingMillis;
    }
}
