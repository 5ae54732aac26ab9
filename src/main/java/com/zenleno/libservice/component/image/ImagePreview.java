/*
 * Value object for one previewable item: an image URL, an optional video URL, on-screen bounds and
 * a user string, handed to the preview library as IThumbViewInfo. It is Parcelable so it can
 * travel in a Bundle or Intent. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.zenleno.libservice.component.image;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImagePreview implements IThumbViewInfo {
    private String url;
    /**
     * Set only through setBounds or the Parcel constructor; null until then.
     */
    private Rect bounds;
    private String user;
    private String videoUrl;

    public ImagePreview(String url) {
        this.url = url;
        // Both public constructors give user the same fixed default text.
        this.user = "用户字段";
    }

    /**
     * videoUrl is the first argument here and url the second, the reverse of the field order.
     */
    public ImagePreview(String videoUrl, String url) {
        this.url = url;
        this.videoUrl = videoUrl;
        this.user = "用户字段";
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order url, bounds, user, videoUrl. A new field must be read at the same
        // position in the Parcel constructor, or every later read shifts onto the wrong field.
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.user);
        dest.writeString(this.videoUrl);
    }


    protected ImagePreview(Parcel in) {
        this.url = in.readString();
        // Rect's class loader is passed so the parcelled Rect can be rebuilt; a null bounds comes
        // back as null.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.user = in.readString();
        this.videoUrl = in.readString();
    }

    public static final Parcelable.Creator<ImagePreview> CREATOR = new Parcelable.Creator<ImagePreview>() {
        @Override
        public ImagePreview createFromParcel(Parcel source) {
            return new ImagePreview(source);
        }

        @Override
        public ImagePreview[] newArray(int size) {
            return new ImagePreview[size];
        }
    };
}
