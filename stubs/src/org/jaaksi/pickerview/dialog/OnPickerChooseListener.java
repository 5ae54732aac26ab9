// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.dialog;

/** A dialog's confirm (return false to keep the dialog open) and cancel buttons. */
public interface OnPickerChooseListener {
    boolean onConfirm();

    void onCancel();
}
