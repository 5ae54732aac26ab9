/*
 * Contract for the author's column form. Creating needs a category id and returns the new Column.
 * Updating sends only the description, images and tags, takes no column id, and returns a message
 * string.
 */
package contract;

import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for creating and editing the author's column.
 */
public interface ColumnEditContract {
  interface ColumnEditModel extends BaseModel {
    Observable<ServerResult<Column>> createColumn(int category_id, String description, String publicity_img, String cover, String tags);

    Observable<ServerResult<String>> updateColumn(String description, String publicity_img, String cover, String tags);
  }

  interface ColumnEditView extends BaseView2 {
    void showError(String msg);

    void onColumnCreated(Column column);

    void onColumnUpdated(String msg);
  }
}
