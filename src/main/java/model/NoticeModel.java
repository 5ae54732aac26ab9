/*
 * Posts the author's notice text: a UserApi proxy from ServerManager's Retrofit sends it as
 * updateAuthorNotice's author_notice query, and the request runs only once the returned Observable
 * is subscribed.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;

import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.NoticeContract;
import io.reactivex.Observable;

/**
 * 作家公告的远程数据
 */
public class NoticeModel implements NoticeContract.Model {
    private final UserApi api = ServerManager.get().getRetrofit().create(UserApi.class);

    @Override
    public Observable<ServerResult<String>> updateNotice(String notice) {
        return api.updateNotice(notice);
    }
}
