/*
 * Contract for fetching one column article by column id and article id. The view receives the
 * detail, an error message, or a failure signal that carries no text.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for loading one column article to edit it.
 */
public interface ColumnDetailContract {
  interface ColumnDetailModel extends BaseModel {
    Observable<ServerResult<ColumnPageDetail>> getColumnDetail(int column_id, int article_id);
  }

  interface ColumnDetailView extends BaseView2 {
    void showDetail(ColumnPageDetail detail);

    void showError(String msg);

    void onDetailLoadFailed();
  }
}
