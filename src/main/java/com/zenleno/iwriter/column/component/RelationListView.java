/*
 * Renders a ranking-list-type ColumnRelation. initView writes the title, loads up to three novel
 * covers with rounded corners into stacked images, and builds a summary line of nickname, novel
 * count and collection count. The relation arrives through the two-argument constructor; when it
 * is null nothing is filled.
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
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.image.MyGlideApp;

import java.util.List;

/**
 * 描述：关联类型为小说榜单的组件
 */
public class RelationListView extends BaseView {

    private ColumnRelation relation;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_mid)
    ImageView ivMid;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_list_name)
    TextView tvListName;
    @BindView(R.id.tv_list_desc)
    TextView tvListDesc;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;

    public RelationListView(Context context, ColumnRelation relation) {
        this(context,null,0);

        this.relation=relation;
    }


    public RelationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Returns before touching any view when no relation was set.
        if (relation==null) return;
        tvListName.setText(relation.getTitle());
        List<String> imgs = relation.getNovel_imgs();
        if (imgs!=null){
            // Images fill front, mid, back in list order; e.g. two URLs fill front and mid and
            // leave back untouched, and an empty list loads none.
            if (imgs.size()>0)
                MyGlideApp.with(getContext()).loadCorner(imgs.get(0),2).into(ivFront);
            if (imgs.size()>1)
                MyGlideApp.with(getContext()).loadCorner(imgs.get(1),2).into(ivMid);
            if (imgs.size()>2)
                MyGlideApp.with(getContext()).loadCorner(imgs.get(2),2).into(ivBack);

        }
        // E.g. nickname "Lu", 12 novels and 30 collections give "Lu · 12部 · 30收藏".
        tvListDesc.setText(relation.getUser_nickname()+" · "+relation.getNovel_num()+"部"+" · "+ relation.getColl_num()+"收藏");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_relation_list;
    }
}
