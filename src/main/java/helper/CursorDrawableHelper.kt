/*
 * Changes an EditText's cursor drawable by writing a drawable resource id into TextView's private
 * mCursorDrawableRes field through reflection.
 */
package helper

import android.annotation.TargetApi
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import java.lang.reflect.Field

object CursorDrawableHelper {

    /**
     * 设置光标Drawable
     * @param editText EditText
     * @param drawableRes int
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun setCursorDrawable(editText: EditText, @DrawableRes drawableRes: Int) {
        // Any failure, such as a missing or inaccessible field, is only printed, leaving the
        // cursor unchanged.
        try {
            val f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(editText, drawableRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
