/*
 * Pairs a model that sends one group edit request with a view whose callbacks report success, a
 * failed edit, or an error message.
 */
package contract;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for renaming a column group.
 */
public interface ColumnGroupEditContract {
  interface ColumnGroupEditModel extends BaseModel {
    /**
     * Column, new title, description and the group to change all travel in one request.
     */
    Observable<ServerResult<String>> editGroup(int column_id, String title, String desc, int group_id);
  }

  interface ColumnGroupEditView extends BaseView2 {
    void showError(String msg);

    void onEditGroupFailed();

    void onGroupEdited();
  }
}
