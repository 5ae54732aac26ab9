/*
 * Loads a page of sign invoices by calling NovelApi.getContract with the caller's page and a fixed
 * second argument of 20, and returns the PageResult Observable unchanged.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.SignInvoice;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.SignInvoiceContract;

import io.reactivex.Observable;

public class ContractRemote implements SignInvoiceContract.SignInvoiceModel {
    @Override
    public Observable<ServerResult<PageResult<SignInvoice>>> getSignInvoices(int page) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getContract(page,20);
    }
}
