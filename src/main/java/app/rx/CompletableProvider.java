/*
 * Supplies a CompletableSource, which signals completion or error but no items.
 */
package app.rx;

import io.reactivex.CompletableSource;

public interface CompletableProvider {
     CompletableSource source();
}
