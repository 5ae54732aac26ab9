/*
 * Shows one fragment at a time in a container, building each one on demand from a list of ARouter
 * paths and keeping the others added but hidden. Fragments are looked up by tag first, so ones the
 * FragmentManager already holds are reused rather than added again. Construction hides every
 * fragment the manager has and then shows position 3. switchTo hides the current fragment, shows
 * the target and records the target's index.
 */
package app.fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 碎片选择者
 *
 */
public class FragmentSwitcher {
  /**
   * This is the starting position shown at construction, so fragmentPaths needs at least four
   * entries or get(3) throws IndexOutOfBoundsException.
   */
  private int currentIndex = 3;
  private FragmentManager fragmentManager;
  private int containerId;
  private List<String> fragmentPaths;
  /**
   * Optional tag suffixes. When this list is non-empty, every position that gets used needs an
   * entry here too.
   */
  private List<Integer> tagIndexes;

  public FragmentSwitcher(FragmentManager fragmentManager, @IdRes int containerId, List<String> fragmentPaths) {
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.fragmentPaths = fragmentPaths;
    initFragments();
  }

  public FragmentSwitcher(FragmentManager fragmentManager, @IdRes int containerId, List<String> fragmentPaths, List<Integer> tagIndexes) {
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.fragmentPaths = fragmentPaths;
    this.tagIndexes = tagIndexes;
    initFragments();
  }

  /**
   * Tag example: path "/x/home" with tagIndexes [0,0,0,7] at position 3 gives "/x/home7"; without
   * tagIndexes the tag is just the path. A new fragment gets its position as the "index" int and
   * is added under that tag. Returns null if routing yields no fragment.
   */
  private Fragment createFragment(int position) {
    String path = fragmentPaths.get(position);
    String tag = path;
    if (tagIndexes != null && tagIndexes.size() > 0) {
      tag = path+ tagIndexes.get(position);
    }
    Fragment fragment = fragmentManager.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = (Fragment) ARouter.getInstance().build(path)
          .withInt("index", position)
          .navigation();
      if (fragment == null) {
        return null;
      }
      fragmentManager.beginTransaction()
          .add(containerId, fragment, tag)
          .commitAllowingStateLoss();
    }
    return fragment;
  }

  private void hideFragment(Fragment fragment) {
    if (fragment == null) {
      return;
    }
    fragmentManager.beginTransaction()
        .hide(fragment)
        .commitAllowingStateLoss();
  }

  private void initFragments() {
    List<Fragment> fragments = fragmentManager.getFragments();
    // Hides everything already attached, including fragments the manager restored, so only the
    // current fragment is visible afterwards.
    for (Fragment fragment : fragments) {
      hideFragment(fragment);
    }
    showFragment(createFragment(currentIndex));
  }

  private void showFragment(Fragment fragment) {
    if (fragment == null) {
      return;
    }
    fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
  }

  /**
   * Goes through createFragment, so this may build and add the fragment if none carries the
   * current tag.
   */
  public Fragment getCurrentFragment() {
    return createFragment(currentIndex);
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  /**
   * Hides first, then shows. Passing the current index hides and reshows the same fragment. If the
   * target cannot be built, the old fragment stays hidden and currentIndex still moves.
   */
  public Fragment switchTo(int index) {
    hideFragment(createFragment(currentIndex));
    Fragment fragment = createFragment(index);
    showFragment(fragment);
    currentIndex = index;
    return fragment;
  }
}
