/*
 * Stand-in of Matisse (com.zhihu.android:matisse, not served here), the gallery picker: a plain
 * stand-in that asks the device's gallery (ACTION_GET_CONTENT) for the chosen types and reads the
 * picked files' paths back from the result. Only the members the app calls.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> types) {
        return new SelectionCreator(activity, types);
    }

    /** The picked files' paths: the result's data uri, or each item of its clip data. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) add(paths, data.getClipData().getItemAt(i).getUri());
        } else {
            add(paths, data.getData());
        }
        return paths;
    }

    private static void add(List<String> paths, Uri uri) {
        File file = uri == null ? null : UriUtils.uri2File(uri);
        if (file != null) paths.add(file.getAbsolutePath());
    }

    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> types;
        private int maxSelectable = 1;

        SelectionCreator(Activity activity, Set<MimeType> types) {
            this.activity = activity;
            this.types = types;
        }

        /**
         * countable, theme, imageEngine, gridExpectedSize, restrictOrientation and thumbnailScale
         * are taken and ignored here. In Matisse they shape its own picker screen.
         */
        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator theme(int themeId) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine engine) {
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public void forResult(int requestCode) {
            // Opens the device's own content picker, where Matisse opens its in-app gallery
            // screen.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            List<String> mimes = new ArrayList<>();
            for (MimeType t : types) mimes.add(t.type);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]));
            // Only single versus multiple picking is passed on. The number maxSelectable itself is
            // not, whereas Matisse stops the picking at that number.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
