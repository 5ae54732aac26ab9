/*
 * Sends chapter and draft requests for a DraftView through a DraftModel, which defaults to
 * ChapterRemote, and routes each outcome back to the view. Every public method follows the same
 * chain: call the model, pass the stream through bindToLifecycle and then resultTransformer from
 * the base presenter, then subscribe one success handler and one error handler. Each error handler
 * shows the ApiException message when the failure has that type and a fixed fallback text
 * otherwise. It then calls one more view method, which differs per request. The presenter holds no
 * fields of its own.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import app.mvp.DraftContract;
import app.network.ChapterRemote;

import exception.ApiException;

public class ChapterDraftPresenter extends RxLifecyclePresenter<DraftContract.DraftView, DraftContract.DraftModel> {


    /**
     * Builds a ChapterRemote as the model; the two-argument constructor accepts any other
     * DraftModel.
     */
    public ChapterDraftPresenter(DraftContract.DraftView view) {
        this(view, new ChapterRemote());
    }

    public ChapterDraftPresenter(DraftContract.DraftView iView, DraftContract.DraftModel iModel) {
        super(iView, iModel);
    }

    /**
     * Forwards all eleven arguments unchanged and in the same order to the model's createDraft.
     * subscribe returns a Disposable that is not kept, which is what the checkResult suppression
     * covers.
     */
    @SuppressLint("checkResult")
    public void createDraft(int novel_id, String contents, String chapter_name,
                            int volume_id, int chapter_number, int publish_status, String author_word, int pubtime,int author_id, int chapter_ispay,List<ChipIn> chipIns) {
        getModel().createDraft(novel_id, contents,  chapter_name, volume_id, chapter_number, publish_status, author_word, pubtime,author_id,chapter_ispay,chipIns)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDraftCreated, this::onCreateDraftError);
    }

    /**
     * Hands the Draft from the model stream straight to showDraft; no dialog or status call is
     * made on success.
     */
    private void onDraftCreated(Draft draft) throws Exception {
        getView().showDraft(draft);
    }

    /**
     * Only an ApiException supplies its own text; any other Throwable gets the fixed create-draft
     * message. dismissDialog runs after the message in both branches.
     */
    private void onCreateDraftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("创建草稿失败！");
        }
        getView().dismissDialog();
    }

    /**
     *删除草稿
     */
    @SuppressLint("checkResult")
    public void deleteDraft2(int id, int novel_id, int status) {
        // The model's deleteDraft emits an Integer, which onDraftDeleted receives.
        getModel().deleteDraft(id, novel_id, status)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDraftDeleted, this::onDeleteDraftError);
    }

    /**
     * The Integer code is unused, so any successful emission triggers onRecovered.
     */
    private void onDraftDeleted(Integer code) throws Exception {
        getView().onRecovered();
    }

    /**
     * Unlike the create path, a failed delete ends with showContent rather than dismissDialog.
     */
    private void onDeleteDraftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除草稿失败！");
        }
        getView().showContent();
    }


    @SuppressLint("checkResult")
    public void deleteRelease2(int novel_id, int chatper_id, int chatper_cid) {
        // Release deletion emits a String rather than an Integer, handled by onReleaseDeleted.
        getModel().deleteRelease(novel_id, chatper_id, chatper_cid)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onReleaseDeleted, this::onDeleteReleaseError);
    }

    /**
     * Shares the onRecovered view callback with draft deletion, so the view gets the same call for
     * both kinds of successful delete.
     */
    private void onReleaseDeleted(String code) throws Exception {
        getView().onRecovered();
    }

    private void onDeleteReleaseError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除章节失败！");
        }
        getView().showContent();
    }


    @SuppressLint("checkResult")
    public void recoverDraft2(int id) {
        // Recovery sends only the draft id.
        getModel().recoverDraft(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDraftRecovered, this::onRecoverDraftError);
    }

    /**
     * A successful recovery only calls showLoading, while a failure calls onReleaseDeleted after the
     * message.
     */
    private void onDraftRecovered(String code) throws Exception {

        getView().showLoading();

    }

    private void onRecoverDraftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("恢复草稿失败！");
        }
        getView().onReleaseDeleted();
    }


    @SuppressLint("checkResult")
    public void updateChapter(int chapter_id, int chapter_nid, String chapter_name, int chapter_ispay, int chapter_vid,int chapter_cid, String contents, String author_word, int chapter_number,int words_diff,List<ChipIn> chipIns) {
        // The public name is updateChapter, but the model method called is updateDraft3.
        // words_diff and chipIns are forwarded as given.
        getModel().updateDraft3(chapter_id, chapter_nid, chapter_name, chapter_ispay, chapter_vid,chapter_cid, contents, author_word, chapter_number,words_diff,chipIns)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onChapterUpdated, this::onUpdateChapterError);
    }

    /**
     * Success reports through onReleaseSuccess, and the Integer result is dropped.
     */
    private void onChapterUpdated(Integer code) throws Exception {
        getView().onReleaseSuccess();

    }

    /**
     * After the message, onDraftDeleted is called on the view for every failure type.
     */
    private void onUpdateChapterError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("更新章节失败！");
        }
        getView().onDraftDeleted();
    }


    @SuppressLint("checkResult")
    public void updateDraft(int id, int volume_id, int chapter_ispay, int status, String chapter_name,
                            String contents, int chapter_number, String author_word, int pubtime,List<ChipIn> chipIns) {
        // updateDraft calls the model's createRelease, not an update method. The ten arguments go
        // over in the order they arrive.
        getModel().createRelease(id, volume_id, chapter_ispay, status, chapter_name,
                contents, chapter_number, author_word, pubtime,chipIns)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDraftUpdated, this::onUpdateDraftError);
    }

    /**
     * The returned code is not checked; any emission leads to onSaveSuccess.
     */
    private void onDraftUpdated(Integer code) throws Exception {
        getView().onSaveSuccess();

    }

    /**
     * Failure ends with showProgress after the message, for both exception types.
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
