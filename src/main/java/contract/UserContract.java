/*
 * Loads the current user's info and updates the pen name; the view gets the info, a prompt for a
 * pen name, a become-author success, a hide-loading call and messages.
 */
package contract;

import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.UserBean;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 我的：作者信息与笔名
 */
public interface UserContract {
    interface Model extends BaseModel {
        Observable<ServerResult<UserBean>> getUserInfo();

        /**
         * Same request shape as the pen name update in PennameContract.
         */
        Observable<ServerResult<PennameResult>> updatePenname(String penname);
    }

    interface View extends BaseView2 {
        void onUserInfoLoaded(UserBean userBean);

        void onBecomeAuthorSuccess();

        void showPenNameInput();

        void hideLoading();

        void showMessage(String msg);
    }
}
