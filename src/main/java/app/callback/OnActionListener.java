/*
 * A single no-argument callback signalling that an action has finished.
 */
package app.callback;

public interface OnActionListener {
  void onDone();
}
