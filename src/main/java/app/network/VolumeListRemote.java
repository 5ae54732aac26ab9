/*
 * One instance can act as the model for the volume list, sort and browse contracts. Its one method
 * fetches a novel's volumes from NovelApi.getVolume and returns them as an Observable list.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.VolumeBrowseContract;
import app.mvp.VolumeListContract;
import app.mvp.VolumeSortContract;

import io.reactivex.Observable;

import java.util.List;

public class VolumeListRemote implements VolumeListContract.VolumeListModel, VolumeSortContract.VolumeSortModel,
        VolumeBrowseContract.VolumeBrowseModel {
    @Override
    public Observable<ServerResult<List<Volume>>> getVolumes(int novel_id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getVolume(novel_id);
    }
}
