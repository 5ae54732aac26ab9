/*
 * Like ListDataSource, except each call emits a ListResult wrapper instead of a bare list.
 */
package app.list;

import com.zenleno.libservice.server.impl.ListResult;

import io.reactivex.Observable;

public interface ResultDataSource<T> {
    Observable<ListResult<T>> refresh();

    Observable<ListResult<T>> load();
}
