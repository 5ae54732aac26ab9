package contract;

import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.entity.IncomeDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for the income screen.
 */
public interface IncomeContract {
  interface IncomeModel extends BaseModel{


    /**
     * Both income calls filter by novel, type, year and month.
     */
    Observable<ServerResult<IncomeDetail>> fetchIncome(int novelId, int type, int year, int month);

    Observable<ServerResult<IncomeDetail>> incomeDetail(int novelId, int type, int year, int month);

    Observable<ServerResult<PageResult<WorkItem>>> fetchWorkItems();

    /**
     * The parameter named token is an int passed to the novel list request.
     */
    Observable<ServerResult<PageResult<Novel>>> novelList(int token);

  }

  /**
   * showLoading and hideLoading bracket requests; showEmpty covers empty results.
   */
  interface IncomeView extends BaseView2{

    void showIncomeDetail(IncomeDetail incomeDetail);

    void showMessage(String message);

    void showWorkItems(PageResult<WorkItem> works);

    void showNovels(PageResult<Novel> novels);

    void showEmpty();

    void hideLoading();

    void showLoading();

  }


}
