package utils;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.gson.GsonUtil;
import com.zenleno.libservice.server.router.RouterBean;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class NativeRouter {
    public static final  String NATIVE_PREFIX        = "native://?";
    public static final  String NATIVE_CLASS_PREFIX  = "native://?className=";
    public static final  String NATIVE_ACTION_PREFIX = "native://?action=";
    public static final  String HTTP_SCHEME          = "http";

    public static void handleNativeUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        if (TokenManager.getInstance().getTokenInfo() == null) {
            return;

        }
        url = url.trim();
        if (url.startsWith(NATIVE_PREFIX)) {

            String content     = url.substring(NATIVE_PREFIX.length());
            RouterBean routerBean = parseRouter(content);
            if (routerBean == null) return;
            if (!TextUtils.isEmpty(routerBean.getAndroidUrl())) ARouter.getInstance().build(routerBean.getAndroidUrl()).withInt("novel_id", routerBean.getNovel_id()).navigation();

        }
    }

    public static RouterBean parseRouter(String event) {
        // Pairs are split on & and then on =, so a pair with no =, an empty value or more than one
        // = is skipped, and a repeated key keeps its last value; for example novel_id=5&x=1=2
        // keeps only novel_id.
        String[] queries = event.split("&");
        Map<String, Object> data = new HashMap<>();
        for (String query : queries) {
            String[] keyVal = query.split("=");
            if (keyVal.length != 2) {
                continue;
            }
            String value = URLDecoder.decode(keyVal[1]);
            data.put(keyVal[0], value);
        }
        return GsonUtil.mapToObject(data, RouterBean.class);
    }
}
