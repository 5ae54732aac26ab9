/*
 * Turns Retrofit responses wrapped in ServerResult into their payloads, converting transport
 * failures and business error codes into ApiException. resultTransformer is applied with compose:
 * it sets the schedulers, maps upstream errors through mapError, then unwraps each result through
 * extractData. A 401 also ends the user session and opens the login screen as a side effect.
 */
package com.zenleno.libservice.manager;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import account.LogoutEvent;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import exception.ApiException;

public class ServerResultMapper {

    /**
     * 设置中转结果集合
     */
    public <T> ObservableTransformer<ServerResult<T>, T> resultTransformer() {
        return observable -> processRequest(observable);
    }

    /**
     * 处理业务逻辑
     */
    private ObservableSource processRequest(Observable upstream) {
        // onErrorResumeNext sits before map, so it rewrites only failures of the request itself;
        // ApiExceptions thrown by extractData pass downstream unchanged.
        return upstream.compose(RxUtil.applyScheduler())
                .onErrorResumeNext(errorMapper())
                .map(resultMapper());
    }

    /**
     * 结果转换
     */
    public <T> Function<ServerResult<T>, T> resultMapper() {
        // The cast is unchecked; the payload has whatever type the ServerResult carries.
        return t -> (T) extractData(t);
    }

    /**
     * 过滤远程返回的结果出错
     */
    public <T> Function<Throwable, ObservableSource<? extends ServerResult<T>>> errorMapper() {
        return ServerResultMapper::mapError;
    }

    /**
     * 过滤返回结果
     */
    private static Object extractData(ServerResult result) throws Exception {
        // Every code other than 200 ends in an ApiException, so subscribers see only non-null data
        // or an error.
        switch (result.getCode()) {
            //请求成功
            case 200:
                Object data = result.getData();
                // A 200 without data is rejected, which also keeps map from emitting null,
                // something RxJava 2 does not allow.
                if (data == null) {
                    throw new ApiException(256, "服务器返回数据错误！");
                } else {
                    return data;
                }
            //请求失败
            case 400:
                // Only 400 forwards the server's own message; the other codes use fixed text.
                throw new ApiException(result.getCode(), result.getMessage());
            case 401:
                //账号异常，退出登录
                UserSessionManager.getInstance().logout();
                TokenManager.getInstance().cleadToken();
                EventBus.getDefault().post(new LogoutEvent());
                ARouter.getInstance().build("/service/login").navigation();
                throw new ApiException(result.getCode(), "请重新登录！");
            case 402:
                throw new ApiException(result.getCode(), "您还不是作家，请先成为作家再访问");
            case 405:
                throw new ApiException(result.getCode(), "请求方式错误！");
            case 201:
                throw new ApiException(result.getCode(), "书币不足！");
            default:
                throw new ApiException(result.getCode(), "服务器发生错误！");
        }
    }

    /**
     * 异常处理
     */
    private static ObservableSource mapError(Throwable error) throws Exception {
        Throwable throwable;
        // Order matters: SocketTimeoutException, ConnectException and UnknownHostException are all
        // IOExceptions, so they are tested before the general IOException branch; otherwise a
        // ConnectException would get code 8192.
        if (error instanceof SocketTimeoutException || error instanceof TimeoutException) {
            throwable = new ApiException(512, "连接超时，请检查网络！");
            return Observable.error(throwable);
        } else if (error instanceof ConnectException) {
            throwable = new ApiException(1024, "连接服务器失败，请稍后再试！");
            return Observable.error(throwable);
        } else if (error instanceof JsonIOException || error instanceof JsonSyntaxException) {
            throwable = new ApiException(2048, "数据解析失败！");
            return Observable.error(throwable);
        } else if (error instanceof IOException) {
            if (error instanceof UnknownHostException) {
                throwable = new ApiException(1024, "连接服务器失败，请检查本地网络！");
                return Observable.error(throwable);
            } else {
                return Observable.error(new ApiException(8192, error.getMessage()));
            }
        } else if (error instanceof HttpException) {
            throwable = new ApiException(1024, "连接服务器失败，请稍后再试！");
            return Observable.error(throwable);
        } else {
            // Any other error passes on unchanged.
            return Observable.error(error);
        }
    }

}
