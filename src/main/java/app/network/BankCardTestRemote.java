/*
 * Builds a NovelApi from ServerManager's shared Retrofit on every call and returns the Observable
 * from realTest unchanged. No request state is kept here.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.SignUrlContract;

import io.reactivex.Observable;

/**
 * Sends the bank card for the real-name check; the answer is the page that finishes it.
 */
public class BankCardTestRemote implements SignUrlContract.SignUrlModel {
    /**
     * No county is sent: the screen asks only for the province and the city.
     */
    @Override
    public Observable<ServerResult<SignUrlResult>> getSignUrl(String bank_card, String bank_account, String province,
                                                              String city, String bank_account_branch) {
        // The arguments go through in the interface's order, with null in the fifth slot and the
        // branch last.
        return ServerManager.get().getRetrofit().create(NovelApi.class)
                .realTest(bank_card, bank_account, province, city, null, bank_account_branch);
    }
}
