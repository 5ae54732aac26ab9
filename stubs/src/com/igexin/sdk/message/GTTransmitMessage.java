// Stand-in for the Getui push SDK (com.igexin.sdk; a device push service, not served by Maven Central here): a plain stand-in that lets the app run, written from its callers.
package com.igexin.sdk.message;

/** A pass-through message: the payload the app's server pushed. */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
