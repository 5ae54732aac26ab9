/*
 * Pairs a reply view that has only an error callback with an empty model.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;

public interface ReplyContract3 {
    interface ReplyView extends BaseView2 {

        void showError(String msg);


    }

    interface PlaceholderService extends BaseModel {

    }
}
