/*
 * Declares the Retrofit endpoints for phone login, registration, SMS codes, password reset, user
 * info, app config, ad platform and device reporting, each returning an RxJava Observable of a
 * ServerResult wrapper. Methods that take an @Url string let the caller choose the request path at
 * call time, resolved against the Retrofit base URL, while the others use fixed relative paths.
 */
package com.zenleno.libservice.server.api;

import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.entity.TokenInfo;
import com.zenleno.libservice.server.entity.ADData;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.zenleno.libservice.server.entity.ConfigBean;
import com.zenleno.libservice.server.entity.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * <pre>
 *     desc   : 用户信息服务接口
 * </pre>
 */
public interface ServiceApi {
    /**
     * 密码登录
     *
     * @param type     请求地址
     * @param phone    手机号码
     * @param password 密码
     * @param dxToken  dx_token
     */
    @FormUrlEncoded
    @POST
    Observable<ServerResult<TokenInfo>> loginPhone(@Url String type, @Field("user_name") String phone
            , @Field("user_password") String password
            , @Field("dx_token") String dxToken
    );

    /**
     * 验证码
     */
    @GET("captcha")
    Observable<ServerResult<CaptchaInfo>> getCaptcha();

    /**
     * 获取广告通道
     */
    @GET("getAdPlatformType")
    Observable<ServerResult<ADData>> getAdPlatformType();

    /**
     * 获取个人信息
     */
    @GET("authorInfo")
    Observable<ServerResult<UserBean>> getUserInfo();

    /**
     * 获取系统信息
     */
    @GET("config")
    Observable<ServerResult<ConfigBean>> getConfig();


    /**
     * Device details go in the query string even though this is a POST, so no request body is
     * sent, and phoneType, being an int, is always included.
     */
    @POST("userDevice")
    Observable<ServerResult<String>> userDevice(@Query("phoneType") int phoneType
            , @Query("phoneModel") String phoneModel
            , @Query("osVersion") String osVersion
            , @Query("appVersion") String appVersion
    );

    @GET
    Observable<ServerResult<String>> judgePhone(@Url String type
            , @Query("user_phone") String phone
    );

    /**
     * codeType is sent as the query parameter named type, and unlike loginPhone the dxToken
     * travels in the URL rather than a form body.
     */
    @POST
    Observable<ServerResult<String>> sendCode(@Url String type
            , @Query("user_phone") String phone
            , @Query("type") int codeType
            , @Query("dx_token") String dxToken
    );

    @POST
    Observable<ServerResult<String>> registerPhone(@Url String type
            , @Query("user_password") String password
            , @Query("user_phone") String phone
            , @Query("verify") String smsCode
    );

    /**
     * Takes the same query parameters as registerPhone in a different order, but is sent with PUT.
     */
    @PUT
    Observable<ServerResult<String>> resetPwd(@Url String type
            , @Query("user_phone") String phone
            , @Query("user_password") String password
            , @Query("verify") String smsCode
    );



}
