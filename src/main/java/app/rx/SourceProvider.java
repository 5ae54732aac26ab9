/*
 * Exposes a SingleSource through source(), which yields exactly one item or an error.
 */
package app.rx;

import io.reactivex.SingleSource;

public interface SourceProvider<T> {
    SingleSource<T> source();
}
