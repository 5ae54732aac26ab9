/*
 * Exposes a Maybe, which emits at most one item, through getSingle().
 */
package app.rx;

import io.reactivex.Maybe;

public interface SingleProvider<T> {
     Maybe<T> getSingle();
}
