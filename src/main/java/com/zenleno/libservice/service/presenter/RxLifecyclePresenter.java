/*
 * Presenter base that turns server calls into unwrapped data and ends Rx streams at lifecycle
 * points. resultTransformer is composed onto a ServerResult stream. It applies the shared
 * scheduler, and toServerError rewrites transport and parsing failures as ApiException codes.
 * extractData then returns the payload of a 200 result or throws an ApiException for the code.
 * Separately, the lifecycle callbacks push events into a BehaviorSubject that the bindTo*
 * transformers watch, while emitEvent feeds a PublishSubject for cut-offs the subclass picks
 * itself.
 */
package com.zenleno.libservice.service.presenter;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import account.LogoutEvent;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.zenleno.libbasic.base.presenter.BasePresenter;
import com.zenleno.libbasic.base.rx.LifecycleEvent;
import com.zenleno.libbasic.base.rx.RxLifecycleUtils;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.rx.RxUtil;
import com.zenleno.libservice.manager.UserSessionManager;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;
import mvp.BaseModel;
import mvp.BaseView2;
import exception.ApiException;

public class RxLifecyclePresenter<IV extends BaseView2,IM extends BaseModel> extends BasePresenter<IV,IM> implements LifecycleProvider<LifecycleEvent> {

    /**
     * BehaviorSubject keeps the latest lifecycle event and hands it to each new subscriber, so a
     * stream bound later still knows the current state.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * PublishSubject replays nothing, so only events passed to emitEvent after a stream is bound
     * can end it.
     */
    private final PublishSubject<Object> eventSubject = PublishSubject.create();

    public RxLifecyclePresenter(IV view, IM model) {
        super(view, model);
    }

    private <T> Function<Throwable, ObservableSource<? extends ServerResult<T>>> createErrorHandler() {
        return RxLifecyclePresenter::toServerError;
    }

    /**
     * Step order matters: onErrorResumeNext sits before map, so it only rewrites upstream failures
     * (network, HTTP, parsing). An ApiException thrown by extractData inside map goes straight
     * downstream without passing through toServerError. Raw types are used, so the payload type is
     * not checked here.
     */
    private ObservableSource transformResult(Observable upstream) {
        return upstream.compose(RxUtil.applyScheduler())
                .onErrorResumeNext(createErrorHandler())
                .map(unwrapResultFunction());
    }

    /**
     * Logs the failure, then maps it to an ApiException by class. Check order matters:
     * SocketTimeoutException, ConnectException and UnknownHostException are all IOException
     * subclasses, and below the IOException branch they would get the generic code. Any type not
     * matched, such as an ApiException, is re-emitted unchanged.
     */
    private static ObservableSource toServerError(Throwable throwable) throws Exception {
        Logger.e(throwable, throwable.getMessage() + "");

        // 将错误统一转为服务器异常
        if (throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException) {
            return Observable.error(new ApiException(512, "连接超时，请检查网络！"));
        }
        if (throwable instanceof ConnectException) {
            return Observable.error(new ApiException(1024, "连接服务器失败，请稍后再试！"));
        }
        if (throwable instanceof JsonSyntaxException
                || throwable instanceof JsonParseException) {
            return Observable.error(new ApiException(2048, "数据解析失败！"));
        }
        if (throwable instanceof IOException) {
            if (throwable instanceof UnknownHostException) {
                return Observable.error(new ApiException(1024, "连接服务器失败，请检查本地网络！"));
            }
            // 8 << 10 is 8192; any other IOException keeps its own message as the text.
            return Observable.error(new ApiException(8 << 10, throwable.getMessage()));
        }
        // Retrofit's HttpException is not an IOException, so it needs its own branch; it shares
        // code 1024 with ConnectException.
        if (throwable instanceof HttpException) {
            return Observable.error(new ApiException(1024, "连接服务器失败，请稍后再试！"));
        }
        return Observable.error(throwable);
    }

    /**
     * Only code 200 returns a value. Every code not listed in the switch, e.g. 500, falls through
     * to the generic server-error throw after it.
     */
    private static Object extractData(ServerResult<Object> result) throws Exception {

        switch (result.getCode()) {
            case 200:
                Object o = result.getData();
                // A null payload is rejected here with code 256. RxJava 2 map also forbids
                // returning null, so passing it on would fail with a NullPointerException instead.
                if(o==null){
                 throw new ApiException(256, "服务器返回数据错误！");
                }
                return o;
            case 400:
                // Only 400 forwards the server's own message; the other codes use fixed texts.
                throw new ApiException(result.getCode(), result.getMessage());
            case 405:
                throw new ApiException(result.getCode(), "请求方式错误！");
            case 201:
                throw new ApiException(result.getCode(), "书币不足！");
            case 401:
               // A 401 clears the user session and stored token, tells the screens and opens login
               // before the error is thrown, so the caller sees a logged-out state.
               UserSessionManager.getInstance().logout();
               TokenManager.getInstance().cleadToken();
               EventBus.getDefault().post(new LogoutEvent());
               ARouter.getInstance().build("/service/login").navigation();
                throw new ApiException(result.getCode(), "请重新登录！");
            case 402:
                throw new ApiException(result.getCode(), "您还不是作家，请先成为作家再访问");
        }
        throw new ApiException(result.getCode(), "服务器发生错误！");
    }


    /**
     * Unchecked casts let the single Object-based extractData serve every payload type; a wrong T
     * only shows up as a ClassCastException where the subscriber uses the value.
     */
    private <T> Function<ServerResult<T>, T> unwrapResultFunction() {
        return result -> (T) extractData((ServerResult<Object>) result);
    }

    /**
     * 异常处理及统一返回类型拆封
     */
    public <T> ObservableTransformer<ServerResult<T>, T> resultTransformer() {
        return upstream -> transformResult(upstream);
    }

    /**
     * 用于event解绑生命周期处理
     *
     * @param event 解绑事件
     * @param <T>   结果类型
     * @return 结果
     */
    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilEmittedEvent(@NonNull Object event) {
        // Ends the stream once emitEvent receives an object equal to event.
        return RxLifecycle.bindUntilEvent(eventSubject, event);
    }


    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event) {
        // Binding to the event that is already the latest one ends the stream at once, because the
        // BehaviorSubject replays it to the new subscriber.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToCreate() {
        return bindUntilEvent(LifecycleEvent.CREATE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(LifecycleEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToStart() {
        return bindUntilEvent(LifecycleEvent.START);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToStop() {
        return bindUntilEvent(LifecycleEvent.STOP);
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and push
        // their own.
        return lifecycleSubject.hide();
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // Opening events are emitted after the super call and closing events before it, so streams
        // bound to STOP or DESTROY end before the base class's handler runs.
        lifecycleSubject.onNext(LifecycleEvent.CREATE);

    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    /**
     * 此方法可以让外部手动通知执行即目的是让event传递进去
     * 调用此方法后,会通知下面之前bindUntilEmittedEvent中返回的Observable<T>执行.
     * eventSubject知道有事件被传递出去将立即解绑生命周期.可以用于停止不可见的网络请求
     * @param event 你要指定结绑的事件
     */
    protected final void emitEvent(Object event) {
        eventSubject.onNext(event);
    }

    /**
     * 根据lifecycleSubject的生命周期传递进去自动解绑
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleUtils.bindToLifecycle(lifecycleSubject);
    }


}
