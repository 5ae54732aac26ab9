// Stand-in for XPopup 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.lxj.xpopup.enums;

/** Show/dismiss animation; the stand-in never animates. */
public enum PopupAnimation {
    NoAnimation
}
