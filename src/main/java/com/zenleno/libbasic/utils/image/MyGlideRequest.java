/*
 * Preset loading recipes on top of a GlideRequests instance. Each method starts a Drawable
 * request, applies a fixed crop, corner or circle transformation, and usually a cross-fade. It
 * then returns the GlideRequest for the caller to finish. Methods that take a relative path
 * prepend AppConfig.h5Url. loadLocalCorner, loadThirdRound, preview and the Integer overloads use
 * their argument as given.
 */
package com.zenleno.libbasic.utils.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zenleno.libbasic.R;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.utils.ScreenUtils;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * @Des 自己设置链接支持
 */

public class MyGlideRequest {
    private DrawableCrossFadeFactory drawableCrossFadeFactory ;
    {
        // 300 ms cross-fade with cross-fading enabled, so the placeholder fades out while the
        // image fades in rather than staying underneath it. Only loadTransparent uses it.
        drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    }
    /**
     * Request manager supplied through MyGlideApp.with.
     */
    private GlideRequests glideRequest;

    public MyGlideRequest(GlideRequests glideRequest) {
        this.glideRequest = glideRequest;
    }

    public GlideRequest<Drawable> load(String str) {
        // The path is appended to the base URL as is: "a.png" becomes h5Url followed by "a.png",
        // with no separator added.
        return glideRequest.load(AppConfig.h5Url + str)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .transition(withCrossFade());

    }
    /**
     * 加载 网络圆角
     */
    public GlideRequest<Drawable> loadCorner(String str,int type) {
        // type is a corner radius in dp, converted to pixels. CenterCrop runs before
        // RoundedCorners, so corners are cut on the already cropped image. For example, type 8
        // rounds by dpToPx(8).
        return glideRequest.load(AppConfig.h5Url+str)
                .placeholder(R.drawable.bg_default_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(type))))
                .transition(withCrossFade())
                .transform();

    }
    /**
     * 加载 本地圆角
     */
    public GlideRequest<Drawable> loadLocalCorner(String str,int type) {
        // Same as loadCorner, but the string is loaded as given and no placeholder is set.
        return glideRequest.load(str)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(type))))
                .transition(withCrossFade())
                .transform();

    }

    /**
     * 加载 网络圆形图片
     */
    public GlideRequest<Drawable> loadRound(String str) {
        // Crops to fill the view first, then cuts a circle, so a non-square source gives a circle
        // centered on the crop.
        return glideRequest.load(AppConfig.h5Url + str)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transition(withCrossFade())
                .transform();
    }

    public GlideRequest<Drawable> loadRoundTransparent(Integer res) {
        // No transition is set, so the circular image appears without a cross-fade.
        return glideRequest.load(res)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transform();
    }
    public GlideRequest<Drawable> loadThirdRound(String str) {
        // For full URLs from elsewhere; the string is loaded without the h5Url prefix.
        return glideRequest.load(str)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transition(withCrossFade())
                .transform();
    }
    /**
     * 加载 网络渐变图片
     */
    public GlideRequest<Drawable> loadTransparent(String str) {
        // Uses the shared cross-fade factory, which suits images with transparent areas shown over
        // a placeholder.
        return glideRequest.load(AppConfig.h5Url + str)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .transition(withCrossFade(drawableCrossFadeFactory));
    }


    /**
     * 加载 统一effect 图片
     */
    public GlideRequest<Drawable> loadXY(String str) {

        // Rounds corners by a fixed 4 dp without a crop step, and shows bg_default_day while
        // loading.
        return glideRequest.load(AppConfig.h5Url + str)
                .placeholder(R.drawable.bg_default_day)
                .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtils.dpToPx(4))))
                .transition(withCrossFade());
    }



    /**
     * 预览 圆角图片
     */
    public GlideRequest<Drawable> preview(String str) {
        // Same 4 dp corner rounding, but after a center crop, for a path or URL used as given.
        return glideRequest.load(str)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(4))))
                .transition(withCrossFade());
    }

    /**
     * 加载 默认总图片
     */
    public GlideRequest<Drawable> load(Integer res) {
        // Loads a drawable resource id with a center crop and the default cross-fade.
        return glideRequest.load(res)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .transition(withCrossFade())
                ;

    }

    public GlideRequest<Drawable> loadRoundTransparent(String str) {
        // URL version of the Integer overload above: circular crop with no transition.
        return glideRequest.load(AppConfig.h5Url+str)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transform();
    }
    /**
     * 加载 本地圆形图片
     */
    public GlideRequest<Drawable> loadRound(Integer res) {
        return glideRequest.load(res)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transition(withCrossFade())
                .transform();
    }
}
