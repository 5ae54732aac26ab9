/*
 * One page of the photo preview. It inflates its own layout, reads the ImagePreview for this page,
 * and lets a long press on the image open a bottom save dialog. Choosing save loads the image as a
 * bitmap through Glide, writes it to the album as JPEG and shows a toast. imagePreview is assigned
 * in onViewCreated, so the long-press path depends on that method having run.
 */
package com.zenleno.libservice.component.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.previewlibrary.view.BasePhotoFragment;
import com.zenleno.libservice.R;

public class PreviewFragment extends BasePhotoFragment {
    private ImagePreview imagePreview;

    /**
     * 保存图片
     */
    private void saveImage() {
        // Only http URLs are saved; for an empty or local path, save does nothing and shows no
        // message.
        if (!TextUtils.isEmpty(imagePreview.getUrl()) && imagePreview.getUrl().startsWith("http")) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imagePreview.getUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                            // Runs in Glide's callback after the bitmap has loaded, so the toast
                            // follows only a loaded image.
                            ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
                            ToastUtils.showShort("已保存至相册");
                        }
                    });
        }
    }

    /**
     * 点击保存对话框
     */
    private boolean showSaveDialog(View view) {
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ImageDialog(getContext(), new ImageDialog.OnSaveClickListener() {
                    @Override
                    public void onSave() {
                        saveImage();
                    }
                }))
                .show();
        // Returning false leaves the long press unconsumed, so other handlers on the view still
        // receive the event.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout_my, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs first; imageView and getBeanViewInfo are read only after it has
        // finished.
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the preview list was built from ImagePreview objects; any other
        // IThumbViewInfo type throws ClassCastException here.
        imagePreview = (ImagePreview) getBeanViewInfo();
        imageView.setOnLongClickListener(view1 -> showSaveDialog(view1));
    }
}
