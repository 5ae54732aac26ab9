/*
 * Indexed access to items: count, lookup by position, and position of a value.
 */
package app.datasource;

public interface DataSource<T> {
    int size();
    T getItem(int index);
    int indexOf(T value);
}
