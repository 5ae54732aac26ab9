/*
 * Lazily created singleton that builds two OkHttp and Retrofit pairs on the same base URL. The
 * pair with the 15-second timeout carries the runtime host override; the 100-second pair does not.
 * init must run before the getters are used, because until then they return null.
 */
package com.zenleno.libbasic.server.manager;

import com.zenleno.libbasic.server.interceptor.HostSelectionInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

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

    public static final String xrhost = "android-api.novel-app.example";

    public static final String lyhost = "pre-api.partner-one.example";
    public static final String ydhost = "pre-api.partner-two.example";


    /**
     * retrofit全局动态路由拦截器
     */
    public static HostSelectionInterceptor hostSelectionInterceptor;

    private OkHttpClient mClient;

    private Retrofit mRetrofit;

    private OkHttpClient mLongClient;

    private Retrofit mLongRetrofit;

    private ServerManager() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from both
     * creating an instance; the volatile field makes the finished object visible to other threads.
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

    public OkHttpClient getClient() {
        return mClient;
    }

    public Retrofit getLongRetrofit() {
        return mLongRetrofit;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Not final, and read only inside init, so a change made after init does not reach the
     * Retrofit instances already built.
     */
    public static String url = "https://android-api.novel-app.example/author/api/";

    //用户服务协议url
    public static final String USERSERVICEAUTHOR_URL = "https://h5.novel-app.example/userserviceAuthor.html";
    public static final String PRIVACYAUTHOR_URL = "https://help-h5.novel-app.example/#/pages/detail/detail?ename=xr_yinsi";

    /**
     * Each call makes a new static interceptor and new clients. Clients from an earlier call keep
     * the old interceptor, so setHost on the new one does not reach them.
     */
    public void init() {
        hostSelectionInterceptor = new HostSelectionInterceptor();
        // Timeouts are in milliseconds, so 15000 gives 15 seconds each for connect, read and
        // write. The host interceptor is added before the logger, so any logged URL already shows
        // the replaced host.
        mClient = new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true) // 错误重连
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(hostSelectionInterceptor)
                .addInterceptor(new HttpLoggingInterceptor())
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();

        // Requests through this Retrofit use Gson for bodies and return RxJava 2 types. Relative
        // paths resolve against url.
        mRetrofit = new Retrofit.Builder()
                .client(mClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Same setup with 100000 ms, or 100 seconds, per phase and no host interceptor, so its
        // requests always go to the host in url.
        mLongClient = new OkHttpClient.Builder().connectTimeout(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true) // 错误重连
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new HttpLoggingInterceptor())
                .readTimeout(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();

        mLongRetrofit = new Retrofit.Builder()
                .client(mLongClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 打印请求地址
     */
    public void printUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("printUrl:").append(getRetrofit().baseUrl());
    }
}
