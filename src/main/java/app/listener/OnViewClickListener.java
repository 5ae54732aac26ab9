/*
 * Minimal click callback that receives the clicked View.
 */
package app.listener;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View v);
}
