/*
 * Shows two ViewPager tabs of paragraph list fragments, of type "1" and "2". Each is built through
 * the router from the novel, chapter, byTime and sort values this activity holds. A MagicIndicator
 * navigator takes its titles from the adapter's tabs and follows the pager through a page-change
 * listener. The sort button opens SortPopupWindow, where picking a value relabels the button and
 * pushes the sort into the first tab's fragment only. That button is visible only while the first
 * page is selected.
 */
package com.zenleno.iwriter.msg.ui.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.component.dialog.SortPopupWindow
import com.zenleno.iwriter.msg.ui.fragment.ParaListFragment
import com.zenleno.libbasic.base.activity.BaseRxActivity
import com.zenleno.libbasic.base.adapter.FragmentPagerTabAdapter
import com.zenleno.libbasic.base.fragment.BaseFragment
import com.zenleno.libbasic.utils.ScreenUtils
import com.zenleno.libbasic.widget.tab.PagerTitleView
import kotlinx.android.synthetic.main.activity_new_comment_para.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/main/message_para_comment")
class NewCommentParaActivity : BaseRxActivity() {



    /**
     * These fields are filled from the launching intent's extras by the generated injector, and
     * the initial values stay when an extra is absent.
     */
    @JvmField
    @Autowired(name = "novel_id")
    var novelId = 0

    @JvmField
    @Autowired(name = "byTime")
    var byTime = false

    @JvmField
    @Autowired(name = "chapter_id")
    var chapterId = 0

    /**
     * A value of 2 is labelled as reply time, and every other value as publish time.
     */
    @JvmField
    @Autowired(name = "sort")
    var sort = 1

    /**
     * 适配器
     */
    private val mAdapter by lazy { FragmentPagerTabAdapter<Fragment>(supportFragmentManager) }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_comment_para
    }

    override fun initView() {
        back_ibtn.setOnClickListener {
            finish()
        }

        // The fragments must be added first, because initSegmentTabs reads the adapter's count and
        // tabs.
        initFragments()
        initSegmentTabs()

        btn_sort.setOnClickListener {
            // Passing true shows the popup's chapter button. Picking 3 closes this activity, while
            // any other value becomes the current sort.
            SortPopupWindow(this,sort,true){

                if (it== 3){
                    finish()
                }else{
                    sort=it
                    btn_sort.text=
                        if (sort==2) "回复时间" else "发布时间"
                    // Index 0 is the type "1" fragment added first in initFragments, so reordering
                    // the tabs breaks this cast.
                    val f1 = mAdapter.getItem(0) as ParaListFragment

                    f1.setSort(it)

                }
            }.showAsDropDown(btn_sort)
        }
        // Sets the starting label from the routed sort before any option is picked.
        btn_sort.text=
            if (sort==2) "回复时间" else "发布时间"
    }


    /**
     * Reads the fields at call time, so each fragment gets the ids and sort this activity holds
     * when initFragments runs.
     */
    private fun createParaFragment(type: String): BaseFragment {
        return (ARouter.getInstance().build("/main/para_list")
            .withInt("novel_id", novelId)
            .withBoolean("byTime",byTime)
            .withInt("chapter_id", chapterId)
            .withInt("sort", sort)
            .withString("type",type)
            .navigation()) as BaseFragment
    }

    private fun initFragments() {
        mAdapter.addTab(createParaFragment("1"),"段评")
        mAdapter.addTab(createParaFragment("2"),"配音")
    }

    private fun initSegmentTabs() {
        // The limit equals the tab count, so neither page is torn down while it is off screen.
        segment_vp.offscreenPageLimit = mAdapter.count
        segment_vp.adapter = mAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Returns zero while the adapter has no tab list.
                return if (mAdapter.tabs?.size==null)0 else mAdapter.tabs!!.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = ScreenUtils.dpToPx(16).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = ScreenUtils.dpToPx(2).toFloat()
                indicator.setColors(resources.getColor(R.color.style_blue))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val nodeTitleView = PagerTitleView(context, index).apply {

                    setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0)
                    text = mAdapter.tabs!![index].title
                    this.textSize = 16f
                    setNormalColor(this@NewCommentParaActivity.resources.getColor(R.color.title_color))
                    setSelectedColor(this@NewCommentParaActivity.resources.getColor(R.color.style_blue))
                    setOnClickListener {
                        segment_vp.currentItem = index
                    }
                }
                return nodeTitleView
            }
        }
        segment_mi.navigator = commonNavigator
        segment_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                segment_mi.onPageScrollStateChanged(state)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                segment_mi.onPageScrolled(position,positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                segment_mi.onPageSelected(position)
                // Sorting only reaches the first tab, so the button is hidden on any other page.
                btn_sort.visibility=if (position==0) View.VISIBLE else View.GONE
            }

        })
    }
}
