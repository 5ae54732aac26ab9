/*
 * Model and view pair for a list of works in an MVP split. Each model call returns an RxJava
 * Observable wrapping a ServerResult. The calls cover listing and counting works by status,
 * fetching content and summary, signing, and verification. The view exposes loading dialogs, the
 * list, a count, draft, published and empty states, and sign and verify dialogs.
 */
package app.contract;

import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

public interface WorkContract {
    //model层定义model接口
    interface WorkModel extends BaseModel {

        /**
         * The result is a PageResult of WorkItem, the same type that showWorkList takes.
         */
        Observable<ServerResult<PageResult<WorkItem>>> listWorks(int status);

        Observable<ServerResult<String>> fetchContent(int work_id);

        Observable<ServerResult<String>> fetchSummary(int work_id);

        Observable<ServerResult<String>> applySign(int workId);

        Observable<ServerResult<SignUrlResult>> fetchSignUrl(int workId);

        Observable<ServerResult<String>> columnVerify();

        Observable<ServerResult<String>> createVerify();

        Observable<ServerResult<String>> fetchVerifyCode(int workId);

        Observable<ServerResult<SignUrlResult>> getSignUrl(int workId);

        Observable<ServerResult<Integer>> countWorks(int status);
    }

    //view层定义View接口
    interface WorkView extends BaseView2 {

        void showMessage(String message);

        void showWorkList(PageResult<WorkItem> result);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void refreshList();

        void showSignUrl(String url);

        void showVerifyDialog();

        void showSignDialog();

        void finishView();

        void showWorkCount(int integer);

        void showDraft();

        void showPublished();

        void showEmpty();
    }
}
