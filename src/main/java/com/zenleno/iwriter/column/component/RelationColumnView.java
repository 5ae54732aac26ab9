/*
 * Renders a column-type ColumnRelation by writing its title into the single text view of the
 * layout from getLayoutId; the relation comes in through the two-argument constructor and is read
 * in initView.
 */
package com.zenleno.iwriter.column.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.base.view.BaseView;

/**
 * 描述：关联类型为专栏的组件
 */
public class RelationColumnView extends BaseView {

    private ColumnRelation relation;

    @BindView(R.id.tv_column)
    TextView tvColumn;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;

    public RelationColumnView(Context context, ColumnRelation relation) {
        this(context,null,0);

        this.relation=relation;
    }

    public RelationColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Only the title is used; no image is loaded for this type.
        tvColumn.setText(relation.getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_relation_column;
    }
}
