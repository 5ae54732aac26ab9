package com.zenleno.iwriter.column.ui.activity;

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
import com.zenleno.libbasic.widget.BarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;

import co.lujun.androidtagview.TagContainerLayout;
import contract.ColumnEditContract;
import event.ColumnTypeEvent;
import event.ReloadEvent;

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

    @Autowired(name = "column")
    Column column;

    /**
     * 专栏分类，ColumnTypeActivity选出：1 男频，2 女频，3 全部
     */
    private int categoryId;
    private String poster = "";
    private String cover = "";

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
            poster = TextUtils.isEmpty(column.getPublicity_img()) ? "" : column.getPublicity_img();
            cover = TextUtils.isEmpty(column.getCover()) ? "" : column.getCover();
            if (!TextUtils.isEmpty(column.getTags())) {
                tagWall.setTags(new ArrayList<>(Arrays.asList(column.getTags().split(","))));
            }
        }
        showType();
        showImages();
    }

    @Override
    protected void initListener() {
        barView.setOnRightTextClickListener(this::submit);
    }

    private void submit() {
        String desc = etDesc.getText().toString().trim();
        String tags = TextUtils.join(",", tagWall.getTags());
        if (column == null) {
            getPresenter().createColumn2(categoryId, desc, poster, cover, tags);
        } else {
            getPresenter().updateColumn2(desc, poster, cover, tags);
        }
    }

    private void showType() {
        String[] types = getResources().getStringArray(R.array.column_types);
        tvType.setText(categoryId > 0 && categoryId < types.length ? types[categoryId] : "");
    }

    private void showImages() {
        llPosterAdd.setVisibility(poster.isEmpty() ? View.VISIBLE : View.GONE);
        rlPosterAdded.setVisibility(poster.isEmpty() ? View.GONE : View.VISIBLE);
        llCoverAdd.setVisibility(cover.isEmpty() ? View.VISIBLE : View.GONE);
        rlCoverAdded.setVisibility(cover.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_type) {
            ARouter.getInstance().build("/main/column_type").navigation();
        } else if (id == R.id.iv_poster_delete) {
            poster = "";
            showImages();
        } else if (id == R.id.iv_cover_delete) {
            cover = "";
            showImages();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColumnTypeEvent event) {
        categoryId = event.getType();
        showType();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onColumnCreated(Column column) {
        EventBus.getDefault().post(new ReloadEvent());
        ARouter.getInstance().build("/main/column_result").withParcelable("column", column).navigation();
        finish();
    }

    @Override
    public void onColumnUpdated(String msg) {
        ToastUtils.showShort(msg);
        EventBus.getDefault().post(new ReloadEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
