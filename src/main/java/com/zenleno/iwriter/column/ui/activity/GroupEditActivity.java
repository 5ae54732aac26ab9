/*
 * Edits an existing column group, passed in as the group extra, reusing the add-group layout with
 * its own title. The fields are prefilled from the group. Saving sends the trimmed text together
 * with the group's column id and its own id to the presenter. Success finishes the screen and
 * failure enables save again.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.ui.presenter.ColumnGroupEditPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.text.TUtils;
import com.zenleno.libbasic.widget.BarView;

import contract.ColumnGroupEditContract;

/**
 * 修改专栏分组的名称与简介，右上角保存
 */
@Route(path = "/main/column_group_edit")
public class GroupEditActivity extends BasePresenterActivity<ColumnGroupEditPresenter> implements ColumnGroupEditContract.ColumnGroupEditView {
    BarView barView;
    EditText etGroup;
    EditText etDesc;
    TextView tvCount;

    @Autowired(name = "group")
    ColumnGroup group;

    @Override
    protected int getLayoutId() {
        // The layout is the same one GroupAddActivity uses, so the field ids match and countDesc
        // works for both screens; initView swaps in the edit title.
        return R.layout.activity_group_add;
    }

    @Override
    protected void initView() {
        barView.setTitle(getString(R.string.column_group_edit_title));
        // The group extra must be present here, since its name and description prefill the fields.
        etGroup.setText(group.getGroup_name());
        etDesc.setText(group.getGroup_desc());
    }

    @Override
    protected void initListener() {
        countDesc(etDesc, tvCount);
        barView.setOnRightTextClickListener(() -> {
            // Save is disabled until the presenter answers. onEditGroupFailed enables it again,
            // and onGroupEdited closes the screen.
            barView.mTvRight.setEnabled(false);
            getPresenter().editGroup2(group.getColumn_id(), etGroup.getText().toString().trim(), etDesc.getText().toString().trim(), group.getId());
        });
    }

    /**
     * 简介的字数显示在tvCount（上限100）
     */
    static void countDesc(EditText etDesc, TextView tvCount) {
        // The label is set once from the current text (a 12-character description shows 12/100)
        // and then updated after every edit. The 100 appears only in the label text.
        tvCount.setText(etDesc.length() + "/100");
        etDesc.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the length of the Editable after the change, so pasted or deleted
                // runs of text are counted as well.
                tvCount.setText(s.length() + "/100");
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEditGroupFailed() {
        barView.mTvRight.setEnabled(true);
    }

    @Override
    public void onGroupEdited() {
        finish();
    }
}
