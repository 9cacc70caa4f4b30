/*
 * Shows the user's points-order records as a tabbed pager, with one RedeemRecordFragment per order
 * status and an extra tab when the account type isn't 10. logic() builds the fragments and their
 * titles in the same order and hands both lists to RedeemFragmentAdapter. It also tracks the page
 * on screen in currentFragment. Two EventBus2 streams, bound to the activity lifecycle, pass order
 * events only to that visible fragment. On back, the activity may first open the redeem screen
 * through AppNavigator.
 */
package com.lorvato.fsyuncai.redeem.ui.record

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.logic.adapter.BaseFramentAdapter
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.IntegralOrderEvent
import com.lorvato.fsyuncai.logic.data.event.YCIntegralOrderRefreshEvent
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.databinding.RedeemActivityRecordBinding
import com.lorvato.fsyuncai.redeem.ui.mall.IntegralMallActivity
import com.lorvato.fsyuncai.redeem.ui.record.adapter.RedeemFragmentAdapter
import bus.EventBus2
import app.common.callback.AppNavigator
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

@Route(path = "/redeem/record")
class RedeemRecordActivity : BaseViewBindingActivity<RedeemActivityRecordBinding>() {

    private var pagerAdapter: BaseFramentAdapter? = null

    private var allFragment: RedeemRecordFragment? = null

    private var pendingShipFragment: RedeemRecordFragment? = null

    private var pendingReceiptFragment: RedeemRecordFragment? = null

    private var completedFragment: RedeemRecordFragment? = null

    private var cancelledFragment: RedeemRecordFragment? = null

    private var closedFragment: RedeemRecordFragment? = null

    /**
     * The page the pager shows now. It starts as allFragment and is replaced in onPageSelected, so
     * bus events reach only this fragment.
     */
    private var currentFragment: RedeemRecordFragment? = null

    // 是否从人个主页返回
    private var returnPersonHome = false

    /**
     * Mutable because logic() may append a sixth title. Index i labels fragments[i], so a title
     * and its fragment must always be added together.
     */
    private val tabTitles =
        arrayListOf<String>("全部", "待发货", "待收货", "已完成", "已取消")
    private val fragments = ArrayList<BaseFragment>()
    @SuppressLint("CheckResult")
    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }


    override fun logic() {
        viewBinding.titleList.leftView.setOnClickListener {
            onBackPressed()
        }

        returnPersonHome = intent.getBooleanExtra("isReturnPersonHome",false)

        fragments.clear()
        allFragment = RedeemRecordFragment().also {
            // The first tab's fragment gets an empty status. Each later fragment gets its own
            // status string, in the same order as tabTitles.
            it.setOrderStatus("")
            fragments.add(it)
        }

        pendingShipFragment = RedeemRecordFragment().also {
            it.setOrderStatus("50")
            fragments.add(it)
        }

        pendingReceiptFragment = RedeemRecordFragment().also {
            it.setOrderStatus("60")
            fragments.add(it)
        }

        completedFragment = RedeemRecordFragment().also {
            it.setOrderStatus("80")
            fragments.add(it)
        }


        cancelledFragment = RedeemRecordFragment().also {
            it.setOrderStatus("100")
            fragments.add(it)
        }

        // Only when the account type isn't 10 do both lists grow to six entries. The title and
        // fragment are added in the same block to keep their indexes aligned.
        if (AccountManager.userInfo.accountType() != 10) {
            tabTitles.add("交易关闭")
            closedFragment = RedeemRecordFragment().also {
                it.setOrderStatus("110")
                fragments.add(it)
            }
        }

        val fragmentManager: FragmentManager = supportFragmentManager
        pagerAdapter = RedeemFragmentAdapter(this, fragmentManager, fragments, tabTitles)
        viewBinding.viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab row
        // follows the pager's pages.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        // onPageSelected does not fire for the page shown first, so the first tab's fragment is
        // set by hand.
        currentFragment = allFragment
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The cast holds because every entry logic() puts in fragments is a
                // RedeemRecordFragment.
                currentFragment = fragments[position] as RedeemRecordFragment
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        subscribeEvents()
    }

    @SuppressLint("CheckResult")
    private fun subscribeEvents() {
        // IntegralOrderEvent is passed on with s = 1 and its order_Id, with null replaced by an
        // empty string. bindToLifecycle ends the subscription together with the activity.
        EventBus2.getInstance().toFlowable(IntegralOrderEvent::class.java)
            .bindToLifecycle(this)
            .subscribe { event ->
                currentFragment?.handleOrderUpdate(
                    s = 1,
                    type = event.type,
                    orderId = event.order_Id ?: ""
                )
            }

        // YCIntegralOrderRefreshEvent is passed on with s = 2, orderSn as the order id and skuId
        // as reason. The safe call drops events only while currentFragment is null.
        EventBus2.getInstance().toFlowable(YCIntegralOrderRefreshEvent::class.java)
            .bindToLifecycle(this)
            .subscribe { event ->
                currentFragment?.handleOrderUpdate(
                    s = 2,
                    type = event.type,
                    orderId = event.orderSn ?: "",
                    reason = event.skuId
                )
            }
    }

    override fun onBackPressed() {
        // If the activity was started with isReturnPersonHome and AppManager reports no
        // IntegralMallActivity, the redeem screen is opened first. In every case the page then
        // closes as usual.
        val findMall = AppManager.instance().hasActivity(IntegralMallActivity::class.java)
        if (returnPersonHome && !findMall) {
            AppNavigator.openRedeemFragment(true)
        }
        super.onBackPressed();
    }

    /**
     * Supplies the binding that the base class exposes as viewBinding.
     */
    override fun initBinding() = RedeemActivityRecordBinding.inflate(layoutInflater)
}
