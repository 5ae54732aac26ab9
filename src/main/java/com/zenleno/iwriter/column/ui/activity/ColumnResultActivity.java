/*
 * Shows the title of the new column from the injected Column and offers a button that opens the
 * article editor for that column.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

/**
 * 专栏创建成功：显示专栏名，可去写第一篇文章
 */
@Route(path = "/main/column_result")
public class ColumnResultActivity extends BaseRxActivity {
    TextView tvColumn;
    TextView tvWrite;
    BarView barView;

    @Autowired(name = "column")
    Column column;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_result;
    }

    @Override
    protected void initView() {
        // Column is null when the extra was missing, and the title text then stays as the layout
        // set it.
        if (column != null) {
            tvColumn.setText(column.getTitle());
        }
    }

    public void onClick(View view) {
        // Without a column the write button does nothing. Otherwise the column's id and sell
        // status go to the page-add route, and this screen finishes so that going back skips the
        // success page.
        if (view.getId() == R.id.tv_write && column != null) {
            ARouter.getInstance().build("/main/column_page_add")
                    .withInt("column_id", column.getId())
                    .withInt("column_sell", column.getSell_status())
                    .navigation();
            finish();
        }
    }
}
