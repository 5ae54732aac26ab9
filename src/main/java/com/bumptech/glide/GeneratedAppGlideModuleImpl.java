/*
 * Glide builds one instance and calls it during setup. Options, component registration and the
 * manifest-parsing answer are all passed to a single MyGlideModel, and no module class is
 * excluded. Request managers come from a new GeneratedRequestManagerFactory, so each one is a
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenleno.libbasic.utils.image.MyGlideModel;

import java.util.Collections;
import java.util.Set;

/**
 * Hands Glide the app's {@link MyGlideModel} and the factory of GlideRequests, in the form Glide's
 * annotation processor generates it (written by hand). Glide finds it by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * One MyGlideModel per instance; it receives all three delegated calls.
   */
  private final MyGlideModel appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideModel();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so Glide excludes no other module class.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
