package app.rx;

public interface SimpleQueue<T> {
    boolean offer(@h2.f_2 T value);

    /**
     * Declares throws Exception, so callers must catch or rethrow it.
     */
    @h2.g_2
   T poll() throws Exception;

    boolean isEmpty();

    void clear();

    boolean isSame(@h2.f_2 T oldValue, @h2.f_2 T newValue);
}
