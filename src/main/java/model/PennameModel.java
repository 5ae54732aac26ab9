/*
 * Sends a pen-name change to UserApi and returns the unsubscribed Observable.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;
import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.PennameContract;
import io.reactivex.Observable;

/**
 * 修改笔名的远程数据
 */
public class PennameModel implements PennameContract.Model {
    /**
     * Created once with the model, so ServerManager's Retrofit must be ready before the model is
     * constructed.
     */
    private final UserApi api = ServerManager.get().getRetrofit().create(UserApi.class);

    @Override
    public Observable<ServerResult<PennameResult>> updatePenname(String penname) {
        return api.updatePenname(penname);
    }
}
