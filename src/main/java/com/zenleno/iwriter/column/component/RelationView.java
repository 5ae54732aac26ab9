/*
 * Shows one attached relation in an editable list with a delete button. initView reads the search
 * type and makes visible the book, list or column section that matches it; only the book section
 * gets an image loaded. Tapping the delete icon hands the relation back to the listener given to
 * the three-argument constructor.
 */
package com.zenleno.iwriter.column.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.image.MyGlideApp;

/**
 * 描述：关联的组件
 */
public class RelationView extends BaseView {



    /**
     * Callback through which the host removes a relation; it receives the same object this view
     * was built with.
     */
    public interface OnRelationDeleteListener{
        void onDelete(ColumnRelation relation);
    }

    private ColumnRelation relation;
    /**
     * May be null; onClick checks it before calling.
     */
    private OnRelationDeleteListener deleteListener;

    //书籍
    @BindView(R.id.iv_novel)
    ImageView ivNovel;
    @BindView(R.id.rl_novel)
    RelativeLayout rlNovel;
    //专栏
    @BindView(R.id.iv_column)
    ImageView ivColumn;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;
    //榜单

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_mid)
    ImageView ivMid;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;


    @BindView(R.id.rl_item)
    RelativeLayout rlItem;


    @BindView(R.id.iv_delete)
    ImageView ivDelete;


    public RelationView(Context context, ColumnRelation relation,OnRelationDeleteListener listener) {
        this(context,null,0);

        this.relation=relation;
        this.deleteListener=listener;
    }


    public RelationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
      // Each branch sets all three sections so exactly one is visible; any other type value
      // changes no visibility, leaving the sections as the layout defines them.
      int type= relation.getSearch_type();
      //1=>书籍，3=>榜单，4=>专栏
        if (type==1){
            rlNovel.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
            rlColumn.setVisibility(View.GONE);
            MyGlideApp.with(getContext()).loadCorner(relation.getNovel_cover(),2).into(ivNovel);
        }else if (type==3){
            rlNovel.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
            rlColumn.setVisibility(View.GONE);
        }else if (type==4){
            rlNovel.setVisibility(View.GONE);
            rlList.setVisibility(View.GONE);
            rlColumn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_relation;
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view){
        int id = view.getId();
        if (id==R.id.iv_delete){
            // A null listener makes the tap do nothing.
            if (deleteListener!=null){
                deleteListener.onDelete(this.relation);
            }
        }
    }


}
