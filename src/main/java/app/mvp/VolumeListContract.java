/*
 * Declares the same volume list shape as the browse contract: one request by id that returns a
 * list of Volume, with view callbacks for the list, an empty state and errors.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

public interface VolumeListContract {

    interface VolumeListView extends BaseView2 {
        void showVolumes(List<Volume> list);

        void showEmpty();
        void showError(String msg);
    }

    interface VolumeListModel extends BaseModel {

        Observable<ServerResult<List<Volume>>> getVolumes(int id);

    }

}
