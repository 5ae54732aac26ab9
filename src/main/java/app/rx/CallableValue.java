/*
 * Narrows Callable so that call() declares no checked exception, and callers need no try block.
 */
package app.rx;

import java.util.concurrent.Callable;

public interface CallableValue<T> extends Callable<T> {
    @Override
    T call();
}
