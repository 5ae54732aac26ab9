package app.contract2;

import app.base.BaseModel;
import app.base.BaseView2;

/**
 * Declares only an error callback. PlaceholderService adds no methods of its own.
 */
public interface ReplyContract3 {
    interface ReplyView extends BaseView2 {

        void showError(String msg);


    }

    interface PlaceholderService extends BaseModel {

    }
}
