/*
 * Presenter lifecycle events; RxLifecycleBinder maps each one to the event that ends a binding.
 */
package com.zenleno.libbasic.base.rx;

public enum PresenterLifecycle {
    CREATE,
    START,
    STOP,
    DESTROY
}
