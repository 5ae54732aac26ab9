/*
 * Stand-in of GPreview (com.previewlibrary, not served here): what a previewed picture tells the
 * preview, its address, its place on screen and an optional video. Only the members the app uses.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
