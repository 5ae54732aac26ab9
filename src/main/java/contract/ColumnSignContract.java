/*
 * One request applies to sign a column; the view hears back either that the application went
 * through or an error message.
 */
package contract;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for applying to sign a column.
 */
public interface ColumnSignContract {
  interface ColumnSignModel extends BaseModel {
    Observable<ServerResult<String>> applySign(int column_id);
  }

  interface ColumnSignView extends BaseView2 {
    void showError(String msg);

    void onSignApplied();
  }
}
