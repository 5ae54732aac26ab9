/*
 * Reports a Date chosen in a time picker together with a View.
 */
package app.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择后回调接口
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
