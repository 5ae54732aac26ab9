/*
 * Shows and edits a novel's settings: cover, tags, description, serial status and fan title.
 * loadNovelInfo fills the screen through showNovelInfo, which also stores the NovelInfo that the
 * row click handlers need; until it arrives, clicks on those rows are ignored. Tag and description
 * edits happen on other routed screens and come back as TagsEvent or UnusedEvent, each of which
 * triggers a reload. A cover change goes from the Matisse picker to an OSS upload and then to the
 * presenter. The EventBus registration made in initParams is removed in onDestroy.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.event.TagsEvent;
import com.zenleno.iwriter.novel.event.UnusedEvent;
import com.zenleno.iwriter.novel.server.entity.FansLabel;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.iwriter.novel.ui.presenter.NovelManagePresenter;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.image.GlideApp;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libservice.manager.OssUploadManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.mvp.NovelInfoContract;

import app.image.GlideImageLoader;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品设置：封面(选图上传)、标签、简介、连载状态(申请完本)、粉丝称号
 */
@Route(path = "/main/novel_setting")
public class NovelSettingActivity extends BasePresenterActivity<NovelManagePresenter> implements NovelInfoContract.NovelInfoView {

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_no)
    SuperTextView tvNo;
    @BindView(R.id.tv_name)
    SuperTextView tvName;
    @BindView(R.id.tv_type)
    SuperTextView tvType;
    @BindView(R.id.tv_process)
    SuperTextView tvProcess;
    @BindView(R.id.tv_access)
    SuperTextView tvAccess;
    @BindView(R.id.tv_status)
    SuperTextView tvStatus;
    @BindView(R.id.tv_tag)
    SuperTextView tvTag;
    @BindView(R.id.tv_info)
    SuperTextView tvInfo;
    @BindView(R.id.tv_role)
    SuperTextView tvRole;
    @BindView(R.id.tv_fans_label)
    SuperTextView tvFansLabel;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Sent with every load and update this screen makes, and forwarded to the status, tag and
     * description screens.
     */
    @Autowired(name = "novel_id")
    int novelId;

    /**
     * The last loaded novel; null until the first showNovelInfo, and replaced on each reload.
     */
    private NovelInfo novelInfo;
    /**
     * Ties the Matisse picker result to onActivityResult; results with any other request code are
     * ignored there.
     */
    private static final int REQUEST_COVER = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_setting;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Registered here and unregistered in onDestroy, so tag and description events reach this
        // screen for its whole lifetime, including while another screen is on top of it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // 简介只显示一行，其余省略
        tvInfo.getRightTextView().setSingleLine(true);
        tvInfo.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);
        // Twelve ems limits how wide the description can grow, so a long description cuts off with
        // an ellipsis instead of crowding its label.
        tvInfo.getRightTextView().setMaxEms(12);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadNovelInfo(novelId));
        stateView.setOnStateClickListener(() -> getPresenter().loadNovelInfo(novelId));
        // The fan title dialog does not need novelInfo, so it works even before the first load.
        // The trimmed text is sent exactly as typed, even when empty, and the presenter answers
        // through showFansLabel.
        tvFansLabel.setOnClickListener(v -> {
            EditText etLabel = new EditText(this);
            etLabel.setHint("请输入粉丝称号");
            new AlertDialog.Builder(this)
                    .setTitle("设置粉丝称号")
                    .setView(etLabel)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) ->
                            getPresenter().updateFansLabel(novelId, etLabel.getText().toString().trim()))
                    .show();
        });
    }

    @Override
    protected void loadData() {
        getPresenter().loadNovelInfo(novelId);
    }

    @OnClick({R.id.iv_poster, R.id.tv_process, R.id.tv_tag, R.id.tv_info, R.id.tv_role})
    public void onViewClicked(View view) {
        // Each routed screen below needs a field of novelInfo, so clicks made before the first
        // successful load do nothing.
        if (novelInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_poster:
                // The picker allows one JPEG or PNG image, and its result comes back to
                // onActivityResult under REQUEST_COVER.
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .maxSelectable(1)
                        .imageEngine(new GlideImageLoader())
                        .forResult(REQUEST_COVER);
                break;
            case R.id.tv_process:
                // The current serial status is passed along so the completion screen can show it
                // without loading it again.
                ARouter.getInstance().build("/main/author_novel_done")
                        .withInt("novel_id", novelId)
                        .withString("process", novelInfo.getProcess())
                        .navigation();
                break;
            case R.id.tv_tag:
                // The current comma-separated tags preset the tag screen's selection; when
                // NovelTagActivity saves them it posts a TagsEvent, which reloads this screen.
                ARouter.getInstance().build("/main/novel_tag")
                        .withInt("novel_id", novelId)
                        .withString("tag", novelInfo.getNovel_tags())
                        .navigation();
                break;
            case R.id.tv_info:
                // is_auditing carries isInfo_apply_status from the loaded info to the description
                // screen.
                ARouter.getInstance().build("/main/novel_desc")
                        .withInt("novel_id", novelId)
                        .withString("desc", novelInfo.getNovel_info())
                        .withBoolean("is_auditing", novelInfo.isInfo_apply_status())
                        .navigation();
                break;
            // Other bound ids, tv_role among them, fall through to here and do nothing.
            default:
                break;
        }
    }

    /** 选好的封面上传后设为作品封面 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other requests are ignored.
        if (requestCode != REQUEST_COVER || resultCode != RESULT_OK) {
            return;
        }
        List<String> paths = Matisse.obtainPathResult(data);
        // Only the first picked path is used; an empty list means nothing was picked.
        if (paths.isEmpty()) {
            return;
        }
        // Uploads the picked file under the cover/ prefix with order 0.
        OssUploadManager.getInstance().uploadFile(this, 0, "cover/", new File(paths.get(0)), new OssUploadManager.UploadListener() {
            @Override
            public void onFailure2(int order) {
                // Failure only shows a toast through showError, and the old cover stays on screen.
                showError("上传封面失败！");
            }

            @Override
            public void onSuccess2(int order, String url, String name) {
                // The uploaded object's name gets a leading slash and is sent with the novel id
                // and the session's user id; for example, a name of abc.png is sent as /abc.png.
                getPresenter().uploadCover(novelId, UserSessionManager.getInstance().getUserId(), "/" + name);
            }

            @Override
            public void onProgress(int order, long progress, long max) {
            }
        });
    }

    @Override
    public void showNovelInfo(NovelInfo info) {
        // Stored so that the click handlers can forward this novel's status, tags and description.
        novelInfo = info;
        mFreshView.finishRefresh();
        stateView.hideAll();
        // The cover path from the server is appended to AppConfig.xrStaticUrl to build the image
        // URL.
        GlideApp.with(this).load(AppConfig.xrStaticUrl + info.getNovel_cover()).into(ivPoster);
        tvNo.setRightString(String.valueOf(info.getNovel_id()));
        tvName.setRightString(info.getNovel_name());
        // Joins three names with hyphens, for example sex name A, type B and second type C show as
        // A-B-C.
        tvType.setRightString(info.getNovel_sex_name() + "-" + info.getType_name() + "-" + info.getSecond_type_name());
        tvProcess.setRightString(info.getProcess());
        // A novel_type of 1 shows 原创首发; any other value shows 他站首发.
        tvAccess.setRightString(info.getNovel_type() == 1 ? "原创首发" : "他站首发");
        tvStatus.setRightString(info.getNovelStatus());
        tvTag.setRightString(info.getNovel_tags());
        tvInfo.setRightString(info.getNovel_info());
        FansLabel label = info.getNovel_fan_label();
        // A missing fan label object shows 未设置 instead of a title.
        tvFansLabel.setRightString(label == null ? "未设置" : label.getTitle());
    }

    @Override
    public void showFansLabel(FansLabel fansLabel) {
        // Updates only the fan title row in place, without reloading the whole info.
        tvFansLabel.setRightString(fansLabel.getTitle());
        ToastUtils.showShort("设置成功");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
        // Every message from the presenter is followed by a full reload, so the rows show the
        // server's current state.
        getPresenter().loadNovelInfo(novelId);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onInfoUpdated() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
    }

    /** 标签已保存 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagsEvent event) {
        // Reloads instead of using the event's contents, so the tag row shows what the server
        // stored.
        getPresenter().loadNovelInfo(novelId);
    }

    /** 简介已保存 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UnusedEvent event) {
        // Reloads for the same reason, so the description row shows the server's copy.
        getPresenter().loadNovelInfo(novelId);
    }
}
