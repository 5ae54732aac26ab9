/*
 * Pairs a model that fetches column groups for an int type, as an Observable server result, with a
 * view that shows the list, a message or an empty state.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

public interface ColumnGroupContract {
  interface ColumnGroupModel extends BaseModel{



    Observable<ServerResult<List<ColumnGroup>>> fetchColumnGroups(int type);

  }

  interface ColumnGroupView extends BaseView2{
    void showColumnGroups(List<ColumnGroup> list);

    void showMessage(String message);

    void showEmpty();

  }


}
