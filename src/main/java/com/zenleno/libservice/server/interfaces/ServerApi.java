/*
 * Adds one Rx transformer for Retrofit calls that return a ServerResult envelope. It applies the
 * shared scheduler from RxUtil, turns transport and parsing failures into ApiException codes, and
 * then unwraps the envelope to its data or throws an ApiException for a non-success code. The
 * error translation sits before the unwrapping step, so exceptions thrown while unwrapping bypass
 * it.
 */
package com.zenleno.libservice.server.interfaces;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.utils.rx.RxUtil;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import exception.ApiException;

public abstract  class ServerApi<API> extends IServeApi<API> {


    /**
     * 统一处理错误信息
     */
    private <T> Function<Throwable, ObservableSource<? extends ServerResult<T>>> errorResult() {
        // Maps timeouts to 512, connection failures, unknown hosts and HTTP errors to 1024, Gson
        // parse errors to 2048, and any other IOException to 8192 with its own message. Anything
        // else passes through unchanged. SocketTimeoutException and ConnectException are
        // themselves IOExceptions, so their checks must stay ahead of the general IOException
        // branch or they would fall into 8192.
        return e -> {
            if (e instanceof SocketTimeoutException || e instanceof  TimeoutException) {
                return Observable.error(new ApiException(512,"连接超时，请检查网络！" ));
            } else if (e instanceof  ConnectException){
                return Observable.error(new ApiException(1024,"连接服务器失败，请稍后再试！" ));
            } else if (e instanceof JsonIOException
                    || e instanceof JsonSyntaxException
                    ) {
                return Observable.error(new ApiException(2048, "数据解析失败！"));
            } else if (e instanceof IOException) {
                if (e instanceof UnknownHostException) {
                    return Observable.error(new ApiException(1024, "连接服务器失败，请检查本地网络！"));
                }
                return Observable.error(new ApiException(8192, e.getMessage()));
            }else if (e instanceof  HttpException){
                return Observable.error(new ApiException(1024, "连接服务器失败，请稍后再试！"));
            }else {
                return Observable.error(e);
            }
        };
    }



    /**
     * 错误信息拦截
     */
    private <T> Function<ServerResult<T>, T> serverResult() {
        // Only code 200 with non-null data succeeds; 200 with null data becomes error 256. Code
        // 400 keeps the server's message, while 405, 201 and 401 get fixed messages, and every
        // other code gets a generic one. For example, a result with code 201 reaches onError as
        // ApiException(201), not as data.
        return result -> {
            switch (result.getCode()) {
                case 200:
                    Object data = result.getData();
                    if (data == null) {
                        throw new ApiException(256, "服务器返回数据错误！");
                    }
                    return (T) data;
                case 400:
                    throw new ApiException(result.getCode(), result.getMessage());
                case 405:
                    throw new ApiException(result.getCode(), "请求方式错误！");
                case 201:
                    throw new ApiException(result.getCode(), "书币不足！");
                case 401:
                    throw new ApiException(result.getCode(), "请重新登录！");
                default:
                    throw new ApiException(result.getCode(), "服务器发生错误！");
            }
        };
    }


    /**
     * 线程切换
     */
    public <T> ObservableTransformer<ServerResult<T>, T> applyScheduler() {
        // Because onErrorResumeNext comes before map, an ApiException thrown by serverResult is
        // not re-translated and reaches the subscriber exactly as thrown.
        return upstream -> upstream.compose(RxUtil.applyScheduler())
                .onErrorResumeNext(errorResult())
                .map(serverResult());
    }
}
