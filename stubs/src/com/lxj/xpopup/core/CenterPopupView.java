// Stand-in for XPopup 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits in the middle of the window. */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams placeContent(LayoutParams params) {
        params.gravity = Gravity.CENTER;
        return params;
    }
}
