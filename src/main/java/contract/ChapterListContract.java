/*
 * Contract for browsing a novel's chapters. The model first lists the volumes by novel id, then
 * pages one volume's entries with either chapter or paragraph comment counts. Both paging calls
 * take the same arguments and return the same page type.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.ChapterCommentInfo;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.List;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A novel's volumes, and per volume its chapters with their chapter or paragraph comment counts.
 */
public interface ChapterListContract {
    interface View extends BaseView2 {
        void onVolumesLoaded(List<Volume> volumes);

        void onCommentsLoaded(PageResult<ChapterCommentInfo> pageResult);

        /**
         * Separate from showError, which carries a message; this callback carries none.
         */
        void onLoadFailed();

        void showEmpty();

        void showError(String msg);
    }

    interface Model extends BaseModel {
        Observable<ServerResult<List<Volume>>> getVolumeList(int novel_id);

        Observable<ServerResult<PageResult<ChapterCommentInfo>>> getChapterList(int novel_id, int volume, int page);

        Observable<ServerResult<PageResult<ChapterCommentInfo>>> getSegmentList(int novel_id, int volume, int page);
    }
}
