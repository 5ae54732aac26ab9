/*
 * Creates, deletes and updates chapter drafts on the server, and announces each success on the
 * default EventBus as a TargetEvent. Each public method builds its request, sends it through the
 * NovelApi Retrofit service and the inherited result transformer, and passes the result to a
 * private static callback. A create posts target 0, while delete and update post the target value
 * the caller supplied. Failures are only logged under TAG.
 */
package novel.writer;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zenleno.iwriter.novel.event.TargetEvent;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.logger.L;
import com.zenleno.libservice.manager.ServerResultMapper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 草稿管理类
 */
public class DraftManager extends ServerResultMapper {
    public static final String TAG = "j";
    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile DraftManager instance;

    private DraftManager() {
    }

    public static DraftManager getInstance() {
        if (instance == null) {
            synchronized (DraftManager.class) {
                if (instance == null) {
                    instance = new DraftManager();
                }
            }
        }
        return instance;
    }

    /**
     * 上传草稿
     */
    @SuppressLint("checkResult")
    public void insertDraft(int novel_id, String contents, String chapter_name, int volume_id, int chapter_number, int publish_status, String author_word, int pubtime, int author_id, int chapter_ispay) {
        // 提交服务器
        Map<String, Object> params = new HashMap<>();
        params.put("novel_id", novel_id);
        params.put("contents", contents);
        params.put("volume_id", volume_id);
        // A null or empty chapter name is replaced by a fixed prefix joined to the current time as
        // formatted by TimeUtils, so the map always has a chapter_name.
        params.put("chapter_name", TextUtils.isEmpty(chapter_name) ? "\u65e0\u6807\u9898\u7ae0\u8282" + TimeUtils.getStrSecondTime(System.currentTimeMillis()) : chapter_name);
        params.put("chapter_number", chapter_number);
        params.put("publish_status", publish_status);
        // The author_word key is left out of the request when the text is null or empty.
        if (!TextUtils.isEmpty(author_word)) {
            params.put("author_word", author_word);
        }
        // A pubtime of 0 counts as unset, and no pubtime key is sent.
        if (pubtime!=0) {
            params.put("pubtime", pubtime);
        }
        params.put("author_id", author_id);
        params.put("chapter_ispay", chapter_ispay);
        ServerManager.get().getRetrofit().create(NovelApi.class)
                .createDraft(params)
                .compose(resultTransformer())
                .subscribe(draft -> onDraftCreated(draft), e -> onDraftCreateError(e));
    }

    /**
     * Ignores the returned draft and posts TargetEvent 0 whatever the draft holds.
     */
    private static void onDraftCreated(Draft o) throws Exception {
        // 发送TargetEvent事件
        EventBus.getDefault().post(new TargetEvent(0));
    }

    private static void onDraftCreateError(Throwable throwable) throws Exception {
        L.e(TAG, throwable.getMessage());
    }

    /**
     * Sends id, novel_id and status as the delete request. On success, the to argument becomes the
     * target of the posted TargetEvent.
     */
    @SuppressLint("checkResult")
    public void deleteDraft(int id, int novel_id, int status, int from, int to) {
        ServerManager.get().getRetrofit().create(NovelApi.class)
                .deleteDraft(id, novel_id, status)
                .compose(resultTransformer())
                .subscribe(integer -> onDraftDeleted(to, integer), throwable -> onDraftDeleteError(throwable));
    }

    /**
     * The server's integer result is ignored, and only the target chosen by the caller is posted.
     */
    private static void onDraftDeleted(int target, Integer o) throws Exception {
        EventBus.getDefault().post(new TargetEvent(target));
    }

    private static void onDraftDeleteError(Throwable throwable) throws Exception {
        L.e(TAG, throwable.getMessage());
    }

    /**
     * Unlike insertDraft, this addresses the draft by its id and sends no novel_id or author_id.
     * The target is carried through to the success event.
     */
    @SuppressLint("checkResult")
    public void updateDraft(int draft_id, int volume_id, int chapter_ispay, int status, String chapter_name, String contents, int chapter_number, String author_word, int pubtime, int target) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", draft_id);
        params.put("volume_id", volume_id);
        params.put("chapter_ispay", chapter_ispay);
        params.put("status", status);
        params.put("chapter_name", TextUtils.isEmpty(chapter_name) ? "\u65e0\u6807\u9898\u7ae0\u8282" + TimeUtils.getStrSecondTime(System.currentTimeMillis()) : chapter_name);
        params.put("contents", contents);
        params.put("chapter_number", chapter_number);

        if (!TextUtils.isEmpty(author_word)) {
            params.put("author_word", author_word);
        }
        if (pubtime!=0) {
            params.put("pubtime", pubtime);
        }
        ServerManager.get().getRetrofit().create(NovelApi.class)
                .updateDraft(params)
                .compose(resultTransformer())
                .subscribe(integer -> onDraftUpdated(target, integer), throwable -> onDraftUpdateError(throwable));
    }

    private static void onDraftUpdated(int target, Integer o) throws Exception {
        EventBus.getDefault().post(new TargetEvent(target));
    }

    /**
     * Logs toString, which includes the exception class, where the other error callbacks log only
     * the message.
     */
    private static void onDraftUpdateError(Throwable throwable) throws Exception {
        L.e(TAG, throwable.toString());
    }
}
