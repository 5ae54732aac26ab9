/*
 * Converts dp to whole pixels: at density 2, 1.3dp gives (int)(2.6 + 0.5) = 3.
 */
package app.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class ColorUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
