/*
 * Fetches the signed-in author's profile through ServiceApi and changes the pen name through
 * UserApi. It builds each proxy per call and returns unsubscribed Observables.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;
import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.api.ServiceApi;
import com.zenleno.libservice.server.entity.UserBean;

import contract.UserContract;
import io.reactivex.Observable;

/**
 * 作者信息的远程数据
 */
public class UserModel implements UserContract.Model {
    @Override
    public Observable<ServerResult<UserBean>> getUserInfo() {
        return ServerManager.get().getRetrofit().create(ServiceApi.class).getUserInfo();
    }

    @Override
    public Observable<ServerResult<PennameResult>> updatePenname(String penname) {
        // Makes the same request as PennameModel.updatePenname, but this class keeps no proxy
        // field.
        return ServerManager.get().getRetrofit().create(UserApi.class).updatePenname(penname);
    }
}
