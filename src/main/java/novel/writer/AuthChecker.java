/*
 * Asks the server whether the author has passed real-name verification and reports the answer to a
 * caller-supplied listener. A lazily created singleton sends the NovelApi isReal request through
 * the inherited result transformer. A person status of 2 triggers onVerified, and any other value,
 * such as 0 or 1, triggers onUnverified.
 */
package novel.writer;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.AuthResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.manager.ServerResultMapper;

/**
 * 作者实名认证状态检查
 */
public class AuthChecker extends ServerResultMapper {

    private OnAuthListener listener;

    private static volatile AuthChecker instance;

    private AuthChecker(){}

    /**
     * Double-checked locking on the class, with the volatile field, makes every thread get the
     * same fully built instance.
     */
    public static AuthChecker getInstance() {
        if (instance == null) {
            synchronized (AuthChecker.class) {
                if (instance == null) {
                    instance = new AuthChecker();
                }
            }
        }
        return instance;
    }

    public void checkAuth(OnAuthListener listener) {
        this.listener = listener;
        ServerManager.get().getRetrofit().create(NovelApi.class)
                .isReal()
                .compose(resultTransformer())
                .subscribe((AuthResult authResult) -> {
                    if (listener == null) return;
                    if (authResult.getPerson_status() == 2) {
                        listener.onVerified();
                    } else {
                        listener.onUnverified();
                    }
                }, throwable -> {
                    // 请求失败时不做处理
                });
    }

    public interface OnAuthListener {

        void onUnverified();

        void onVerified();
    }
}
