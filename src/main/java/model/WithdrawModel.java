/*
 * Loads the author's profile and submits the bank details for receiving payments. It returns
 * Observables that the caller must subscribe to.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;
import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libservice.server.api.ServiceApi;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.WithdrawContract;
import io.reactivex.Observable;

/**
 * 作家资料与收款信息的远程数据
 */
public class WithdrawModel implements WithdrawContract.Model {
    /**
     * Built once at construction and reused for bank submissions; getUserInfo builds its own
     * ServiceApi proxy on each call instead.
     */
    private final UserApi api = ServerManager.get().getRetrofit().create(UserApi.class);

    @Override
    public Observable<ServerResult<UserBean>> getUserInfo() {
        return ServerManager.get().getRetrofit().create(ServiceApi.class).getUserInfo();
    }

    @Override
    public Observable<ServerResult<SignUrlResult>> submitBankInfo(String bankCard, String bankAccount, String province,
                                                                  String city, String bankAccountBranch) {
        // The five strings go through as given and in this order; the reply carries a
        // SignUrlResult.
        return api.submitBankInfo(bankCard, bankAccount, province, city, bankAccountBranch);
    }
}
