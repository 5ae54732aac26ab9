package contract;

import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.entity.NovelStatistic;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.b0_2;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for per-novel statistics.
 */
public interface NovelStatisticContract {
  interface NovelStatisticModel extends BaseModel{


    /**
     * Count and detail are separate requests for the same novel id.
     */
    b0_2<ServerResult<NovelStatistic>> fetchNovelStatistic(int id);

    b0_2<ServerResult<PageResult<WorkItem>>> fetchWorkItems();

    b0_2<ServerResult<NovelStatistic>> fetchNovelStatisticCount(int id);

    b0_2<ServerResult<PageResult<Novel>>> novelList(int novelId);

  }

  /**
   * showEmpty covers empty results; showLoading and hideLoading bracket requests.
   */
  interface NovelStatisticView extends BaseView2{

    void showNovelStatistic(NovelStatistic novelStatistic);

    void showMessage(String message);

    void showWorkItems(PageResult<WorkItem> works);

    void showNovels(PageResult<Novel> novels);

    void showEmpty();

    void hideLoading();

    void showLoading();

  }


}
