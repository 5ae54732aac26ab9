/*
 * Declares the view and service for editor messages. getEditors takes only a novel id, with no
 * page argument, and emits a server-wrapped page of MsgEditor. The view shows it, an error or an
 * empty state.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.MsgEditor;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface MsgEditorContract {
    interface MsgEditorView extends BaseView2 {
        void showEditors(PageResult<MsgEditor> page);

        void showError(String msg);

        void showEmpty();
    }

    interface EditorService extends BaseModel {
        Observable<ServerResult<PageResult<MsgEditor>>> getEditors(int novelId);
    }
}
