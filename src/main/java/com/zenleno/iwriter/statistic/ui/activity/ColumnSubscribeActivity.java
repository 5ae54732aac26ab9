/*
 * Shows a column's subscriptions with one tab per group. initData asks the presenter for the
 * column's groups, and showColumnGroups creates one fragment per group through the
 * "/main/fragment_column_subscribe" route. The fragments are paged in a ViewPager, and a
 * MagicIndicator draws matching tab titles. The same groups list drives both the pager and the
 * navigator, so index i in each refers to the same group. An empty group list only shows a toast
 * and builds no pages.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.home.component.ColorFlipPagerTitleView;
import com.zenleno.iwriter.statistic.ui.presenter.ColumnGroupPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import contract.ColumnGroupContract;

/**
 * 专栏订阅：每个分组一页，列出分组下已发布文章的订阅数
 */
@Route(path = "/main/statistic_column_subscribe")
public class ColumnSubscribeActivity extends BasePresenterActivity<ColumnGroupPresenter> implements ColumnGroupContract.ColumnGroupView {

    @Autowired
    int column_id;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_subscribe;
    }

    @Override
    protected void initData() {
        getPresenter().loadColumnGroups(column_id);
    }

    @Override
    public void showColumnGroups(List<ColumnGroup> groups) {
        // With no groups the pager gets no adapter and the indicator no navigator; only the toast
        // from showEmpty appears.
        if (groups.isEmpty()) {
            showEmpty();
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        for (ColumnGroup group : groups) {
            // Each fragment gets column_id and group_id as arguments; the cast assumes the route
            // resolves to a Fragment.
            pages.add((Fragment) ARouter.getInstance().build("/main/fragment_column_subscribe")
                    .withInt("column_id", column_id).withInt("group_id", group.getId()).navigation());
        }
        // The offscreen limit equals the page count, so created pages are not torn down while
        // swiping; for example, 3 groups give a limit of 3.
        viewPager.setOffscreenPageLimit(pages.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counted from groups, which matches pages.size(), so every page has exactly one
                // title.
                return groups.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerTitleView title = new ColorFlipPagerTitleView(context);
                title.setText(groups.get(index).getGroup_name());
                title.setTextSize(15);
                title.setNormalColor(getResources().getColor(R.color.statistic_tab_normal));
                title.setSelectedColor(getResources().getColor(R.color.style_blue));
                // Tapping a title moves the pager to the page with the same index.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ScreenUtils.dpToPx(16));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setColors(getResources().getColor(R.color.style_blue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding makes the title colours and the line follow the pager's scrolling and page
        // selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showEmpty() {
        ToastUtils.showShort("专栏还没有分组");
    }
}
