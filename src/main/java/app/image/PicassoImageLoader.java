package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import com.zhihu.matisse.engine.ImageEngine;

public class PicassoImageLoader implements ImageEngine {
    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // resize plus centerInside scales the image to fit within width x height without cropping,
        // so it matches Glide's fitCenter.
        Picasso.with(context)
                .load(uri)
                .resize(width, height)
                .priority(Picasso.Priority.HIGH)
                .centerInside()
                .into(imageView);
    }

    /**
     * 加载gif
     */
    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Picasso is not asked for animation here, so a GIF is loaded like a still image through
        // the same path as loadImage.
        loadImage(context, width, height, imageView, uri);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        Picasso.with(context)
                .load(uri)
                .placeholder(placeholder)
                .resize(size, size)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // The crop behaviour and the placeholder come entirely from loadThumbnail.
        loadThumbnail(context, size, placeholder, imageView, uri);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Tells callers that loadGifImage will not animate with this loader.
        return false;
    }
}
