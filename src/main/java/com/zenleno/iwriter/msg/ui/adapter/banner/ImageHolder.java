/*
 * RecyclerView holder for one banner page whose root view is itself the ImageView, kept directly
 * as image.
 */
package com.zenleno.iwriter.msg.ui.adapter.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public ImageHolder(@NonNull View view) {
        super(view);
        // The cast requires the passed view to be an ImageView, or construction throws
        // ClassCastException.
        this.image = (ImageView) view;
    }

}
