/*
 * Lets the author pick which work a consult is about: the model pages the author's novels, and the
 * view shows a page, a no-works state or a message, and can hide its loading indicator.
 */
package contract;

import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Writing a consult: the author's works to pick the one it is about.
 */
public interface ConsultContract {
    interface ConsultView extends BaseView2 {
        void showNovelList(PageResult<Novel> response);

        void showNoWorks();

        void showMessage(String msg);

        void hideLoading();
    }

    interface NovelListModel extends BaseModel {
        Observable<ServerResult<PageResult<Novel>>> novelList(int page);
    }
}
