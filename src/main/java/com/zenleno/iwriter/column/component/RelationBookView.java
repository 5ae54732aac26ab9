/*
 * Renders a book-type ColumnRelation as a card. initView loads the cover with rounded corners into
 * the poster image and fills the name and a description line from the relation, using the layout
 * from getLayoutId. The relation is handed in through the two-argument constructor and is read
 * only in initView.
 */
package com.zenleno.iwriter.column.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.base.view.BaseRxView;
import com.zenleno.libbasic.utils.image.MyGlideApp;

/**
 * 描述：关联类型为书籍的组件
 */
public class RelationBookView extends BaseRxView {

    private ColumnRelation relation;


    @BindView(R.id.iv_book_poster)
    ImageView ivBookPoster;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;


    public RelationBookView(Context context, ColumnRelation relation) {
        this(context,null,0);
        this.relation=relation;
    }

    public RelationBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        MyGlideApp.with(getContext()).loadCorner(relation.getNovel_cover(), 2).into(ivBookPoster);
        tvBookName.setText(relation.getNovel_name());
        // Joins author and type name, e.g. author "A" and type "Fantasy" give "A · Fantasy"; a
        // null part shows as the text "null".
        tvBookDesc.setText(relation.getNovel_author()+" · "+relation.getType_name());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ralation_book;
    }
}
