/*
 * Saves the author's description through a UserApi service created once with the model.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;

import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.DescContract;
import io.reactivex.Observable;

/**
 * 作家简介的远程数据
 */
public class DescModel implements DescContract.Model {
    private final UserApi api = ServerManager.get().getRetrofit().create(UserApi.class);

    @Override
    public Observable<ServerResult<String>> updateDesc(String desc) {
        // Returns the request as is; errors and result codes are left to the subscriber.
        return api.updateDesc(desc);
    }
}
