/*
 * Narrows SimpleQueue so that poll() declares no checked exception, though it may still return
 * null.
 */
package app.rx;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override
    @io.reactivex.annotations.Nullable
    T poll();
}
