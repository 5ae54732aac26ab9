/*
 * Presenter lifecycle stages, which RxLifecycleUtils maps to the event that ends a binding.
 */
package com.zenleno.libbasic.base.rx;

/**
 * Presenter的生命周期事件
 */
public enum LifecycleEvent {
    CREATE,
    START,
    STOP,
    DESTROY
}
