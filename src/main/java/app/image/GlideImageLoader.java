/*
 * Adapts Glide to the ImageEngine interface. Full images are sized to the requested width and
 * height with fitCenter at high priority, while thumbnails are square, center-cropped bitmaps
 * shown over a placeholder. Each call starts its own Glide request, bound to the given Context and
 * ImageView.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH);
        // fitCenter keeps the aspect ratio, so a 400x200 image in a 100x100 box shows at 100x50
        // rather than cropped.
        Glide.with(context).load(uri).apply(options.fitCenter()).into(imageView);
    }

    /**
     * 加载gif
     */
    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH);
        // asGif decodes the file as an animated GIF, which is what lets supportAnimatedGif report
        // true.
        Glide.with(context)
                .asGif()
                .load(uri).apply(options.fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(size, size)
                .placeholder(placeholder);
        // asBitmap decodes a still bitmap, so an animated source shows a single frame as its
        // thumbnail.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options.centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(size, size)
                .placeholder(placeholder);

        // This is identical to loadThumbnail, so a change to one should be mirrored in the other.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options.centerCrop())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Callers can rely on loadGifImage animating with this loader.
        return true;
    }

}
