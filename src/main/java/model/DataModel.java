/*
 * Fetches the author's medal list with one HomeApi request, with the service built from the shared
 * Retrofit on each call; no page argument is sent.
 */
package model;

import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.home.server.entity.UserMedal;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.DataContract;
import io.reactivex.Observable;

/**
 * 作家勋章的远程数据
 */
public class DataModel implements DataContract.Model {
    @Override
    public Observable<ServerResult<PageResult<UserMedal>>> getDataList() {
        return ServerManager.get().getRetrofit().create(HomeApi.class).authorMedalList();
    }
}
