/*
 * The model fetches a column's groups in one request; the view either receives the whole list to
 * choose from or an error message.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for choosing one of a column's groups.
 */
public interface ColumnGroupListContract {
  interface ColumnGroupListModel extends BaseModel {
    Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(int column_id);
  }

  interface ColumnGroupListView extends BaseView2 {
    void showError(String msg);

    void showGroups(List<ColumnGroup> groups);
  }
}
