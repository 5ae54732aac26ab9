/*
 * Defines the MVP contract for a novel statistics screen. The model fetches a novel's statistics
 * and a statistics count by id, plus paged work items and novels, each as an Observable server
 * result. The view shows these results alongside messages, an empty state and a loading indicator
 * it can show and hide.
 */
package contract;

import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.entity.NovelStatistic;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface NovelStatisticContract {
  interface NovelStatisticModel extends BaseModel{


    Observable<ServerResult<NovelStatistic>> fetchNovelStatistic(int id);

    Observable<ServerResult<PageResult<WorkItem>>> fetchWorkItems();

    Observable<ServerResult<NovelStatistic>> fetchNovelStatisticCount(int id);

    Observable<ServerResult<PageResult<Novel>>> novelList(int novelId);

  }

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
