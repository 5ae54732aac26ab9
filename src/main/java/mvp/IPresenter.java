/*
 * Ties a presenter to its view and model and to lifecycle callbacks.
 */
package mvp;

/**
 * Presenter层的接口
 */
public interface IPresenter<IV extends BaseView2, IM extends BaseModel> {
    IM getModel();

    IV getView();

    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();
}
