/*
 * Exposes a Flowable through getMaybe, a backpressured stream of any number of items.
 */
package app.rx;

import io.reactivex.Flowable;

public interface MaybeProvider<T> {
    Flowable<T> getMaybe();
}
