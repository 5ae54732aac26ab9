/*
 * A header view whose tv_add button opens the add-group screen for one column, passing that
 * column's id as column_id.
 */
package com.zenleno.iwriter.column.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.view.BaseView;

public class ColumnGroupHeader extends BaseView {

    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Set only by the two-argument constructor; the other constructors leave it at 0, and 0 is
     * then what the add screen receives.
     */
    private int columnId;

    public ColumnGroupHeader(Context context, int columnId) {
        this(context, null);
        // Assigned after the chained constructors finish; it is read only when tv_add is clicked,
        // never during construction.
        this.columnId = columnId;
    }

    public ColumnGroupHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnGroupHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                ARouter.getInstance().build("/main/column_group_add").withInt("column_id", columnId).navigation();
                break;
        }
    }
}
