/*
 * One screen serves both create and edit, and the routed volume decides the mode: when present, it
 * fills the form and shows the delete row. Saving and deleting show a loading popup and go through
 * VolumePresenter. Each success callback closes the popup, shows a toast and finishes the screen.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.ui.presenter.VolumePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;

import app.mvp.VolumeContract;

/**
 * 新建分卷；带着分卷打开时修改或删除这个分卷
 */
@Route(path = "/main/volume_add")
public class AddVolumeActivity extends BasePresenterActivity<VolumePresenter> implements VolumeContract.VolumeView {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.et_volume)
    EditText etVolume;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /** 为空时新建分卷 */
    @Autowired(name = "volume")
    Volume volume;
    /**
     * Taken from the route extras and sent with every create, update and delete call.
     */
    @Autowired(name = "novel_id")
    int novelId;

    /**
     * The latest popup from showLoading; dismissDialog closes this one.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume_add;
    }

    /**
     * When volume is null the form stays empty and the delete row keeps the visibility set in its
     * layout.
     */
    @Override
    protected void initView() {
        super.initView();
        if (volume != null) {
            barView.setTitle("修改分卷");
            etVolume.setText(volume.getVolume_name());
            etDesc.setText(volume.getVolume_desc());
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters of the current description against the 100 shown in the
                // label; for example, 37 characters read 37/100.
                tvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        barView.setOnRightTextClickListener(this::saveVolume);
    }

    private void saveVolume() {
        showLoading();
        // The name is trimmed, while the description is sent as typed.
        String name = etVolume.getText().toString().trim(), desc = etDesc.getText().toString();
        if (volume == null) {
            getPresenter().createVolume(novelId, name, desc);
        } else {
            getPresenter().updateVolume2(novelId, volume.getVolume_id(), name, desc);
        }
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        // The confirm action is the only path to deleteVolume2, and cancelling passes null, so it
        // does nothing. The row is shown only in edit mode, where volume is set.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asConfirm("确认删除分卷？", "分卷下有章节时不能删除", "取消", "确定", () -> {
                    showLoading();
                    getPresenter().deleteVolume2(novelId, volume.getVolume_id());
                }, null, false, R.layout.dialog_common)
                .show();
    }

    @Override
    public void showLoading() {
        // Not cancellable by a touch outside, so it stays until dismissDialog runs.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("").show();
    }

    @Override
    public void showEmpty() {
    }

    /** 新建成功 */
    @Override
    public void showVolume(Volume volume) {
        dismissDialog();
        ToastUtils.showShort("创建分卷成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /** 修改成功 */
    @Override
    public void showWarning(String msg) {
        dismissDialog();
        ToastUtils.showShort(msg);
        finish();
    }

    /** 删除成功 */
    @Override
    public void onVolumeSaved() {
        dismissDialog();
        ToastUtils.showShort("删除分卷成功");
        finish();
    }

    @Override
    public void dismissDialog() {
        // Guards the case where no loading popup has been shown yet.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
}
