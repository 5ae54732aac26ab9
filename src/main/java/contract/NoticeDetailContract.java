/*
 * Loads one notice by id; the view shows the notice, an error state that carries no text, or a
 * message.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.NoticeInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * One notice.
 */
public interface NoticeDetailContract {
    interface NoticeDetailView extends BaseView2 {
        void showNoticeDetail(NoticeInfo info);

        void showNoticeDetailError();

        void showMessage(String msg);
    }

    interface NoticeDetailModel extends BaseModel {
        Observable<ServerResult<NoticeInfo>> getNoticeInfo2(int id);
    }
}
