/*
 * Renders ColumnRelation items in the same row layout as ColumnRelationAdapter, but always as the
 * novel card. It ignores search_type and hides the list and column panels on every bind. The
 * toggle label follows each item's selected flag and is registered for child clicks, exactly as in
 * ColumnRelationAdapter.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.image.MyGlideApp;

import utils.TextFormatUtils;

public class ColumnShellAdapter extends BaseAdapter<ColumnRelation, ColumnShellAdapter.ViewHolder> {

    public ColumnShellAdapter(@NonNull Context context) {
        super(context, R.layout.home_column_relation);
    }



    @Override
    protected void convertItem(ViewHolder holder, ColumnRelation item) {
        // Visibility is set on each bind even though it never varies here, so every row shows only
        // the novel card.
        holder.rlNovel.setVisibility(View.VISIBLE);
        holder.rlList.setVisibility(View.GONE);
        holder.llColumn.setVisibility(View.GONE);
        // The cover uses the same rounded-corner load with argument 2 as the novel card in
        // ColumnRelationAdapter.
        MyGlideApp.with(context).loadCorner(item.getNovel_cover(), 2).into(holder.ivNovel);
        holder.tvNovel.setText(item.getNovel_name());
        holder.tvNovelAuthor.setText(item.getNovel_author());
        // Joins the type name and the word count formatted by TextFormatUtils with " · ". A null
        // type name prints as "null".
        holder.tvNovelDesc.setText(item.getType_name() + " · " + TextFormatUtils.formatCount(item.getNovel_wordnumber()));

        // The selected state shows "取消" and the unselected state "关联". Both the text and the
        // selected flag are reset each bind, so recycled rows stay in step with their items.
        if (item.isSelected()) {
            holder.tvRelate.setText("取消");
            holder.tvRelate.setSelected(true);
        } else {
            holder.tvRelate.setText("关联");
            holder.tvRelate.setSelected(false);
        }
        // Sends taps on tv_relate to the adapter's item-child click listener.
        holder.addOnClickListener(R.id.tv_relate);
    }



    /**
     * Keeps all seventeen fields of the shared layout because the binding class looks each one up
     * as required. Dropping an unused panel from the layout would make binding fail, not just
     * leave fields empty.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_novel)
        ImageView ivNovel;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_novel_author)
        TextView tvNovelAuthor;
        @BindView(R.id.tv_novel_desc)
        TextView tvNovelDesc;
        @BindView(R.id.rl_novel)
        RelativeLayout rlNovel;
        @BindView(R.id.iv_bottom)
        ImageView ivBack;
        @BindView(R.id.iv_mid)
        ImageView ivMid;
        @BindView(R.id.iv_front)
        ImageView ivFront;
        @BindView(R.id.tv_list)
        TextView tvList;
        @BindView(R.id.tv_list_desc)
        TextView tvListDesc;
        @BindView(R.id.rl_list)
        RelativeLayout rlList;
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_column)
        TextView tvColumn;
        @BindView(R.id.tv_column_desc)
        TextView tvColumnDesc;
        @BindView(R.id.tv_column_count)
        TextView tvColumnCount;
        @BindView(R.id.ll_column)
        LinearLayout llColumn;
        @BindView(R.id.tv_relate)
        TextView tvRelate;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
