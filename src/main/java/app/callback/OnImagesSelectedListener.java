/*
 * Callback delivering picked images as two non-null lists, one of Uris and one of path strings.
 */
package app.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnImagesSelectedListener {
  void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
