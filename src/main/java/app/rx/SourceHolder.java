/*
 * Exposes a MaybeSource through source(), which yields zero or one item and then ends.
 */
package app.rx;

import io.reactivex.MaybeSource;

public interface SourceHolder<T> {
    MaybeSource<T> source();
}
