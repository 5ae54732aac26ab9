/*
 * Screen for editing a novel's description. ARouter fills description, auditing and novelId from
 * the intent, initData shows the text and locks the editor while under review, and the bar's right
 * text runs submitDesc. With a nonzero novelId, submitDesc opens a blocking loading popup and asks
 * the presenter to save. The ExportView callbacks then close that popup after a one-second delay,
 * and one of them also posts UnusedEvent and finishes. With novelId 0 the text is posted back as a
 * DescEvent and the screen closes at once. loadingPopup is the state shared between submitDesc and
 * those callbacks.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.event.DescEvent;
import com.zenleno.iwriter.novel.event.UnusedEvent;
import com.zenleno.iwriter.novel.ui.presenter.NovelDescriptionPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;

import app.mvp.ExportContract;

import org.greenrobot.eventbus.EventBus;

/*
作品简介
 */
@Route(path = "/main/novel_desc")
public class NovelDescActivity extends BasePresenterActivity<NovelDescriptionPresenter>
        implements ExportContract.ExportView{
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.auditing_tv)
    TextView auditingTv;
    /**
     * Starts false and stays false when the intent has no "is_auditing" extra, because the
     * injector passes this value as the default.
     */
    @Autowired(name = "is_auditing")
    boolean auditing = false;
    @Autowired(name = "desc")
    String description;
    /**
     * Stays 0 when "novel_id" is absent. Zero chooses the branch in submitDesc that returns the
     * text through EventBus instead of saving it.
     */
    @Autowired(name = "novel_id")
    int novelId;

    // loading对话框
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_desc;
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counts every character of the current text, spaces included; a 35-character text
                // shows "35/500（最少20字）".
                tvCount.setText(charSequence.toString().length() + "/500（最少20字）");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        barView.setOnRightTextClickListener(this::submitDesc);
    }

    @Override
    protected void initData() {
        // A null or empty description leaves the editor at its layout default.
        if (!TextUtils.isEmpty(description)) {
            etDesc.setText(description);
        }
        // Disables editing and shows the notice; submitDesc also refuses to submit in this state.
        if (auditing){
            etDesc.setEnabled(false);
            auditingTv.setVisibility(View.VISIBLE);
        }
    }

    private void submitDesc() {
        if (auditing){
            ToastUtils.showShort("作品介绍正在审核中");
            return;
        }
        // The check uses the raw length, so 19 characters are rejected and 20 pass, whitespace
        // counted.
        if (etDesc.getEditableText().toString().length() < 20) {
            ToastUtils.showShort("作品介绍不得少于20字！");
            return;
        }
        if (novelId != 0) {
            // The popup can't be dismissed by touching outside, so it stays up until a callback
            // closes it. It is kept in the field because those callbacks need it.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asLoading("设置作品介绍中···")
                    .show();
            getPresenter().updateDescription(UserSessionManager.getInstance().getUserId(), novelId, etDesc.getEditableText().toString());
        } else {
            // No novel id exists yet, so the text goes back to whoever listens for DescEvent.
            EventBus.getDefault().post(new DescEvent(etDesc.getEditableText().toString()));
            finish();
        }
    }


    @Override
    public void showExportUrl(String url) {
        // Does nothing if no save was started in this activity, since loadingPopup is only set in
        // submitDesc.
        if (loadingPopup != null) {
            // Shows the received string as the popup title, then after 1000 ms closes the popup
            // and the screen.
            loadingPopup.setTitle(url);
            loadingPopup.postDelayed(this::completeSave, 1000);
        }
    }

    @Override
    public void showExportDone() {
        if (loadingPopup != null) {
            // Only closes the popup after 1000 ms; the screen stays open.
            loadingPopup.postDelayed(this::hideLoading, 1000);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Relies on loadingPopup being non-null, which holds because it runs only from the popup's own
     * delayed post.
     */
    private void hideLoading() {
        loadingPopup.dismiss();

    }

    /**
     * Closes the popup, posts UnusedEvent and finishes; like hideLoading it runs only from the
     * popup's delayed post.
     */
    private void completeSave() {
        loadingPopup.dismiss();
        EventBus.getDefault().post(new UnusedEvent());
        finish();

    }
}
