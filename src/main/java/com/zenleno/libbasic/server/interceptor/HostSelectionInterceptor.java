/*
 * Rewrites the host of each outgoing OkHttp request to a host set at runtime, or leaves the
 * request untouched while none is set.
 */
package com.zenleno.libbasic.server.interceptor;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * retrofit动态路由拦截器
 */
public class HostSelectionInterceptor implements Interceptor {

    private volatile String host;

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        //设置reqeust
        Request request = chain.request();
        // Reads the volatile field once, so the null check and the rewrite use the same value even
        // if setHost runs on another thread meanwhile.
        String host = this.host;
        if (host != null) {
            // Only the host changes; scheme, port, path and query stay as Retrofit built them.
            HttpUrl httpUrl = request.url().newBuilder().host(host).build();
            request = request.newBuilder().url(httpUrl).build();
        }
        return chain.proceed(request);
    }

    public void setHost(String host) {
        this.host = host;
    }
}
