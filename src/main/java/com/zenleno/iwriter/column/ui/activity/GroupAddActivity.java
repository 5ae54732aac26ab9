/*
 * Creates a column group from the name and description fields, using the injected column id, and
 * finishes once the presenter reports the group added. The description counter comes from
 * GroupEditActivity.countDesc, which both screens share because they use the same layout.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.ui.presenter.ColumnGroupAddPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;

import contract.ColumnGroupAddContract;

/**
 * 新建专栏分组：名称与简介，右上角保存
 */
@Route(path = "/main/column_group_add")
public class GroupAddActivity extends BasePresenterActivity<ColumnGroupAddPresenter> implements ColumnGroupAddContract.ColumnGroupAddView {
    BarView barView;
    EditText etGroup;
    EditText etDesc;
    TextView tvCount;

    @Autowired(name = "column_id")
    int columnId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_add;
    }

    @Override
    protected void initListener() {
        // Starts the description counter at the current length and keeps it updated as the text
        // changes.
        GroupEditActivity.countDesc(etDesc, tvCount);
        barView.setOnRightTextClickListener(() -> {
            // Save is disabled before the request so repeated taps can't create duplicate groups.
            // onAddGroupFailed enables it again, and success finishes the screen.
            barView.mTvRight.setEnabled(false);
            // Both fields are trimmed, so input made only of spaces is sent as an empty string.
            getPresenter().addGroup2(columnId, etGroup.getText().toString().trim(), etDesc.getText().toString().trim());
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onAddGroupFailed() {
        barView.mTvRight.setEnabled(true);
    }

    @Override
    public void onGroupAdded(ColumnGroup group) {
        finish();
    }
}
