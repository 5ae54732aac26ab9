/*
 * Keeps one shared, ordered list of open BaseActivity instances, with the last entry as the top of
 * the stack. Entries come in through addActivity and leave through removeActivity or goActivity,
 * while finishAll finishes activities without removing them. A separate flag records whether the
 * main screen is open: openMain sets it and closeMain clears it.
 */
package com.zenleno.libbasic.utils.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libbasic.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description：   activity的管理
 */
public class ActivityCollector {

    private final ArrayList<BaseActivity> mActivities;
    private static volatile ActivityCollector instance;

    private ActivityCollector() {
        mActivities = new ArrayList<>();
    }

    private boolean openMain;

    /**
     * Double-checked locking; volatile lets threads that skip the lock see the fully built
     * instance.
     */
    public static ActivityCollector get() {
        if (instance == null) {
            synchronized (ActivityCollector.class) {
                if (instance == null) {
                    instance = new ActivityCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Matches by hashCode in the first count slots. On a hit, the last live slot moves into the
     * matched slot and is then cleared, so the caller can shrink count. Example: [A,B,C] with
     * count 3 and a hit on A gives [C,B,null].
     */
    private boolean isFilters(BaseActivity activityTmp, BaseActivity[] activityFilters, int count) {
        if (activityTmp == null) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            //如果过滤的activity 有一个和 销毁的 activity 相同 则返回true
            if (activityFilters[i] != null && activityTmp.hashCode() == activityFilters[i].hashCode()) {
                if (i < count - 1) {
                    //为了节省时间，可以用最后一个替换
                    activityFilters[i] = activityFilters[count - 1];
                    activityFilters[count - 1] = null;
                }
                return true;
            }

        }
        return false;
    }

    public void addActivity(BaseActivity activity) {
        mActivities.add(activity);
    }

    private boolean mIsOpenMain;

    public void closeMain() {
        mIsOpenMain = false;
    }

    public void finishAll() {
        finishAll(null, null);
    }

    public ArrayList<BaseActivity> getActivities() {
        return new ArrayList<BaseActivity>(mActivities);
    }

    @Nullable
    public BaseActivity getLastActivity() {
        if (mActivities.isEmpty()) {
            return null;
        }
        return mActivities.get(mActivities.size() - 1);
    }

    /**
     * Matches by hashCode and returns -1 when absent; activity must not be null.
     */
    public int getPosition(BaseActivity activity) {
        int i = 0;
        for (; i < mActivities.size(); i++) {
            if (mActivities.get(i).hashCode() == activity.hashCode()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes entries from the top down until one named clsName or MainActivity, then finishes and
     * removes them. It then routes to sourceClsname if MainActivity is left on top and was not the
     * target. Example: [Main,A,B,C] with clsName A closes B and C; with an absent name A also
     * closes and navigation follows.
     */
    public void goActivity(String clsName,String sourceClsname) {
        List<BaseActivity> activities = new ArrayList<>();
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            BaseActivity activity = mActivities.get(i);
            if (TextUtils.equals(activity.getClass().getSimpleName(), clsName) || TextUtils.equals(activity.getClass().getSimpleName(), "MainActivity")) {
                break;
            }
            activities.add(activity);

        }
        if (activities.size() > 0) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                activities.get(i).finish();
                mActivities.remove(activities.get(i));
            }
        }

        BaseActivity lastActivity = getLastActivity();
        if(lastActivity != null && TextUtils.equals(lastActivity.getClass().getSimpleName(), "MainActivity")&&!TextUtils.equals(clsName, "MainActivity"))
        {
            ARouter.getInstance().build(sourceClsname).navigation();
        }

    }

    public boolean isCurrentActivity(BaseActivity activity) {
        return !mActivities.isEmpty() && mActivities.get(mActivities.size() - 1).hashCode() == activity.hashCode();
    }

    public boolean isOpenMain() {
        return mIsOpenMain;
    }


    public void openMain() {
        mIsOpenMain = true;
    }

    public void removeActivity(BaseActivity activity) {
        mActivities.remove(activity);
    }

    /**
     * Skips activities that match a filter and finishes the rest unless they are already
     * finishing. Each filter is used up on its match, so it matches once. The no-argument overload
     * passes [null, null]: count is 2, nothing matches, and all are finished.
     */
    public void finishAll(BaseActivity ... activityFilters) {
        int count = 0;
        if (activityFilters != null) {
            count = activityFilters.length;
        }
        for (BaseActivity activity : mActivities) {
            if ( activityFilters != null && count != 0 &&isFilters(activity, activityFilters, count)) {
                //从过滤集中移除
                count--;
            } else {
                if (!activity.isFinishing())
                    activity.finish();
            }
        }
    }


}
