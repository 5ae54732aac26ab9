/*
 * Binds each Reply to the book_relay layout. It fills in the nickname, avatar, content, creation
 * time in minutes, like count, fan-level tag, and an optional image grid. A "回复了" line naming the
 * target user is added for non-zero reply types. It also registers child click targets so the host
 * list can handle taps on the like count and the option icon.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyAdapter extends BaseAdapter<Reply, ReplyAdapter.ViewHolder> {

    public ReplyAdapter(@NonNull Context context) {
        super(context, R.layout.book_relay);

    }

    @Override
    protected void convertItem(ViewHolder holder, Reply item) {
        holder.tvName.setText(item.getUser_nickname());
        // The avatar URL is the static base AppConfig.xrStaticUrl with user_head appended
        // directly, with no separator added.
        GlideApp.with(context).load(AppConfig.xrStaticUrl+item.getUser_head()).into(holder.ivHead);
        holder.tvContent.setText(item.getReply_content());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        holder.tvThumbNum.setText(String.valueOf(item.getLike_num()));
        // Selected state mirrors isDing, letting the like count's styling show that the item is
        // already liked.
        holder.tvThumbNum.setSelected(item.isDing());
        // An empty img string hides the grid; any other value is passed whole to setImageData.
        if(item.getImg().isEmpty()||item.getImg().equals("")){
            holder.mGiv.setVisibility(View.GONE);
        }else{
            holder.mGiv.setVisibility(View.VISIBLE);
            holder.mGiv.setImageData(item.getImg());
        }
        // Reply type 0 hides the target line; any other type shows "回复了" followed by the target
        // nickname, or by nothing when that nickname is null or empty.
        if(item.getReply_type()==0){
            holder.tvTo.setVisibility(View.GONE);
        }else{
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText("回复了"+(TextUtils.isEmpty(item.getTouser_nickname())?"":item.getTouser_nickname()));
        }
         holder.tagView.setTagInfo(item.getFanslevel(),item.getFanslevelname());
        // Taps on these ids reach the adapter's child-click listener; iv_option has no bound field
        // and is found by id in the base holder.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);



    }

    public static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.giv)
        GrideImageView mGiv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
