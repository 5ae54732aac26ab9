package contract;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 作家公告
 */
public interface NoticeContract {
    interface Model extends BaseModel {
        Observable<ServerResult<String>> updateNotice(String notice);
    }

    interface View extends BaseView2 {
        void onSaveSuccess();

        void dismissLoading();

        void showMessage(String msg);
    }
}
