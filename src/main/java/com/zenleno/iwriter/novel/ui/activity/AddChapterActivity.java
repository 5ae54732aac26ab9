/*
 * Edits one chapter's title and body, with insert tags (ChipIn) pinned to 1-based paragraph
 * numbers, in one of four modes taken from the routed "index" extra: 0 new draft, 1 scheduled
 * chapter, 2 published chapter, and 3, a read-only recycle-bin chapter that can be restored or
 * deleted forever. initView applies reader settings, initData fills the fields from a routed
 * Draft, initListener wires the IndentWatcher that recounts words and renumbers tags after edits,
 * and afterInit starts a 30-second auto-save. Exiting, submitting and deleting all branch on the
 * mode. Presenter callbacks close the screen and post a TargetEvent. The chips map is shared by
 * the span builder, the watcher, the EventBus handlers and every save call.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.ClickSpanMovementMethod;
import com.zenleno.iwriter.novel.component.IndentWatcher;
import com.zenleno.iwriter.novel.component.KeyboardVisibilityHelper;
import com.zenleno.iwriter.novel.component.MyEditText;
import com.zenleno.iwriter.novel.component.dialog.TagInsertDialog;
import com.zenleno.iwriter.novel.component.dialog.WriteDialog;
import com.zenleno.iwriter.novel.event.PlaceholderEvent;
import com.zenleno.iwriter.novel.event.TargetEvent;
import com.zenleno.iwriter.novel.event.VolumeEvent;
import com.zenleno.iwriter.novel.event.WordEvent;
import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.server.page.PageStyle;
import com.zenleno.iwriter.novel.ui.presenter.ChapterDraftPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import novel.writer.DraftManager;
import novel.writer.ReadSettings;

import app.mvp.DraftContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.TextFormatUtils;

@Route(path = "/main/chapter_add")
public class AddChapterActivity extends BasePresenterActivity<ChapterDraftPresenter> implements DraftContract.DraftView {


    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_tools)
    LinearLayout rlTools;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_chapter)
    EditText etChapter;
    @BindView(R.id.et_content)
    MyEditText etContent;
    @BindView(R.id.line_content)
    View lineContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Overwritten in initData when a draft is routed, and again in showDraft. submitChapter does
     * nothing while it is 0.
     */
    @Autowired(name = "novel_id")
    int novelId;
    /**
     * A value of 1 makes the chapter start as VIP (payType 1). A nonzero value also turns on the
     * published-chapter word-count check, and the value is forwarded to the publish and volume
     * screens.
     */
    @Autowired(name = "novel_sell")
    int novelSell;
    @Autowired(name = "novel_name")
    String novelName;
    /**
     * Null when not routed. In that case volumeId() saves under 0, the volume label keeps its
     * layout text and tapping it does nothing. initData replaces it when a draft is given, and
     * VolumeEvent changes it in place.
     */
    @Autowired(name = "volume")
    Volume volume;
    /**
     * Modes 1 and 2, and a mode-0 back press with a draft id, call methods on it directly, so
     * those paths need it to be set.
     */
    @Autowired(name = "draft")
    Draft draft;


    /**
     * Editing mode: MODE_NEW, MODE_DRAFT, MODE_PUBLISHED, or 3. Mode 3 has no constant; it makes
     * both fields unfocusable, relabels the bar to 恢复, and turns delete into a permanent delete.
     */
    @Autowired(name = "index")
    int action;
    @BindView(R.id.line_tools)
    View lineTools;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.iv_tag)
    ImageView ivTag;


    // 草稿id
    private int draftId;
    // 作者的话
    private String authorWord = "";
    /**
     * Built once in initView; the same instance is shown every time the settings icon is tapped.
     */
    private WriteDialog writeDialog;
    /**
     * Shared by every server action. Whichever presenter callback arrives dismisses or retitles
     * the popup shown most recently.
     */
    private LoadingPopupView loadingPopup;
    // 草稿
    public static final int MODE_NEW = 0;
    // 定时发布章节
    public static final int MODE_DRAFT = 1;
    // 已发布章节
    public static final int MODE_PUBLISHED = 2;

    public static final int TYPE_FREE = 1;
    public static final int TYPE_VIP = 2;

    /**
     * One arrow per page style, used as the volume label's right drawable. setCompoundDrawables
     * draws a drawable only with bounds already set, so initView sizes each one.
     */
    private Drawable rightArrow;
    private Drawable pinkArrow;
    private Drawable nightArrow;
    private Drawable greenArrow;
    private Drawable whiteArrow;
    private Drawable inkArrow;
    private Drawable flaxArrow;
    // 章节类型
    private int payType = 0;

    /**
     * True between onPause and onResume. Auto-save ticks are skipped while it is set, so nothing
     * is saved while the screen is hidden.
     */
    private boolean paused = false;
    // 标签位置
    private List<Integer> insertPositions = new ArrayList<>();
    private Drawable insertTagDrawable;
    /**
     * Insert tags keyed by 1-based paragraph number, which is also each tag's segment id.
     * buildChipSpannable turns them into spans, rebindChips renumbers them after edits, and
     * chipList sends them with every presenter save.
     */
    private HashMap<Integer, ChipIn> chips = new HashMap<>();
    private int sortOrder;
    private int position;


    /**
     * Set by the paste callback and cleared by the next onIndentApplied. That call rebuilds the
     * spans over the whole text and moves the cursor to the end.
     */
    private boolean pendingPaste = false; // 粘贴标记

    @Override
    protected void afterInit() {
        etContent.setMovementMethod(ClickSpanMovementMethod.getInstance());
        // Started last, after initData has taken a reopened draft's id and volume.
        startAutoSave();
    }

    @Override
    protected void initView() {
        super.initView();
        // Stays registered until onDestroy, so the four @Subscribe handlers below run for the
        // whole life of the screen.
        EventBus.getDefault().register(this);
        rightArrow = getDrawable(R.mipmap.bg_arrow_right);
        pinkArrow = getDrawable(R.mipmap.icon_font_more_pink);
        nightArrow = getDrawable(R.mipmap.icon_font_more_night);
        greenArrow = getDrawable(R.mipmap.icon_font_more_green);
        whiteArrow = getDrawable(R.mipmap.icon_font_more_white);
        inkArrow = getDrawable(R.mipmap.icon_font_more_ink);
        flaxArrow = getDrawable(R.mipmap.icon_font_more_flax);

        // Each arrow is sized to its intrinsic width and height once; the applyPageStyle switch
        // only swaps which one the label shows.
        rightArrow.setBounds(0, 0, rightArrow.getIntrinsicWidth(), rightArrow.getIntrinsicHeight());
        pinkArrow.setBounds(0, 0, pinkArrow.getIntrinsicWidth(), pinkArrow.getIntrinsicHeight());
        nightArrow.setBounds(0, 0, nightArrow.getIntrinsicWidth(), nightArrow.getIntrinsicHeight());
        greenArrow.setBounds(0, 0, greenArrow.getIntrinsicWidth(), greenArrow.getIntrinsicHeight());
        whiteArrow.setBounds(0, 0, whiteArrow.getIntrinsicWidth(), whiteArrow.getIntrinsicHeight());
        inkArrow.setBounds(0, 0, inkArrow.getIntrinsicWidth(), inkArrow.getIntrinsicHeight());
        flaxArrow.setBounds(0, 0, flaxArrow.getIntrinsicWidth(), flaxArrow.getIntrinsicHeight());
        // Set here, before initData builds a reopened draft's insert spans. Bounds must be set
        // before the drawable can be used in an ImageSpan, or it draws with zero size.
        insertTagDrawable = getResources().getDrawable(R.mipmap.icon_insert_tag);
        insertTagDrawable.setBounds(0, 0, insertTagDrawable.getIntrinsicWidth(), insertTagDrawable.getIntrinsicHeight());

        // Applies the saved style, line spacing and font size. The write dialog below changes the
        // same three settings live through its listener.
        applyPageStyle(ReadSettings.getInstance().getPageStyle());
        applyLineSpacing(ReadSettings.getInstance().getLineSpacing());
        etContent.setTextSize(ReadSettings.getInstance().getFontSize());

        // Each callback reapplies one setting the dialog changed. The style callback rereads the
        // style from ReadSettings because it is given no argument.
        writeDialog = new WriteDialog(this, new WriteDialog.SettingChangeListener() {
            @Override
            public void onLineSpacingChanged(int ls) {
                applyLineSpacing(ls);
            }

            @Override
            public void onFontSizeChanged(int fz) {
                etContent.setTextSize(fz);
            }

            @Override
            public void onBgStyleChanged() {
                applyPageStyle(ReadSettings.getInstance().getPageStyle());
            }
        });

    }

    /*
     * 应用排版样式变更事件
     * */
    private void applyPageStyle(PageStyle pageStyle) {

        // Each PageStyle supplies color resource ids that are resolved here. The status bar takes
        // the tool color, and its font goes light only for ordinal 6.
        llContent.setBackgroundColor(getResources().getColor(pageStyle.getBgColor()));
        llTools.setBackgroundColor(getResources().getColor(pageStyle.getToolColor()));
        barView.setBackgroundColor(getResources().getColor(pageStyle.getToolColor()));
        lineContent.setBackgroundColor(getResources().getColor(pageStyle.getLineColor()));
        etContent.setTextColor(getResources().getColor(pageStyle.getFontColor()));
        etChapter.setTextColor(getResources().getColor(pageStyle.getFontColor()));
        tvVolume.setTextColor(getResources().getColor(pageStyle.getFontColor()));
        // 第 6 种样式为夜间模式
        ImmersionBar.with(this)
                .statusBarDarkFont(pageStyle.ordinal() != 6)
                .statusBarColor(pageStyle.getToolColor())
                .navigationBarColor(R.color.black)
                .init();
        // Chosen by ordinal, so reordering the PageStyle constants changes which branch a style
        // gets. Only 0 keeps the tool divider and bar line. Styles 1 to 5 differ only in arrow and
        // icon tint. Style 6 uses lighter grays for the title and hints. Any other ordinal keeps
        // the previous arrow and tints.
        switch (pageStyle.ordinal()) {
            case 0:

                tvVolume.setCompoundDrawables(null, null, rightArrow, null);
                lineTools.setVisibility(View.VISIBLE);
                barView.setLineVisible(true);
                barView.setColorFilter(getResources().getColor(R.color.gray_333_87));
                barView.setTitleColor(getResources().getColor(R.color.gray_333));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_999));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 1:

                tvVolume.setCompoundDrawables(null, null, whiteArrow, null);
                lineTools.setVisibility(View.GONE);
                barView.setLineVisible(false);
                barView.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                barView.setTitleColor(getResources().getColor(R.color.gray_333));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_999));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 2:

                tvVolume.setCompoundDrawables(null, null, inkArrow, null);
                lineTools.setVisibility(View.GONE);
                barView.setLineVisible(false);
                barView.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                barView.setTitleColor(getResources().getColor(R.color.gray_333));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_999));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 3:

                tvVolume.setCompoundDrawables(null, null, flaxArrow, null);
                lineTools.setVisibility(View.GONE);
                barView.setLineVisible(false);
                barView.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                barView.setTitleColor(getResources().getColor(R.color.gray_333));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_999));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 4:

                tvVolume.setCompoundDrawables(null, null, pinkArrow, null);
                lineTools.setVisibility(View.GONE);
                barView.setLineVisible(false);
                barView.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                barView.setTitleColor(getResources().getColor(R.color.gray_333));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_999));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 5:

                tvVolume.setCompoundDrawables(null, null, greenArrow, null);
                lineTools.setVisibility(View.GONE);
                barView.setLineVisible(false);
                barView.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                barView.setTitleColor(getResources().getColor(R.color.gray_333));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_999));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_999));
                break;
            case 6:

                tvVolume.setCompoundDrawables(null, null, nightArrow, null);
                lineTools.setVisibility(View.GONE);
                barView.setLineVisible(false);
                barView.setColorFilter(getResources().getColor(R.color.arrow_night));
                barView.setTitleColor(getResources().getColor(R.color.gray_888));
                etChapter.setHintTextColor(getResources().getColor(R.color.gray_666));
                etContent.setHintTextColor(getResources().getColor(R.color.gray_666));
                break;
            default:
                break;
        }
    }

    /*
     * 应用行距变更事件
     * */
    private void applyLineSpacing(int lineSpacing) {
        // Maps setting 0, 1 and 2 to 6, 12 and 18 dp of extra spacing with multiplier 1. Any other
        // value leaves the current spacing in place.
        switch (lineSpacing) {
            case 0:
                etContent.setLineSpacing(ScreenUtils.dpToPx(6), 1);
                break;

            case 1:
                etContent.setLineSpacing(ScreenUtils.dpToPx(12), 1);
                break;

            case 2:
                etContent.setLineSpacing(ScreenUtils.dpToPx(18), 1);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Only novelSell 1 starts the chapter as VIP. payType then picks the label in tvVolume and
        // turns on the 1000-word minimum in submitChapter.
        if (novelSell == 1) {
            payType = 1;
        } else {
            payType = 0;
        }
        // 草稿修改
        if (draft != null) {
            // Loaded before the text is set, so buildChipSpannable can put an icon on each tagged
            // paragraph. A later tag with the same segment id replaces an earlier one.
            List<ChipIn> chipsIn = draft.getChips();
            if (chipsIn != null && !chipsIn.isEmpty()) {
                for (int i = 0; i < chipsIn.size(); i++) {
                    chips.put(chipsIn.get(i).getSegment_id(), chipsIn.get(i));
                }
            }
            // A zero chapter id reads the draft's own title, novel, pay type and volume fields.
            // Any other id reads the chapter_ prefixed ones. Both branches keep the draft's id as
            // draftId, so later saves and deletes target it.
            if (draft.getChapter_id() == 0) {
                etChapter.setText(draft.getTitle());
                etContent.setText(buildChipSpannable(draft.getContent(), chips));
                novelId = draft.getNovel_id();
                payType = draft.getIs_pay();
                authorWord = TextUtils.isEmpty(draft.getAuthor_word()) ? "" : draft.getAuthor_word();
                // Replaces any routed volume, so the volume extra is ignored whenever a draft is
                // given.
                volume = new Volume(draft.getVolume_id(), draft.getVolume_name());
                draftId = draft.getId();
            } else {
                etChapter.setText(draft.getChapter_name());
                etContent.setText(buildChipSpannable(draft.getContent(), chips));
                novelId = draft.getChapter_nid();
                payType = draft.getChapter_ispay();
                authorWord = TextUtils.isEmpty(draft.getAuthor_word()) ? "" : draft.getAuthor_word();
                volume = new Volume(draft.getChapter_vid(), draft.getVolume_name());
                draftId = draft.getId();
            }

        }
        if (volume != null) {
            // The volume name, two spaces, then the free or VIP label. For example "Book 1  公众章节"
            // when payType is 0.
            tvVolume.setText(volume.getVolume_name() + (payType == 0 ? "  公众章节" : "  VIP章节"));
        }

        // Only modes 2 and 3 change the right text, to 修改 and 恢复. submitChapter handles the click
        // in every mode.
        if (action == MODE_PUBLISHED) {
            barView.setRightText("修改");
        } else if (action == 3) {
            barView.setRightText("恢复");
        }
        // Makes both fields unfocusable in mode 3, so the chapter is read-only. The focus and
        // author-word icons also ignore taps in this mode.
        if (action == 3) {
            etContent.setFocusable(false);
            etChapter.setFocusable(false);
        } else {
            etContent.setFocusable(true);
            etChapter.setFocusable(true);
        }
    }

    /**
     * The volume a draft is saved under; a chapter opened without a volume (a push's route) is saved
     * with volume id 0.
     */
    private int volumeId() {
        return volume == null ? 0 : volume.getVolume_id();
    }

    /*
     * 统计字数
     * */
    private int countWords(String origin) {
        // Counts the characters left after removing the string toFullWidthIndent(" ") returns,
        // ASCII spaces, CR and LF. Punctuation counts. For example "ab cd\r\nef" gives 6. Null or
        // empty input gives 0.
        if (!TextUtils.isEmpty(origin)) {
            String content = origin.replaceAll(TextFormatUtils.toFullWidthIndent(" "), "").replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            return content.length();
        }
        return 0;
    }

    /**
     * Moves tags to the paragraphs that now hold icons. The k-th tag in the map's iteration order
     * gets the k-th number in insertPositions, with its segment id changed to match. For example,
     * if iteration yields tags 2 then 5 and icons now sit on paragraphs 3 and 6, the tags become
     * keys 3 and 6. Tags beyond the number of icons are dropped. If either collection is empty,
     * the map is left untouched.
     */
    private void rebindChips() {
        if (chips.isEmpty()) return;
        if (insertPositions.isEmpty()) return;

        int i = 0;
        // Renumbered tags go into a separate map and are swapped in at the end, so new keys cannot
        // overwrite old ones that are still being iterated.
        HashMap<Integer, ChipIn> chips1 = new HashMap<>();
        Set<Integer> keysSet = chips.keySet();
        if (!keysSet.isEmpty()) {
            Iterator<Integer> iterator = keysSet.iterator();
            while (iterator.hasNext()) {
                ChipIn chipIn = chips.get(iterator.next());
                if (insertPositions.size() > i) {
                    chipIn.setSegment_id(insertPositions.get(i));
                    chips1.put(insertPositions.get(i), chipIn);
                    i++;
                }
            }
        }
        chips.clear();
        chips.putAll(chips1);
    }

    /**
     * Removes every toFullWidthIndent(" ") occurrence, then puts toFullWidthIndent("  ") at the
     * start and after each line break. CRLF is turned into LF first, so it gets only one indent.
     * Null or empty input yields just that one indent.
     */
    private String formatContent(String origin) {
        // 处理空串
        if (TextUtils.isEmpty(origin)) {
            return TextFormatUtils.toFullWidthIndent("  ");
        }
        String content = origin.replaceAll(TextFormatUtils.toFullWidthIndent(" "), "").replaceAll("\r\n", "\n" + TextFormatUtils.toFullWidthIndent("  ")).replaceAll("\n", "\n" + TextFormatUtils.toFullWidthIndent("  "));
        return TextFormatUtils.toFullWidthIndent("  ") + content;
    }


    /**
     * 构建可交互的 Span 文本
     */
    private SpannableString buildChipSpannable(String origin, HashMap<Integer, ChipIn> chips) {
        // Span offsets are measured in the formatted text. So the returned string, not origin, is
        // the text they fit, and callers set it as the new editor content.
        String content = formatContent(origin);

        SpannableString spannableString = new SpannableString(content);
        String[] split = formatContent(origin).split("\n");
        if (split.length > 0 && !chips.isEmpty()) {
            // start begins at -1 so that after += 1 it is the offset of paragraph i's first
            // character. For example, with two 4-character paragraphs, paragraph 2 starts at 5 and
            // its icon covers 6 to 7, its second character.
            int start = -1, end = 0;
            for (int i = 0; i < split.length; i++) {
                start += 1;
                end = start + split[i].length();

                // Tags are keyed 1-based, so paragraph index i looks up key i + 1.
                ChipIn chipIn = chips.get(i + 1);
                if (chipIn != null) {
                    // Alignment 2 is DynamicDrawableSpan.ALIGN_CENTER. The icon replaces one
                    // character; the clickable span below covers the same character.
                    spannableString.setSpan(new ImageSpan(insertTagDrawable, 2), start + 1, start + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    String lineText = split[i];
                    // Tapping the icon reopens the tag's editor. A nonzero article id routes to
                    // the column-insert screen, otherwise to the word-insert screen. Each receives
                    // the tag, its segment id, and the paragraph text including its indent.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (chipIn.getArticle_id() != 0) {
                                ARouter.getInstance().build("/main/author_insert_column")
                                        .withInt("index", chipIn.getSegment_id())
                                        .withString("word", lineText)
                                        .withParcelable("preview", chipIn)
                                        .navigation();
                            } else {

                                ARouter.getInstance().build("/main/author_insert_word")
                                        .withParcelable("preview", chipIn)
                                        .withInt("index", chipIn.getSegment_id())
                                        .withString("word", lineText)
                                        .navigation();
                            }
                        }
                    }, start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Moves start to the newline offset, so the next += 1 lands on the following
                // paragraph's first character.
                start = end;
            }

        }
        return spannableString;
    }

    /**
     * Flattens the tags in the map's iteration order for the presenter save and update calls. An
     * empty map gives an empty list.
     */
    private List<ChipIn> chipList(HashMap<Integer, ChipIn> chips) {
        Set<Integer> keysSet = chips.keySet();
        List<ChipIn> chips1 = new ArrayList<>();
        if (!keysSet.isEmpty()) {
            Iterator<Integer> iterator = keysSet.iterator();
            while (iterator.hasNext()) {
                ChipIn chipIn = chips.get(iterator.next());
                chips1.add(chipIn);
            }
        }
        return chips1;
    }

    /**
     * Returns the 1-based paragraph holding the cursor. It returns 1 for empty or single-paragraph
     * text or when nothing matches. Offsets come from the reformatted text, so they match the
     * editor only when its text is already in that form. end is inclusive, so a cursor on a
     * newline belongs to the earlier paragraph: with two 4-character paragraphs, position 4 gives
     * 1 and 5 gives 2.
     */
    private int getCursorLineIndex() {
        String origin = etContent.getEditableText().toString();
        if (TextUtils.isEmpty(origin)) {
            return 1;
        }
        int position = etContent.getSelectionStart();
        String[] split = formatContent(origin).split("\n");

        if (split.length == 1) {
            return 1;
        }
        int start = -1, end = 0;
        for (int i = 0; i < split.length; i++) {
            start += 1;
            end = start + split[i].length();

            if (position >= start && position <= end) {
                return i + 1;
            }
            start = end;
        }
        return 1;
    }

    /**
     * Uses the same walk as getCursorLineIndex but returns the paragraph's text. For
     * single-paragraph text it returns the editor's raw text instead of the formatted one. It
     * returns an empty string when empty or when nothing matches.
     */
    private String getCursorLineText() {
        String origin = etContent.getEditableText().toString();
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        int position = etContent.getSelectionStart();
        String[] split = formatContent(origin).split("\n");

        if (split.length == 1) {
            return origin;
        }
        int start = -1, end = 0;
        for (int i = 0; i < split.length; i++) {
            start += 1;
            end = start + split[i].length();

            if (position >= start && position <= end) {
                return split[i];
            }
            start = end;
        }
        return "";
    }

    @Override
    protected void initListener() {
        super.initListener();
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnSoftKeyBoardChangeListener() {

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }
        });

        etContent.addTextChangedListener(new IndentWatcher(new IndentWatcher.OnIndentListener() {
            @Override
            public void onIndentApplied() {
                // After a paste, the spans are rebuilt over the whole text, which also reformats
                // the pasted lines. The flag is cleared first, so a callback triggered by this
                // setText finds it false and does not rebuild again.
                if (pendingPaste) {
                    pendingPaste = false;
                    etContent.setText(buildChipSpannable(etContent.getEditableText().toString(), chips));
                    etContent.setSelection(etContent.getEditableText().toString().length());
                }

                // The title shows the count with 字 appended, for example "1234字".
                barView.setTitle(countWords(etContent.getEditableText().toString()) + "字");

                String origin = etContent.getEditableText().toString();
                if (!TextUtils.isEmpty(origin)) {
                    // Uses the raw editor text to record the 1-based number of each paragraph
                    // whose second character touches exactly one ImageSpan. rebindChips then moves
                    // the tags onto those paragraphs. Empty text skips both steps and keeps the
                    // old positions.
                    String[] split = origin.split("\n");
                    int start = -1, end = 0;
                    insertPositions.clear();
                    for (int i = 0; i < split.length; i++) {
                        start += 1;
                        end = start + split[i].length();
                        ImageSpan[] spans = etContent.getEditableText().getSpans(start + 1, start + 1, ImageSpan.class);
                        if (spans != null && spans.length == 1) {
                            insertPositions.add(i + 1);
                        }
                        start = end;
                    }
                    rebindChips();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Changes at offset 0 are ignored. A shrinking change whose removed range ends on
                // an icon counts as deleting that icon. The tag is removed from the paragraph
                // containing start, the spans are rebuilt, and the cursor is placed at start + 1.
                if (start == 0) return;
                if (count > after) {
                    ImageSpan[] spans = etContent.getEditableText().getSpans(start + count, start + count, ImageSpan.class);
                    if (spans != null && spans.length != 0 && spans.length == 1) {
                        // 删除了标签图标，移除该行对应的标签
                        String[] split = formatContent(etContent.getEditableText().toString()).split("\n");
                        int star = -1, end = 0, line = 0;
                        for (int i = 0; i < split.length; i++) {
                            star += 1;
                            end = star + split[i].length();
                            if (start >= star && start <= end) {
                                line = i + 1;
                            }
                            star = end;
                        }

                        if (line != 0 && chips != null && chips.containsKey(line)) {
                            chips.remove(line);
                        }
                        etContent.setText(buildChipSpannable(etContent.getEditableText().toString(), chips));
                        etContent.setSelection(start + 1);
                    }
                }
            }
        }));

        // A paste only sets the flag; the rebuild happens in the watcher's onIndentApplied.
        etContent.setOnPasteListener(() -> onPasted());
        etContent.setOnFocusChangeListener((v, hasFocus) -> onContentFocusChange(v, hasFocus));
        // The right bar text always goes to submitChapter. The left button goes to handleExit,
        // while the hardware back key runs the separate checks in onKeyDown.
        barView.setOnRightTextClickListener(() -> submitChapter());
        barView.setOnLeftClickListener(() -> onBackClicked());

    }

    /*
     * 粘贴事件
     * */
    private void onPasted() {
        pendingPaste = true;
    }

    /*
     * 焦点切换
     * */
    private void onContentFocusChange(View v, boolean hasFocus) {
        // Fills an empty body with one indent when it gains focus, so typing starts indented.
        // isContentBlank still treats that text as blank, so it is not saved.
        if (hasFocus && TextUtils.isEmpty(etContent.getEditableText().toString())) {
            etContent.setText(TextFormatUtils.toFullWidthIndent("  "));
        }
    }

    /*
     * 提交章节事件
     * */
    private void submitChapter() {
        // The checks run in this order: a novel id, a non-blank body, at least 1000 words when
        // payType is 1, then a title. Any failure stops here; the first two show no message.
        if (novelId == 0) {
            return;
        }
        if (isContentBlank(etContent.getEditableText().toString())) {
            return;
        }
        if (countWords(etContent.getEditableText().toString()) < 1000 && payType == 1) {
            ToastUtils.showShort("VIP章节不得少于1000字");
            return;
        }
        if (TextUtils.isEmpty(etChapter.getEditableText().toString())) {
            ToastUtils.showShort("请输入章节名！");
            return;
        }
        switch (action) {
            // 发布
            case MODE_NEW:
            // Modes 0 and 1 need a volume with a nonzero id. They then pass the title, body, word
            // count, pay type, author word and draftId (0 if nothing was saved yet) to the publish
            // screen.
            case MODE_DRAFT:
                if (volume == null || volume.getVolume_id() == 0) {
                    ToastUtils.showShort("请设置卷信息");
                    return;
                }
                ARouter.getInstance()
                        .build("/main/publish")
                        .withInt("novel_id", novelId)
                        .withString("content", etContent.getEditableText().toString())
                        .withString("chapter", etChapter.getEditableText().toString())
                        .withString("novel_name", novelName)
                        .withInt("volume_id", volume.getVolume_id())
                        .withString("volume_name", volume.getVolume_name())
                        .withInt("num", countWords(etContent.getEditableText().toString()))
                        .withInt("index", action)
                        .withString("word", authorWord)
                        .withInt("type", payType)
                        .withInt("draft_id", draftId)
                        .withInt("novel_sell", novelSell)
                        .navigation();
                break;
            // 修改
            case MODE_PUBLISHED:
                // 判断字数
                if (draft != null) {
                    // A paid published chapter of a selling novel may not get shorter. For
                    // example, 1500 words before and 1400 now is refused; an unpaid chapter or a
                    // novelSell of 0 skips the check.
                    if (countWords(etContent.getEditableText().toString()) < draft.getChapter_number() && novelSell != 0 && draft.getChapter_ispay() == 1) {
                        ToastUtils.showShort("VIP章节字数不得少于修改前的内容字数！");
                        return;
                    }
                }

                // The update runs only when the user confirms; cancel does nothing.
                new XPopup.Builder(this)
                        .asConfirm("确定修改已发布的章节内容？", null,
                                "取消", "确定", () -> {
                                    doUpdateChapter();
                                }, null, false, R.layout.dialog_tip)
                        .show();
                break;
            // 恢复
            case 3:
                // Mode 3 asks for confirmation, then restores draftId through the presenter.
                new XPopup.Builder(this)
                        .asConfirm("确定恢复该章节？", null,
                                "取消", "确定", () -> {
                                    doRestoreChapter();
                                }, null, false, R.layout.dialog_tip)
                        .show();
                break;

        }
    }

    /**
     * 判断内容是否为空
     */
    private boolean isContentBlank(String origin) {
        // Text is blank when nothing remains after removing full-width indents and then
        // toHalfWidth(" ") characters. Line breaks count as content, so a body of two newlines is
        // not blank.
        if (TextUtils.isEmpty(origin)) {
            return true;
        }
        String content = origin.replaceAll(TextFormatUtils.toFullWidthIndent(" "), "");
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        content = content.replaceAll(TextFormatUtils.toHalfWidth(" "), "");
        return TextUtils.isEmpty(content);
    }

    /*
     * 恢复章节事件
     * */
    private void doRestoreChapter() {
        // The popup cannot be dismissed by touch. It stays until a presenter callback dismisses
        // it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("恢复章节中···").show();
        getPresenter().recoverDraft2(draftId);
    }


    /*
     * 修改章节事件
     * */
    private void doUpdateChapter() {

        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("更新章节中···").show();
        // Sends the published chapter's ids, pay type and volume from the draft, plus the edited
        // title, body and author word. It also sends the new word count, the change from the old
        // count (1800 now and 1500 before gives 300), and the tags as a list. draft must be set on
        // this path.
        getPresenter().updateChapter(draft.getChapter_id()
                , draft.getChapter_nid(), etChapter.getEditableText().toString()
                , draft.getChapter_ispay(), draft.getChapter_vid()
                , draft.getChapter_cid()
                , etContent.getEditableText().toString()
                , authorWord, countWords(etContent.getEditableText().toString())
                , countWords(etContent.getEditableText().toString()) - draft.getChapter_number()
                , chipList(chips));
    }

    /*
     * 恢复章节成功
     * */
    @Override
    public void showLoading() {

        // Retitles the popup with a restore-success message, waits 500 ms so it can be read, then
        // dismisses it, posts TargetEvent(3) and finishes.
        if (loadingPopup != null) {
            loadingPopup.setTitle("恢复章节成功！");
        }
        etChapter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                EventBus.getDefault().post(new TargetEvent(3));
                finish();
            }
        }, 500);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onReleaseDeleted() {
        // Only dismisses the popup; the screen stays open.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showContent() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void dismissDialog() {

    }

    /*
     * 更新成功事件
     * */
    @Override
    public void onReleaseSuccess() {
        // After a published chapter is updated: retitles the popup, waits 500 ms, then posts
        // TargetEvent(MODE_PUBLISHED) and finishes.
        if (loadingPopup != null) {
            loadingPopup.setTitle("修改章节成功！");
        }
        etChapter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                EventBus.getDefault().post(new TargetEvent(MODE_PUBLISHED));
                finish();
            }
        }, 500);

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void onDraftDeleted() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /*
     * 删除章节成功
     * */
    @Override
    public void onRecovered() {
        // Shows a delete-success title. After 500 ms, finishAfterDelete dismisses the popup,
        // closes the screen and posts the current mode.
        if (loadingPopup != null) {
            loadingPopup.setTitle("删除章节成功！");
        }
        tvVolume.postDelayed(() -> {
            finishAfterDelete();
        }, 500);
    }

    /*
     * 返回草稿成功
     * */
    @Override
    public void showDraft(Draft draft) {
        // Once this sets a nonzero draftId, autoSaveTick and both exit paths update that draft
        // instead of creating a new one.
        this.draft = draft;
        this.draftId = draft.getId();
        this.novelId = draft.getNovel_id();
    }

    /*
     * 删除后刷新
     * */
    private void finishAfterDelete() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        finish();
        // Posts the mode the screen was in. For example, TargetEvent(2) after deleting a published
        // chapter.
        EventBus.getDefault().post(new TargetEvent(action));
    }


    /*
     * 内容为空，丢弃草稿并退出
     * */
    private void saveAndExit() {
        // Deletes the local draft through DraftManager and closes. The back key's blank-body path
        // calls this; handleExit calls discardAndExit, which does the same.
        DraftManager.getInstance().deleteDraft(draftId, novelId, 2, 0, 0);
        finish();
    }

    /*
     * 内容为空，丢弃草稿并退出
     * */
    private void discardAndExit() {
        DraftManager.getInstance().deleteDraft(draftId, novelId, 2, 0, 0);
        finish();
    }

    private void onBackClicked() {
        handleExit();
    }

    /**
     * Handles the bar's left button. In mode 0 with a draft id, a blank body asks before
     * discarding and a non-blank one is updated locally and closed. Without a draft id, a
     * non-blank body becomes a new local draft and a blank one is dropped. Modes 1 and 2 ask
     * before leaving only when the body is non-blank and it or the author word differ from the
     * draft. Mode 3 and any other mode just close.
     */
    private void handleExit() {
        switch (action) {
            case MODE_NEW:
                if (draftId != 0) {
                    if (isContentBlank(etContent.getEditableText().toString())) {
                        new XPopup.Builder(this)
                                .asConfirm("内容为空，章节不保留", null,
                                        "取消", "确定", () -> {
                                            discardAndExit();
                                        }, null, false, R.layout.dialog_tip)
                                .show();
                    } else {
                        // 更新草稿
                        DraftManager.getInstance().updateDraft(draftId, volumeId(),
                                payType, 1, etChapter.getEditableText().toString(),
                                etContent.getEditableText().toString(),
                                countWords(etContent.getEditableText().toString()),
                                authorWord, 0, 0);
                        finish();
                    }
                } else {
                    // 新建草稿
                    if (!isContentBlank(etContent.getEditableText().toString())) {
                        DraftManager.getInstance().insertDraft(novelId, etContent.getEditableText().toString()
                                , etChapter.getEditableText().toString(), volumeId(),
                                countWords(etContent.getEditableText().toString()), 2,
                                authorWord, 0, UserSessionManager.getInstance().getUserId(), payType);
                    }
                    finish();
                }

                break;
            case MODE_DRAFT:
                if (!isContentBlank(etContent.getEditableText().toString()) && (!TextUtils.equals(draft.getContent(), etContent.getEditableText().toString())
                        || !TextUtils.equals(draft.getAuthor_word(), authorWord))) {
                    new XPopup.Builder(this)
                            .asConfirm("确认退出编辑章节", "退出后修改的内容不会被保存",
                                    "取消", "退出", () -> {
                                        finish();
                                    }, null, false, R.layout.dialog_common)
                            .show();
                } else {
                    finish();
                }
                break;
            case MODE_PUBLISHED:
                if (!isContentBlank(etContent.getEditableText().toString()) && (!TextUtils.equals(draft.getContent(), etContent.getEditableText().toString())
                        || !TextUtils.equals(draft.getAuthor_word(), authorWord))) {
                    new XPopup.Builder(this)
                            .asConfirm("确认退出编辑章节", "退出后修改的内容不会被保存",
                                    "取消", "退出", () -> {
                                        finish();
                                    }, null, false, R.layout.dialog_common)
                            .show();
                } else {
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key's version of handleExit. Returning true keeps the screen open while a
        // dialog asks. Otherwise the mode-0 save runs and the key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (action) {
                case MODE_NEW:
                    if (draftId != 0) {
                        if (isContentBlank(etContent.getEditableText().toString())) {
                            new XPopup.Builder(this)
                                    .asConfirm("内容为空，章节不保留", null,
                                            "取消", "确定", () -> {
                                                saveAndExit();
                                            }, null, false, R.layout.dialog_tip)
                                    .show();
                            return true;
                        } else {
                            // Writes only when the body or author word differ from the draft.
                            // draft is read here because a draft id came with it from initData or
                            // showDraft.
                            if (!TextUtils.equals(draft.getContent(), etContent.getEditableText().toString()) || !TextUtils.equals(draft.getAuthor_word(), authorWord)) {
                                // 更新草稿
                                DraftManager.getInstance().updateDraft(draftId, volumeId(), payType,
                                        1, etChapter.getEditableText().toString(),
                                        etContent.getEditableText().toString(),
                                        countWords(etContent.getEditableText().toString()),
                                        authorWord, 0, 0);
                            }
                        }

                    } else {
                        // 新建草稿
                        if (!isContentBlank(etContent.getEditableText().toString())) {
                            DraftManager.getInstance().insertDraft(novelId, etContent.getEditableText().toString()
                                    , etChapter.getEditableText().toString(), volumeId(),
                                    countWords(etContent.getEditableText().toString())
                                    , 2, authorWord, 0,
                                    UserSessionManager.getInstance().getUserId(), payType);

                        }
                    }

                    break;
                case MODE_DRAFT:
                    if (!isContentBlank(etContent.getEditableText().toString()) && (!TextUtils.equals(draft.getContent(), etContent.getEditableText().toString())
                            || !TextUtils.equals(draft.getAuthor_word(), authorWord))) {
                        new XPopup.Builder(this)
                                .asConfirm("确认退出编辑章节", "退出后修改的内容不会被保存",
                                        "取消", "退出", () -> {
                                            finish();
                                        }, null, false, R.layout.dialog_common)
                                .show();
                        return true;
                    }
                    break;
                case MODE_PUBLISHED:
                    if (!isContentBlank(etContent.getEditableText().toString()) && (!TextUtils.equals(draft.getContent(), etContent.getEditableText().toString())
                            || !TextUtils.equals(draft.getAuthor_word(), authorWord))) {
                        new XPopup.Builder(this)
                                .asConfirm("确认退出编辑章节", "退出后修改的内容不会被保存",
                                        "取消", "退出", () -> {
                                            finish();
                                        }, null, false, R.layout.dialog_common)
                                .show();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 自动保存
     * */
    @SuppressLint("checkResult")
    private void startAutoSave() {
        // interval emits on RxJava's computation scheduler, first after 30 s, so subscribeOn does
        // not change the timing. observeOn moves each tick to the main thread, where the editor is
        // read. bindToLifecycle ends the stream with the screen.
        Observable.interval(30, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> autoSaveTick(aLong));
    }

    /*
     * 对草稿的自动保存
     * */

    private void autoSaveTick(Long aLong) throws Exception {
        // Only new-chapter mode auto-saves, and only with non-blank content while visible.
        if (!paused && action == MODE_NEW && !isContentBlank(etContent.getEditableText().toString())) {
            // The first eligible tick with no draft id creates a server draft. Once showDraft
            // supplies an id, later ticks update it along with the current tags.
            if (draftId == 0) {
                getPresenter().createDraft(novelId, etContent.getEditableText().toString()
                        , etChapter.getEditableText().toString(), volumeId(),
                        countWords(etContent.getEditableText().toString()),
                        2, authorWord, 0,
                        UserSessionManager.getInstance().getUserId(), payType, chipList(chips));
            } else {
                // 更新草稿
                getPresenter().updateDraft(draftId, volumeId(), payType,
                        1, etChapter.getEditableText().toString(),
                        etContent.getEditableText().toString(),
                        countWords(etContent.getEditableText().toString()), authorWord,
                        0, chipList(chips));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_add;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.iv_setting, R.id.tv_volume, R.id.iv_delete, R.id.iv_focus, R.id.iv_author, R.id.iv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                // Shows the single writeDialog instance as a bottom sheet that closes on an
                // outside tap.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(writeDialog)
                        .show();
                break;
            case R.id.tv_volume:
                // Needs a volume. Published chapters are refused with a toast. Other modes open
                // the volume screen with the current volume, pay type and novelSell.
                if (volume != null) {
                    if (action == MODE_PUBLISHED) {
                        ToastUtils.showShort("已发布章节不可修改分卷，如有必要，请联系编辑");
                        return;
                    }
                    ARouter.getInstance()
                            .build("/main/novel_chapter")
                            .withInt("novel_id", novelId)
                            .withInt("volume_id", volume.getVolume_id())
                            .withString("volume_name", volume.getVolume_name())
                            .withInt("chapter_type", payType)
                            .withInt("novel_sell", novelSell)
                            .navigation();
                }
                break;
            case R.id.iv_delete:
                // msg stays empty for mode 3, which shows its own permanent-delete dialog below.
                String msg = "";
                switch (action) {
                    case MODE_NEW:
                        msg = "确认删除草稿?";
                        break;
                    case MODE_DRAFT:
                        msg = "确认删除定时发布章节?";
                        break;
                    case MODE_PUBLISHED:
                        msg = "确认删除已发布章节?";
                        break;
                }
                if (action == 3) {
                    new XPopup.Builder(this)
                            .asConfirm("确认从回收站中删除该章节？", "点击删除，将永久删除", "取消", "删除", () -> {
                                doDeleteForever();
                            }, null, false, R.layout.dialog_common)
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .asConfirm(msg, "回收站的章节，30天内可以恢复，超过30天将永久删除", "取消", "删除", () -> {
                                doDeleteChapter();
                            }, null, false, R.layout.dialog_common)
                            .show();
                }
                break;
            case R.id.iv_focus:
                // In mode 3 focus taps do nothing. Otherwise the keyboard opens with the cursor at
                // the end of the body.
                if (action == 3) return;
                KeyboardUtils.showSoftInput(etContent);
                etContent.setSelection(etContent.getEditableText().toString().length());
                break;
            case R.id.iv_author:
                if (action == 3) return;
                ARouter.getInstance()
                        .build("/main/author_word")
                        .withString("word", authorWord)
                        .navigation();
                break;
            case R.id.iv_tag:
                // The paragraph number and text are captured before the keyboard hides. The tag
                // menu then opens above the icon 200 ms later.
                int line = getCursorLineIndex();
                String line1 = getCursorLineText();

                KeyboardUtils.hideSoftInput(etContent);

                ivTag.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new XPopup.Builder(AddChapterActivity.this).hasShadowBg(false)
                                .popupType(PopupType.Center)
                                .atView(ivTag)
                                .offsetX(ScreenUtils.dpToPx(8))
                                .popupPosition(PopupPosition.Top)
                                .asCustom(new TagInsertDialog(AddChapterActivity.this, type -> handleTagSelection(line, line1, type)))
                                .show();
                    }
                }, 200);
                break;
        }
    }

    /**
     * Type 0 adds a column tag and requires a nonzero column_id, which it also passes. Type 1 adds
     * a word tag. Any other type does nothing. Both pass the 1-based paragraph number as index and
     * that paragraph's text as word.
     */
    private void handleTagSelection(int index, String word, int type) {
        switch (type) {
            case 0:
                if (UserSessionManager.getInstance().getUserBean().getColumn_id() == 0) {
                    ToastUtils.showShort("您还未创建专栏!");
                    return;
                }
                ARouter.getInstance()
                        .build("/main/author_insert_column")
                        .withInt("index", index)
                        .withInt("column_id", UserSessionManager.getInstance().getUserBean().getColumn_id())
                        .withString("word", word)
                        .navigation();
                break;
            case 1:
                ARouter.getInstance()
                        .build("/main/author_insert_word")
                        .withInt("index", index)
                        .withString("word", word)
                        .navigation();
                break;
        }
    }

    /*
     * 从回收站永久删除章节
     * */
    private void doDeleteForever() {
        // Passes 3, the same code doDeleteChapter computes for mode 3, then shows the loading
        // popup.
        getPresenter().deleteDraft2(draftId, novelId, 3);
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("删除章节中···").show();
    }

    /*
     * 删除章节
     * */
    private void doDeleteChapter() {
        // Published chapters are deleted by the chapter ids stored in the draft. Other modes need
        // a saved draft and send mode + 1 (1, 2 or 3) as the code. With no draft id, nothing is
        // sent and no popup is shown.
        if (action == MODE_PUBLISHED) {
            getPresenter().deleteRelease2(novelId, draft.getChapter_id(), draft.getChapter_cid());
        } else {
            if (draftId == 0) return;
            getPresenter().deleteDraft2(draftId, novelId, action == MODE_NEW ? 1 : action == MODE_DRAFT ? 2 : 3);
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("删除章节中···").show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlaceholderEvent event) {
        // Any PlaceholderEvent closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VolumeEvent event) {
        // Updates the volume in place and recomputes payType: chapter type 1 is VIP, anything else
        // is free. It then refreshes the label. With no volume the event is ignored.
        if (volume != null) {
            volume.setVolume_name(event.getVolumeName());
            volume.setVolume_id(event.getVolumeId());
            payType = event.getChapterType() != 1 ? 0 : 1;
            tvVolume.setText(volume.getVolume_name() + (payType == 0 ? "  公众章节" : "  VIP章节"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WordEvent event) {
        // The new author word counts as a change in the exit checks, which compare it with the
        // draft's author word.
        authorWord = event.getWord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChipIn event) {
        // A new or edited tag replaces any tag on the same paragraph. The body is then rebuilt,
        // which also reformats its indentation.
        chips.put(event.getSegment_id(), event);
        etContent.setText(buildChipSpannable(etContent.getEditableText().toString(), chips));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses auto-save until onResume clears the flag.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }
}
