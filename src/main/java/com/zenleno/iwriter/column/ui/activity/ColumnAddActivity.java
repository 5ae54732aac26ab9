/*
 * Screen for writing a new column article or editing an existing one, made of a title field, a
 * rich HTML editor and a group label. When article_id is not 0, the presenter loads the article
 * and showDetail fills the form; onNextClick validates the input and routes to the prepare page
 * with the HTML, word and image counts and, when editing, the loaded detail's settings. An image
 * comes either from the gallery (storage permission, then Matisse, Luban compression and an OSS
 * upload) or from the repository page, which reports back through an ImageSelectEvent. Group
 * selection also comes back over EventBus, which is registered in initBefore and unregistered in
 * onDestroy.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import event.ImageSelectEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.dialog.ColumnPhotoDialog;
import com.zenleno.iwriter.column.component.rich.RichEditor;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.iwriter.column.ui.presenter.ColumnDetailPresenter;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.file.FilePathUtil;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libservice.manager.OssUploadManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import contract.ColumnDetailContract;

import app.image.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ImageValidator;
import utils.TextFormatUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/main/column_page_add")
public
class ColumnAddActivity extends BasePresenterActivity<ColumnDetailPresenter> implements ColumnDetailContract.ColumnDetailView {

    /**
     * Request code passed to Matisse and matched again in onActivityResult.
     */
    private static final int REQUEST_IMAGE_PICK = 1001;
    @BindView(R.id.bar_view)
    BarView barView;

    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_underline)
    ImageView ivUnderline;
    @BindView(R.id.iv_align_left)
    ImageView ivAlignLeft;
    @BindView(R.id.iv_align_center)
    ImageView ivAlignCenter;
    @BindView(R.id.iv_align_right)
    ImageView ivAlignRight;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    /**
     * Set from the intent, then replaced by showDetail or by a ColumnGroup event; onNextClick
     * refuses to continue while it is null.
     */
    @Autowired(name = "group")
    ColumnGroup group;
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "column_sell")
    int columnSell;
    /**
     * A nonzero value switches the screen to edit mode: load on start, allow retry, and send the
     * extended extras on Next.
     */
    @Autowired(name = "article_id")
    int articleId;

    /**
     * Set only in showDetail. The edit path reads many fields from it.
     */
    private ColumnPageDetail pageDetail;
    /**
     * Created in the compressor's onStart and then reused by the upload callbacks to show progress
     * and errors.
     */
    private LoadingPopupView loadingPopup;
    private List<String> selectedPaths;
    /**
     * Path of the last inserted image, relative to AppConfig.h5Url: either the uploaded key with a
     * leading slash, or the path from the repository event.
     */
    private String imagePath;
    private int editorWidth;
    /**
     * False until the editor first reports a change; that first change only switches the font from
     * the gray_999 placeholder colour to gray_333.
     */
    private boolean textChanged = false;

    /**
     * Only changes after the first one refresh the word and image count in the bar title.
     */
    private void onEditorTextChange(String text) {
        if (!textChanged) {
            textChanged = true;
            mEditor.setEditorFontColor(getResources().getColor(R.color.gray_333));
        } else {
            updateTitleStats();
        }
    }

    /**
     * The formatting toolbar is hidden while the title has focus and shown again when the editor
     * gains focus.
     */
    private void onTitleFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            llTools.setVisibility(View.GONE);
        }
    }

    private void onEditorFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            llTools.setVisibility(View.VISIBLE);
        }
    }

    private void onNextClick() {
        // In edit mode, the code below reads many fields of pageDetail, so Next waits until
        // showDetail has run.
        if (articleId != 0 && pageDetail == null) {
            ToastUtils.showShort("未加载完成！");
            return;
        }

        // A title that is empty or only whitespace is rejected; the title sent later is the
        // untrimmed text.
        if (TextUtils.isEmpty(etTitle.getEditableText().toString()) || TextUtils.isEmpty(etTitle.getEditableText().toString().trim())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (group==null){
            ToastUtils.showShort("请选择分组！");
            return;
        }
        // An empty HTML string is rejected first; the stripped text is then checked too, and its
        // length becomes word_count.
        if (TextUtils.isEmpty(mEditor.getHtml())) {
            ToastUtils.showShort("说点什么吧！");
            return;
        }

        // pick_count counts only images whose src starts with AppConfig.h5Url, as extractImageUrls
        // collects.
        List<String> image = extractImageUrls(mEditor.getHtml());
        String content = TextFormatUtils.stripHtml(mEditor.getHtml());
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("说点什么吧！");
            return;
        }

        String title = etTitle.getEditableText().toString();
        String html = mEditor.getHtml();
        // Both branches route to /main/column_prepare. A new article sends columnSell as
        // column_sell_status too, while an edit sends the loaded detail's sell status, cover,
        // source, pay, forum-sync, price, section and status.
        if (articleId != 0) {
            //进行修改，携带数据
            //意味着所有内容都携带上了
            List list = new ArrayList<>();
            // Related novels, booklists and columns are merged into one list in that order and
            // passed with withObject, which goes through ARouter's SerializationService.
            if (pageDetail.getRelation() != null) {
                list.addAll(pageDetail.getRelation().getNovels());
                list.addAll(pageDetail.getRelation().getBooklists());
                list.addAll(pageDetail.getRelation().getColumns());
            }
            // A missing forum category is sent as id 0 and an empty name.
            ARouter.getInstance().build("/main/column_prepare")
                    .withString("title", title)
                    .withString("content", html)
                    .withInt("column_id", columnId)
                    .withInt("column_sell", columnSell)
                    .withInt("group_id", group.getId())
                    .withString("group_name", group.getGroup_name())
                    .withObject("relation", list)
                    .withInt("article_id", articleId)
                    .withString("cover", pageDetail.getCover())
                    .withInt("source", pageDetail.getSource())
                    .withInt("column_sell_status",pageDetail.getColumn_sell_status())
                    .withInt("pay",pageDetail.getIs_pay())
                    .withInt("syn",pageDetail.getIs_syn_forum())
                    .withInt("syn_id",pageDetail.getForumcategory()==null?0:pageDetail.getForumcategory().getId())
                    .withString("syn_name",pageDetail.getForumcategory()==null?"":pageDetail.getForumcategory().getName())
                    .withString("price",pageDetail.getPrice())

                    .withInt("word_count", content.length())
                    .withInt("pick_count", image.size())
                    .withInt("section_id", pageDetail.getSection_id())
                    .withInt("status",pageDetail.getStatus())
                    .navigation();
        } else {
            //进入新的准备页
            ARouter.getInstance().build("/main/column_prepare")
                    .withString("title", title)
                    .withString("content", html)
                    .withInt("column_id", columnId)
                    .withInt("column_sell", columnSell)
                    .withInt("column_sell_status", columnSell)
                    .withInt("group_id", group.getId())
                    .withString("group_name", group.getGroup_name())
                    .withInt("word_count", content.length())
                    .withInt("pick_count", image.size())
                    .navigation();
        }
    }

    private void onBackClick() {
        // The slide animation is set right after finish so that it applies to this screen's exit.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void onRetryClick() {
        // Retry refetches only in edit mode; a new article has nothing to load.
        if (articleId != 0) {
            getPresenter().loadDetail(columnId, articleId);
        }
    }

    @OnClick({R.id.iv_bold, R.id.iv_underline, R.id.tv_category, R.id.iv_align_left, R.id.iv_pic, R.id.iv_align_center, R.id.iv_align_right})
    public void onClick(View view) {
        // tv_category opens the group picker, whose choice comes back as a ColumnGroup event; the
        // formatting icons act on the current editor selection.
        switch (view.getId()) {
            case R.id.tv_category:
                ARouter.getInstance().build("/main/column_group_select")
                        .withInt("column_id", columnId).navigation();
                break;
            case R.id.iv_bold:
                mEditor.setBold();
                break;
            case R.id.iv_underline:
                mEditor.setUnderline();
                break;
            case R.id.iv_align_left:
                mEditor.setAlignLeft();
                break;
            case R.id.iv_align_center:
                mEditor.setAlignCenter();
                break;
            case R.id.iv_align_right:
                mEditor.setAlignRight();
                break;
            case R.id.iv_pic:
                // The keyboard is hidden first so that the bottom photo dialog is not covered by
                // it.
                KeyboardUtils.hideSoftInput(mEditor);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new ColumnPhotoDialog(this, this::onPhotoOptionSelected)
                        ).show();
                break;
        }
    }

    /**
     * Used as Luban's filter so that empty paths are not compressed.
     */
    private static boolean isNotEmpty(final String s) {
        return !TextUtils.isEmpty(s);
    }

    private void onPhotoOptionSelected(int position) {
        // Option 0 takes the gallery path behind the storage permission; any other option opens
        // the repository page, asking for no crop, and its result arrives as an ImageSelectEvent.
        if (position == 0) {
            requestStoragePermission();
        } else {
            ARouter.getInstance().build("/main/column_repo")
                    .withBoolean("select", true)
                    .withBoolean("crop", false)
                    .navigation();
        }
    }

    /**
     * Errors from the permission stream are consumed here with no action.
     */
    private static void onPermissionError(Throwable throwable) throws Exception {
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        // RxPermissions emits true only when both storage permissions are granted; Matisse then
        // allows one JPEG or PNG and returns under REQUEST_IMAGE_PICK.
        if (granted) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .countable(true)
                    .maxSelectable(1)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideImageLoader())
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .forResult(REQUEST_IMAGE_PICK);
        } else {
            ToastUtils.showShort("需要存储权限");
        }
    }

    private void requestStoragePermission() {
        new RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(this::onPermissionResult, ColumnAddActivity::onPermissionError);
    }

    /**
     * The bar title shows the stripped text length and the image count; for example, 120
     * characters and 2 images give "120字2图".
     */
    private void updateTitleStats() {
        String content = TextFormatUtils.stripHtml(mEditor.getHtml());
        List<String> image = extractImageUrls(mEditor.getHtml());
        int wordCount = content.length();
        int pickCount = image.size();
        barView.setTitle(wordCount + "字" + pickCount + "图");
    }

    // 只收集以AppConfig.h5Url开头的图片，返回去掉该前缀后的路径
    public
    List<String> extractImageUrls(String htmlStr) {
        // An empty or null input returns an empty list instead of running the regexes.
        List<String> imageSrcList = new ArrayList<>();
        if (TextUtils.isEmpty(htmlStr)) {
            return imageSrcList;
        }
        // 匹配<img>标签
        String IMG_REGEX = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        // 匹配src中的图片URL
        String IMG_SRC_REGEX = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
        // Dot does not cross line breaks and .* is greedy, so several img tags on one line can
        // form one match; the inner loop still finds every src inside it.
        Pattern imgPattern = Pattern.compile(IMG_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher imgMatcher = imgPattern.matcher(htmlStr);
        while (imgMatcher.find()) {
            //获取到匹配的<img>标签
            String img = imgMatcher.group();
            //正则匹配图片URL
            Pattern srcPattern = Pattern.compile(IMG_SRC_REGEX);
            // The src pattern allows an optional opening quote and ends the lazy capture at a
            // quote, a > or whitespace; if h5Url is "H", src="H/img/a.png" yields "/img/a.png".
            Matcher srcMatcher = srcPattern.matcher(img);
            while (srcMatcher.find()) {
                // Sources outside h5Url, such as external links, are skipped, so they never count
                // toward pick_count.
                if (srcMatcher.group(1).startsWith(AppConfig.h5Url)) {
                    imageSrcList.add(srcMatcher.group(1).substring(AppConfig.h5Url.length()));
                }
            }
        }
        return imageSrcList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only a confirmed pick continues.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_PICK:
                    selectedPaths = Matisse.obtainPathResult(data);
                    // A true result from ImageValidator.checkImageType ends handling before any
                    // compression or upload.
                    if (ImageValidator.checkImageType(selectedPaths, false)) {
                        return;
                    }
                    // Luban leaves files under 60 KB uncompressed and writes its output to the
                    // forum cache directory; onStart creates the popup that the other callbacks
                    // then reuse.
                    Luban.with(this)
                            .load(selectedPaths)
                            .ignoreBy(60)
                            .setTargetDir(FilePathUtil.getForumCacheDir())
                            .filter(ColumnAddActivity::isNotEmpty)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onError(Throwable throwable) {
                                    loadingPopup.setTitle("压缩失败！");
                                    loadingPopup.dismiss();
                                }

                                @Override
                                public void onStart() {
                                    loadingPopup = (LoadingPopupView) new XPopup.Builder(ColumnAddActivity.this)
                                            .dismissOnTouchOutside(Boolean.FALSE)
                                            .asLoading("正在压缩中···")
                                            .show();
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The upload key is placed under column/<userId>/, so each
                                    // user's images share one prefix.
                                    OssUploadManager
                                            .getInstance()
                                            .uploadFile(
                                                    BaseApplicationHolder.getContext(),
                                                    0,
                                                    "column/" + UserSessionManager.getInstance().getUserId() + "/",
                                                    file,
                                                    new OssUploadManager.UploadListener() {
                                                        @Override
                                                        public void onSuccess2(int threadId, String file, String key) {
                                                            // The key is given a leading slash so that h5Url +
                                                            // imagePath forms the URL, and the insert is posted
                                                            // to the UI thread because it touches the popup and
                                                            // the editor.
                                                            imagePath = "/" + key;
                                                            runOnUiThread(this::insertImage);
                                                        }

                                                        @Override
                                                        public void onFailure2(int thread) {
                                                            loadingPopup.setTitle("上传失败！");
                                                            // The failure title stays visible for 200 ms before
                                                            // the popup closes.
                                                            loadingPopup.postDelayed(this::dismissLoading, 200);
                                                        }

                                                        @Override
                                                        public void onProgress(int thread, long currentSize, long totalSize) {
                                                            // Integer percentage: 512000 of 2048000 bytes shows
                                                            // 25 %.
                                                            loadingPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
                                                        }

                                                        private void insertImage() {
                                                            if (loadingPopup != null) {
                                                                loadingPopup.dismiss();
                                                            }
                                                            // The URL starts with h5Url, so extractImageUrls
                                                            // will count this image and send it relative to
                                                            // h5Url.
                                                            mEditor.insertImage(AppConfig.h5Url + imagePath, "");
                                                        }

                                                        private void dismissLoading() {
                                                            loadingPopup.dismiss();
                                                        }
                                                    }
                                            );
                                }
                            }).launch();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBefore, so that no events reach the activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnGroup event) {
        tvCategory.setText(event.getGroup_name());
        group = event;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.actvity_column_add;
    }
    @Override
    protected void initBefore() {
        // Registered before the views are set up, so that group and image events reach this screen
        // while it is alive.
        super.initBefore();
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initData() { }
    @Override
    protected void initView() {
        super.initView();
        // Screen width minus 32 dp of margin; if dpToPx(32) gives 96, a 1080-pixel screen yields
        // 984.
        editorWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32);
        if (group != null) {
            tvCategory.setText(group.getGroup_name());
        } else {
            tvCategory.setText("未选择分组");
        }
        mEditor.setEditorFontSize(19);
        mEditor.setHorizontalScrollBarEnabled(false);
        mEditor.setHorizontalFadingEdgeEnabled(false);
        mEditor.setVerticalFadingEdgeEnabled(false);
        mEditor.setVerticalScrollBarEnabled(false);
        mEditor.setHorizontalScrollbarOverlay(false);
        mEditor.setVerticalScrollbarOverlay(false);
        mEditor.setEditorBackgroundColor(getResources().getColor(R.color.white));
        // The placeholder-style gray stays until onEditorTextChange sees the first change.
        mEditor.setEditorFontColor(getResources().getColor(R.color.gray_999));
        mEditor.setPadding(16, 16, 16, 16);
        mEditor.setPlaceholder("请输入正文");
        // In edit mode the state view stays up until showDetail hides it or onDetailLoadFailed
        // shows the error; a new article hides it at once and focuses the title.
        if (articleId != 0) {
            getPresenter().loadDetail(columnId, articleId);
        } else {
            stateView.hideAll();
            etTitle.requestFocus();
        }
    }
    @Override
    protected void initListener() {
        super.initListener();
        // Editor changes drive the bar counts, focus toggles the toolbar, the bar's right text
        // acts as Next, and a tap on the state view retries.
        mEditor.setOnTextChangeListener(this::onEditorTextChange);
        etTitle.setOnFocusChangeListener(this::onTitleFocusChange);
        mEditor.setOnFocusChangeListener(this::onEditorFocusChange);
        barView.setOnRightTextClickListener(this::onNextClick);
        barView.setOnLeftClickListener(this::onBackClick);
        stateView.setOnStateClickListener(this::onRetryClick);
    }
    @Override
    public void showDetail(ColumnPageDetail detail) {
        // Stored first so that onNextClick can continue; the loaded group replaces any group from
        // the intent.
        pageDetail = detail;
        stateView.hideAll();
        etTitle.setText(detail.getTitle());
        mEditor.setHtml(detail.getContent());
        group = detail.getGroup();
        tvCategory.setText(group.getGroup_name());
        //字数统计
        updateTitleStats();
    }
    @Override
    public void onDetailLoadFailed() {
        // The error state's click leads to onRetryClick, which reloads the same article.
        stateView.showError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageSelectEvent event) {
        // Crop results are skipped; this screen asked the repository page for no crop.
        if (event.isCrop()) {
            return;
        }
        imagePath = event.getPath();
        mEditor.requestFocus();
        // The event path is relative to h5Url, matching uploaded images, and the counts are
        // refreshed at once.
        mEditor.insertImage(AppConfig.h5Url+event.getPath(), "");
        updateTitleStats();
    }

}
