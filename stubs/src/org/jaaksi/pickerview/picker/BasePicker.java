// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of picker views in one layout (view()), shown in the dialog that sDefaultDialogCreator
 * makes; the dialog calls onConfirm when its confirm button is pressed.
 */
public abstract class BasePicker {
    public static Rect sDefaultPaddingRect = new Rect();
    public static int sDefaultPickerBackgroundColor = Color.WHITE;
    public static boolean sDefaultCanceledOnTouchOutside = true;
    public static IGlobalDialogCreator sDefaultDialogCreator;

    /** Sees each picker view and its layout params before it is added. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected Interceptor interceptor;
    private final LinearLayout container;
    private final List<PickerView> pickerViews = new ArrayList<>();
    private IPickerDialog dialog;

    protected BasePicker(Context context) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setPadding(sDefaultPaddingRect.left, sDefaultPaddingRect.top, sDefaultPaddingRect.right, sDefaultPaddingRect.bottom);
        container.setBackgroundColor(sDefaultPickerBackgroundColor);
    }

    /** Adds a picker view tagged with tag (the interceptor reads it) sharing the width equally. */
    protected PickerView addPickerView(Object tag) {
        PickerView view = new PickerView(context);
        view.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        if (interceptor != null) interceptor.intercept(view, params);
        container.addView(view, params);
        pickerViews.add(view);
        return view;
    }

    public List<PickerView> getPickerViews() {
        return pickerViews;
    }

    public LinearLayout view() {
        return container;
    }

    /** The dialog, made by sDefaultDialogCreator on first use. */
    public IPickerDialog dialog() {
        if (dialog == null && sDefaultDialogCreator != null) {
            dialog = sDefaultDialogCreator.create(context);
            dialog.onCreate(this);
        }
        return dialog;
    }

    public void show() {
        dialog().showDialog();
    }

    /** False while a picker view is being dragged: the choice is not settled yet. */
    public boolean canSelected() {
        for (PickerView view : pickerViews) if (view.isScrolling()) return false;
        return true;
    }

    /** The dialog's confirm: hand the choice to the listener. */
    public abstract void onConfirm();
}
