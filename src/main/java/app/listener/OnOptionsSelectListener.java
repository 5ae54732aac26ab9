/*
 * Reports a picker selection as three option positions together with a View.
 */
package app.listener;

import android.view.View;

/**
 * 返回选中Item的监听器
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3,View v);
}
