package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import imageloader.ImageLoader;

public class PicassoImageLoader implements ImageLoader {
    @Override
    public void load(Context context, int width, int height, ImageView imageView, Uri uri) {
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
    public void loadGif(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Picasso is not asked for animation here, so a GIF is loaded like a still image through
        // the same path as load.
        load(context, width, height, imageView, uri);
    }

    @Override
    public void loadCropped(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        Picasso.with(context)
                .load(uri)
                .placeholder(placeholder)
                .resize(size, size)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadCroppedPlaceholder(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // The crop behaviour and the placeholder come entirely from loadCropped.
        loadCropped(context, size, placeholder, imageView, uri);
    }

    @Override
    public boolean supportsGif() {
        // Tells callers that loadGif will not animate with this loader.
        return false;
    }
}
