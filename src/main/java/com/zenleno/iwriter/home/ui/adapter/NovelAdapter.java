/*
 * Binds rows that each show either a novel or a column and exposes their child clicks to the
 * adapter's child-click listener. A long press on a row's content is reported with the screen
 * point where the finger went down and the row's data position.
 */
package com.zenleno.iwriter.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

/**
 * 作品列表：每行是一部小说或一个专栏，列表与翻页两种模式共用一种行布局
 */
public class NovelAdapter extends BaseAdapter<WorkItem, BaseViewHolder> {
    private int mode;
    private ItemLocationListener itemLocationListener;

    public NovelAdapter(Context context, int mode) {
        super(context, R.layout.item_novel);
        this.mode = mode;
    }

    /**
     * Stores the mode and then rebinds every row.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setItemLocationListener(ItemLocationListener itemLocationListener) {
        this.itemLocationListener = itemLocationListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convertItem(BaseViewHolder helper, WorkItem item) {
        Novel novel = item.getNovel();
        Column column = item.getColumn();
        // A WorkItem's novel is used when present; otherwise its column must be non-null, or these
        // lines throw.
        helper.setText(R.id.tv_name, novel != null ? novel.getNovel_name() : column.getTitle());
        helper.setText(R.id.tv_desc, novel != null ? novel.getNovelStatus() + " · " + novel.getNovel_wordnumber() + "字"
                : column.getColumn_status_name() + " · " + column.getArticle_count() + "篇");
        helper.addOnClickListener(R.id.ll_list_content, R.id.tv_edit, R.id.tv_info, R.id.tv_more);
        // 长按作品时把按下的位置交给宿主，弹出菜单
        View content = helper.getView(R.id.ll_list_content);
        // Created per bind and shared by both listeners, so the long press reads the raw
        // coordinates the touch listener recorded for this row.
        float[] down = new float[2];
        content.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                down[0] = event.getRawX();
                down[1] = event.getRawY();
            }
            // Returning false leaves the event to the view, so clicks and long clicks still fire.
            return false;
        });
        content.setOnLongClickListener(v -> {
            if (itemLocationListener != null) {
                // Subtracting the header count turns the holder position into a data index, so
                // with one header, holder position 3 reports 2.
                itemLocationListener.onItemLocation((int) down[0], (int) down[1],
                        helper.getAdapterPosition() - getHeaderLayoutCount());
            }
            // Consuming the long press keeps an ordinary click from following it.
            return true;
        });
    }

    /**
     * 长按作品的位置
     */
    public interface ItemLocationListener {
        void onItemLocation(int x, int y, int position);
    }
}
