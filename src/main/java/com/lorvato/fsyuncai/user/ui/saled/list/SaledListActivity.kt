/*
 * Hosts the after-sale screen as three tabs: apply, return history and repair history, shown in a
 * ViewPager2 that a TabLayout mirrors. Each tab has its own SaledJsonBody filter. init fills these
 * filters from the launch extras and builds the fragments and titles once, then setupViewPager
 * wires the pager, page callback and tabs. The search button sends the current tab's filter to the
 * search screen. onActivityResult stores the filter that comes back and pushes it into the
 * matching fragment. The toolbar title is always derived from the filter of the visible tab.
 */
package com.lorvato.fsyuncai.user.ui.saled.list

import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import aftersale.AfterSaleHelper
import app.network2.AccountHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivitySaledListBinding
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.ui.saled.list.apply.SaledApplyFragment
import com.lorvato.fsyuncai.user.ui.saled.list.tui.SaledTHistoryFragment
import com.lorvato.fsyuncai.user.ui.saled.list.xiu.SaledXHistoryFragment
import com.lorvato.fsyuncai.user.ui.saled.search.SaledSearchActivity
import com.lorvato.fsyuncai.user.weiget.PagerAdapter
import org.jetbrains.anko.intentFor

@Route(path = "/user/saleList")
class SaledListActivity : BaseViewBindingActivity<ActivitySaledListBinding>() {

    private lateinit var mViewPagerAdapter: PagerAdapter
    private lateinit var callback: ViewPager2.OnPageChangeCallback
    /**
     * Starting tab index from the "position" extra. Indexes 0, 1 and 2 mean apply, return history
     * and repair history, matching the order of fragments and tabTitles.
     */
    private var position: Int = 0
    private var applyFragment: SaledApplyFragment? = null //申请售后
    private var tuiHistoryFragment: SaledTHistoryFragment? = null //退货历史
    private var xiuHistoryFragment: SaledXHistoryFragment? = null //维修历史
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val tabTitles = ArrayList<String>()
    /**
     * One filter per tab. Each is given to its fragment at creation, replaced when a search
     * returns and read to build the toolbar title.
     */
    private var applyBody = SaledJsonBody()
    private var tuiBody = SaledJsonBody()
    private var xiuBody = SaledJsonBody()
    var afterSaleFrom: String? = null
    var orderId: String? = null
    private var skuCode: String? = null

    override fun initBinding(): ActivitySaledListBinding {
        return ActivitySaledListBinding.inflate(layoutInflater)
    }

    override fun init() {
        position = intent.getIntExtra("position", 0)
        afterSaleFrom = intent.getStringExtra("afterSaleFrom")
        orderId = intent.getStringExtra("orderId")
        skuCode = intent.getStringExtra("skuCode")
        viewBinding.toolbar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_16).toFloat())
        viewBinding.toolbar.tvTitle.text = "退货/维修"
        viewBinding.toolbar.tvRight.text = "搜索"
        viewBinding.toolbar.tvRight.visibility = View.VISIBLE
        // For the order-line progress source, orderId and skuCode preset only the tab picked by
        // position. For example, position 2 with both values puts orderId into xiuBody.orderId and
        // skuCode into xiuBody.combined_param. From any other source, only orderId is used, and
        // only for tab 1, as its combined_param. Position 0 never gets a preset.
        if (afterSaleFrom == "订单商品行售后进度") {
            if (!orderId.isNullOrEmpty()) {
                when (position) {
                    1 -> tuiBody.orderId = orderId;
                    2 -> xiuBody.orderId = orderId
                }
            }
            if (!skuCode.isNullOrEmpty()) {
                when (position) {
                    1 -> tuiBody.combined_param = skuCode
                    2 -> xiuBody.combined_param = skuCode
                }
            }
        } else {
            if (!orderId.isNullOrEmpty()) {
                when (position) {
                    1 -> tuiBody.combined_param = orderId
                }
            }
        }
        // The size checks stop fragments and titles from being appended again if init runs twice.
        // Adding order must match the tab indexes used in every when branch.
        if (fragments.size == 0) {
            applyFragment = SaledApplyFragment.newInstance(applyBody)
            tuiHistoryFragment = SaledTHistoryFragment.newInstance(tuiBody)
            xiuHistoryFragment = SaledXHistoryFragment.newInstance(xiuBody)
            fragments.add(applyFragment!!)
            fragments.add(tuiHistoryFragment!!)
            fragments.add(xiuHistoryFragment!!)
        }
        if (tabTitles.size == 0) {
            tabTitles.add(resources.getString(R.string.n_t_x_apply))
            tabTitles.add(resources.getString(R.string.n_saled_history_tui))
            tabTitles.add(resources.getString(R.string.n_saled_history_xiu))
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        mViewPagerAdapter = PagerAdapter(supportFragmentManager, fragments, this)
        viewBinding.vpSaled.adapter = mViewPagerAdapter
        // On each page change, the matching tab is selected and the title is rebuilt from that
        // page's filter, so the title follows swipes as well as tab taps.
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding.tlApplyHistory.getTabAt(position)?.select()
                when (position) {
                    0 -> viewBinding.toolbar.tvTitle.text = AfterSaleHelper.getInstance().resolveListTitle(applyBody)
                    1 -> viewBinding.toolbar.tvTitle.text = AfterSaleHelper.getInstance().resolveListTitle(tuiBody)
                    2 -> viewBinding.toolbar.tvTitle.text = AfterSaleHelper.getInstance().resolveListTitle(xiuBody)
                }
            }
        }
        viewBinding.vpSaled.registerOnPageChangeCallback(callback)
        // Setting the limit to the page count keeps the neighbouring pages loaded, so the
        // fragments held in fields stay created and can take updateSearchBody calls.
        viewBinding.vpSaled.offscreenPageLimit = fragments.size
        // Jumps to the starting tab before the mediator attaches, so the tabs are built with the
        // correct page already current.
        viewBinding.vpSaled.currentItem = position
        // 配置TabLayout
        TabLayoutMediator(viewBinding.tlApplyHistory, viewBinding.vpSaled) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Uses a custom tab view and picks which text view to fill based on the platform check. The
     * guard only checks that titles exist, so position must stay within the three entries added in
     * init.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // 使用自定义View
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_view_return_repair, null, false)
        val textView = customView.findViewById<TextView>(if (AccountHelper.isGongpinPlatform()) {
            R.id.gpTvColor
        } else {
            R.id.tvColor
        })
        textView.visibility = View.VISIBLE
        if (tabTitles.size > 0) {
            textView.text = tabTitles[position]
        }
        tab.customView = customView
    }

    override fun logic() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()

        viewBinding.toolbar.ivBack.setOnClickListener {
            this@SaledListActivity.finish()
        }
        // Sends the current tab index and that tab's filter to the search screen with request code
        // 0. Any unexpected index sends an empty filter.
        viewBinding.toolbar.tvRight.setOnClickListener {
            val data = when (viewBinding.vpSaled.currentItem) {
                0 -> applyBody
                1 -> tuiBody
                2 -> xiuBody
                else -> SaledJsonBody()
            }
            startActivityForResult(intentFor<SaledSearchActivity>().putExtra("N_SEARCH_KEY", viewBinding.vpSaled.currentItem).putExtra("N_SEARCH_VALUE", data), 0)
        }
    }


    /**
     * The request code is not checked. Result 1 with data means a new filter came back. Its "data"
     * extra is cast straight to SaledJsonBody, and it then replaces the current tab's filter,
     * title and fragment query. Result 2 re-sends the stored filter, but only for the two history
     * tabs; the apply tab is not refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1 && data != null) {
            val searchBody = data.getSerializableExtra("data") as SaledJsonBody
            when (viewBinding.vpSaled.currentItem) {
                0 -> {
                    viewBinding.toolbar.tvTitle.text = AfterSaleHelper.getInstance().resolveListTitle(searchBody)
                    applyBody = searchBody
                    applyFragment?.updateSearchBody(searchBody)
                }

                1 -> {
                    viewBinding.toolbar.tvTitle.text = AfterSaleHelper.getInstance().resolveListTitle(searchBody)
                    tuiBody = searchBody
                    tuiHistoryFragment?.updateSearchBody(searchBody)
                }

                2 -> {
                    viewBinding.toolbar.tvTitle.text = AfterSaleHelper.getInstance().resolveListTitle(searchBody)
                    xiuBody = searchBody
                    xiuHistoryFragment?.updateSearchBody(searchBody)
                }
            }
        } else if (resultCode == 2) {
            when (viewBinding.vpSaled.currentItem) {
                1 -> tuiHistoryFragment?.updateSearchBody(tuiBody)
                2 -> xiuHistoryFragment?.updateSearchBody(xiuBody)
            }
        }
    }

    override fun onDestroy() {
        // The callback is removed before the activity is torn down, so it holds no reference to
        // the destroyed view binding.
        viewBinding.vpSaled.unregisterOnPageChangeCallback(callback)
        super.onDestroy()
    }

    /**
     * A repeated launch only refreshes the apply fragment. The new intent's extras are not read,
     * so position, orderId and the filters stay as they were.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        applyFragment?.refreshData(true)
    }
}
