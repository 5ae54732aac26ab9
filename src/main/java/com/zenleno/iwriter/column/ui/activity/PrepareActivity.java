/*
 * Collects an article's publishing options and saves it as a draft, a publication or a timed
 * publication. Launch extras fill the fields. When an article id is given, initData restores the
 * labels, relations and cover, then asks the presenter for sections, which come back through
 * showSections. Clicks open dialogs or other routes, and their results return through lambdas,
 * EventBus events (price, relation search, repository image) or onActivityResult. All of these
 * write shared fields that buildRequest later checks and packs into a ColumnPageRequest for the
 * presenter. A cover passes through picking, 2:1 cropping, compression and upload before coverPath
 * is set.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import event.ArticleSaveEvent;
import event.ColumnSearchConfirmEvent;
import event.ImageSelectEvent;
import event.PriceEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.dialog.ColumnPayDialog;
import com.zenleno.iwriter.column.component.dialog.ColumnPhotoDialog;
import com.zenleno.iwriter.column.component.dialog.ColumnSynDialog;
import com.zenleno.iwriter.column.component.dialog.ColumnTypeDialog;
import com.zenleno.iwriter.column.server.entity.ColumnArticleSectionBean;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.iwriter.column.server.request.ColumnPageRequest;
import com.zenleno.iwriter.column.ui.presenter.ColumnArticleEditPresenter;
import com.zenleno.iwriter.novel.component.dialog.CalendarDialog;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.ListUtils;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.file.FilePathUtil;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libbasic.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.FileDownloadManager;
import com.zenleno.libservice.manager.OssUploadManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import contract.ColumnArticleEditContract;

import app.image.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.PickerView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ImageValidator;

/**
 * @desc: 发表页面
 */
@Route(path = "/main/column_prepare")
public class PrepareActivity extends BasePresenterActivity<ColumnArticleEditPresenter> implements ColumnArticleEditContract.ColumnArticleEditView {
    @BindView(R.id.tv_type)
    SuperTextView tvType;
    @BindView(R.id.tv_pay)
    SuperTextView tvPay;
    @BindView(R.id.tv_syn)
    SuperTextView tvSyn;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_added)
    RelativeLayout rlAdded;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "group_id")
    int groupId;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "content")
    String content;
    @Autowired(name = "group_name")
    String groupName;
    @Autowired(name = "cover")
    String cover;
    @Autowired(name = "article_id")
    int articleId;
    // 来源 1-原创 2-转载
    @Autowired(name = "source")
    int source = 1;
    // 文章是否付费
    @Autowired(name = "pay")
    int pay;
    // 文章价格
    @Autowired(name = "price")
    String price;
    // 同步至论坛
    @Autowired(name = "syn_id")
    int synId;
    /**
     * A sectionId of 0 means no section is chosen. buildRequest refuses to save with 0, and
     * showSections then skips the label lookup.
     */
    @Autowired(name = "section_id")
    int sectionId = 0;
    /**
     * While this is 0, the pay row refuses to open the pay dialog.
     */
    @Autowired(name = "column_sell_status")
    int columnSellStatus = 0;
    @Autowired(name = "syn_name")
    String synName;
    @Autowired(name = "word_count")
    int wordCount;
    @Autowired(name = "pick_count")
    int picCount;
    /**
     * A status of 1 blocks changes to type and price. Any non-zero value hides the draft button in
     * initData.
     */
    @Autowired(name = "status")
    int status;
    /**
     * This is the starting list injected from the extras. initData copies it once into
     * relationList, and every later change touches only relationList.
     */
    @Autowired(name = "relation")
    List<ColumnRelation> relation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_time)
    SuperTextView tvTime;
    @BindView(R.id.iv_timing)
    ImageView ivTiming;
    @Autowired(name = "column_sell")
    int columnSell;
    /**
     * coverPath goes into both cover fields of the request, and while it is empty, preview, draft
     * and publish are all refused. It comes from the cover extra when editing, or from an upload's
     * saved name.
     */
    private String coverPath;
    private static final int REQUEST_CODE_PICK = 1001;
    private List<String> imagePaths;
    /**
     * When non-null, priceValue wins over the price extra in buildRequest. It is set by
     * PriceEvent, or to 0 when the user picks free.
     */
    private Double priceValue;
    private LoadingPopupView loadingPopup;
    /**
     * Crop output paths are this string with the source file name appended directly.
     */
    String cropDir = BaseApplicationHolder.getContext().getExternalFilesDir("") + "/crop";
    // 发布状态 0-草稿 1-发布 4-定时发布
    private int publishStatus;
    /**
     * Holds milliseconds, with 0 meaning no timed publish. It is turned into seconds only inside
     * buildRequest.
     */
    private long publishTime;
    private CalendarDialog calendarDialog;
    /**
     * Filled from the time picker and pushed into the calendar dialog.
     */
    private int hour;
    private int minute;
    private TimePicker timePicker;
    /**
     * Mirrors the visibility of the time row, which buildRequest checks instead of this flag.
     */
    private boolean timingEnabled = false;

    /**
     * The working list of related items. A ColumnSearchConfirmEvent replaces it wholesale, and
     * buildRequest splits it by search type.
     */
    private List<ColumnRelation> relationList = new ArrayList<>();
    /**
     * These three strings are recomputed on every buildRequest call from relationList.
     */
    private String relationNovels;
    private String relationBooklists;
    private String relationColumns;

    /**
     * Replaced by the presenter's result and handed to ColumnSynDialog as its choices.
     */
    private ArrayList<ColumnArticleSectionBean> sectionList = new ArrayList<>();

    @OnClick({R.id.tv_type, R.id.tv_pay, R.id.tv_draft, R.id.tv_preview,
            R.id.tv_publish, R.id.tv_syn, R.id.iv_timing, R.id.tv_time, R.id.tv_change, R.id.rl_add, R.id.rl_insert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The dialog's cancel callback opens the time picker through onTimeCancel. A
                // confirmed time is stored through setPublishTime.
                calendarDialog = new CalendarDialog(this, this::onTimeCancel, time -> {
                    setPublishTime(time);
                });
                new XPopup.Builder(PrepareActivity.this)
                        .popupType(PopupType.Center)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(calendarDialog)
                        .show();
                break;
            case R.id.iv_timing:
                // Enabling timing starts publishTime at the current moment. buildRequest rejects
                // times earlier than now, so saving without first picking a later time shows a
                // toast and sends nothing.
                timingEnabled = !timingEnabled;
                if (timingEnabled) {
                    tvTime.setVisibility(View.VISIBLE);
                    ivTiming.setSelected(true);
                    publishTime = System.currentTimeMillis();
                    tvTime.setRightString(TimeUtils.getStrMinuteTime(publishTime));
                } else {
                    tvTime.setVisibility(View.GONE);
                    ivTiming.setSelected(false);
                    publishTime = 0;
                }
                break;
            case R.id.rl_insert:
                // The current relations go to the search screen as its preselection. The user's
                // choice comes back as a ColumnSearchConfirmEvent.
                ARouter.getInstance().build("/main/column_search")
                        .withObject("relation", relationList)
                        .navigation();
                break;
            case R.id.rl_add:
            case R.id.tv_change:
                new XPopup.Builder(PrepareActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new ColumnPhotoDialog(PrepareActivity.this, type -> {
                            // Type 0 picks from the device gallery once storage permission is
                            // granted. Any other type opens the repository in crop-and-select
                            // mode, and its pick returns as an ImageSelectEvent.
                            if (type == 0) {
                                requestStoragePermission();
                            } else {
                                ARouter.getInstance().build("/main/column_repo")
                                        .withBoolean("crop", true)
                                        .withBoolean("select", true)
                                        .navigation();
                            }
                        }))
                        .show();
                break;
            case R.id.tv_syn:
                new XPopup.Builder(PrepareActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new ColumnSynDialog(PrepareActivity.this, sectionList, sectionId, (id, name)
                                -> updateSyn(id, name)))
                        .show();
                break;
            case R.id.tv_pay:
                // The checks run in order: a reprint may not be paid, an unlisted column
                // (columnSellStatus 0) may not be paid, and a published article (status 1) may not
                // change price. Only if all pass does the pay dialog open.
                if (source == 2) {
                    ToastUtils.showShort("文章类型为转载不可设置为收费类型");
                } else {
                    if (columnSellStatus == 0) {
                        ToastUtils.showShort("专栏未上架，不可设置为收费类型");
                        return;
                    }
                    if (status == 1) {
                        ToastUtils.showShort("已发布文章，无法修改价格");
                        return;
                    }
                    new XPopup.Builder(PrepareActivity.this)
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(new ColumnPayDialog(PrepareActivity.this, pay,
                                    type -> updatePay(type)))
                            .show();
                }
                break;
            case R.id.tv_type:
                if (status == 1) {
                    ToastUtils.showShort("已发布专栏文章不可更改文章类型");
                    return;
                }
                new XPopup.Builder(PrepareActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new ColumnTypeDialog(PrepareActivity.this, source,
                                type -> updateType(type)))
                        .show();
                break;
            case R.id.tv_preview:
                // Preview needs a cover, the same first check that buildRequest applies.
                if (TextUtils.isEmpty(coverPath)) {
                    ToastUtils.showShort("请上传封面");
                    return;
                }
                ARouter.getInstance().build("/main/column_preview")
                        .withString("content", content)
                        .withString("cover", coverPath)
                        .withString("title", title)
                        .withObject("relation", relationList)
                        .navigation();
                break;
            case R.id.tv_draft:
                // publishStatus must be set before buildRequest, which may switch it to 4 and
                // copies it into the request. A null request means a check failed and has already
                // shown its toast.
                publishStatus = 0;
                ColumnPageRequest draftReq = buildRequest();
                if (draftReq != null) {
                    getPresenter().saveArticle(draftReq);
                }
                break;
            case R.id.tv_publish:
                publishStatus = 1;
                ColumnPageRequest request = buildRequest();
                if (request != null) {
                    getPresenter().saveArticle(request);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepare;
    }

    @Override
    protected void initData() {
        super.initData();
        // A non-zero articleId means an existing article is being edited. The labels are restored
        // from the extras: source 2 shows reprint, anything else original, and pay 0 shows free.
        if (articleId != 0) {
            tvType.setRightString(source == 2 ? "转载" : "原创");
            tvPay.setRightString(pay == 0 ? "免费" : "收费");
            tvSyn.setRightString(synName);
            // Titles of the injected relations are joined into tvAbout, the same way the search
            // event later does it.
            if (relation != null && !relation.isEmpty()) {
                relationList.addAll(relation);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < relationList.size(); i++) {
                    list.add(relationList.get(i).getUniTitle());
                }
                tvAbout.setText(ListUtils.formatListString(list));
            }
            // The existing cover becomes coverPath, so saving without a new upload keeps the old
            // cover.
            coverPath = cover;
            rlAdded.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(coverPath, 8).into(ivCover);
        }
        // The draft button shows only for status 0. INVISIBLE rather than GONE keeps its space in
        // the layout.
        if (status == 0) {
            tvDraft.setVisibility(View.VISIBLE);
        } else {
            tvDraft.setVisibility(View.INVISIBLE);
        }
        // 加载专栏版块
        getPresenter().loadSections();
    }

    @Override
    protected void initView() {
        ViewGroup.LayoutParams params = rlAdd.getLayoutParams();
        // Half the screen width after 16 dp margins on each side. For example, a 1080 px screen at
        // density 3 gives (1080 - 96) / 2 = 492 px.
        int width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16 * 2)) / 2;
        // Height equals width, so the box is square. The same params object is set on both the
        // empty and the filled cover layouts.
        params.height = width * 1;
        rlAdd.setLayoutParams(params);
        rlAdded.setLayoutParams(params);
    }

    @Override
    protected void init() {
        super.init();
        EventBus.getDefault().register(this);
        // The picker's lower bound is a fixed instant, and its upper bound is the current time
        // plus a fixed offset. The interceptor adjusts each column, and the formatter keeps the
        // default text.
        timePicker = new TimePicker.Builder(this, 24, (picker, date)
                -> onDateSelected(picker, date))
                .setRangDate(1603209600000L, System.currentTimeMillis() + 172800000L)
                .setTimeMinuteOffset(1)
                .setInterceptor((view, layoutParams) -> configurePicker(view, layoutParams))
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int value, long millSeconds) {
                        return super.format(picker, type, value, millSeconds);
                    }
                })
                .create();
    }

    private static void configurePicker(PickerView view, LinearLayout.LayoutParams layoutParams) {
        view.setVisibleItemCount(3);
        // Every column shows 3 rows. Columns tagged 8 or 16 stop wrapping around, and the others
        // keep their default.
        switch ((Integer) view.getTag()) {
            case 8:
            case 16:
                view.setIsCirculation(false);
                break;
        }
    }

    private void onDateSelected(TimePicker picker, Date date) {
        // Hour and minute are read from the picked date in the default time zone. They are pushed
        // into the calendar dialog only if one has been built.
        hour = date.getHours();
        minute = date.getMinutes();
        if (calendarDialog != null) {
            calendarDialog.setTime(hour, minute);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * 构建草稿/发布请求，校验失败时返回 null
     */
    private ColumnPageRequest buildRequest() {
        // Checks run in order: cover, then section, then the relation split, then the time. The
        // first failure shows a toast and returns null.
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showShort("请上传封面");
            return null;
        }

        if (sectionId == 0) {
            ToastUtils.showShort("请选择专栏版块");
            return null;
        }

        if (relationList != null) {
            ArrayList<Integer> novelIds = new ArrayList<>();
            ArrayList<Integer> booklistIds = new ArrayList<>();
            ArrayList<Integer> columnIds = new ArrayList<>();
            // Search types 1, 3 and 4 go to novels, booklists and columns, and any other type is
            // dropped. For example, types [1, 3, 1, 2] with ids [5, 7, 9, 11] give novels [5, 9],
            // booklists [7], no columns, and id 11 is ignored.
            for (int i = 0; i < relationList.size(); i++) {
                int type = relationList.get(i).getSearch_type();
                if (type == 1) {
                    novelIds.add(relationList.get(i).getNovel_id());
                } else if (type == 3) {
                    booklistIds.add(relationList.get(i).getNovel_id());
                } else if (type == 4) {
                    columnIds.add(relationList.get(i).getNovel_id());
                }
            }
            relationNovels = ListUtils.formatList(novelIds);
            relationBooklists = ListUtils.formatList(booklistIds);
            relationColumns = ListUtils.formatList(columnIds);
        }

        int time = 0;
        // Timing applies only while the time row is visible and a time is set. A future time turns
        // the status into 4 whichever button was pressed, and it is sent in seconds:
        // 1,700,000,060,000 ms becomes 1,700,000,060.
        if (tvTime.getVisibility() == View.VISIBLE && publishTime != 0) {
            if (publishTime < System.currentTimeMillis()) {
                ToastUtils.showShort("发布时间不能小于当前时间！");
                return null;
            } else {
                publishStatus = 4;
                time = (int) (publishTime / 1000);
            }
        }
        return new ColumnPageRequest.ColumnPageRequestBuilder()
                .withColumn_id(columnId)
                .withGroup_id(groupId)
                .withArticle_id(articleId)
                .withTitle(title)
                .withContent(content)
                .withIs_pay(pay)
                .withSource(source)
                .withPrice(priceValue != null ? String.valueOf(priceValue) : TextUtils.isEmpty(price) ? "0" : price)
                .withStatus(publishStatus)
                .withSecond_cover(coverPath)
                .withCover(coverPath)
                .withIs_syn_forum(synId == 0 ? 0 : 1)
                .withSyn_category_id(synId)
                .withRelation_booklists(relationBooklists)
                .withRelation_novels(relationNovels)
                .withRelation_columns(relationColumns)
                .withRelation_section_id(sectionId)
                .withTime(time)
                .build();
    }

    @Override
    public void onArticleSaved(int status) {
        // 0 is reported as a saved draft. Any other status, such as 1 or a timed 4, is reported as
        // published and posted as event 1. Either way the user is sent back to the column
        // activity.
        if (status == 0) {
            ToastUtils.showShort("保存草稿成功！");
            EventBus.getDefault().post(new ArticleSaveEvent(0));
        } else {
            ToastUtils.showShort("发表成功！");
            EventBus.getDefault().post(new ArticleSaveEvent(1));
        }
        ActivityCollector.get().goActivity(ColumnActivity.class.getSimpleName(), "/main/column");
    }

    @Override
    public void showSections(ArrayList<ColumnArticleSectionBean> result) {
        // The list is stored even when no section is chosen, so the section dialog still has
        // choices. The label takes the first entry whose id matches.
        sectionList = result;
        if (sectionId == 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            if (sectionId == result.get(i).getId()) {
                tvSyn.setRightString(result.get(i).getName());
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the first picked path is used. If ImageValidator returns true for the picked
            // paths, the pick is dropped without a message.
            if (requestCode == REQUEST_CODE_PICK) {
                imagePaths = Matisse.obtainPathResult(data);
                //文件类型不匹配
                if (ImageValidator.checkImageType(imagePaths, false)) {
                    return;
                }
                File file = new File(imagePaths.get(0));
                String savePathName = file.getName();
                UCrop.Options options = new UCrop.Options();
                options.setHideBottomControls(true);
                options.setStatusBarColor(getResources().getColor(R.color.color_bar_bg_night));
                options.setToolbarColor(getResources().getColor(R.color.color_bar_bg_night));
                options.setToolbarWidgetColor(getResources().getColor(R.color.white));
                // Crops at 2:1 with output capped at 1500 by 750. The cropped result comes back to
                // this method under UCrop.REQUEST_CROP.
                UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(cropDir + savePathName)))
                        .withAspectRatio(2f, 1f)
                        .withOptions(options)
                        .withMaxResultSize(1500, 750)
                        .start(this);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop result is compressed into the image cache directory. ignoreBy(60)
                // leaves small files uncompressed, and the filter skips empty paths.
                File cropFile = UriUtils.uri2File(UCrop.getOutput(data));
                // 压缩封面
                Luban.with(this)
                        .load(cropFile.getAbsolutePath())
                        .ignoreBy(60)
                        .setTargetDir(FilePathUtil.getImageCacheDir())
                        .filter(path -> isNotEmpty(path))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // The popup is created in onStart and reused by the upload
                                // callbacks for progress and failure text, so they rely on onStart
                                // having run first.
                                loadingPopup = (LoadingPopupView) new XPopup.Builder(PrepareActivity.this)
                                        .dismissOnTouchOutside(Boolean.FALSE)
                                        .asLoading("正在压缩中···")
                                        .show();
                            }

                            @Override
                            public void onSuccess(File cFile) {
                                // 上传封面图
                                OssUploadManager.getInstance().uploadFile(BaseApplicationHolder.getContext(), 0,
                                        "column/" + UserSessionManager.getInstance().getUserId() + "/", cFile,
                                        new OssUploadManager.UploadListener() {
                                            @Override
                                            public void onSuccess2(int type, String uploadPath, String savePathName) {
                                                // The popup closes a second later, and the cover
                                                // view is updated on the main thread.
                                                loadingPopup.postDelayed(() -> dismissPopupLater(), 1000);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The saved name gets a leading slash, so "abc.jpg"
                                                        // becomes "/abc.jpg". This is the value later sent
                                                        // as the cover.
                                                        coverPath = "/" + savePathName;
                                                        rlAdded.setVisibility(View.VISIBLE);
                                                        MyGlideApp.with(PrepareActivity.this).loadCorner(coverPath, 8).into(ivCover);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onProgress(int progress, long currentSize, long totalSize) {
                                                // Integer percent: 512 of 2048 bytes shows 25 %.
                                                loadingPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
                                            }

                                            @Override
                                            public void onFailure2(int type) {
                                                // A failed upload leaves coverPath unchanged, and
                                                // the popup closes after a second.
                                                loadingPopup.setTitle("上传失败！");
                                                loadingPopup.postDelayed(() -> dismissPopup(), 1000);
                                            }

                                            private void dismissPopup() {
                                                loadingPopup.dismiss();
                                            }

                                            private void dismissPopupLater() {
                                                loadingPopup.dismiss();
                                            }
                                        });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error closes the popup at once and leaves the
                                // cover unchanged.
                                loadingPopup.setTitle("压缩失败！");
                                loadingPopup.dismiss();
                            }
                        }).launch();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    @SuppressLint("checkResult")
    private void requestStoragePermission() {
        // RxPermissions emits a single Boolean that is true only when both storage permissions are
        // granted.
        new RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult, PrepareActivity::onPermissionError);
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // Allows one JPEG or PNG image. The result returns to onActivityResult under
            // REQUEST_CODE_PICK.
            Matisse.from(this)
                    .choose(MimeType.of(
                            MimeType.JPEG, MimeType.PNG))
                    .countable(true)
                    .maxSelectable(1)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideImageLoader())
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .forResult(REQUEST_CODE_PICK); //请求码
        } else {
            ToastUtils.showShort("需要存储权限");
        }
    }

    private static void onPermissionError(Throwable throwable) throws Exception {
    }

    private static boolean isNotEmpty(String path) {
        return !(TextUtils.isEmpty(path));
    }

    //接收订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PriceEvent event) {
        // Receives the price set on the price screen that updatePay opens.
        priceValue = event.getPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void updateType(int type) {
        // The value is stored as given, and any value other than 2 is labelled original.
        source = type;
        if (type == 2) {
            tvType.setRightString("转载");
        } else {
            tvType.setRightString("原创");
        }
    }

    private void updatePay(int type) {
        // Free sets pay to 0 and priceValue to 0d, so the request price becomes "0.0". Paid opens
        // the price screen, and its PriceEvent later fills priceValue.
        if (type == 0) {
            tvPay.setRightString("免费");
            // 设为免费
            this.pay = type;
            priceValue = 0d;
        } else {
            tvPay.setRightString("收费");
            this.pay = type;
            ARouter.getInstance()
                    .build("/main/column_price")
                    .withInt("word", wordCount)
                    .withInt("pic", picCount)
                    .navigation();
            // This is only a warning: pay stays set to paid even with no pictures and fewer than
            // 1000 words.
            if (picCount == 0 && wordCount < 1000) {
                ToastUtils.showShort("无图情况下，字数不得少于1000字");
            }
        }
    }

    private void updateSyn(int id, String name) {
        // The same sectionId feeds both the label and the request's section field.
        sectionId = id;
        tvSyn.setRightString(name);
    }

    //接收订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnSearchConfirmEvent event) {
        // The list is replaced wholesale, so an empty selection clears both the relations and
        // tvAbout.
        relationList.clear();
        relationList.addAll(event.getRelationList());
        List<String> list = new ArrayList<>();
        for (int i = 0; i < relationList.size(); i++) {
            list.add(relationList.get(i).getUniTitle());
        }
        tvAbout.setText(ListUtils.formatListString(list));
    }

    //接收订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageSelectEvent event) {
        // Only repository picks made in crop mode are handled, matching the crop flag set when the
        // repository was opened.
        if (!event.isCrop()) {
            return;
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("正在导入···")
                .show();
        // Downloads from the static base URL plus the picked path. Both callbacks switch to the
        // main thread before touching the UI.
        FileDownloadManager.getInstance().downloadFile(AppConfig.staticUrl + event.getPath(), new FileDownloadManager.DownloadListener() {
            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showError(msg);
                    }
                });
            }

            @Override
            public void onSuccess(File file, String fileName) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cropImage(file, fileName);
                    }
                });
            }
        });
    }

    private void showError(String msg) {
        // The popup may be unset, so it is dismissed only if it exists.
        if (loadingPopup != null) loadingPopup.dismiss();
        ToastUtils.showShort("导入失败," + msg);
    }

    private void cropImage(File resource, String fileName) {
        if (loadingPopup != null) loadingPopup.dismiss();
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setStatusBarColor(getResources().getColor(R.color.color_bar_bg_night));
        options.setToolbarColor(getResources().getColor(R.color.color_bar_bg_night));
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        // Uses the same crop settings as a gallery pick. The result also returns under
        // UCrop.REQUEST_CROP, so both sources share compression and upload.
        UCrop.of(Uri.fromFile(resource), Uri.fromFile(new File(cropDir + fileName)))
                .withAspectRatio(2f, 1f)
                .withOptions(options)
                .withMaxResultSize(1500, 750)
                .start(this);
    }

    //选择发布时间
    private void setPublishTime(long publishTime) {
        tvTime.setRightString(TimeUtils.getStrMinuteTime(publishTime));
        this.publishTime = publishTime;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    private void onTimeCancel() {
        // If the picker has not been built yet, nothing is shown.
        if (timePicker == null) {
            return;
        } else {
            try {
                // The picker is reset to the current time. Any failure is printed, and the picker
                // is shown anyway.
                timePicker.setSelectedDate(System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        timePicker.show();
    }
}
