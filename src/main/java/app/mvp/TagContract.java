package app.mvp;

import com.zenleno.iwriter.novel.server.entity.AddTagResult;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.b0_2;

import java.util.List;

import base.BaseModel;
import base.BaseView2;

/**
 * Contract for listing, adding and updating tags, including recent ones.
 */
public interface TagContract {

    interface TagView2 extends BaseView2 {

        void showTags(List<String> list);

        void showRecentTags(List<String> list);

        void showError(String msg);

        /**
         * Shows the tag just created, in addition to the added callback.
         */
        void showNewTag(String tag);

        void onTagAdded();

        void onTagUpdated();
    }

    interface TagModel extends BaseModel {

        b0_2<ServerResult<List<String>>> getTags();

        b0_2<ServerResult<AddTagResult>> addTag(String tag);

        b0_2<ServerResult<List<String>>> getRecentTags();

        /**
         * Updates all tags for an id in one string.
         */
        b0_2<ServerResult<String>> updateTag(int id, String tags);

    }
}
