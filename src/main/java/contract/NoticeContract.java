/*
 * Holds two separate pairs: saving the author's notice text, with success, loading and message
 * callbacks, and paging the notice list, with list, empty and message callbacks. Each model goes
 * with its own view, since the two showMessage methods are separate declarations.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.MsgNotice;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 作家公告 (Model, View), and the notice list, paged (NoticeListModel, NoticeListView).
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

    interface NoticeListView extends BaseView2 {
        void showNoticeList(PageResult<MsgNotice> page);

        void showNoticeEmpty();

        void showMessage(String msg);
    }

    interface NoticeListModel extends BaseModel {
        Observable<ServerResult<PageResult<MsgNotice>>> getNotice(int page);
    }
}
