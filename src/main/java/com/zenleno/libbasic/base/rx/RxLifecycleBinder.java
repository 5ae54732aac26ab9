/*
 * Turns a presenter or view lifecycle stream into RxLifecycle transformers that end a subscription
 * at the event closing the current state. RxLifecycle.bind takes the first event the stream emits
 * after subscription and maps it through the matching function. The subscription completes when a
 * later event equals the result. The two mappers hold these pairings, and the two public methods
 * apply them to a stream the caller supplies.
 */
package com.zenleno.libbasic.base.rx;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

/**
 * Presenter层和View层生命周期的绑定工具
 */
public class RxLifecycleBinder {
    //P层的生命周期
    private static Function<PresenterLifecycle, PresenterLifecycle> presenterLifecycleMapper =
            (PresenterLifecycle lifecycle) -> mapPresenterLifecycle(lifecycle);

    //V层的生命周期
    private static final Function<ViewLifecycle, ViewLifecycle> viewLifecycleMapper =
            (ViewLifecycle lifecycle) -> mapViewLifecycle(lifecycle);

    /**
     * Example: a stream first seen at START ends at STOP; one first seen at CREATE or STOP ends at
     * DESTROY. Binding when the first event is DESTROY throws OutsideLifecycleException.
     */
    private static PresenterLifecycle mapPresenterLifecycle(PresenterLifecycle lifecycle) throws Exception {
        switch (lifecycle) {
            case CREATE:
                return PresenterLifecycle.DESTROY;
            case START:
                return PresenterLifecycle.STOP;
            case STOP:
                return PresenterLifecycle.DESTROY;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lifecycle + " not yet implemented");
        }
    }

    /**
     * Only ATTACH has a closing event, DETACH; binding when the first event seen is DETACH throws
     * OutsideLifecycleException.
     */
    private static ViewLifecycle mapViewLifecycle(ViewLifecycle lifecycle) throws Exception {
        switch (lifecycle) {
            case ATTACH:
                return ViewLifecycle.DETACH;
            case DETACH:
                throw new OutsideLifecycleException("Cannot bind to View lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lifecycle + " not yet implemented");
        }
    }


    /**
     * The stream is used as given: with a BehaviorSubject the replayed current state is the first
     * event seen, while a stream that does not replay binds to its next emission.
     */
    public static <T> LifecycleTransformer<T> bindPresenter(@NonNull Observable<PresenterLifecycle> lifecycle) {
        return RxLifecycle.bind(lifecycle, presenterLifecycleMapper);
    }

    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> bindView(@NonNull Observable<ViewLifecycle> lifecycle) {
        return RxLifecycle.bind(lifecycle, viewLifecycleMapper);
    }
}
