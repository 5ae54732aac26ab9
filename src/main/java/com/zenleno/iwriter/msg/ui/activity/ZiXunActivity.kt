/*
 * Shows a screen of four swipeable pages under a tab strip, each page a list fragment obtained
 * from the router path /main/zixun_list with a type_id from 0 to 3. initViews sets up the back
 * button, fills the shared pager adapter through addTabs, and then calls initIndicator.
 * initIndicator connects that adapter both to the ViewPager and to a MagicIndicator navigator,
 * which reads the same tab list for its titles. ViewPagerHelper.bind keeps the strip and the pager
 * in step. The status bar is made transparent, and the strip and back button are pushed down by
 * its height.
 */
package com.zenleno.iwriter.msg.ui.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zenleno.iwriter.R
import com.zenleno.libbasic.base.activity.BaseRxActivity
import com.zenleno.libbasic.base.adapter.FragmentPagerTabAdapter
import com.zenleno.libbasic.base.fragment.BaseFragment
import com.zenleno.libbasic.utils.ScreenUtils
import com.zenleno.libbasic.widget.tab.PagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/main/zixun")
class ZiXunActivity : BaseRxActivity() {
    /**
     * Built lazily on the activity's fragment manager, so it is first created when addTabs adds
     * the first tab.
     */
    private val adapter by lazy { FragmentPagerTabAdapter<Fragment>(supportFragmentManager) }

    /**
     * Looks up the fragment through the router with type_id set; the cast throws if navigation
     * returns null or an object that is not a BaseFragment.
     */
    private fun createFragment(id:Int):BaseFragment {
        return ARouter.getInstance()
            .build("/main/zixun_list")
            .withInt("type_id", id)
            .navigation() as BaseFragment

    }

    private fun addTabs() {
        adapter.addTab(createFragment(0), "全部")
        adapter.addTab(createFragment(1), "公告")
        adapter.addTab(createFragment(2), "新闻")
        adapter.addTab(createFragment(3), "活动")
    }

    private fun initIndicator() {
        val indicator= findViewById<MagicIndicator>(R.id.zixun_mi)
        val viewPager= findViewById<ViewPager>(R.id.zixun_vp)

        // adapter.count is 4 here only because addTabs ran first; using it as the limit keeps
        // every page alive, so no page is rebuilt while swiping.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // Falls back to 0 when the adapter has no tab list, so no titles are requested.
            override fun getCount(): Int = adapter.tabs?.size ?: 0

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = ScreenUtils.dpToPx(16).toFloat()
                // MODE_EXACTLY draws the line at the fixed 16dp lineWidth instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.roundRadius = ScreenUtils.dpToPx(2).toFloat()
                indicator.setColors(resources.getColor(R.color.white))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = PagerTitleView(context, index)
                title.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0)
                title.text = adapter.getTabs()!![index].title
                title.textSize = 16f
                title.setNormalColor(resources.getColor(R.color.white))
                // Normal and selected colors are both white, so only the line under a title marks
                // the current page.
                title.setSelectedColor(resources.getColor(R.color.white))
                // Tapping a title moves the pager, and the bind below carries pager scrolls back
                // to the strip.
                title.setOnClickListener { viewPager.currentItem = index }
                return title
            }
        }

        indicator.navigator= commonNavigator

        ViewPagerHelper.bind(indicator, viewPager)

        // Full screen with a transparent status bar lets content draw under the status bar, which
        // is why the margins below are needed.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            .fullScreen(true)
            .transparentStatusBar()
            .init()

        // Keep the indicator and the back button below the transparent status bar
        (indicator.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtils.getStatusBarHeight()
        // Setting the same params back makes the view request a layout, so the new top margin
        // takes effect; the back button below uses the same step.
        indicator.layoutParams = indicator.layoutParams

        (findViewById<View>(R.id.iv_notice_back).layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtils.getStatusBarHeight()
        findViewById<View>(R.id.iv_notice_back).layoutParams= findViewById<View>(R.id.iv_notice_back).layoutParams

    }

    override fun getLayoutId() = R.layout.activity_zixun_index

    /**
     * The order matters because initIndicator reads the tabs that addTabs has just added.
     */
    override fun initViews() {
        findViewById<View>(R.id.iv_notice_back).setOnClickListener { finish() }
        addTabs()
        initIndicator()
    }


}
