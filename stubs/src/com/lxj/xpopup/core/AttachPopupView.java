// Stand-in for XPopup 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup whose content sits next to the builder's atView: below it, or above it for
 * PopupPosition.Top, shifted by offsetX and kept inside the window.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getChildAt(0);
        View anchor = popupInfo.atView;
        int[] popupOnScreen = new int[2];
        int[] anchorOnScreen = new int[2];
        getLocationInWindow(popupOnScreen);
        anchor.getLocationInWindow(anchorOnScreen);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = anchorOnScreen[0] - popupOnScreen[0] + popupInfo.offsetX;
        int y = anchorOnScreen[1] - popupOnScreen[1];
        // Only PopupPosition.Top puts the content above the anchor; the library also moves it
        // above on its own when there is no room below.
        y = popupInfo.popupPosition == PopupPosition.Top ? y - height : y + anchor.getHeight();
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        content.layout(x, y, x + width, y + height);
    }
}
