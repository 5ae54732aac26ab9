// Stand-in for XPopup 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.lxj.xpopup.enums;

/** The kind of popup a builder is asked for; the stand-in places each popup by its own class. */
public enum PopupType {
    Center, Bottom, AttachView
}
