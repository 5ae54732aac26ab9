/*
 * Serves the paged editor list for EditorService through a single MsgApi call.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgEditor;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.MsgEditorContract.EditorService;
import io.reactivex.Observable;

public class EditorRemote implements EditorService {
    @Override
    public Observable<ServerResult<PageResult<MsgEditor>>> getEditors(int page) {
        // The page number goes to MsgApi.getEditor unchanged; no paging state is kept here, so
        // callers must track which page comes next.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getEditor(page);
    }
}
