/*
 * Stand-in of GPreview (com.previewlibrary, not served here): the page of one previewed picture.
 * The subclass's layout gives the picture's ImageView (the first one in it); the picture named by
 * the page's item is loaded into it with Glide.
 */
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * This stub has no onCreateView, so the page shows nothing unless a subclass supplies a view.
 * GPreview's BasePhotoFragment inflates its own photo layout.
 */
public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";

    protected ImageView imageView;

    public IThumbViewInfo getBeanViewInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(KEY_ITEM);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = firstImage(view);
        IThumbViewInfo info = getBeanViewInfo();
        if (imageView != null && info != null) {
            Glide.with(this).load(info.getUrl()).into(imageView);
        }
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
