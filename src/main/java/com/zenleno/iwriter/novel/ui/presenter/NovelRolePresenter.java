/*
 * Lists, reads, creates, updates, reorders and deletes a novel's characters for a NovelRoleView,
 * with NovelRoleRemote as the default NovelRoleModel. The class-wide checkResult suppression
 * covers every subscribe in the class. Each public method issues one model request through
 * bindToLifecycle and resultTransformer and maps success and failure to view calls. Every error
 * handler passes the throwable's own message to showError, with no ApiException check or fallback
 * text. Some failures also send a follow-up signal, such as showSaveResult(false) or
 * showNovelRole(null).
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.NovelRole;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.NovelRoleContract;
import app.network.NovelRoleRemote;

/**
 * 作品角色管理
 *
 */
@SuppressLint("checkResult")
public class NovelRolePresenter extends RxLifecyclePresenter<NovelRoleContract.NovelRoleView, NovelRoleContract.NovelRoleModel> {


    public NovelRolePresenter(NovelRoleContract.NovelRoleView iView) {
        this(iView, new NovelRoleRemote());
    }

    public NovelRolePresenter(NovelRoleContract.NovelRoleView iView, NovelRoleContract.NovelRoleModel iModel) {
        super(iView, iModel);
    }


    /**
     * 获取列表
     *
     * @param novel_id 作品id
     */
    public void loadRoleList(int novel_id) {
        // The role list arrives as one PageResult; no page number is passed.
        getModel().getNovelRoles(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRoleListLoaded, this::onRoleListError);
    }

    private void onRoleListLoaded(PageResult pageResult) throws Exception {

        getView().showNovelRoles(pageResult);
    }

    /**
     * Throwable.getMessage can be null, and it goes to showError as it is.
     */
    private void onRoleListError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());

    }


    /**
     * 获取人物属性列表
     */
    public void loadAttributeList() {
        // Takes no arguments, so the attribute list is not tied to a novel here.
        getModel().getNovelRoleAttributeList()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onAttributeListLoaded, this::onAttributeListError);
    }

    private void onAttributeListLoaded(PageResult attributeList) throws Exception {

        getView().showAttributeList(attributeList);
    }

    private void onAttributeListError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());

    }


    /**
     * 获取人物详情
     */
    public void loadRoleDetail(int roleId) {
        // roleId selects the character whose detail is loaded.
        getModel().getNovelRoleDetail(roleId)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRoleDetailLoaded, this::onRoleDetailError);
    }

    /**
     * Detail loading reports through onRoleSaved rather than a show method.
     */
    private void onRoleDetailLoaded(NovelRole novelRole) throws Exception {
        getView().onRoleSaved(novelRole);
    }

    private void onRoleDetailError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());
    }

    /**
     * 创建人物
     */
    public void createRole(int novelId, String title, String attribute, String thumb, String avatar, String info) {
        // Forwards the six values in order; the created result is not used.
        getModel().createNovelRole(novelId, title,attribute,thumb,avatar,info)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRoleCreated, this::onCreateRoleError);
    }
    /**
     * The emitted object is ignored; success is reported only as the boolean true.
     */
    private void onRoleCreated(Object o) throws Exception {
        getView().showSaveResult(true);
    }

    /**
     * Message first, then showSaveResult(false), so success and failure both end in a
     * showSaveResult call.
     */
    private void onCreateRoleError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());
        getView().showSaveResult(false);
    }

    /**
     * 更新人物
     * @param roleId 角色id
     * @param title 角色名称
     * @param attribute 角色属性
     */
    public void updateRole(int roleId, String title, String attribute, String thumb, String avatar, String info,int sort) {
        // sort is sent together with the other fields, and the NovelRole that comes back goes to
        // showNovelRole.
        getModel().updateNovelRole(roleId, title,attribute,thumb,avatar,info,sort)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRoleUpdated, this::onUpdateRoleError);
    }

    private void onRoleUpdated(NovelRole novelRole) throws Exception {
        getView().showNovelRole(novelRole);
    }

    /**
     * Failure passes null to showNovelRole, so that view method receives null here.
     */
    private void onUpdateRoleError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());
        getView().showNovelRole(null);
    }


    /**
     * 更新角色排序
     */
    public void updateRoleSort(int roleId,int sort){
        // A sort-only update: just roleId and sort are sent.
        getModel().updateNovelRoleSort(roleId,sort)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRoleSortUpdated, this::onRoleSortError);
    }
    private void onRoleSortUpdated(Object o) throws Exception {
        getView().showSortUpdated();
    }

    private void onRoleSortError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());
    }


    /**
     * 删除人物
     */
    public void deleteRole(int roleId){
        // Success calls showRoleDeleted and ignores the emitted object.
        getModel().deleteNovelRole(roleId)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRoleDeleted, this::onDeleteRoleError);
    }
    private void onRoleDeleted(Object o) throws Exception {
        getView().showRoleDeleted();
    }

    /**
     * Failure ends with showNovelRole(null), the same signal as a failed update.
     */
    private void onDeleteRoleError(Throwable throwable) throws Exception {
        getView().showError(throwable.getMessage());
        getView().showNovelRole(null);
    }
}
