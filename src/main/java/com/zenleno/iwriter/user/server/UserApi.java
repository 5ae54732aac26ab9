package com.zenleno.iwriter.user.server;

import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.iwriter.user.server.entity.FinanceInfo;
import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.iwriter.user.server.entity.Update;
import com.zenleno.iwriter.user.server.entity.UpdateInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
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

    /**
     * 修改作家简介
     */
    @POST("updateAuthorInfo")
    Observable<ServerResult<String>> updateDesc(@Query("author_info") String desc);

    /**
     * 修改作家公告
     */
    @POST("updateAuthorNotice")
    Observable<ServerResult<String>> updateNotice(@Query("author_notice") String notice);

    /**
     * 修改财务信息
     */
    @POST("updateFinance")
    Observable<ServerResult<FinanceInfo>> updateFinance(@Query("finance_realname") String realName, @Query("finance_cardid") String id,
                                                        @Query("finance_address") String address, @Query("finance_bank") String bank,
                                                        @Query("finance_bankaddress") String bankAddress, @Query("finance_bankcard") String bankCard,
                                                        @Query("finance_bankmaster") String bankMaster, @Query("finance_alipay") String ali);

    /**
     * 一个月（如 2024-3）里每天是否有更新
     */
    @GET("writeRecords")
    Observable<ServerResult<List<Update>>> writeRecords(@Query("author_id") int authorId, @Query("month") String month);

    /**
     * 一天（如 2024-3-7）各作品的更新字数
     */
    @GET("writeRecordInfo")
    Observable<ServerResult<List<UpdateInfo>>> writeRecordInfo(@Query("author_id") int authorId, @Query("date") String date);

    /**
     * 提交收款银行信息，返回签署链接
     */
    @POST("submitBankInfo")
    Observable<ServerResult<SignUrlResult>> submitBankInfo(@Query("bank_card") String bankCard, @Query("bank_account") String bankAccount,
                                                           @Query("province") String province, @Query("city") String city,
                                                           @Query("bank_account_branch") String bankAccountBranch);
}
