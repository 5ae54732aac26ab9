/*
 * Contract for adding one group to a column by name and description. The model returns the created
 * ColumnGroup, and the view gets it, an error message, or a failure signal without text.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for adding a group to a column.
 */
public interface ColumnGroupAddContract {
  interface ColumnGroupAddModel extends BaseModel {
    Observable<ServerResult<ColumnGroup>> addGroup(int column_id, String group_name, String group_desc);
  }

  interface ColumnGroupAddView extends BaseView2 {
    void showError(String msg);

    void onAddGroupFailed();

    void onGroupAdded(ColumnGroup group);
  }
}
