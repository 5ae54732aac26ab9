/*
 * Pager adapter over an ordered tab list: addTab appends a fragment with its title and notifies
 * the pager, and position n maps to the nth added tab for both its page and its title.
 */
package com.zenleno.libbasic.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的Fragment适配器：按添加顺序给出每页的Fragment和标题
 *
 * @param <T> 页面Fragment的类型
 */
public class FragmentPagerTabAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<Tab<T>> tabs = new ArrayList<>();

    public FragmentPagerTabAdapter(@NonNull FragmentManager fm) {
        // Only the visible page's fragment is resumed; the others go no further than started,
        // which keeps hidden pages out of resume-time work.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addTab(T fragment, String title) {
        tabs.add(new Tab<>(fragment, title));
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, and tabs added through it skip
     * notifyDataSetChanged.
     */
    public List<Tab<T>> getTabs() {
        return tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    /** 一页：Fragment和它的标题 */
    public static class Tab<T extends Fragment> {
        private final T fragment;
        private final String title;

        Tab(T fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public T getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }
}
