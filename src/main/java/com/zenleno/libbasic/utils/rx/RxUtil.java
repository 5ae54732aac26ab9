/*
 * Transformer for use with compose: work subscribes on the io scheduler, and results arrive on the
 * main thread.
 */
package com.zenleno.libbasic.utils.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx线程切换：io线程请求，主线程回调
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> applyScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
