/*
 * Shows ColumnRelation items in one row layout that holds three alternative panels: a novel card,
 * a list card with up to three stacked covers, and a column card. convertItem picks a panel from
 * search_type, fills it and hides the other two. It then sets a toggle label from the item's
 * selected flag and registers that label for child clicks. addRelation appends an item and redraws
 * every row, while refreshItem redraws one row, for example after the caller flips an item's
 * selected flag.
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
import com.zenleno.libbasic.utils.image.GlideApp;
import com.zenleno.libbasic.utils.image.MyGlideApp;

import java.util.List;

import utils.TextFormatUtils;

/**
 * 专栏关联
 */
public class ColumnRelationAdapter extends BaseAdapter<ColumnRelation, ColumnRelationAdapter.ViewHolder> {

    /**
     * BaseAdapter inflates every row from home_column_relation, the same layout ColumnShellAdapter
     * uses.
     */
    public ColumnRelationAdapter(@NonNull Context context) {
        super(context, R.layout.home_column_relation);
    }

    /**
     * Appends to the backing list from getData without any duplicate check, then rebinds all
     * visible rows rather than sending an insert notification.
     */
    public void addRelation(ColumnRelation relation) {
        getData().add(relation);
        notifyDataSetChanged();
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnRelation item) {
        // Values 1, 3 and 4 choose the novel, list and column panels. For any other value no
        // branch runs, so panel visibility and texts stay as the recycled row last had them, and
        // only the toggle is updated.
        int searchType = item.getSearch_type();
        if (searchType == 1) {
            holder.rlNovel.setVisibility(View.VISIBLE);
            holder.rlList.setVisibility(View.GONE);
            holder.llColumn.setVisibility(View.GONE);
            // The cover loads with rounded corners through MyGlideApp's loadCorner, with 2 passed
            // as its corner argument.
            MyGlideApp.with(context).loadCorner(item.getNovel_cover(), 2).into(holder.ivNovel);
            holder.tvNovel.setText(item.getNovel_name());
            holder.tvNovelAuthor.setText(item.getNovel_author());
            // The type name and the word count formatted by TextFormatUtils.formatCount are joined
            // with " · ".
            holder.tvNovelDesc.setText(item.getType_name() + " · " + TextFormatUtils.formatCount(item.getNovel_wordnumber()));
        } else if (searchType == 3) {
            holder.rlNovel.setVisibility(View.GONE);
            holder.rlList.setVisibility(View.VISIBLE);
            holder.llColumn.setVisibility(View.GONE);
            holder.tvList.setText(item.getTitle());
            List<String> imageList = item.getNovel_imgs();
            // A null or short list skips the loads for the missing slots, so those slots are
            // cleared first rather than keeping the image from the row previously bound here.
            GlideApp.with(context).clear(holder.ivFront);
            GlideApp.with(context).clear(holder.ivMid);
            GlideApp.with(context).clear(holder.ivBack);
            // URLs fill the front, middle and back covers in list order, and anything past index 2
            // is ignored. For example, two URLs load the front and middle covers, and the back
            // cover stays cleared.
            if (imageList != null) {
                if (imageList.size() > 0) {
                    MyGlideApp.with(context).loadCorner(imageList.get(0), 2).into(holder.ivFront);
                }
                if (imageList.size() > 1) {
                    MyGlideApp.with(context).loadCorner(imageList.get(1), 2).into(holder.ivMid);
                }
                if (imageList.size() > 2) {
                    MyGlideApp.with(context).loadCorner(imageList.get(2), 2).into(holder.ivBack);
                }
            }
            // Plain concatenation, so a null nickname prints as "null". For nickname "A", 5 novels
            // and 12 collections, the text is "A · 5部 · 12收藏".
            holder.tvListDesc.setText(item.getUser_nickname() + " · " + item.getNovel_num() + "部 · " + item.getColl_num() + "收藏");
        } else if (searchType == 4) {
            holder.rlNovel.setVisibility(View.GONE);
            holder.rlList.setVisibility(View.GONE);
            holder.llColumn.setVisibility(View.VISIBLE);
            holder.tvColumn.setText(item.getTitle());
            holder.tvColumnDesc.setText(item.getDescription());
            // The count is concatenated before the suffix, so 7 gives "7篇文章".
            holder.tvColumnCount.setText(item.getArticle_count()+"篇文章");
            // The poster uses a plain load with no corner rounding, unlike the other covers in
            // this row.
            MyGlideApp.with(context).load(item.getCover()).into(holder.ivPoster);
        }
        // Both branches set both the text and the selected state, so a recycled row never keeps
        // the toggle state of the item it showed before. The selected state is what state-based
        // drawables or colors in the layout react to.
        if (item.isSelected()) {
            holder.tvRelate.setText("取消");
            holder.tvRelate.setSelected(true);
        } else {
            holder.tvRelate.setText("关联");
            holder.tvRelate.setSelected(false);
        }
        // Registers tv_relate so a tap on it goes to the item-child click listener set on this
        // adapter, rather than to a whole-row click.
        holder.addOnClickListener(R.id.tv_relate);
    }

    /**
     * Declares views for all three panels because they share one layout. ButterKnife.bind in the
     * constructor hands the fields to ColumnRelationAdapter$ViewHolder_ViewBinding.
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
        /**
         * This field binds iv_bottom. In the list card it receives the third image URL.
         */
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

    /**
     * The position is an adapter position, and only that row is rebound through convertItem.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }


}
