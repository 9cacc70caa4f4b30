/*
 * Hosts the all-categories screen, which has two tabs, product categories and brands, each backed
 * by a child fragment. A ViewPager2 and a MagicIndicator navigator are kept in step: title clicks
 * set the pager page, and a pager callback passes every scroll event on to the indicator. Tabs are
 * built on the first onVisible rather than in init. Later visits rebuild them only when the
 * account's isShowScene flag differs from the copy saved in SPUtils. onDestroyView drops the
 * fragment references and re-arms the first-visible flag, so the next view builds fresh tabs.
 */
package com.lorvato.gpyuncai

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.agreement.TrackingHelper

import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.indicator.pageTitleView.XfsClipPagerTitleView
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.FragmentTapCategoryGpBinding
import com.lorvato.fsyuncai.main.ui.category.brand.BrandFragment
import com.lorvato.fsyuncai.main.ui.home.products.PagerAdapter

import app.common.callback.AppNavigator

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.json.JSONObject

@SensorsDataFragmentTitle(title = "全部分类-工品")
class GPCategoryTapFragment : BaseViewBindingFragment<FragmentTapCategoryGpBinding>() {
    /**
     * These references are set by setupTabs and are null before the first build or after
     * releaseFragments.
     */
    private var categoryFragment: GPCategoryFragment? = null
    private var brandFragment: BrandFragment? = null
    /**
     * While true, the next onVisible builds the tabs without comparing the saved scene flag.
     */
    private var isFirstVisible = true

    //标题
    private val titles = mutableListOf<String>()

    //每个options对应的Fragment
    private var fragments = arrayListOf<Fragment>()


    override fun init() {
        // The search bar first sends a tracking event and then opens search with an empty query
        // and a fixed source label.
        viewBinding.searchLayout.setOnClickListener {
            TrackingHelper.trackEvent("SearchClick", JSONObject())
            AppNavigator.openSearch(mActivity, search = "", searchSource = "全部分类")
        }
    }

    fun selectFirstTab() {
        viewBinding.viewPagerGp.currentItem = 0
        // Before the tabs are built, categoryFragment is null, and only the pager position is
        // reset.
        if (categoryFragment != null){
            categoryFragment?.selectIndex(0)
        }
    }

    /**
     * This only drops the two references; the fragments list still holds the old instances until
     * setupTabs clears it.
     */
    fun releaseFragments() {
        if (categoryFragment != null) {
            categoryFragment = null
        }
        if (brandFragment != null) {
            brandFragment = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseFragments()
        // A rebuilt view needs its own tabs, so the next onVisible takes the first-visit path
        // again.
        isFirstVisible = true
    }


    override fun onVisible() {
        super.onVisible()
        if (isFirstVisible) {
            isFirstVisible = false
            // The current flag is saved as the baseline that later visits compare against.
            SPUtils.setObject("ISSHOWSCENE", AccountManager.userInfo.isShowScene)
            setupTabs()
            return
        }
        // If nothing was saved, false is assumed. For example, saved true and account false gives
        // a mismatch, so the tabs are rebuilt and false is saved.
        val isShowScene = SPUtils.getObjectForKey("ISSHOWSCENE", false)
        if (isShowScene == AccountManager.userInfo.isShowScene) return
        releaseFragments()
        SPUtils.setObject("ISSHOWSCENE", AccountManager.userInfo.isShowScene)
        setupTabs()
    }

    override fun initBinding(): FragmentTapCategoryGpBinding {
        return FragmentTapCategoryGpBinding.inflate(layoutInflater)
    }

    override fun logic() {

    }


    fun setupTabs() {
        // Both lists are cleared first so a rebuild does not append a second pair of tabs.
        fragments.clear()
        titles.clear()
        categoryFragment = GPCategoryFragment()
        brandFragment = BrandFragment()

        // The positions in fragments and titles must match: index 0 is the category page that
        // selectFirstTab relies on, and index 1 is brands.
        fragments.add(categoryFragment!!)
        fragments.add(brandFragment!!)
        titles.add("商品分类")
        titles.add("品牌分类")

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val lineHeight = UIUtils.dip2px(30)
                // The bar is 30dp tall less two 1dp insets, 28dp of pixels, and the radius is half
                // of that, 14dp, so the ends are fully rounded. The 1dp yOffset centres it.
                indicator.lineHeight = (lineHeight - UIUtil.dip2px(context, 1.00) * 2).toFloat()
                indicator.roundRadius = (lineHeight - UIUtil.dip2px(context, 1.0) * 2).toFloat() / 2F
                indicator.yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setColors(UIUtils.getColor(R.color.white))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = XfsClipPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textColor = UIUtils.getColor(R.color.text_color_light)
                simplePagerTitleView.textSize = UIUtils.dip2px(14)
                simplePagerTitleView.clipColor = UIUtils.getColor(R.color.color_FF0D35)
                // A click only moves the pager; the page callback registered in setupPager then
                // updates the indicator.
                simplePagerTitleView.setOnClickListener {
                    viewBinding.viewPagerGp.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        viewBinding.categoryIndicator.navigator = commonNavigator
        // The navigator is attached before the pager so the pager callbacks already have an
        // indicator to drive.
        setupPager()//设置viewPager
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupPager() {
        // Each call builds a new adapter over the current fragments list, so it must follow the
        // list being filled in setupTabs.
        val adapter = PagerAdapter(childFragmentManager, fragments, mActivity)
        viewBinding.viewPagerGp.adapter = adapter
        // The limit equals the page count, here 2, so both child fragments stay alive when not on
        // screen.
        viewBinding.viewPagerGp.offscreenPageLimit = fragments.size
        viewBinding.viewPagerGp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                viewBinding.categoryIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewBinding.categoryIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                viewBinding.categoryIndicator.onPageSelected(position)
            }
        })
        viewBinding.viewPagerGp.currentItem = 0
        val layoutParams = viewBinding.viewPagerGp.layoutParams as ViewGroup.MarginLayoutParams
        // The pager's bottom margin is set to 60dp after the adapter is attached.
        layoutParams.bottomMargin = UIUtils.dip2px(60)
        viewBinding.viewPagerGp.layoutParams = layoutParams
    }


    companion object Factory {
        fun create(): GPCategoryTapFragment {
            return GPCategoryTapFragment()
        }
    }
}
