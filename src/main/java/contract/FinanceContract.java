/*
 * Submits the author's finance details in one update whose reply carries a FinanceInfo; the view
 * reports success, dismisses its loading state and shows messages.
 */
package contract;

import com.zenleno.iwriter.user.server.entity.FinanceInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 财务信息
 */
public interface FinanceContract {
    interface Model extends BaseModel {
        /**
         * Eight strings in a fixed order; passing them out of order still compiles but sends the
         * wrong data.
         */
        Observable<ServerResult<FinanceInfo>> updateInfo(String realName, String id, String address, String bank,
                                                         String bankAddress, String bankCard, String bankMaster, String ali);
    }

    interface View extends BaseView2 {
        void onUpdateSuccess();

        void dismissLoading();

        void showMessage(String msg);
    }
}
