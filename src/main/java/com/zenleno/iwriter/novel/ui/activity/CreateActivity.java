/*
 * Collects the settings for a new novel and submits them through CreateNovelPresenter. The name
 * comes from the EditText and access from a bottom AccessDialog. Category, description and tags
 * come back as TypeEvent, DescEvent and TagsEvent on the EventBus after their routes are opened;
 * registration in initParams and unregistration in onDestroy bound that window. The done button
 * validates, shows a loading popup and calls createNovel, and the presenter answers through
 * showNovel, showError or dismissDialog.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.dialog.AccessDialog;
import com.zenleno.iwriter.novel.event.DescEvent;
import com.zenleno.iwriter.novel.event.TagsEvent;
import com.zenleno.iwriter.novel.event.TypeEvent;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.novel.ui.presenter.CreateNovelPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;

import app.mvp.NovelContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.TextFormatUtils;

@Route(path = "/main/novel_create")
public class CreateActivity extends BasePresenterActivity<CreateNovelPresenter> implements NovelContract.NovelView {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.tv_access)
    SuperTextView tvAccess;
    @BindView(R.id.tv_type)
    SuperTextView tvType;
    @BindView(R.id.tv_desc)
    SuperTextView tvDesc;
    @BindView(R.id.tv_tag)
    SuperTextView tvTag;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.etName)
    EditText etName;

    /**
     * Description and tags are kept in full here and passed back to their editor routes, while the
     * rows show only a shortened preview.
     */
    private String description;
    private String tagText;
    /**
     * Starts at 1; AccessDialog receives access - 1 as its selected index, so 1 maps to index 0.
     */
    private int access = 1;
    /**
     * Stays null until the type screen posts a TypeEvent; the done check treats null as "no
     * category chosen".
     */
    private TypeEvent categoryEvent;
    private LoadingPopupView loadingPopup;

    /**
     * Callback for AccessDialog; only 1 shows the first label, and any other value shows the
     * second.
     */
    private void setAccess(int access) {
        this.access = access;
        if (access == 1) {
            tvAccess.setRightString("原创首发");
        } else {
            tvAccess.setRightString("他站首发");
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void dismissDialog() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create;
    }

    @Override
    protected void initParams() {
        super.initParams();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypeEvent event) {
        categoryEvent = event;
        // Builds the row text as sex-type-subtype, with sex 1 labelled male and any other value
        // female; for example sex 2 with types "A" and "B" shows the female label, then -A-B.
        tvType.setRightString((event.getSex() == 1 ? "男生" : "女生") + "-" + event.getTypeName() + "-" + event.getSecondTypeName());
    }

    @Override
    protected void initView() {
        tvAccess.setRightString("原创首发");
    }

    @OnClick({R.id.tv_access, R.id.tv_type, R.id.tv_desc, R.id.tv_tag, R.id.tv_done})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_access:
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new AccessDialog(this, access - 1, this::setAccess))
                        .show();
                break;
            case R.id.tv_type:
                ARouter.getInstance().build("/main/novel_type").navigation();
                break;
            case R.id.tv_desc:
                // The current description goes along so the editor opens with the earlier text; it
                // is null on the first open.
                ARouter.getInstance().build("/main/novel_desc").withString("desc", description).navigation();
                break;
            case R.id.tv_tag:
                ARouter.getInstance().build("/main/novel_tag").withString("tag", tagText).navigation();
                break;
            case R.id.tv_done:
                // The checks stop at the first failure, so each tap shows only one toast; a
                // one-character name is rejected before the category is looked at.
                if (etName.getEditableText().toString().length() < 2) {
                    showError("作品名称不得少于2个字！");
                    return;
                }
                if (categoryEvent == null) {
                    showError("请设置作品分类！");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    showError("请填写作品描述！");
                    return;
                }
                if (TextUtils.isEmpty(tagText)) {
                    showError("请设置作品标签！");
                    return;
                }
                // The popup is kept in a field so showNovel or dismissDialog can close it when the
                // presenter replies; touching outside does not dismiss it.
                loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asLoading("作品创建中···")
                        .show();
                // The secondary type is passed ahead of the primary type here.
                getPresenter().createNovel(
                         UserSessionManager
                                 .getInstance()
                                 .getAuthorId(),
                        etName.getEditableText().toString(),
                        access,
                        categoryEvent.getSex(),
                        categoryEvent.getSecondType(),
                        categoryEvent.getType(),
                        description,
                        tagText
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void showNovel(Novel novel) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Only the created novel's id and name are forwarded; finish then removes the form from
        // the back stack.
        ARouter.getInstance()
                .build("/main/novel_result")
                .withInt("novel_id", novel.getNovel_id())
                .withString("novel_name", novel.getNovel_name())
                .navigation();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DescEvent event) {
        description = event.getDescription();
        // Whitespace is stripped before the first ten characters are taken, so the preview shows
        // ten visible characters plus " ...".
        tvDesc.setRightString(TextFormatUtils.removeWhitespace(event.getDescription()).substring(0, 10) + " ...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagsEvent event) {
        tagText = event.getTags();
        // Tags longer than ten characters are cut to ten plus " ..."; for example, a 12-character
        // string shows its first 10, and a 10-character string shows as is.
        if (tagText.length() > 10) {
            tvTag.setRightString(tagText.substring(0, 10) + " ...");
        } else {
            tvTag.setRightString(tagText);
        }
    }
}
