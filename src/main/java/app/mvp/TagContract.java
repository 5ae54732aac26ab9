/*
 * Declares tag listing, recent tags, adding and updating tags. The model returns tag lists as
 * Strings, an AddTagResult for an addition and a String for an update. The view shows both lists
 * and a new tag, reports errors and confirms additions and updates.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.AddTagResult;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

public interface TagContract {

    interface TagView2 extends BaseView2 {

        void showTags(List<String> list);

        void showRecentTags(List<String> list);

        void showError(String msg);

        void showNewTag(String tag);

        void onTagAdded();

        void onTagUpdated();
    }

    interface TagModel extends BaseModel {

        Observable<ServerResult<List<String>>> getTags();

        Observable<ServerResult<AddTagResult>> addTag(String tag);

        Observable<ServerResult<List<String>>> getRecentTags();

        Observable<ServerResult<String>> updateTag(int id, String tags);

    }
}
