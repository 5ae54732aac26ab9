/*
 * Ends Rx streams at the presenter lifecycle event that matches the one current when they
 * subscribe.
 */
package com.zenleno.libbasic.base.rx;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * LifecycleEvent的绑定工具：CREATE和STOP到DESTROY解绑，START到STOP解绑
 */
public class RxLifecycleUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(Observable<LifecycleEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, RxLifecycleUtils::endOf);
    }

    /**
     * E.g. a stream bound during START ends at STOP; one bound during CREATE or STOP ends at
     * DESTROY; binding after DESTROY fails with OutsideLifecycleException.
     */
    private static LifecycleEvent endOf(LifecycleEvent event) throws Exception {
        switch (event) {
            case START:
                return LifecycleEvent.STOP;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
            default:
                return LifecycleEvent.DESTROY;
        }
    }
}
