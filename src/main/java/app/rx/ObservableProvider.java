/*
 * Exposes an Observable through getObservable(), a method that takes no parameters.
 */
package app.rx;

import io.reactivex.Observable;

public interface ObservableProvider<T> {
     Observable<T> getObservable();
}
