/*
 * Declares an export request whose ServerResult carries a String, with view callbacks to show a
 * URL, signal completion or report an error.
 */
package app.mvp;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface ExportContract {


    interface ExportView extends BaseView2 {
        void showError(String msg);

        void showExportUrl(String url);
        void showExportDone();
    }

    interface ExportModel extends BaseModel {

        Observable<ServerResult<String>> exportNovel(int id, int type, String value);
    }
}
