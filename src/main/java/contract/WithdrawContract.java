/*
 * Loads the author's profile and submits bank payout details; the submit reply is a SignUrlResult,
 * and the view shows the profile, a sign URL or a message.
 */
package contract;

import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.UserBean;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 作家资料与收款信息
 */
public interface WithdrawContract {
    interface Model extends BaseModel {
        Observable<ServerResult<UserBean>> getUserInfo();

        /**
         * Five strings in a fixed order: card, account, province, city, branch; swapping two still
         * compiles but sends the wrong data.
         */
        Observable<ServerResult<SignUrlResult>> submitBankInfo(String bankCard, String bankAccount, String province,
                                                               String city, String bankAccountBranch);
    }

    interface View extends BaseView2 {
        void showUserInfo(UserBean userBean);

        void showSignUrl(String url);

        void showMessage(String msg);
    }
}
