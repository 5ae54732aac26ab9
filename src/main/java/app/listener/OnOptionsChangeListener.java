/*
 * Receives the selected index of each of the three option wheels.
 */
package app.listener;

/**
 * Called while the option wheels turn, before any choice is confirmed.
 */
public interface OnOptionsChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
