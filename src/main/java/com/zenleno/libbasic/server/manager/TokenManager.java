/*
 * Singleton that stores the session TokenInfo and a server address in Hawk key-value storage and
 * reads fields from them. Most readers fetch TokenInfo from storage again on each call and keep it
 * in mTokenInfo. getUserId reuses that cached copy and reads storage only while the copy is null.
 * Writes go to storage only.
 */
package com.zenleno.libbasic.server.manager;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.server.entity.TokenInfo;

/**
 * token管理
 */
public class TokenManager {

    /**
     * TokenInfo cache 的TAG
     */
    public static final String TAG_HAWK_TOKEN_INFO = "tagHawkTokenInfo";

    /**
     * token cache的TAG
     */
    public static final String TAG_HAWK_TOKEN = "tagHawkToken";

    /**
     * 服务器地址cache的TAG
     */
    public static final String TAG_HAWK_SERVER = "base_server_url";

    /**
     * 对象
     */
    private TokenInfo mTokenInfo;
    /**
     * 单例
     */
    public volatile static TokenManager instance;

    private TokenManager() {
    }

    /**
     * Same double-checked locking as ServerManager.get, based on the volatile instance field.
     */
    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除对象
     */
    public void cleadToken() {
        // Clears both the cached copy and the stored entry, so later reads in this class see no
        // session.
        mTokenInfo = null;
        Hawk.put(TAG_HAWK_TOKEN_INFO, null);
    }

    /**
     * 获取地址
     */
    public String getServerAddress() {
        // Returns "" when no address has been saved.
        String address = Hawk.get(TAG_HAWK_SERVER, "");
        return address;
    }

    /**
     * 获取token
     */
    public String getToken() {
        //获取缓存
        mTokenInfo = (TokenInfo) Hawk.get(TAG_HAWK_TOKEN_INFO);
        // Both a missing session and an empty token return "", so callers need only one emptiness
        // check.
        if (null == mTokenInfo) {
            return "";
        } else {
            if (TextUtils.isEmpty(mTokenInfo.getToken())) {
                return "";
            } else {
                return mTokenInfo.getToken();
            }
        }
    }

    /**
     * 获取token对象
     */
    public TokenInfo getTokenInfo() {
        // Reads storage without updating mTokenInfo.
        return (TokenInfo) Hawk.get(TAG_HAWK_TOKEN_INFO);
    }

    /**
     * 获取用户id
     */
    public int getUserId() {
        // While the cached copy exists, storage is not read. setTokenInfo does not refresh that
        // copy, so after a direct setTokenInfo call this returns the author_id from the last
        // reload done by getToken, isAuthor, setAuthorId, setAuthorName or this method.
        if (mTokenInfo == null) {
            mTokenInfo = (TokenInfo) Hawk.get(TAG_HAWK_TOKEN_INFO);
            if (null == mTokenInfo) {
                return 0;
            } else {
                return mTokenInfo.getAuthor_id();
            }
        } else {
            return mTokenInfo.getAuthor_id();
        }
    }

    /**
     * 是否作者
     */
    public boolean isAuthor() {
        //获取缓存
        mTokenInfo = (TokenInfo) Hawk.get(TAG_HAWK_TOKEN_INFO);
        if (null == mTokenInfo) {
            return false;
        } else {
            // An author_id of 0, which is also an int field's default, counts as not an author.
            if (mTokenInfo.getAuthor_id() == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 设置作者id
     */
    public void setAuthorId(int authorId, String nickname) {
        //获取缓存
        mTokenInfo = (TokenInfo) Hawk.get(TAG_HAWK_TOKEN_INFO);
        // With no stored session nothing is written, so the id and nickname are dropped rather
        // than starting a new TokenInfo.
        if (null != mTokenInfo) {
            mTokenInfo.setAuthor_id(authorId);
            mTokenInfo.setAuthor_nickname(nickname);
            // Changes to the loaded object affect nothing until they are put back into storage
            // here.
            setTokenInfo(mTokenInfo);
        }
    }

    public void setAuthorName(String nickname) {
        //获取缓存
        mTokenInfo = (TokenInfo) Hawk.get(TAG_HAWK_TOKEN_INFO);
        if (null != mTokenInfo) {
            mTokenInfo.setAuthor_nickname(nickname);
            setTokenInfo(mTokenInfo);
        }
    }

    /**
     * 设置服务器地址
     */
    public void setServerAddress(String serverAddress) {
        Hawk.put(TAG_HAWK_SERVER, serverAddress);
    }

    /**
     * 设置token对象
     */
    public void setTokenInfo(TokenInfo mTokenInfo) {
        // The parameter hides the field of the same name, so only storage is updated and the
        // cached mTokenInfo stays as it was.
        Hawk.put(TAG_HAWK_TOKEN_INFO, mTokenInfo);
    }
}
