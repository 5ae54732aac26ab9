/*
 * Declares a queue that takes only non-null values, whose poll may return null or throw, plus a
 * hook that compares an old value with a new one.
 */
package app.rx;

public interface SimpleQueue<T> {
    boolean offer(@io.reactivex.annotations.NonNull T value);

    @io.reactivex.annotations.Nullable
   T poll() throws Exception;

    boolean isEmpty();

    void clear();

    boolean isSame(@io.reactivex.annotations.NonNull T oldValue, @io.reactivex.annotations.NonNull T newValue);
}
