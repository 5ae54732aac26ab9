/*
 * Receives the Date the time wheels currently point at.
 */
package app.listener;

import java.util.Date;

/**
 * Called while the time wheels turn, before any time is confirmed.
 */
public interface OnTimeChangeListener {
    void onTimeSelectChanged(Date date);
}
