/*
 * Shows a list of update records under one group named by the given time, with one article row
 * layout per record in which only the first row reveals the header. setUpdates replaces the
 * grouped data and refreshes everything; bindItem fills each row from its UpdateInfo.
 */
package com.zenleno.iwriter.user.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.component.GroupRecyclerAdapter;
import com.zenleno.iwriter.user.server.entity.UpdateInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 列表Adapter
 */
public class UpdateAdapter extends GroupRecyclerAdapter<String, UpdateInfo> {
    private RequestManager requestManager;

    /**
     * Last time passed to setUpdates, shown as the header text on row 0.
     */
    private String time;

    public UpdateAdapter(Context context) {
        super(context);
    }

    /**
     * Builds a one-entry map and a one-entry group list, so all of news is handed over as a single
     * group.
     */
    public void setUpdates(String time, List<UpdateInfo> news) {
        LinkedHashMap<String, List<UpdateInfo>> map = new LinkedHashMap<>();
        List<String> groups = new ArrayList<>();
        map.put("time", news);
        this.time = time;
        groups.add(time);
        setGroups(map, groups);
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new UpdateViewHolder(inflater.inflate(R.layout.item_list_article, parent, false));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, UpdateInfo item, int position) {
        UpdateViewHolder vh = (UpdateViewHolder) holder;
        // An empty total word count blanks the row text; otherwise it reads like
        // 作品《X》共更新1200字（VIP字数800字）, with the total parsed to an int and the paid count shown as
        // given.
        if(!TextUtils.isEmpty(item.getTotal_word())){
            vh.contentView.setText("作品《" + item.getNovel_name() + "》共更新" + (TextUtils.isEmpty(item.getTotal_word()) ? 0 : Integer.parseInt(item.getTotal_word())) + "字（VIP字数" + item.getPay_word() + "字）");
        } else {
            vh.contentView.setText("");
        }
        // Only row 0 carries the header, and its status comes from row 0 alone: a non-empty total
        // shows 已更新 with the icon, an empty one shows 今日未更新 and hides it. Every other row hides
        // the header layout, so a recycled view never keeps it.
        if (position == 0) {
            vh.headLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(time))
                vh.headView.setText(time);
            if(!TextUtils.isEmpty(item.getTotal_word())){
                vh.statusView.setText("已更新");
                vh.statusIcon.setVisibility(View.VISIBLE);
            } else{
                vh.statusView.setText("今日未更新");
                vh.statusIcon.setVisibility(View.GONE);
            }
        } else {
            vh.headLayout.setVisibility(View.GONE);
        }
    }

    private static class UpdateViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView headView;
        private TextView statusView;
        private ImageView statusIcon;
        private RelativeLayout headLayout;

        private UpdateViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.tv_content);
            headView = view.findViewById(R.id.tv_head);
            statusView = view.findViewById(R.id.tv_status);
            statusIcon = view.findViewById(R.id.iv_status);
            headLayout = view.findViewById(R.id.rl_head);
        }
    }
}
