// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.dialog;

import android.content.Context;

/** Makes the dialog of every picker built after it is set as BasePicker.sDefaultDialogCreator. */
public interface IGlobalDialogCreator {
    IPickerDialog create(Context context);
}
