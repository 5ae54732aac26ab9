/*
 * Saves or publishes a draft, lists published chapters and updates a chapter for a DraftEditView,
 * using DraftRemote2 as the default DraftEditModel. publish_status steers both outcomes of
 * publishDraft. The subscribe lambdas capture it because the handlers otherwise receive only the
 * result or the error, and they need it to tell a non-zero status from zero. List loading treats
 * an empty first page as the empty state. updateChapter echoes the status it sent back to the
 * view.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.DraftEditContract;
import app.network.DraftRemote2;

import exception.ApiException;

/**
 * 编辑草稿
 *
 */
public class ChapterPublishPresenter extends RxLifecyclePresenter<DraftEditContract.DraftEditView, DraftEditContract.DraftEditModel> {

    public ChapterPublishPresenter(DraftEditContract.DraftEditView view) {
        this(view, new DraftRemote2());
    }

    public ChapterPublishPresenter(DraftEditContract.DraftEditView iView, DraftEditContract.DraftEditModel iModel) {
        super(iView, iModel);
    }

    @SuppressLint("checkResult")
    public void publishDraft(int draft_id, int novel_id, String contents, String chapter_name,
                             int volume_id, int chapter_number, int publish_status, String author_word, int pubtime,
                             int chapter_ispay) {
        // saveDraft receives the same ten values. publish_status is also captured by both lambdas
        // below, since the stream result does not carry it.
        getModel().saveDraft(draft_id, novel_id, contents, chapter_name, volume_id, chapter_number,
                publish_status, author_word, pubtime, chapter_ispay)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(d -> onDraftSaved(publish_status,d), throwable -> onPublishError(publish_status,throwable));
    }

    /**
     * Any non-zero status, for example 1, shows the returned Draft together with that status.
     * Exactly 0 calls onDraftPublished instead and ignores the Draft.
     */
    private void onDraftSaved(int publish_status,Draft draft) throws Exception {
        if (publish_status != 0) {
            getView().showDraft(draft,publish_status);
        } else {
            getView().onDraftPublished();
        }

    }

    /**
     * The fallback text depends on the status: non-zero uses the create-draft text and 0 uses the
     * publish-chapter text. After either exception type, a non-zero status calls showEmpty and 0
     * calls onDraftSaved.
     */
    private void onPublishError(int publish_status,Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            if (publish_status != 0) {
                getView().showError("创建草稿失败！");
            } else {
                getView().showError("发布章节失败！");
            }
        }
        if (publish_status != 0) {
            getView().showEmpty();
        } else {
            getView().onDraftSaved();
        }
    }

    @SuppressLint("checkResult")
    public void loadPublishedChapters(int novel_id, int volumeId, int page) {
        // The model call is getDraftList with the novel id, volume id and page.
        getModel().getDraftList(novel_id, volumeId, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onPublishedListLoaded,this::onPublishedListError);
    }

    private void onPublishedListLoaded(PageResult pageResult) throws Exception {

        // Only page 1 with no data counts as empty. A later empty page, for example page 3 with
        // zero items, still goes to showDraftList.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
            return;
        }
        getView().showDraftList(pageResult);
    }

    /**
     * No further view call follows the message, so the list's display is left as it was.
     */
    private void onPublishedListError(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取已发布列表失败！");
        }
    }

    @SuppressLint("checkResult")
    public void updateChapter(int id, int volume_id,int chapter_ispay, int status,String chapter_name, String contents, int chapter_number, String author_word,int pubtime) {
        // Named updateChapter, but it calls the model's publishDraft. status is captured so the
        // success handler can pass it on.
        getModel().publishDraft(id, volume_id, chapter_ispay,status, chapter_name,  contents, chapter_number, author_word,pubtime)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(d -> onChapterStatusUpdated(status,d), this::onUpdateDraftError);
    }

    /**
     * Shows the status that was sent: status 2 leads to showDraftCount(2). The Integer result s is
     * ignored.
     */
    private void onChapterStatusUpdated(int publish_status, Integer s) throws Exception {

        getView().showDraftCount(publish_status);
    }

    /**
     * Message first, then showProgress, whatever the exception type.
     */
    private void onUpdateDraftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("更新草稿失败！");
        }
        getView().showProgress();
    }
}
