/*
 * Loads images into an ImageView through Glide, tied to a Fragment so requests follow its
 * lifecycle. Paths starting with "http" get a fitCenter request. Other paths go straight into the
 * view with Glide's default options. For remote bitmaps the result goes to a custom target, which
 * first notifies the ImageTarget and then sets the bitmap itself.
 */
package com.zenleno.libservice.component.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenleno.libbasic.utils.image.GlideApp;

import loader.ImageLoader;
import loader.ImageTarget;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void clearMemory(@NonNull Context context) {
        // Empties Glide's in-memory cache for the whole app; Glide requires this call on the main
        // thread.
        Glide.get(context).clearMemory();
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String path, ImageView imageView, @NonNull final ImageTarget simpleTarget) {
        // Remote paths are decoded explicitly as animated GIFs; other paths let Glide pick the
        // decoder. The ImageTarget argument is not used in either branch.
        if (path.startsWith("http")){
            GlideApp.with(fragment).asGif()
                    .load(path)
                    .fitCenter()
                    .into(imageView);
        }else {
            GlideApp.with(fragment)
                    .load(path)
                    .into(imageView);
        }
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {

    }

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String path, ImageView imageView, @NonNull final ImageTarget simpleTarget) {
        if (path.startsWith("http")) {
            GlideApp.with(fragment)
                    .asBitmap()
                    .load(path)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // onLoaded is reached only on the http branch; loads of non-http paths
                            // never call the ImageTarget.
                            simpleTarget.onLoaded();
                            imageView.setImageBitmap(resource);
                        }
                    });
        }else {
            GlideApp.with(fragment)
                    .load(path)
                    .into(imageView);
        }
    }
}
