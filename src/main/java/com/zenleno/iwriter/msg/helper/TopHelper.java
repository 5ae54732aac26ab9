/*
 * Sends requests that pin or unpin five kinds of item, reports each outcome as a toast, and then
 * tells an optional listener. getInstance lazily builds one shared helper, and each public method
 * builds a MsgApi call from ServerManager's Retrofit client and subscribes a success and an error
 * handler. Four methods set threads themselves with subscribeOn(io) and observeOn(main), while
 * setParaTop2 instead passes the call through resultTransformer inherited from ServerResultMapper,
 * so its subscriber receives a String rather than a ServerResult. A status of 1 means pin and any
 * other value means unpin, and the listener hears the caller's status only on success.
 */
package com.zenleno.iwriter.msg.helper;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.manager.ServerResultMapper;

import reactive.ConsumerCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import exception.ApiException;

/**
 * Pins or unpins chapters, columns, novels, paragraphs and role comments,
 * and shows the outcome as a toast.
 */

public class TopHelper extends ServerResultMapper {

    public static final String TAG = "u";

    /**
     * Public and volatile so that the double-checked getInstance hands every thread a fully built
     * object.
     */
    public static volatile TopHelper instance;

    // Last listener passed in; only stored here.
    private TopListener listener;

    private TopHelper() {
    }

    /**
     * The unlocked check skips synchronization once the helper exists; the locked re-check stops
     * two threads that both saw null from each creating one.
     */
    public static TopHelper getInstance() {

        if (instance == null) {
            synchronized (TopHelper.class) {
                if (instance == null) {
                    instance = new TopHelper();
                }
            }
        }

        return instance;
    }


    /**
     * The success callback reads status from the parameter, so the listener is told exactly what
     * was requested. For example, status 0 gives the unpin toast and onResult(0), whatever the
     * server reply holds.
     */
    @SuppressLint("checkResult")
    public void setChapterTop2(int id, int status, TopListener onTopListener) {
        this.listener = onTopListener;
        // Runs on Schedulers.io() and delivers on the main thread, so the toast and listener calls
        // run on the UI thread.
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setChapterTop(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerCallback<ServerResult<String>>() {
                    @Override
                    public void accept(ServerResult<String> stringServerResult) throws Exception {
                        if (status == 1) {
                            ToastUtils.showShort("置顶成功！");
                        } else {
                            ToastUtils.showShort("取消置顶成功！");
                        }
                        if (onTopListener != null) {
                            onTopListener.onResult(status);
                        }
                    }
                }, e -> onStarChapterTopError(status, e));
    }

    /**
     * Shows an ApiException's own message; for any other failure the fixed text depends on whether
     * status was 1 (pin) or not.
     */
    private static void onStarChapterTopError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("置顶失败！");
            } else {
                ToastUtils.showShort("取消置顶失败！");
            }
        }
    }

    /**
     * Needs both the post id and its column id, passed in that order to setColumnTop; otherwise it
     * follows setChapterTop2.
     */
    @SuppressLint("checkResult")
    public void setColumnTop2(int post_id, int column_id, int status, TopListener onTopListener) {
        this.listener = onTopListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setColumnTop(post_id, column_id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerCallback<ServerResult<String>>() {
                    @Override
                    public void accept(ServerResult<String> stringServerResult) throws Exception {
                        if (status == 1) {
                            ToastUtils.showShort("置顶成功！");
                        } else {
                            ToastUtils.showShort("取消置顶成功！");
                        }
                        if (onTopListener != null) {
                            onTopListener.onResult(status);
                        }
                    }
                }, e -> onColumnTopError(status, e));
    }

    private static void onColumnTopError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("置顶失败！");
            } else {
                ToastUtils.showShort("取消置顶失败！");
            }
        }
    }

    /**
     * Follows the same flow as setChapterTop2 but calls setNovelTop for a novel id.
     */
    @SuppressLint("checkResult")
    public void setNovelTop2(int id, int status, TopListener onTopListener) {
        this.listener = onTopListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setNovelTop(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerCallback<ServerResult<String>>() {
                    @Override
                    public void accept(ServerResult<String> stringServerResult) throws Exception {
                        if (status == 1) {
                            ToastUtils.showShort("置顶成功！");
                        } else {
                            ToastUtils.showShort("取消置顶成功！");
                        }
                        if (onTopListener != null) {
                            onTopListener.onResult(status);
                        }
                    }
                }, e -> onNovelTopError(status, e));
    }

    private static void onNovelTopError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("置顶失败！");
            } else {
                ToastUtils.showShort("取消置顶失败！");
            }
        }
    }

    /**
     * Unlike the other methods here, this one sets no scheduler itself. The stream passes through
     * resultTransformer, and the consumer's argument is already the String it emits, not a
     * ServerResult, despite the parameter name.
     */
    @SuppressLint("checkResult")
    public void setParaTop2(int id, int status, TopListener onTopListener) {
        this.listener = onTopListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setParaTop(id, status)
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<String>() {
                    @Override
                    public void accept(String stringServerResult) throws Exception {
                        if (status == 1) {
                            ToastUtils.showShort("置顶成功！");
                        } else {
                            ToastUtils.showShort("取消置顶成功！");
                        }
                        if (onTopListener != null) {
                            onTopListener.onResult(status);
                        }
                    }
                }, e -> onParaTopError(status, e));
    }

    private static void onParaTopError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("置顶失败！");
            } else {
                ToastUtils.showShort("取消置顶失败！");
            }
        }
    }

    /**
     * Invoked only from the success paths with the status the caller supplied, so a screen can
     * update its pinned state once the request has succeeded.
     */
    public interface TopListener {
        void onResult(int status);
    }


    /**
     * Calls updateNovelRoleCommentTop with the post id; success and failure go to the static
     * handlers below, which receive status as isTop.
     */
    @SuppressLint("checkResult")
    public void updateRoleCommentTop(int postId, int status, TopListener onTopLisenter) {
        this.listener = onTopLisenter;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .updateNovelRoleCommentTop(postId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRoleCommentTopSuccess(status, onTopLisenter, result),
                        e -> onRoleCommentTopError(status, e));
    }

    /**
     * The ServerResult argument is not read. isTop alone picks the toast, and a null listener is
     * skipped.
     */
    private static void onRoleCommentTopSuccess(int isTop, TopListener onTopListener, ServerResult result) throws Exception {
        if (isTop == 1) {
            ToastUtils.showShort("置顶成功！");
        } else {
            ToastUtils.showShort("取消置顶成功！");
        }
        if (onTopListener != null) {
            onTopListener.onResult(isTop);
        }
    }

    /**
     * Uses the same split as the other error handlers: an ApiException's message first, otherwise
     * a fixed pin or unpin failure text.
     */
    private static void onRoleCommentTopError(int isTop, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (isTop == 1) {
                ToastUtils.showShort("置顶失败！");
            } else {
                ToastUtils.showShort("取消置顶失败！");
            }
        }
    }
}
