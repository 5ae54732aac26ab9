/*
 * Declares a paged list of sign invoices. The model fetches one page number into a PageResult
 * wrapped in a ServerResult, and the view shows loading, the page or an error.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.SignInvoice;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface SignInvoiceContract {

    interface SignInvoiceView extends BaseView2 {

        void showLoading();

        void showSignInvoices(PageResult<SignInvoice> sign);

        void showError(String msg);

    }

    interface SignInvoiceModel extends BaseModel {
        Observable<ServerResult<PageResult<SignInvoice>>> getSignInvoices(int page);
    }
}
