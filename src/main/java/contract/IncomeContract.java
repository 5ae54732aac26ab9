/*
 * Defines the MVP contract for an income screen. The model exposes Observable server-result calls
 * for income details, a paged list of work items and a paged novel list. The view receives each
 * result through its own show method and also handles messages, an empty state and a loading
 * indicator.
 */
package contract;

import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.entity.IncomeDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface IncomeContract {
  interface IncomeModel extends BaseModel{


    /**
     * Both income calls take the work id (column, novel), year, month and type.
     */
    Observable<ServerResult<IncomeDetail>> fetchIncome(int id, int year, int month, int type);

    Observable<ServerResult<IncomeDetail>> incomeDetail(int id, int year, int month, int type);

    Observable<ServerResult<PageResult<WorkItem>>> fetchWorkItems();

    /**
     * Takes the page number of the novel list.
     */
    Observable<ServerResult<PageResult<Novel>>> novelList(int page);

  }

  interface IncomeView extends BaseView2{

    void showIncomeDetail(IncomeDetail incomeDetail);

    void showMessage(String message);

    void showWorkItems(PageResult<WorkItem> works);

    void showNovels(PageResult<Novel> novels);

    void showEmpty();

    /**
     * Counterpart of showLoading below, so a presenter can turn the indicator off and on around a
     * request.
     */
    void hideLoading();

    void showLoading();

  }


}
