/*
 * Shows the author's image repository as a paged grid with three columns, and works in one of two
 * modes set by the injected select flag: pick one image to insert, or manage the repository. The
 * presenter's loadImages(page) reports back through showImages, showEmpty or showError. Refresh
 * resets page to 1 and load-more increments it; showError undoes that increment when a load-more
 * fails. In manage mode the title bar's right text reads upload or delete depending on whether any
 * ids are selected. An upload goes through the permission request, the Matisse picker, Luban
 * compression, the OSS upload and then addRepo2, and onRepoAdded or onRepoDeleted reload from page
 * 1.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.iwriter.column.ui.adapter.RepoAdapter;
import com.zenleno.iwriter.column.ui.presenter.ImageRepoPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.file.FilePathUtil;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.OssUploadManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.image.GlideImageLoader;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import contract.ImageRepoContract;
import event.ImageSelectEvent;

/**
 * 图片库：三列显示作者上传过的图片；select为true时选一张，点“插入”以ImageSelectEvent发出后关闭；
 * 否则（管理）可多选，标题栏右侧“上传”从相册选图上传后加入图库，选中后为“删除”
 */
@Route(path = "/main/column_repo")
public class ColumnRepoActivity extends BasePresenterActivity<ImageRepoPresenter> implements ImageRepoContract.ImageRepoView {
    TextView tvInsert;
    MyRecyclerView rvPhoto;
    MyRefreshLayout mFreshView;
    BarView barView;

    @Autowired(name = "select")
    boolean select;
    @Autowired(name = "crop")
    boolean crop;

    private static final int REQUEST_IMAGE_PICK = 1001;
    private RepoAdapter adapter;
    /**
     * Page last requested from the presenter. It starts at 1, is incremented before a load-more
     * request, and is decremented again in showError when that load fails, so the next attempt
     * asks for the same page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_repo;
    }

    @Override
    protected void initView() {
        adapter = new RepoAdapter(this);
        // Select mode allows only one chosen image, which onClick reads as the first selected
        // position. Manage mode allows up to 99 so several images can be deleted in one request.
        adapter.setMaxCount(select ? 1 : 99);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(adapter);
        // The insert button exists only in select mode; manage mode starts with the upload label
        // on the right instead.
        tvInsert.setVisibility(select ? View.VISIBLE : View.GONE);
        if (!select) barView.setRightText("上传");
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            getPresenter().loadImages(page);
        });
        // The pre-increment runs before the call, so while page is 1 the first load-more asks for
        // page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadImages(++page), rvPhoto);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only manage mode tracks ids, which feed the delete request; both modes track
            // positions.
            if (!select) adapter.toggleSelectId(adapter.getItem(position).getId());
            adapter.toggleSelectPosition(position);
            // The right text follows the id selection: any selected id turns it into delete, and
            // clearing every selection turns it back into upload.
            if (!select) barView.setRightText(adapter.getSelectedIds().isEmpty() ? "上传" : "删除");
        });
        barView.setOnRightTextClickListener(() -> {
            // A non-empty id selection means the label reads delete. The ids are joined with
            // commas (ids 3 and 7 give "3,7") and sent to deleteRepo2 instead of starting an
            // upload.
            if (!adapter.getSelectedIds().isEmpty()) {
                getPresenter().deleteRepo2(TextUtils.join(",", adapter.getSelectedIds()));
                return;
            }
            // Storage read and write permissions are requested before the picker opens. A denial
            // or an error does nothing.
            new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .subscribe(granted -> {
                        if (granted) {
                            Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG)).maxSelectable(1)
                                    .imageEngine(new GlideImageLoader()).forResult(REQUEST_IMAGE_PICK);
                        }
                    }, throwable -> { });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the picker launched above, with RESULT_OK, continues; a cancelled
        // pick is ignored.
        if (requestCode != REQUEST_IMAGE_PICK || resultCode != RESULT_OK) return;
        // as the article editor does: compressed above 60 KB, uploaded to the author's folder, then kept in the repository
        Luban.with(this).load(Matisse.obtainPathResult(data)).ignoreBy(60).setTargetDir(FilePathUtil.getForumCacheDir())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is uploaded under "column/" followed by the current
                        // user id, with order 0 because only one file is sent.
                        OssUploadManager.getInstance().uploadFile(BaseApplicationHolder.getContext(), 0,
                                "column/" + UserSessionManager.getInstance().getUserId() + "/", file, new OssUploadManager.UploadListener() {
                                    @Override
                                    public void onSuccess2(int order, String path, String key) {
                                        // The returned key gets a leading slash to form the stored
                                        // path. The compressed file's size goes along as an int
                                        // byte count.
                                        getPresenter().addRepo2("/" + key, (int) file.length());
                                    }

                                    @Override
                                    public void onFailure2(int order) {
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

    @Override
    protected void loadData() {
        getPresenter().loadImages(page);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_insert) {
            if (adapter.getSelectedPositions().isEmpty()) {
                ToastUtils.showShort("请选择图片");
                return;
            }
            // Select mode caps the selection at one, so the first selected position is the chosen
            // image. Its file path and the crop flag are posted in an ImageSelectEvent, and the
            // screen closes.
            RepoItem item = adapter.getItem(adapter.getSelectedPositions().get(0));
            EventBus.getDefault().post(new ImageSelectEvent(item.getFile_path(), crop));
            finish();
        }
    }

    @Override
    public void showImages(PageResult<RepoItem> pageResult) {
        mFreshView.finishRefresh();
        // Page 1 replaces the whole list, as after a refresh, upload or delete; any later page is
        // appended.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
        } else {
            adapter.addData(pageResult.getData());
        }
        // Load-more stops once the current page reaches last_page. For example, page 3 of 3 ends
        // further requests, while page 2 of 3 allows another.
        if (pageResult.getCurrent_page() >= pageResult.getLast_page()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // An empty page clears the grid so no stale images stay visible after a refresh.
        adapter.setNewData(new java.util.ArrayList<>());
        ToastUtils.showShort("图片库还没有图片");
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        // Only a failed load-more rolls page back, so the retry asks for the same page. A failed
        // refresh leaves page at 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRepoAdded() {
        // The assignment inside the argument resets page to 1 before reloading, so the new image
        // appears in a fresh first page.
        getPresenter().loadImages(page = 1);
    }

    @Override
    public void onRepoDeleted() {
        // The selection is cleared and the label reset before the reload. Otherwise the deleted
        // items' ids would still count as selected and the right text would keep reading delete.
        adapter.clearSelection();
        barView.setRightText("上传");
        getPresenter().loadImages(page = 1);
    }

    @Override
    public void onRepoDeleteFailed() {
    }
}
