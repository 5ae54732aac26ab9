/*
 * Exposes a Reactive Streams Publisher through source(), with no parameters.
 */
package app.rx;

import org.reactivestreams.Publisher;

public interface PublisherProvider<T> {
     Publisher<T> source();
}
