/*
 * Lets the user compose a titled rich-text passage and hands it back through EventBus. ARouter
 * injects word, index and preview. initData shows word as a header, styles the editor and prefills
 * the form from preview. The toolbar buttons go through onClick, either to editor formatting calls
 * or to the photo flow: source dialog, storage permission, Matisse picker, onActivityResult, Luban
 * compression, OssUploadManager upload, and finally insertion of the image URL into the editor.
 * loadingPopup and imageUrl are shared across those callbacks. Submitting validates the title and
 * content, posts a ChipIn carrying index, and finishes.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.file.FilePathUtil;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.OssUploadManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import app.image.GlideImageLoader;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ImageValidator;
import utils.TextFormatUtils;

@Route(path = "/main/author_insert_word")
public class InsertWordActivity extends BaseRxActivity {

    /**
     * Request code handed to Matisse.forResult and matched again in onActivityResult to recognise
     * the picker's result.
     */
    private final static int REQUEST_PICK_IMAGE=1001;

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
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
    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    /**
     * Header text from the launcher; initData calls word.replace unguarded, so callers must supply
     * a non-null "word" extra.
     */
    @Autowired(name = "word")
    String word;

    /**
     * When non-null, its title and HTML content prefill the title field and editor.
     */
    @Autowired(name = "preview")
    ChipIn preview;
    /**
     * Copied unchanged into the ChipIn posted on submit.
     */
    @Autowired(name = "index")
    int index;
    /**
     * Editor text starts in gray_999; the first text change switches it to gray_333, and this flag
     * keeps that switch to a single time.
     */
    private boolean fontColorSet = false;
    /**
     * Paths returned by the picker; holds at most one entry because the picker is limited to
     * maxSelectable(1).
     */
    private List<String> selectedPaths;

    /**
     * Created in the compressor's onStart and then reused by the upload callbacks to show progress
     * or failure, so it must exist before any upload callback runs.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Relative path ("/" plus the uploaded url) set on upload success and read by
     * insertUploadedImage on the UI thread.
     */
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insert_word;
    }

    @Override
    protected void initData() {
        super.initData();
        // Every occurrence of the string returned by TextFormatUtils.toFullWidthIndent(" ") is
        // removed before display; an empty word hides the header entirely.
        tvHead.setText(word.replace(TextFormatUtils.toFullWidthIndent(" "),""));
        tvHead.setVisibility(TextUtils.isEmpty(word) ? View.GONE : View.VISIBLE);
        // Editor set up with 19 font size, no scrollbars or fading edges, white background and
        // gray_999 text until the user first types.
        mEditor.setEditorFontSize(19);
        mEditor.setHorizontalScrollBarEnabled(false);
        mEditor.setHorizontalFadingEdgeEnabled(false);
        mEditor.setVerticalFadingEdgeEnabled(false);
        mEditor.setVerticalScrollBarEnabled(false);
        mEditor.setHorizontalScrollbarOverlay(false);
        mEditor.setVerticalScrollbarOverlay(false);
        mEditor.setEditorBackgroundColor(getResources().getColor(R.color.white));
        mEditor.setEditorFontColor(getResources().getColor(R.color.gray_999));
        mEditor.setPadding(16, 16, 16, 16);
        mEditor.setPlaceholder("请在这里输入内容");
        // Prefill only when an existing entry was passed in; otherwise the placeholder shows.
        if (preview!=null){
            etTitle.setText(preview.getTitle());
            mEditor.setHtml(preview.getContent());
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * 点击事件
     */
    @OnClick({
            R.id.iv_pic, R.id.iv_bold, R.id.iv_underline,
            R.id.iv_align_left, R.id.iv_align_center, R.id.iv_align_right
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the keyboard first so the bottom photo-source dialog is not covered; the
            // dialog reports its choice to onPhotoSourceSelected.
            case R.id.iv_pic: {
                KeyboardUtils.hideSoftInput(mEditor);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ColumnPhotoDialog(this, this::onPhotoSourceSelected))
                        .show();
                break;
            }
            case R.id.iv_underline: {
                mEditor.setUnderline();
                break;
            }
            case R.id.iv_bold: {
                mEditor.setBold();
                break;
            }
            case R.id.iv_align_left: {
                mEditor.setAlignLeft();
                break;
            }
            case R.id.iv_align_center: {
                mEditor.setAlignCenter();
                break;
            }
            case R.id.iv_align_right: {
                mEditor.setAlignRight();
                break;
            }
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        mEditor.setOnTextChangeListener(this::onEditorTextChanged);
        //标题获取焦点时隐藏工具栏
        etTitle.setOnFocusChangeListener(this::onTitleFocusChange);
        // Toolbar is shown when the editor gains focus and hidden when the title does; losing
        // focus changes nothing, so visibility follows whichever field last gained focus.
        mEditor.setOnFocusChangeListener(this::onEditorFocusChange);
        // Tapping the bar's right text runs submitWord.
        barView.setOnRightTextClickListener(this::submitWord);
    }

    private void onEditorTextChanged(String text) {
        if (!fontColorSet) {
            fontColorSet = true;
            mEditor.setEditorFontColor(getResources().getColor(R.color.gray_333));
        }
    }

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

    /**
     * Validates in three steps and stops at the first failure with a toast: the title must be
     * non-empty (TextUtils.isEmpty only checks length, so a title of spaces passes), the editor
     * HTML must be non-empty, and the result of stripHtml must be non-empty too.
     */
    private void submitWord() {
        if (TextUtils.isEmpty(etTitle.getEditableText().toString())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mEditor.getHtml())) {
            ToastUtils.showShort("说点什么吧!");
            return;
        }

        // The stripped text, not the HTML, is what gets posted.
        String content = TextFormatUtils.stripHtml(mEditor.getHtml());
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort("说点什么吧！");
            return;
        }

        // Posted to the default EventBus for its subscribers, after which the activity closes;
        // nothing is returned through setResult.
        EventBus.getDefault().post(new ChipIn(etTitle.getEditableText().toString(), content,"",index,0));

        finish();
    }


    /**
     * Source 0 starts the local picker via the permission request; any other value opens the
     * "/main/column_repo" route with select true and crop false.
     */
    private void onPhotoSourceSelected(int source) {
        if (source == 0) {
            requestStoragePermission();
        } else {
            ARouter.getInstance()
                    .build("/main/column_repo")
                    .withBoolean("select", true)
                    .withBoolean("crop", false)
                    .navigation();
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // Asks for both storage permissions at once; RxPermissions.request emits one boolean that
        // is true only when every requested permission is granted.
        new RxPermissions(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(
                        this::onStoragePermissionResult,
                        InsertWordActivity::onStoragePermissionError
                );
    }


    /**
     * On grant, opens Matisse for a single JPEG or PNG, delivering the result to onActivityResult
     * under REQUEST_PICK_IMAGE; on refusal only a toast is shown.
     */
    private void onStoragePermissionResult(boolean isOk) throws Exception {
        if (isOk) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .countable(true)
                    .maxSelectable(1)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideImageLoader())
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .forResult(REQUEST_PICK_IMAGE);
        } else {
            ToastUtils.showShort("需要权限存储");
        }
    }

    /**
     * Errors from the permission stream are received here and produce no visible effect.
     */
    private static void onStoragePermissionError(Throwable e) throws Exception {

    }


    /**
     * 选择照片的 activity 返回，处理数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and the picker's request code are processed; a cancelled
        // pick leaves the editor untouched.
        if (resultCode == RESULT_OK){
            if (requestCode == REQUEST_PICK_IMAGE) {
                selectedPaths = Matisse.obtainPathResult(data);

                // When ImageValidator.checkImageType returns true for the selection, nothing is
                // compressed or uploaded.
                boolean isVideo = ImageValidator.checkImageType(selectedPaths, false);
                if (isVideo){
                    return;
                }

                // Luban compresses each non-empty path into the forum cache directory, leaving
                // files under 60 KB uncompressed; each compressed file triggers one upload in
                // onSuccess.
                Luban.with(this)

                        .load(selectedPaths)
                        .ignoreBy(60)
                        .setTargetDir(FilePathUtil.getForumCacheDir())
                        .filter(s -> !TextUtils.isEmpty(s))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // Outside touches cannot dismiss the loading popup, so it stays up
                                // until the upload succeeds or fails, or compression errors.
                                loadingPopup = (LoadingPopupView) new XPopup.Builder(InsertWordActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .asLoading("正在压缩中···")
                                        .show();
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Uploads with id 0 into the folder "column/<userId>/" built from
                                // the current session's user id.
                                OssUploadManager.getInstance().uploadFile(
                                        BaseApplicationHolder.getContext(),
                                        0,
                                        "column/"+ UserSessionManager.getInstance().getUserId()+"/",
                                        file,
                                        new OssUploadManager.UploadListener() {
                                            @Override
                                            public void onSuccess2(int id, String path, String url) {
                                                // For example, url "a.png" becomes "/a.png" and is
                                                // inserted as AppConfig.h5Url + "/a.png";
                                                // runOnUiThread moves the editor and popup work onto
                                                // the UI thread.
                                                imageUrl = "/" + url;
                                                runOnUiThread(this::insertUploadedImage);
                                            }

                                            @Override
                                            public void onFailure2(int id) {
                                                // The failure text stays visible for 200 ms before
                                                // the popup is dismissed.
                                                loadingPopup.setTitle("上传失败！");
                                                loadingPopup.postDelayed(this::dismissLoading, 200);
                                            }

                                            @Override
                                            public void onProgress(int id, long current, long total) {
                                                // Multiplying before dividing keeps the integer
                                                // percentage from truncating to 0: current 512 and
                                                // total 2048 give 51200 / 2048 = 25, shown as "上传进度
                                                // 25 %".
                                                loadingPopup.setTitle("上传进度 " + (current * 100) / total+" %");
                                            }

                                            private void dismissLoading() {
                                                loadingPopup.dismiss();
                                            }

                                            private void insertUploadedImage() {
                                                // Null-checked because insertion can still proceed
                                                // without a popup; the image is inserted with an
                                                // empty alt text.
                                                if (loadingPopup != null) loadingPopup.dismiss();
                                                mEditor.insertImage(AppConfig.h5Url + imageUrl, "");
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The title is set but the popup is dismissed immediately, so the
                                // error text is barely seen.
                                loadingPopup.setTitle("压缩失败！");
                                loadingPopup.dismiss();
                            }
                        }).launch();
            }
        }

    }
}
