/*
 * Glide bitmap transformation that shrinks the source by the sampling factor, paints a translucent
 * white layer over it and blurs the result. The output is a lightened blur. Radius, sampling and
 * mask color decide the output and also make up its identity: toString feeds the disk cache key,
 * and equals and hashCode compare the same three fields. Glide can therefore reuse a cached result
 * only when the settings match.
 */
package com.zenleno.libbasic.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * @Des 加白的自适应模糊
 */

public class WhiteBlurTransformation extends BitmapTransformation {


    /**
     * Default blur radius used by the no-argument constructor.
     */
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 1;
    /**
     * Alpha 0xDD is 221 of 255, so the white layer is about 87% opaque.
     */
    private static int DEFAULT_MASK_COLOR = 0xDDFFFFFF;//白色蒙层，透明度 DD


    private int radius;
    private int sampling;
    private int maskColor;

    public WhiteBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING, DEFAULT_MASK_COLOR);
    }

    public WhiteBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING,DEFAULT_MASK_COLOR);
    }

    public WhiteBlurTransformation(int radius, int sampling) {
        this(radius, sampling,DEFAULT_MASK_COLOR);
    }

    public WhiteBlurTransformation(int radius, int sampling,int maskColor) {

        this.radius = radius;
        this.sampling = sampling;
        this.maskColor = maskColor;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // sampling must be at least 1. For example, 800x600 with sampling 4 gives a 200x150
        // working bitmap.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);



        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled down by the same factor, so drawing the full-size source at 0,0
        // fills exactly the reduced bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // The mask is drawn after the image and before blurring, so the white blends into the
        // blurred result rather than sitting on top as a flat layer.
        canvas.drawColor(maskColor);
        bitmap = FastBlur.blur(bitmap, radius, true);
        return bitmap;
    }

    private static final String ID = "com.zenleno.libbasic.utils.image.WhiteBlurTransformation.1";

    @Override
    public String toString() {
        return "WhiteBlurTransformation(radius=" + radius + ", sampling=" + sampling
                + ", maskColor=" + maskColor + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // ID plus all three field values form the key, so any change of radius, sampling or mask
        // color gives a different disk cache entry.
        messageDigest.update((ID + toString()).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WhiteBlurTransformation)) {
            return false;
        }
        WhiteBlurTransformation other = (WhiteBlurTransformation) o;
        return other.radius == radius && other.sampling == sampling && other.maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal transformations share a hash
        // code.
        int result = ID.hashCode();
        result = 31 * result + radius;
        result = 31 * result + sampling;
        result = 31 * result + maskColor;
        return result;
    }
}
