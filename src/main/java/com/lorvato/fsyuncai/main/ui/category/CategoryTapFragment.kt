/*
 * Hosts a tabbed category screen with a category page, a brand page and, when the account's
 * isShowScene flag is set, a scene page. onVisible builds the tabs the first time each view is
 * shown. After that it rebuilds them only when the flag differs from the value stored under
 * "ISSHOWSCENE" through SPUtils. setupTabs fills the fragments and titles lists in matching order,
 * then setupViewPager binds them through PagerAdapter and TabLayoutMediator, which reads titles by
 * page position. onDestroyView drops the child page references and resets firstVisible, so the
 * next view builds its tabs again.
 */
package com.lorvato.fsyuncai.main.ui.category

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.agreement.TrackingHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.FragmentTapCategoryBinding
import com.lorvato.fsyuncai.main.ui.category.brand.BrandFragment
import com.lorvato.fsyuncai.main.ui.category.cate.CategoryFragment
import com.lorvato.fsyuncai.main.ui.category.scene.SceneFragment
import com.lorvato.fsyuncai.main.ui.home.products.PagerAdapter
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "全部分类")
class CategoryTapFragment : BaseViewBindingFragment<FragmentTapCategoryBinding>() {

    /**
     * Kept so selectFirstTab can reach the category page; set in setupTabs and nulled by
     * clearFragmentRefs.
     */
    private var categoryFragment: CategoryFragment? = null
    private var brandFragment: BrandFragment? = null
    private var sceneFragment: SceneFragment? = null
    /**
     * Cleared on the first onVisible of each view. After that, the tabs are rebuilt only when isShowScene
     * differs from the value saved under "ISSHOWSCENE".
     */
    private var firstVisible = true
    /**
     * Sets only toolbar padding and the search click; tabs are not built here but in onVisible.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        StatusBarUtils.setPadding(mActivity, viewBinding.rlToolbar.root)
        viewBinding.rlToolbar.tvSearch.setOnClickListener() {
            TrackingHelper.trackEvent(
                "SearchClick", JSONObject()
            )
            // Opens search with the trimmed toolbar text and a fixed source label.
            AppNavigator
                .openSearch(mActivity, search = viewBinding.rlToolbar.tvSearch.text.toString().trim(), searchSource = "全部分类")
        }
    }

    /**
     * Moves both tab strip and pager back to page 0; the category page is told to reset its top
     * index only while it is attached, so a page not yet added is left alone.
     */
    fun selectFirstTab(){
        viewBinding.tabLayout.getTabAt(0)?.select()
        viewBinding.viewPager.currentItem = 0
        if (categoryFragment?.isAdded == true) {
            categoryFragment?.setSelectedTopIndex(0)
        }
    }

    fun clearFragmentRefs() {
        categoryFragment = null
        brandFragment = null
        sceneFragment = null
    }

    override fun initBinding(): FragmentTapCategoryBinding {
        return FragmentTapCategoryBinding.inflate(layoutInflater)
    }

    /**
     * Resetting firstVisible makes the next view build a fresh adapter on its first onVisible
     * instead of comparing flags.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearFragmentRefs()
        firstVisible = true
    }

    override fun onVisible() {
        super.onVisible()
        if (firstVisible) {
            firstVisible = false
            // Saves the current flag as the baseline for later comparisons before building the
            // tabs.
            SPUtils.setObject("ISSHOWSCENE", AccountManager.userInfo.isShowScene)
            setupTabs()
            return
        }

        // A missing key reads as false. Example: saved false and the user now has isShowScene
        // true, so the refs are cleared, true is saved and three tabs are built; if the values
        // match, nothing is rebuilt.
        val wasShowScene = SPUtils.getObjectForKey("ISSHOWSCENE", false)
        if (wasShowScene == AccountManager.userInfo.isShowScene) return

        clearFragmentRefs()
        SPUtils.setObject("ISSHOWSCENE", AccountManager.userInfo.isShowScene)
        setupTabs()
    }

    private fun setupTabs() {
        // Platform styling applies only on this branch; otherwise the layout's own colors and
        // search background stay.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.tabLayout.setTabTextColors(
                UIUtils.getColor(R.color.text_color_light),
                UIUtils.getColor(R.color.color_FF0D35)
            )
            viewBinding.tabLayout.setSelectedTabIndicatorColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.rlToolbar.tvSearch.setBackgroundResource(R.drawable.search_border_normal_gp)
        }

        // Both lists are cleared first so a rebuild does not append duplicates; the add order
        // fixes positions 0 category and 1 brand.
        fragments.clear()
        titles.clear()
        categoryFragment = CategoryFragment()
        brandFragment = BrandFragment()
        fragments.add(categoryFragment!!)
        fragments.add(brandFragment!!)
        titles.add("分类")
        titles.add("品牌")

        // The scene title and page are appended together at position 2, keeping titles[position]
        // aligned with fragments.
        if (AccountManager.userInfo.isShowScene) {
            titles.add("场景")
            sceneFragment = SceneFragment()
            fragments.add(sceneFragment!!)
        }

        setupViewPager()
    }
    override fun logic() {

    }
    /**
     * titles and fragments are parallel lists indexed by tab position and must keep the same
     * length.
     */
    private val titles = mutableListOf<String>()
    var fragments= arrayListOf<Fragment>()
    companion object {
        /**
         * 实例化
         * @return CategoryTapFragment
         */
        fun createInstance() = CategoryTapFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupViewPager() {
        // A new adapter is made on every rebuild, using the child fragment manager.
        val adapter = PagerAdapter(childFragmentManager, fragments, mActivity)
        viewBinding.viewPager.adapter = adapter
        // The limit equals the page count (2 or 3), so every page is kept once created.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.viewPager.currentItem = 0
        var parms = viewBinding.viewPager.layoutParams as ViewGroup.MarginLayoutParams
        // Reserves 60dp, converted to pixels, below the pager.
        parms.bottomMargin = UIUtils.dip2px(60)
        viewBinding.viewPager.layoutParams = parms
        // 关联TabLayout和ViewPager2
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // 默认选中第一个Tab
        viewBinding.tabLayout.getTabAt(0)?.select()
    }


}
