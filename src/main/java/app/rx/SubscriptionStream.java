/*
 * Joins the mode-selecting queue with a Reactive Streams Subscription, so items can be requested
 * from it and it can be cancelled.
 */
package app.rx;

import org.reactivestreams.Subscription;

public interface SubscriptionStream<T> extends ModeSelector<T>, Subscription {
}
