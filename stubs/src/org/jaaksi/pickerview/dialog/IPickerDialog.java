// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

/** The window a picker is shown in: it gets the picker once, then shows it on each showDialog. */
public interface IPickerDialog {
    void onCreate(BasePicker picker);

    void showDialog();
}
