/*
 * Shows a row of page background swatches, one Drawable per item, and marks the chosen one.
 * selectStyle records the chosen position and its PageStyle, then rebinds every row. convert gives
 * all rows the stroke and check artwork of that style, and shows the check only on the row whose
 * position equals the chosen index. The same integer picks both the style in styles and the
 * checked adapter position.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.page.PageStyle;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class ColorAdapter extends BaseAdapter<Drawable, ColorAdapter.ViewHolder> {

    /**
     * Decides which stroke and check artwork every row gets. Before any selectStyle call it is
     * BG_WHITE, with position 0 checked.
     */
    private PageStyle currentStyle;

    /**
     * Maps a selected index to its style, from 0 for BG_ORIGIN through 6 for BG_NIGHT.
     */
    private PageStyle[] styles = new PageStyle[]{PageStyle.BG_ORIGIN, PageStyle.BG_WHITE, PageStyle.BG_INK, PageStyle.BG_FLAX,
            PageStyle.BG_PINK, PageStyle.BG_GREEN, PageStyle.BG_NIGHT};

    private int selectedIndex;

    public ColorAdapter(@NonNull Context context) {
        super(context, R.layout.book_color_button);
        currentStyle=PageStyle.BG_WHITE;
        selectedIndex=0;
    }

    @Override
    protected void convert(ViewHolder holder, Drawable item) {
    // Each case pairs a stroke drawable with a check image for the current style. The same pair
    // goes on every row, not only the selected one.
    switch (currentStyle){
        case BG_WHITE:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_white);
            holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_white);
            break;
        case BG_INK:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_ink);
            holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_ink);
            break;
        case BG_FLAX:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_flax);
            holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_flax);
            break;
        case BG_PINK:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_pink);
            holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_pink);
            break;
        case BG_GREEN:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_green);
            holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_green);
            break;
        case BG_NIGHT:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_black);
            holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_black);
            break;
        case BG_ORIGIN:
            holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_origin);
            holder.ivSelected.setBackgroundResource(R.mipmap.icon_style_checked);
            break;
    }
        // Only the row at selectedIndex shows the check. For example, after selectStyle(3) the
        // flax artwork is used on every row, and only position 3 is VISIBLE while the others are
        // GONE.
        if (holder.getAdapterPosition()==selectedIndex){
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.rlBg.setBackground(item);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.iv_stroke)
        ImageView ivStroke;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * mIndex must lie in 0..6. Otherwise styles[mIndex] throws ArrayIndexOutOfBoundsException
     * after selectedIndex has already been set and before the rows refresh. notifyDataSetChanged
     * rebinds every row, so the previously checked one hides its mark.
     */
    public void selectStyle(int mIndex){
        selectedIndex=mIndex;
        currentStyle=styles[mIndex];
        notifyDataSetChanged();
    }
}
