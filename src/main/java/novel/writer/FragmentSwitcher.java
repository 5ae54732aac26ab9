/*
 * Shows one fragment at a time in a container, creating each tab's fragment lazily through ARouter
 * from a list of route paths. The constructor hides every fragment the FragmentManager already
 * holds and shows the tab at index 0. After that, selectTab hides the current tab, shows the
 * requested one and records its index. Fragments are found again by a tag of path plus index, so
 * each tab is built once and then reused.
 */
package novel.writer;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class FragmentSwitcher {

    private int containerId;
    private FragmentManager fragmentManager;
    private List<String> fragmentPaths;
    private int currentIndex = 0;
    private int novelId;
    private int novelSell;
    private String novelName;


    public FragmentSwitcher(FragmentManager mFragmentManager, @IdRes int mViewId, List<String> mFragmentPaths, int novel_id, int novel_sell, String novel_name) {
        this.fragmentManager = mFragmentManager;
        this.containerId = mViewId;
        this.fragmentPaths = mFragmentPaths;
        this.novelId = novel_id;
        this.novelSell = novel_sell;
        this.novelName = novel_name;
        init();
    }

    /**
     * 初始化Fragment
     */
    private void init() {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            hideFragment(fragment);
        }
        Fragment enterFragment = getOrCreateFragment(currentIndex);
        showFragment(enterFragment);
    }

    /**
     * 隐藏某个fragment
     */
    private void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // commitAllowingStateLoss lets the hide run even after the host's state has been saved,
        // but the change is lost if that saved state is restored.
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * 显示某个fragment
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * 切换到其他tab
     */
    public Fragment selectTab(int index) {
        //隐藏当前
        hideFragment(getOrCreateFragment(currentIndex));
        //创建或显示目标
        Fragment toFragment = getOrCreateFragment(index);
        showFragment(toFragment);
        currentIndex = index;
        return toFragment;
    }

    /**
     * 获取Fragment,如果没有,创建
     */
    private Fragment getOrCreateFragment(int index) {
        String path = fragmentPaths.get(index);
        // For example, path "/a/b" at index 2 gives the tag "/a/b2".
        String tag = path + index;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (null == fragment) {
            // The new fragment receives index, novel_id, novel_sell and novel_name as arguments.
            // If navigation returns null, nothing is added and null is returned, and showFragment
            // and hideFragment then do nothing.
            fragment = (Fragment) ARouter.getInstance().build(path).withInt("index", index).withInt("novel_id", novelId).withInt("novel_sell", novelSell).withString("novel_name", novelName).navigation();
            if (fragment == null) {
                return null;
            }
            // commitNow adds the fragment synchronously, so the next findFragmentByTag finds it
            // and the fragment is not created a second time.
            fragmentManager.beginTransaction().add(containerId, fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * 获取当前显示的Fragment
     */
    public Fragment getCurrentFragment() {
        return getOrCreateFragment(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
