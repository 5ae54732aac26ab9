/*
 * Shows banner entries as full-size pages. onCreateHolder builds a center-cropped ImageView per
 * page and wraps it in ImageHolder. onBindView then loads the entry's image path into it with
 * Glide, after prefixing the path with the static host URL. updateData refills the backing list
 * and redraws every page.
 */
package com.zenleno.iwriter.msg.ui.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenleno.iwriter.msg.server.entity.BannerInfo;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.utils.image.GlideApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerInfo, ImageHolder> {
   /**
    * Used only to start Glide loads and to check that the host Activity is still alive.
    */
   private Context context;
    // 构造方法中传入数据
    public MyBannerAdapter(List<BannerInfo> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    //  更新数据
    public void updateData(List<BannerInfo> data) {
        // The list is cleared and refilled in place, so the base adapter keeps showing the same
        // list object.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder, BannerInfo data, int position, int size) {
        //绑定数据
        if (context!=null&&context instanceof Activity&&!((Activity) context).isDestroyed()) {
            // The load is skipped for a non-Activity context or a destroyed Activity. For example,
            // an entry with img "b/1.jpg" loads the static URL prefix followed by "b/1.jpg".
            GlideApp.with(context).load(AppConfig.xrStaticUrl+data.getImg()).into(holder.image);
        }

    }


    public MyBannerAdapter(Context context) {
       this(null, context);
    }
}
