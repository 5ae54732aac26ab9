/*
 * Stand-in of Luban (top.zibin:Luban, not served here), the image compressor: each path that the
 * filter lets through is handed back as it is when it is no bigger than ignoreBy KB, otherwise it
 * is decoded at a power-of-two sample size that brings its longer side to 1280 px or less and
 * written as a JPEG (quality 60) into the target folder. The work runs on a thread of its own and
 * the listener is called on the main thread. Only the members the app calls.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private final List<String> paths = new ArrayList<>();
    private int ignoreBy = 100;
    private String targetDir;
    private CompressionPredicate filter = path -> true;
    private OnCompressListener listener;

    private Luban() {
    }

    public static Luban with(Context context) {
        Luban luban = new Luban();
        luban.targetDir = context.getCacheDir().getAbsolutePath();
        return luban;
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreBy = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        filter = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener l) {
        listener = l;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        for (String path : paths) {
            if (!filter.apply(path)) continue;
            main.post(listener::onStart);
            // Each path gets a thread of its own in this stub, so results can arrive in any order,
            // unlike Luban, which runs its compressions one after another on a serial executor.
            new Thread(() -> {
                try {
                    File out = compress(new File(path));
                    main.post(() -> listener.onSuccess(out));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e));
                }
            }).start();
        }
    }

    /**
     * No EXIF orientation is applied in this stub, unlike Luban, which rotates JPEG output to
     * match the orientation tag.
     */
    private File compress(File in) throws Exception {
        if (in.length() <= ignoreBy * 1024L) return in;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1280) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(in.getPath(), options);
        if (bitmap == null) throw new IllegalArgumentException("not an image: " + in);
        new File(targetDir).mkdirs();
        File out = new File(targetDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
