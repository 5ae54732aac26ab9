/*
 * Window attachment events that BaseRxView emits; RxLifecycleBinder closes ATTACH at DETACH.
 */
package com.zenleno.libbasic.base.rx;

public enum ViewLifecycle {
    ATTACH,
    DETACH
}
