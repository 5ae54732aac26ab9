package com.zenleno.libbasic.server.manager;

import com.zenleno.libbasic.server.interceptor.HostSelectionInterceptor;
import com.zenleno.libbasic.server.interceptor.HttpLoggingInterceptor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.d0_2;
import okhttp3.e0_2;

import retrofit2.adapter.rxjava2.h_2;
import retrofit2.converter.gson.a_2;
import retrofit2.u_2;

/**
 * 服务管理
 */
public class ServerManager {

    /**
     * 单例
     */
    public static volatile ServerManager insttance;

    /**
     * okhttp超时时间
     */
    public static final long DEFAULT_TIMEOUT = 15000;

    /**
     * okhttp超时时间
     */
    public static final long LONG_TIMEOUT = 100000;

    /**
     * 线上上传地址
     */
    public static final String UploadUrl = "";

    public static String getUploadUrl() {
        return UploadUrl;
    }

    /**
     * These host constants carry no scheme, which fits a host-only override through setHost.
     */
    public static final String xrhost = "android-api.novel-app.example";

    public static final String lyhost = "pre-api.partner-one.example";
    public static final String ydhost = "pre-api.partner-two.example";


    /**
     * retrofit全局动态路由拦截器
     */
    public static HostSelectionInterceptor hostSelectionInterceptor;

    private d0_2 mClient;

    private u_2 mRetrofit;

    private d0_2 mLongClient;

    private u_2 mLongRetrofit;

    private ServerManager() {
    }

    /**
     * Double-checked locking. It only works because insttance is volatile, which stops other
     * threads seeing a half-built instance.
     */
    public static ServerManager get() {
        if (insttance == null) {
            synchronized (ServerManager.class) {
                if (insttance == null) {
                    insttance = new ServerManager();
                }
            }
        }
        return insttance;
    }

    /**
     * This returns null until init has run. The same holds for both Retrofit getters.
     */
    public d0_2 getClient() {
        return mClient;
    }

    public u_2 getLongRetrofit() {
        return mLongRetrofit;
    }

    public u_2 getRetrofit() {
        return mRetrofit;
    }

    public static String url = "https://android-api.novel-app.example/author/api/";

    //用户服务协议url
    public static final String USERSERVICEAUTHOR_URL = "https://h5.novel-app.example/userserviceAuthor.html";
    public static final String PRIVACYAUTHOR_URL = "https://help-h5.novel-app.example/#/pages/detail/detail?ename=xr_yinsi";

    /**
     * This must run before any getter is used. Calling it again replaces both clients and the
     * static interceptor, so a host set on the old interceptor is lost.
     */
    public void init() {
        hostSelectionInterceptor = new HostSelectionInterceptor();
        // The timeout values are milliseconds: 15000 is 15 s. Only this client gets
        // hostSelectionInterceptor, so a host override never reaches the long client.
        mClient = new d0_2.a_2().k(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .l0(true) // 错误重连
                .f0(Collections.singletonList(e0_2.HTTP_1_1))
                .c(hostSelectionInterceptor)
                .c(new HttpLoggingInterceptor())
                .j0(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .R0(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .f();

        mRetrofit = new u_2.b_2()
                .j(mClient)
                .c(url)
                .a(h_2.d())
                .b(a_2.a())
                .f();

        // The long client allows 100000 ms, which is 100 s, for slow calls. It has no host
        // interceptor, so it always uses the host from url.
        mLongClient = new d0_2.a_2().k(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .l0(true) // 错误重连
                .f0(Collections.singletonList(e0_2.HTTP_1_1))
                .c(new HttpLoggingInterceptor())
                .j0(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .R0(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .f();

        mLongRetrofit = new u_2.b_2()
                .j(mLongClient)
                .c(url)
                .a(h_2.d())
                .b(a_2.a())
                .f();
    }

    /**
     * 打印请求地址
     */
    public void printUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("printUrl:").append(getRetrofit().a());
    }
}
