/*
 * Sends requests that set or clear the featured mark on five kinds of item, reports each outcome
 * as a toast, and optionally tells a caller-supplied listener. Each public method builds a MsgApi
 * call through ServerManager's Retrofit client, subscribes on the io scheduler, observes on the
 * Android main thread, and hands the outcome to a success and an error handler. A type or status
 * of 1 means set, and any other value means clear. The listener gets back the value the caller
 * passed rather than anything read from the server reply, and it is skipped when null.
 */
package com.zenleno.iwriter.msg.helper;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import reactive.ConsumerCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import exception.ApiException;

/**
 * Sets or clears the featured mark on chapters, columns, novels, paragraphs
 * and role comments, and shows the outcome as a toast.
 */

public class StarHelper {

    public static final String TAG = "n";

    /**
     * Public and volatile so that the double-checked getInstance hands every thread a fully built
     * object.
     */
    public static volatile StarHelper instance;

    // Last listener passed in; only stored here.
    private StarListener listener;

    private StarHelper() {
    }

    /**
     * The first null check avoids the lock once the helper exists; the second, inside the lock,
     * keeps two threads that raced past the first check from creating two helpers.
     */
    public static StarHelper getInstance() {

        if (instance == null) {
            synchronized (StarHelper.class) {
                if (instance == null) {
                    instance = new StarHelper();
                }
            }
        }

        return instance;
    }

    /**
     * The type argument doubles as the status: it is sent as setChapterStar's second argument, it
     * picks the toast, and it is what the listener receives. For example, type 0 gives the clear
     * toast and onResult(0).
     */
    @SuppressLint("checkResult")
    public void starChapter(int id, int type, StarListener onStarListener) {
        this.listener = onStarListener;
        // Runs the request on Schedulers.io() and delivers on the main thread, so the toast and
        // listener calls happen on the UI thread.
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setChapterStar(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onStarSuccess(type, onStarListener, result),
                        e -> onStarError(type, e));
    }

    /**
     * The server result is never read, so only the caller's status decides the message. Any status
     * other than 1, such as 0 or 2, counts as clearing.
     */
    private static void onStarSuccess(int status, StarListener onStarListener, ServerResult result) throws Exception {
        if (status == 1) {
            ToastUtils.showShort("加精成功！");
        } else {
            ToastUtils.showShort("取消加精成功！");
        }
        if (onStarListener != null) {
            onStarListener.onResult(status);
        }
    }

    /**
     * An ApiException is shown with its own message; any other throwable falls back to a fixed
     * text chosen by whether the request was setting (status 1) or clearing.
     */
    private static void onStarError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("加精失败！");
            } else {
                ToastUtils.showShort("取消加精失败！");
            }
        }
    }

    /**
     * Called only from the success paths, on the main thread, with the status the caller passed
     * in; failures never reach it.
     */
    public interface StarListener {
        void onResult(int status);
    }

    /**
     * Targets one post inside one column, so both ids go to setColumnStar together with type; the
     * rest of the flow matches starChapter.
     */
    @SuppressLint("checkResult")
    public void starColumn(int post_id, int column_id, int type, StarListener onStarListener) {
        this.listener = onStarListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setColumnStar(post_id, column_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onColumnStarSuccess(type, onStarListener, result),
                        e -> onColumnStarError(type, e));
    }

    /**
     * Uses the same rule as onStarSuccess: status 1 gives the set toast, anything else gives the
     * clear toast, and then a non-null listener hears status.
     */
    private static void onColumnStarSuccess(int status, StarListener onStarListener, ServerResult result) throws Exception {
        if (status == 1) {
            ToastUtils.showShort("加精成功！");
        } else {
            ToastUtils.showShort("取消加精成功！");
        }
        if (onStarListener != null) {
            onStarListener.onResult(status);
        }
    }

    private static void onColumnStarError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("加精失败！");
            } else {
                ToastUtils.showShort("取消加精失败！");
            }
        }
    }

    /**
     * Success is handled inline by a ConsumerCallback rather than a method reference, and status
     * is captured from the parameter, which is effectively final.
     */
    @SuppressLint("checkResult")
    public void starNovel(int id, int status, StarListener onStarListener) {
        this.listener = onStarListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setNovelStar(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerCallback<ServerResult<String>>() {
                    @Override
                    public void accept(ServerResult<String> stringServerResult) throws Exception {
                        if (status == 1) {
                            ToastUtils.showShort("加精成功！");
                        } else {
                            ToastUtils.showShort("取消加精成功！");
                        }
                        if (onStarListener != null) {
                            onStarListener.onResult(status);
                        }
                    }
                }, e -> onNovelStarError(status, e));
    }

    private static void onNovelStarError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("加精失败！");
            } else {
                ToastUtils.showShort("取消加精失败！");
            }
        }
    }

    /**
     * Has the same shape as starNovel but calls setParaStar for a single paragraph id.
     */
    @SuppressLint("checkResult")
    public void starPara(int id, int status, StarListener onStarListener) {
        this.listener = onStarListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .setParaStar(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerCallback<ServerResult<String>>() {
                    @Override
                    public void accept(ServerResult<String> stringServerResult) throws Exception {
                        if (status == 1) {
                            ToastUtils.showShort("加精成功！");
                        } else {
                            ToastUtils.showShort("取消加精成功！");
                        }
                        if (onStarListener != null) {
                            onStarListener.onResult(status);
                        }
                    }
                }, e -> onParaStarError(status, e));
    }

    private static void onParaStarError(int status, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (status == 1) {
                ToastUtils.showShort("加精失败！");
            } else {
                ToastUtils.showShort("取消加精失败！");
            }
        }
    }

    /**
     * Calls updateRoleCommentBest with the post id; status 1 marks the comment as best, and it
     * shares the featured-mark toasts used by the other methods.
     */
    @SuppressLint("checkResult")
    public void markCommentBest(int postId, int status, StarListener onStarListener) {
        this.listener = onStarListener;
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .updateRoleCommentBest(postId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onCommentBestSuccess(status, onStarListener, result),
                        e -> onCommentBestError(status, e));
    }

    private static void onCommentBestSuccess(int isBest, StarListener onStarListener, ServerResult result) throws Exception {
        if (isBest==1) {
            ToastUtils.showShort("加精成功！");
        } else {
            ToastUtils.showShort("取消加精成功！");
        }
        if (onStarListener != null) {
            onStarListener.onResult(isBest);
        }
    }

    private static void onCommentBestError(int isBest, Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            if (isBest==1) {
                ToastUtils.showShort("加精失败！");
            } else {
                ToastUtils.showShort("取消加精失败！");
            }
        }
    }


}
