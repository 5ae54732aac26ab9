/*
 * Contract for the column article editor. A new article goes through addArticle and an existing
 * one through updateArticle, both with a ColumnPageRequest. getColumnArticleSection lists the
 * sections the view can offer.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnArticleSectionBean;
import com.zenleno.iwriter.column.server.request.ColumnPageRequest;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.ArrayList;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for saving a column article as a draft or publishing it.
 */
public interface ColumnArticleEditContract {
  interface ColumnArticleEditModel extends BaseModel {
    Observable<ServerResult<Object>> addArticle(ColumnPageRequest request);

    Observable<ServerResult<Object>> updateArticle(ColumnPageRequest request);

    Observable<ServerResult<ArrayList<ColumnArticleSectionBean>>> getColumnArticleSection();
  }

  interface ColumnArticleEditView extends BaseView2 {
    void showMessage(String msg);

    /**
     * Receives a status value so the view can tell which kind of save finished.
     */
    void onArticleSaved(int status);

    void showSections(ArrayList<ColumnArticleSectionBean> sections);

    void onComplete();
  }
}
