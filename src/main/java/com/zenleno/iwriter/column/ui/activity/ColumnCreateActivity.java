/*
 * Serves both creating and editing a column. initView fills the fields from the column extra when
 * there is one, and the type comes back from the type page as a ColumnTypeEvent. Each image is
 * picked, compressed, uploaded and kept as a path. submit hands the collected values to the
 * presenter, which answers through onColumnCreated or onColumnUpdated. Both answers post a
 * ReloadEvent and close the screen, and creating also opens the result page.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.ui.presenter.ColumnEditPresenter;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.file.FilePathUtil;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.OssUploadManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import co.lujun.androidtagview.TagContainerLayout;
import contract.ColumnEditContract;
import app.image.GlideImageLoader;
import event.ColumnTypeEvent;
import event.ReloadEvent;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 创建专栏（无column参数）或修改专栏：分类、简介、标签、宣传图与封面
 */
@Route(path = "/main/column_create")
public class ColumnCreateActivity extends BasePresenterActivity<ColumnEditPresenter> implements ColumnEditContract.ColumnEditView {
    LinearLayout llPosterAdd;
    ImageView ivPoster;
    RelativeLayout rlPosterAdded;
    LinearLayout llCoverAdd;
    ImageView ivCover;
    RelativeLayout rlCoverAdded;
    ImageView ivPosterDelete;
    ImageView ivCoverDelete;
    TextView tvEdit;
    TagContainerLayout tagWall;
    BarView barView;
    TextView tvType;
    EditText etDesc;

    /**
     * Filled by ColumnCreateActivity$$ARouter$$Autowired from the "column" parcelable extra; null
     * means a new column is being created.
     */
    @Autowired(name = "column")
    Column column;

    /**
     * 专栏分类，ColumnTypeActivity选出：1 男频，2 女频，3 全部
     */
    private int categoryId;
    /**
     * The image path, with "" meaning no image. It is never null, which showImages relies on when
     * it calls isEmpty.
     */
    private String poster = "";
    private String cover = "";
    /**
     * Request code for the Matisse picker; onActivityResult ignores every other code.
     */
    private static final int REQUEST_IMAGE_PICK = 1001;
    /** 正在选的是宣传图（否则封面） */
    private boolean pickingPoster;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_create;
    }

    @Override
    protected void beforeInit() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        if (column != null) {
            barView.setTitle(getString(R.string.column_edit_title));
            categoryId = column.getCategory_id();
            etDesc.setText(column.getDescription());
            // Null or empty server values become "" so the later isEmpty checks work.
            poster = TextUtils.isEmpty(column.getPublicity_img()) ? "" : column.getPublicity_img();
            cover = TextUtils.isEmpty(column.getCover()) ? "" : column.getCover();
            if (!TextUtils.isEmpty(column.getTags())) {
                // Example: "a,b,c" becomes three tags, and submit joins them back with commas.
                tagWall.setTags(new ArrayList<>(Arrays.asList(column.getTags().split(","))));
            }
        }
        // Runs in both modes. When creating, categoryId is 0, so the type shows empty and both add
        // buttons are visible.
        showType();
        showImages();
    }

    @Override
    protected void initListener() {
        barView.setOnRightTextClickListener(this::submit);
    }

    private void submit() {
        String desc = etDesc.getText().toString().trim();
        // Example: tags x and y become "x,y", and no tags give "".
        String tags = TextUtils.join(",", tagWall.getTags());
        if (column == null) {
            // Creating sends categoryId and updating does not, so the type chosen at creation
            // stays.
            getPresenter().createColumn2(categoryId, desc, poster, cover, tags);
        } else {
            getPresenter().updateColumn2(desc, poster, cover, tags);
        }
    }

    private void showType() {
        String[] types = getResources().getStringArray(R.array.column_types);
        // Index 0 of the array is never shown. categoryId must be from 1 to length - 1, otherwise
        // the text is empty, as with 0 before a type is picked.
        tvType.setText(categoryId > 0 && categoryId < types.length ? types[categoryId] : "");
    }

    /**
     * Called after every change to poster or cover: an empty path shows its add button, and a set
     * path shows its preview, loaded by Glide.
     */
    private void showImages() {
        llPosterAdd.setVisibility(poster.isEmpty() ? View.VISIBLE : View.GONE);
        rlPosterAdded.setVisibility(poster.isEmpty() ? View.GONE : View.VISIBLE);
        llCoverAdd.setVisibility(cover.isEmpty() ? View.VISIBLE : View.GONE);
        rlCoverAdded.setVisibility(cover.isEmpty() ? View.GONE : View.VISIBLE);
        if (!poster.isEmpty()) MyGlideApp.with(this).load(poster).into(ivPoster);
        if (!cover.isEmpty()) MyGlideApp.with(this).load(cover).into(ivCover);
    }

    /** 从相册选一张图，压缩后上传，作为宣传图或封面 */
    private void pickImage(boolean isPoster) {
        pickingPoster = isPoster;
        // Both storage permissions must be granted; a denial or an error in the request does
        // nothing.
        new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        // Lets the user pick at most one JPEG or PNG, which comes back through
                        // onActivityResult with REQUEST_IMAGE_PICK.
                        Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG)).maxSelectable(1)
                                .imageEngine(new GlideImageLoader()).forResult(REQUEST_IMAGE_PICK);
                    }
                }, throwable -> { });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and a cancelled pick leave the images as they are.
        if (requestCode != REQUEST_IMAGE_PICK || resultCode != RESULT_OK) return;
        // Copied now because the compress and upload callbacks finish later, when pickingPoster
        // may already belong to another pick.
        boolean isPoster = pickingPoster;
        // The compressed file is written to the image cache directory before it is uploaded.
        Luban.with(this).load(Matisse.obtainPathResult(data)).ignoreBy(60).setTargetDir(FilePathUtil.getImageCacheDir())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploaded under "column/" followed by the user id and a slash.
                        OssUploadManager.getInstance().uploadFile(BaseApplicationHolder.getContext(), 0,
                                "column/" + UserSessionManager.getInstance().getUserId() + "/", file, new OssUploadManager.UploadListener() {
                                    @Override
                                    public void onSuccess2(int order, String path, String key) {
                                        // Keeps "/" + key: if the key is column/7/a.jpg, the
                                        // stored path is /column/7/a.jpg.
                                        if (isPoster) poster = "/" + key;
                                        else cover = "/" + key;
                                        showImages();
                                    }

                                    @Override
                                    public void onFailure2(int order) {
                                        // A failed upload, like a failed compression, only shows a
                                        // toast; the old path stays.
                                        ToastUtils.showShort("上传失败！");
                                    }

                                    @Override
                                    public void onProgress(int order, long progress, long max) {
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("压缩失败！");
                    }
                }).launch();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_type) {
            // a column's update request carries no type: it is chosen once, on creating
            if (column == null) ARouter.getInstance().build("/main/column_type").navigation();
        } else if (id == R.id.ll_poster_add || id == R.id.iv_poster) {
            // Tapping the preview also starts a new pick, which replaces the image.
            pickImage(true);
        } else if (id == R.id.ll_cover_add || id == R.id.iv_cover) {
            pickImage(false);
        } else if (id == R.id.iv_poster_delete) {
            // Clearing to "" makes submit send an empty path for this image.
            poster = "";
            showImages();
        } else if (id == R.id.iv_cover_delete) {
            cover = "";
            showImages();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnTypeEvent event) {
        // Accepted in both modes, though only creation opens the type page from here.
        categoryId = event.getType();
        showType();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onColumnCreated(Column column) {
        // Posted before leaving so that screens still listening can reload; the created column
        // goes to the result page.
        EventBus.getDefault().post(new ReloadEvent());
        ARouter.getInstance().build("/main/column_result").withParcelable("column", column).navigation();
        finish();
    }

    @Override
    public void onColumnUpdated(String msg) {
        // The message from the update is shown as is.
        ToastUtils.showShort(msg);
        EventBus.getDefault().post(new ReloadEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Paired with the register in beforeInit.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
