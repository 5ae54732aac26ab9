/*
 * Adds RxJava lifecycle helpers to the fragment. Each bindUntilX method passes its FragmentEvent
 * to RxFragment's bindUntilEvent. A separate PublishSubject carries custom events: a subclass ends
 * a stream with bindUntilCustomEvent and later fires the matching object through publishEvent. The
 * subject is created in bindViews, so the custom-event methods work only after the first
 * onCreateView.
 */
package com.zenleno.libbasic.base.fragment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * 带有RxLifecycle的Fragment
 */

public abstract class BaseRxFragment extends BaseFragment{
    /**
     * Null until bindViews runs, so calling publishEvent or bindUntilCustomEvent earlier throws a
     * NullPointerException.
     */
    private PublishSubject<Object> lifecycleSubject;


    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStop() {
        // Ends the upstream at the fragment's next onStop. The other bindUntilX helpers work the
        // same way for their own events.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    protected final void publishEvent(@NonNull Object publishEvent) {
        // Ends every stream bound with bindUntilCustomEvent whose event equals this object;
        // objects that match no binding have no effect.
        lifecycleSubject.onNext(publishEvent);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // Created right after the parent binding, so it exists before initParams and the later
        // init hooks run.
        lifecycleSubject = PublishSubject.create();
    }

    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilCustomEvent(@NonNull Object untilEvent) {
        // A PublishSubject does not replay, so only events published after the resulting stream is
        // subscribed can end it.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, untilEvent);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilAttach() {
        return bindUntilEvent(FragmentEvent.ATTACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilCreate() {
        return bindUntilEvent(FragmentEvent.CREATE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilCreateView() {
        return bindUntilEvent(FragmentEvent.CREATE_VIEW);
    }


    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDestroyView() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDetach() {
        return bindUntilEvent(FragmentEvent.DETACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilPause() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilResume() {
        return bindUntilEvent(FragmentEvent.RESUME);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStart() {
        return bindUntilEvent(FragmentEvent.START);
    }
}
