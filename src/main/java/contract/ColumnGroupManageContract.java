/*
 * Loads a column's groups and deletes one of them; the view shows the list or an error, and is
 * told the list position of a deleted group.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for listing and deleting a column's groups.
 */
public interface ColumnGroupManageContract {
  interface ColumnGroupManageModel extends BaseModel {
    Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(int column_id);

    /**
     * The group id comes first and the column id second, the reverse of the column-first order
     * used by getColumnGroup.
     */
    Observable<ServerResult<String>> deleteGroup(int group_id, int column_id);
  }

  interface ColumnGroupManageView extends BaseView2 {
    void showError(String msg);

    void showGroups(List<ColumnGroup> groups);

    void onGroupDeleted(int position);
  }
}
