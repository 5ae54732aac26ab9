/*
 * Joins the mode-selecting queue with RxJava's Disposable, so one object is both queued into and
 * disposed.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface DisposableStream<T> extends ModeSelector<T>, Disposable {
}
