/*
 * Declares loading the volumes for an id as a list, which the view shows or reports as empty or as
 * an error. The volume list and sort contracts use the same shape.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

public interface VolumeBrowseContract {


    interface VolumeBrowseView extends BaseView2 {
        void showVolumes(List<Volume> list);

        void showEmpty();
        void showError(String msg);
    }

    interface VolumeBrowseModel extends BaseModel {

        Observable<ServerResult<List<Volume>>> getVolumes(int id);

    }

}
