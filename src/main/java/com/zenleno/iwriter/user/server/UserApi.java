package com.zenleno.iwriter.user.server;

import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 作者资料
 */
public interface UserApi {
    /**
     * 设置笔名（成为作家）
     */
    @POST("updatePenname")
    Observable<ServerResult<PennameResult>> updatePenname(@Query("penname") String penname);
}
