/*
 * Declares seven server calls as a Retrofit service interface. Retrofit builds the implementation
 * and resolves each relative path against its base URL. Every method returns an RxJava Observable
 * that yields the parsed ServerResult. Every parameter is sent in the URL query string through
 * @Query, including on the POST and DELETE calls.
 */
package com.zenleno.iwriter.home.server;

import com.zenleno.iwriter.home.server.entity.Suggestion;
import com.zenleno.iwriter.home.server.entity.UserMedal;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {
    @GET("novelList")
    Observable<ServerResult<PageResult<Novel>>> novelList(@Query("page") int page);

    /**     * 签约小说     */
    @GET("signNovels")
    Observable<ServerResult<PageResult<Novel>>> signedNovelList(@Query("page") int page);

    /** * 删除小说 */
    @DELETE("delNovel")
    Observable<ServerResult<Integer>> novelDelete(@Query("novel_id") int novelId);

    /** * author_medal_list */
    @GET("authorMedalList")
    Observable<ServerResult<PageResult<UserMedal>>> authorMedalList();

    /**
     * Takes no parameters, so whatever the call acts on is not passed as a parameter here.
     */
    @POST("createNovelVerify")
    Observable<ServerResult<String>> createVerify();

    /**
     * All six values go into the query string, not a request body. Retrofit URL-encodes remark,
     * and it omits any String parameter passed as null.
     */
    @POST("submitFeedback")
    Observable<ServerResult<Suggestion>> feedback(@Query("user_id") int user_id,
                                                  @Query("status") int status,
                                                  @Query("remark") String remark,
                                                  @Query("source") int source,
                                                  @Query("device") String device,
                                                  @Query("version") String version);

    /**
     * This is the only call here that sends pageSize and uses a v1/ path prefix; the other paged
     * calls send only page.
     */
    @GET("v1/worksList")
    Observable<ServerResult<PageResult<WorkItem>>> workList(@Query("page") int page, @Query("pageSize") int pageSize);
}
