/*
 * Serves as an RxJava retryWhen handler: each upstream error either ends retrying with that error
 * or emits a timer whose tick resubscribes the source.
 */
package com.zenleno.libbasic.utils.rx;

import androidx.annotation.IntRange;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * description:	Rxjava 带延时的重试
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

  /**
   * 一直轮询
   */
  public final static int INFINITE_RETRY = -1;

  private final int maxRetries;
  private final int retryDelayMillis;
  /**
   * Counts errors across the life of this instance; no code resets it.
   */
  private int retryCount;

  public RetryWithDelay(@IntRange(from = -1) int maxRetries) {
    this(maxRetries, 3000);
  }

  public RetryWithDelay(@IntRange(from = -1) int maxRetries, @IntRange(from = 1) int retryDelayMillis) {
    this.maxRetries = maxRetries;
    this.retryDelayMillis = retryDelayMillis;
  }

  @Override
  public Observable<?> apply(Observable<? extends Throwable> attempts) {
    return attempts
        .flatMap(
            (Function<Throwable, ObservableSource<?>>) throwable -> {
              // With maxRetries 3 and 3000 ms, the first three errors wait 3000, 6000 and 9000 ms,
              // and the fourth is passed on. With INFINITE_RETRY, every retry waits the fixed
              // delay.
              if (maxRetries != INFINITE_RETRY && ++retryCount > maxRetries) {
                return Observable.error(throwable);
              }
              // When this Observable calls onNext, the original
              // Observable will be retried (i.e. re-subscribed).
              return Observable.timer(maxRetries == INFINITE_RETRY ? retryDelayMillis : (long) retryCount * retryDelayMillis, TimeUnit.MILLISECONDS);
            }
        );
  }
}
