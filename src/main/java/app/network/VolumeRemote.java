/*
 * Forwards volume deletion, creation and update for a novel to NovelApi through the Retrofit from
 * ServerManager.get(). Each method returns the endpoint's Observable without reshaping any
 * argument.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.VolumeContract;

import io.reactivex.Observable;

public class VolumeRemote implements VolumeContract.VolumeModel {
    @Override
    public Observable<ServerResult<Integer>> deleteVolume(int novel_id, int volume_id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).deleteVolume(novel_id,volume_id);
    }

    /**
     * getVolume creates a volume: it calls NovelApi.addVolume with the name and description and
     * emits the resulting Volume.
     */
    @Override
    public Observable<ServerResult<Volume>> getVolume(int novel_id, String volume_name, String volume_desc) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).addVolume(novel_id,volume_name,volume_desc);
    }

    @Override
    public Observable<ServerResult<String>> updateVolume(int novel_id, int volume_id, String volume_name, String volume_desc) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateVolume(novel_id,volume_id,volume_name,volume_desc);
    }
}
