/*
 * Declares reading, updating and deleting a single volume. getVolume takes a title and info along
 * with the id, updateVolume also takes a volume id and returns a String, and deleteVolume returns
 * an Integer. The view covers loading, empty, volume, error, warning, saved and dialog states.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface VolumeContract {

    interface VolumeView extends BaseView2 {

        void showLoading();

        void showEmpty();

        void showVolume(Volume volume);

        void showError(String msg);

        void showWarning(String msg);

        void onVolumeSaved();

        void dismissDialog();
    }

    interface VolumeModel extends BaseModel {

        Observable<ServerResult<Volume>> getVolume(int id, String title, String info);

        Observable<ServerResult<String>> updateVolume(int id, int volumeId, String title, String info);

        Observable<ServerResult<Integer>> deleteVolume(int id, int volumeId);
    }

}
