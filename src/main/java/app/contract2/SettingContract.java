/*
 * Declares a settings view and model in which saveDraft and publishDraft both take a novel id and
 * a version and emit a server-wrapped string. The view confirms a save, shows an error or hides
 * loading.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

public interface SettingContract {
    interface View2 extends BaseView2 {
        void showSaved();

        void showError(String msg);

        void hideLoading();
    }

    interface Model extends BaseModel {
        Observable<ServerResult<String>> saveDraft(int novelId, int version);

        Observable<ServerResult<String>> publishDraft(int novelId, int version);
    }
}
