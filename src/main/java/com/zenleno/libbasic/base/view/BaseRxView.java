/*
 * Custom view base that works as an RxLifecycle provider for its window attachment. A
 * BehaviorSubject records ATTACH and DETACH from the attach callbacks, and a PublishSubject
 * carries custom events sent through publishEvent. BaseView's constructor calls bindViews, which
 * creates both subjects, so they exist before any attach callback. bindToLifecycle ends a stream
 * at DETACH when bound while attached; bindUntilEvent and its helpers end it at a named event.
 */
package com.zenleno.libbasic.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenleno.libbasic.base.rx.RxLifecycleBinder;
import com.zenleno.libbasic.base.rx.ViewLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * 带有RxLifecycle生命周期绑定的自定义View基类
 */
public abstract class BaseRxView extends BaseView implements LifecycleProvider<ViewLifecycle> {
    /**
     * These fields must stay without initializers: bindViews assigns them inside the superclass
     * constructor, and an initializer here would run afterwards and overwrite them.
     */
    private PublishSubject<Object> eventSubject;
    /**
     * Replays the latest event to new subscribers, so bindings see the current attach state at
     * once.
     */
    private BehaviorSubject<ViewLifecycle> lifecycleSubject;

    public BaseRxView(@NonNull Context context) {
        super(context);
    }

    public BaseRxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRxView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void bindViews(){
        super.bindViews();
        // Created after super.bindViews, so the ButterKnife binding is already done.
        lifecycleSubject = BehaviorSubject.create();
        eventSubject = PublishSubject.create();
    }

    /**
     * 暴露给外部，现象自己处理绑定其他自定义生命周期事件
     *
     * @param untilEvent 自定义生命周期事件
     * @param <T>        泛型
     * @return LifecycleTransformer
     */
    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilCustomEvent(@NonNull Object untilEvent) {
        return RxLifecycle.bindUntilEvent(eventSubject, untilEvent);
    }

    /**
     * bing绑定到指定的生命周期方法上
     *
     * @param event 组件生命周期
     * @param <T>   泛型
     * @return LifecycleTransformer
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ViewLifecycle event) {
        // Because the subject replays its latest value, binding to ATTACH while already attached
        // ends the stream at once; binding to DETACH while attached ends it at the next detach.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<ViewLifecycle> lifecycle() {
        // hide() stops callers from casting the result back to a subject and emitting into it.
        return lifecycleSubject.hide();
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Example: subscribed while attached, the replayed ATTACH maps to DETACH, so the stream
        // ends in onDetachedFromWindow. Subscribed before the first attach, there is no value yet,
        // so the binding waits for the first ATTACH.
        return RxLifecycleBinder.bindView(lifecycleSubject);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilAttach() {
        return bindUntilEvent(ViewLifecycle.ATTACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDetach() {
        return bindUntilEvent(ViewLifecycle.DETACH);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Emitted after super, so BaseView's one-time init has finished before ATTACH subscribers
        // react.
        lifecycleSubject.onNext(ViewLifecycle.ATTACH);
    }

    @Override
    protected void onDetachedFromWindow() {
        // DETACH is emitted before super, so bound streams end while the view is still attached.
        lifecycleSubject.onNext(ViewLifecycle.DETACH);
        super.onDetachedFromWindow();
    }

    /**
     * 发布自定义生命周期事件
     *
     * @param eventEventEvent 事件
     */
    protected final void publishEvent(@NonNull Object eventEventEvent){
        // No replay: only streams already subscribed with a matching bindUntilCustomEvent are
        // ended.
        eventSubject.onNext(eventEventEvent);
    }
}
