package com.zenleno.libbasic.server.interceptor;

import java.io.IOException;

import o3.d_2;

import okhttp3.f0_2;
import okhttp3.h0_2;
import okhttp3.x_2;
import okhttp3.y_2;

/**
 * retrofit动态路由拦截器
 */
public class HostSelectionInterceptor implements y_2 {

    private volatile String host;

    @d_2
    @Override
    public h0_2 intercept(@d_2 y_2.a_2 chain) throws IOException {
        //设置reqeust
        f0_2 request = chain.S();
        // Read the volatile field once into a local, so a concurrent setHost cannot change the
        // host between the null check and the rebuild.
        String host = this.host;
        // With a null host the request passes through untouched.
        if (host != null) {
            x_2 httpUrl = request.q().H().x(host).h();
            request = request.n().D(httpUrl).b();
        }
        return chain.e(request);
    }

    public void setHost(String host) {
        this.host = host;
    }
}
