/*
 * Source for paged lists, where refresh and load each return an Observable list of items.
 */
package app.list;

import io.reactivex.Observable;

import java.util.List;

public interface ListDataSource<T> {
    Observable<List<T>> refresh();

    Observable<List<T>> load();
}
