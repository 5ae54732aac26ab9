/*
 * Exposes an ObservableSource through source(), which emits zero or more items.
 */
package app.rx;

import io.reactivex.ObservableSource;

public interface MaybeSourceHolder<T> {
    ObservableSource<T> source();
}
