// Stand-in for XPopup 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.lxj.xpopup.enums;

/** Side of the anchor view an attached popup shows on. */
public enum PopupPosition {
    Top, Bottom
}
