/*
 * Shows selectable relations as list rows, each drawn in one of three looks chosen by the item's
 * search type: a single rounded cover, a stack of up to three covers, or a column cover. Rows are
 * inflated from the layout passed to BaseAdapter, and each holder gets its views through
 * ButterKnife in its constructor. The delete icon is registered as a clickable child, so taps on
 * it go to the adapter's child-click listener rather than to this class.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.image.GlideApp;
import com.zenleno.libbasic.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;

public class RelationSelectAdapter extends BaseAdapter<ColumnRelation, RelationSelectAdapter.ViewHolder> {
    private List<ColumnRelation> relations = new ArrayList<>();

    public RelationSelectAdapter(@NonNull Context context) {
        super(context, R.layout.view_relation);

    }


    @Override
    protected void convertItem(ViewHolder helper, ColumnRelation item) {
        // Type 1 shows the novel block, 3 the stacked list and 4 the column block. Each branch
        // hides the other two because holders are recycled and may still carry another row's
        // visibility. Any other value changes no visibility and loads no image.
        int type = item.getSearch_type();
        if (type == 1) {
            helper.rlNovel.setVisibility(View.VISIBLE);
            helper.rlList.setVisibility(View.GONE);
            helper.rlColumn.setVisibility(View.GONE);
            // loadCorner draws the cover with rounded corners; the column branch below uses plain
            // load.
            MyGlideApp.with(context).loadCorner(item.getNovel_cover(), 2).into(helper.ivNovel);
        } else if (type == 3) {
            helper.rlNovel.setVisibility(View.GONE);
            helper.rlList.setVisibility(View.VISIBLE);
            helper.rlColumn.setVisibility(View.GONE);
            // Up to three covers fill the front, middle and back slots in that order. Items past
            // the third are ignored. All slots are cleared first, so with a null or short list a
            // recycled row does not keep its old images in the unused ones.
            List<String> imgs=item.getNovel_imgs();
            GlideApp.with(context).clear(helper.ivFront);
            GlideApp.with(context).clear(helper.ivMid);
            GlideApp.with(context).clear(helper.ivBack);
            if(imgs!=null){
                if(imgs.size()>0){
                    MyGlideApp.with(context).loadCorner(imgs.get(0), 2).into(helper.ivFront);
                }
                if(imgs.size()>1){
                    MyGlideApp.with(context).loadCorner(imgs.get(1), 2).into(helper.ivMid);
                }
                if(imgs.size()>2){
                    MyGlideApp.with(context).loadCorner(imgs.get(2), 2).into(helper.ivBack);
                }
            }
        } else if (type == 4) {
            helper.rlNovel.setVisibility(View.GONE);
            helper.rlList.setVisibility(View.GONE);
            helper.rlColumn.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).load(item.getCover()).into(helper.ivColumn);
        }
        // Registered on every bind, whatever the type, so the delete icon is clickable in all
        // three looks.
        helper.addOnClickListener(R.id.iv_delete);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_novel)
        ImageView ivNovel;
        @BindView(R.id.rl_novel)
        RelativeLayout rlNovel;
        @BindView(R.id.iv_column)
        ImageView ivColumn;
        @BindView(R.id.rl_column)
        RelativeLayout rlColumn;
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


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; they stay null until this returns.
            ButterKnife.bind(this, view);
        }

    }

}
