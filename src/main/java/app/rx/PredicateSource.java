/*
 * A FlowableSubscriber that can also report, through accepts, whether a given value passes its
 * test.
 */
package app.rx;

import io.reactivex.FlowableSubscriber;

public interface PredicateSource<T> extends FlowableSubscriber<T> {
    boolean accepts(T value);
}
