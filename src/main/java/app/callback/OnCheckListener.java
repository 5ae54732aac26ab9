/*
 * Callback that reports a checked or unchecked state as one boolean.
 */
package app.callback;

public interface OnCheckListener {
  void onCheck(boolean isChecked);
}
