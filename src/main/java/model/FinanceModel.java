/*
 * Submits finance details through a UserApi service created once with the model, passing all eight
 * fields in the contract's order.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;
import com.zenleno.iwriter.user.server.entity.FinanceInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.FinanceContract;
import io.reactivex.Observable;

/**
 * 财务信息的远程数据
 */
public class FinanceModel implements FinanceContract.Model {
    private final UserApi api = ServerManager.get().getRetrofit().create(UserApi.class);

    @Override
    public Observable<ServerResult<FinanceInfo>> updateInfo(String realName, String id, String address, String bank,
                                                            String bankAddress, String bankCard, String bankMaster, String ali) {
        // Arguments go on in the order received; the API's parameter order must match, since all
        // are strings and a swap would still compile.
        return api.updateFinance(realName, id, address, bank, bankAddress, bankCard, bankMaster, ali);
    }
}
