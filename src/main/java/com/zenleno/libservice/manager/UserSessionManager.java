/*
 * Holds the logged-in user's UserBean in memory and persists it through Hawk under USER_KEY.
 * Getters read the memory copy first; getAuthorId and getUserId next try TokenManager's token
 * info. Every getter then falls back to the Hawk copy and finally to a zero default. Each getter
 * except getUserBean caches a bean it reads from Hawk back into memory. setUserBean writes both
 * copies and logout clears both, and isLogin is true while either copy holds a bean.
 */
package com.zenleno.libservice.manager;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.server.entity.UserBean;

public class UserSessionManager {

    public static final String USER_KEY = "tagHawkUserBean";
    private static volatile UserSessionManager instance;
    // 内存缓存
    private UserBean userBean;
    // 登录状态跟踪
    private boolean loggedIn = false;
    // 私有构造，保证单例
    private UserSessionManager() {}

    // 获取单例实例，线程安全
    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The order is memory copy, then token info, then stored bean, then 0. The token branch does
     * not fill the memory copy, so the store is read only when neither of the first two is
     * available.
     */
    public int getAuthorId() {
        if(userBean != null) {
            return userBean.getAuthor_id();
        }else {
            if(TokenManager.getInstance().getTokenInfo() != null) {
                return TokenManager.getInstance().getTokenInfo().getAuthor_id();
            }else {
                // Hawk.get is called twice, once to test and once to cache. Filling userBean lets
                // later getters skip the store.
                if (Hawk.get(USER_KEY) !=null){
                    userBean=Hawk.get(USER_KEY);
                    return userBean.getAuthor_id();
                }else {
                    return 0;
                }
            }

        }
    }

    /**
     * There is no token fallback here. With nothing in memory or in the store, the balance is the
     * string "0.00".
     */
    public String getUserGold() {
        if(userBean != null) {
            return userBean.getUser_gold2();
        }else {
            if (Hawk.get(USER_KEY) !=null){
                userBean=Hawk.get(USER_KEY);
                return userBean.getUser_gold2();
            }else {
                return "0.00";
            }
        }
    }

    /**
     * The ticket count is returned as a string, with "0" when no bean is available.
     */
    public String getTicketMonth() {
        if(userBean != null) {
            return String.valueOf(userBean.getTicket_month());
        }else {
            if (Hawk.get(USER_KEY) !=null){
                userBean=Hawk.get(USER_KEY);
                return String.valueOf(userBean.getTicket_month());
            }else {
                return "0";
            }
        }
    }
    public String getTicketRec() {
        if(userBean != null) {
            return String.valueOf(userBean.getTicket_rec());
        }else {
            if (Hawk.get(USER_KEY) !=null){
                userBean=Hawk.get(USER_KEY);
                return String.valueOf(userBean.getTicket_rec());
            }else {
                return "0";
            }
        }
    }

    public int getUserId() {
        if(userBean != null) {
            return userBean.getUser_id();
        }else {
            if(TokenManager.getInstance().getTokenInfo() != null) {
                return TokenManager.getInstance().getTokenInfo().getUser_id();
            }else {
                if (Hawk.get(USER_KEY) !=null){
                    userBean=Hawk.get(USER_KEY);
                    return userBean.getUser_id();
                }else {
                    return 0;
                }
            }

        }
    }

    /**
     * Unlike the other getters, this does not copy the stored bean into memory, so each call reads
     * Hawk until something fills the memory copy.
     */
    public UserBean getUserBean() {
        if(userBean != null) {
            return userBean;
        }else {
            return Hawk.get(USER_KEY);
        }
    }

    /**
     * 检查用户是否已登录
     */
    public boolean isLogin() {
        return getUserBean() != null;
    }

    /**
     * 登出当前用户
     */
    public void logout() {
        // Memory is cleared as well as the store, because every getter checks memory first and
        // would otherwise keep returning the old user.
        userBean = null;
        Hawk.put(USER_KEY, null);
        loggedIn = false;
    }

    /**
     * 设置用户信息
     */
    public void setUserBean(UserBean userBean) {
        // The bean is persisted through Hawk before being cached, so it is still available after
        // the process restarts.
        Hawk.put(USER_KEY, userBean);
        loggedIn = true;
        this.userBean = userBean;
    }

}
