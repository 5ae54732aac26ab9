/*
 * Static entry points that return GlideRequests for a context, activity, fragment or view.
 */
package com.zenleno.libbasic.utils.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The entry point for interacting with Glide via the {@link MyGlideModel} AppGlideModule, in the
 * form Glide's annotation processor generates it (written by hand: the build runs no processor,
 * since GlideRequest is checked in).
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Each cast holds only while Glide is set up to create GlideRequests as its request managers;
    // otherwise it throws ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    // Takes androidx fragments, so the requests follow that fragment's lifecycle.
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
