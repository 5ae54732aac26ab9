// Stand-in for the Getui push SDK (com.igexin.sdk; a device push service, not served by Maven Central here): a plain stand-in that lets the app run, written from its callers.
package com.igexin.sdk.message;

/** A notification message; the app reads none of its members. */
public class GTNotificationMessage {
}
