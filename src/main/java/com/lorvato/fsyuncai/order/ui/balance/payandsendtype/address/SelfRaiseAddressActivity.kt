/*
 * Lets the user pick a self-pickup address from two tabbed lists, store pickup and logistic-center
 * pickup, each shown by its own StoreSelfRaiseAddressFragment inside a ViewPager. Callers go
 * through launch, or through start, which passes an empty logistic list. launch packs the lists,
 * the current selection, the shipping address, contact name and phone and the pay type into the
 * Intent, and starts this screen for a result with request code 69. init reads those extras, moves
 * the selected address to the front of its list, builds the fragments and picks the first tab; the
 * tab order flips when isGongpinPagTheme is true, and MyFragmentAdapter's titles follow the same
 * flip. The top-right icon opens a Flutter search page over the store list with request code 37.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.logic.adapter.BaseFramentAdapter
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivitySelfRaiseAddressBinding
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.paysdk.data.enums.PayType

/**
 *  描述 : 自提地址
 */
class SelfRaiseAddressActivity : BaseViewBindingActivity<ActivitySelfRaiseAddressBinding>(),
    View.OnClickListener{

    /**
     * vp适配器
     */
    private var pagerAdapter : MyFragmentAdapter? = null
    /**
     * 门店自提
     */
    private var storeFragment : StoreSelfRaiseAddressFragment? = null
    /**
     * 物流中心自提
     */
    private var logisticFragment : StoreSelfRaiseAddressFragment? = null

    /**
     * json数据
     */
    private var jsonData : String = ""

    /**
     * tab页面
     */
    private val fragments = ArrayList<BaseFragment>()

    /**
     *  门店自提地址
     * */
    private var storeAddressList = ArrayList<AccountAddress>()

    /**
     * 物流中心自提地址
     */
    private var logisticAddressList = ArrayList<AccountAddress>()
    /**
     * 是否工品版
     */
    private val isGongpinPagTheme = AccountHelper.isGongpinPlatform()
    /**
     * 初始化选中自提方式
     */
    private var isDefaultType: Boolean = !isGongpinPagTheme
    /**
     * 支付方式
     */
    private var payType = ""

    /**
     * Entry points for other screens; the extra keys written here must match the keys init reads
     * back.
     */
    companion object {

        /**
         * 开启地址页面
         */
        fun launch(
            context: Context,
            storeAddressList: ArrayList<AccountAddress>,
            logisticAddressList: ArrayList<AccountAddress>,
            selectItem: AccountAddress?,
            jsonData : String?,
            currShippingAddress : AccountAddress?,
            selfRaiseName: String?,
            selfRaisePhone: String?,
            payType: String?,
        ) {
            // The context must be an Activity, because of the cast before startActivityForResult;
            // the caller gets the outcome in its onActivityResult under request code 69.
            val intent =
                Intent(context, SelfRaiseAddressActivity::class.java)
            intent.putExtra("storeAddressList", storeAddressList)//门店自提地址
            intent.putExtra("logisticAddressList", logisticAddressList)//物流中心自提地址
            intent.putExtra("shippingAddressModel", currShippingAddress)//收货地址
            intent.putExtra("jsonData", jsonData)//json数据
            intent.putExtra("selfRaiseName", selfRaiseName)
            intent.putExtra("selfRaisePhone", selfRaisePhone)
            intent.putExtra("payType", payType)
            // The selection extra is set only when present; init reads it inside a try and leaves
            // selectedAddress null when it is absent.
            if (selectItem != null) {
                intent.putExtra("selectItem", selectItem)
            }
            (context as Activity).startActivityForResult(intent, 69)
        }

        /** The pay-and-send-type screen's call: the chosen name, phone and pay type travel in its SelectTimeEntity. */
        fun start(activity: Activity, storeAddressList: ArrayList<AccountAddress>, selectItem: AccountAddress?, jsonData: String?,
                  currShippingAddress: AccountAddress?, sendPayParam: SelectTimeEntity) {
            // The logistic list is always empty here, so that tab shows at most the selected
            // address, and only when its selfTakeType is not 10.
            launch(activity, storeAddressList, arrayListOf(), selectItem, jsonData, currShippingAddress,
                sendPayParam.selfRaiseName, sendPayParam.selfRaisePhone, sendPayParam.onlinePay)
        }
    }

    /**
     * The selection must be moved to the front of its list before the fragments are built at the
     * end of this block, since newInstance receives the lists as they stand then.
     */
    override fun init() {
        storeAddressList = intent.getSerializableExtra("storeAddressList") as ArrayList<AccountAddress>
        logisticAddressList = intent.getSerializableExtra("logisticAddressList") as ArrayList<AccountAddress>
        payType = intent.getStringExtra("payType") ?: ""
        val selfRaiseName = intent.getStringExtra("selfRaiseName")
        val selfRaisePhone = intent.getStringExtra("selfRaisePhone")
        jsonData = intent.getStringExtra("jsonData") ?: ""
        // The colour is overridden before it is applied to the tab indicator and tab text further
        // down.
        if (isGongpinPagTheme) {
            //工品版
            indicatorColor = UIUtils.getColor(R.color.color_FF0D35)
        }
        try {
            selectedAddress = intent.getSerializableExtra("selectItem") as AccountAddress?
        } catch (e: Exception) {
        }
        try {
            shippingAddress = intent.getSerializableExtra("shippingAddressModel") as AccountAddress?
        } catch (e: Exception) {
        }


        //判断默认tabLayout选择那个tab（物流中心自提/门店自提）
        selectedAddress?.apply {
            // A selfTakeType of 10 marks a store address; without a selection isDefaultType keeps
            // its initial value of !isGongpinPagTheme.
            isDefaultType = this.selfTakeType != null && this.selfTakeType == 10
            // The flag makes SelfRaiseAddressAdapter draw this row with the highlighted
            // background.
            this.isSelected = true
            if (this.selfTakeType != null &&  this.selfTakeType == 10){
                // The lookup matches on ship_add_id; if several entries share the id, the last
                // matching index wins.
                var defPos = -1
                storeAddressList.forEachIndexed { index, address ->
                    if (address.ship_add_id == this.ship_add_id){
                        defPos = index
                    }
                }
                //选中的地址移到列表首位
                storeAddressList.remove(storeAddressList[defPos])
                storeAddressList.add(0,this)
            }else{
                var defPos = -1
                logisticAddressList.forEachIndexed { index, address ->
                    if (address.ship_add_id == this.ship_add_id){
                        defPos = index
                    }
                }
                //选中的地址移到列表首位
                if (defPos != -1) {
                    logisticAddressList.remove(logisticAddressList[defPos])
                }
                logisticAddressList.add(0,this)
            }
        }
        viewBinding.topbar.tvTitle.text = getString(R.string.choice_self_raise_address)
        viewBinding.topbar.ivRight.setImageResource(R.drawable.icon_search_self_take_address)
        viewBinding.tab.setSelectedTabIndicatorColor(indicatorColor)
        viewBinding.tab.setTabTextColors(UIUtils.getColor(R.color.color_222),indicatorColor)

        // Both fragments share the same jsonData, shipping address and contact details; only their
        // address lists differ.
        storeFragment = StoreSelfRaiseAddressFragment.newInstance(storeAddressList,jsonData,shippingAddress,selfRaiseName,selfRaisePhone)
        logisticFragment = StoreSelfRaiseAddressFragment.newInstance(logisticAddressList,jsonData,shippingAddress,selfRaiseName,selfRaisePhone)
        //判断我们是否显示自提切换方式
        if (payType == PayType.delivery_pay.payTypeName){
            viewBinding.tab.visibility = View.GONE
            fragments.add(storeFragment!!)
        }else{
            viewBinding.tab.visibility = View.VISIBLE
            // With isGongpinPagTheme the logistic page comes first and the store page second;
            // otherwise the order is reversed. getPageTitle must keep the same order.
            fragments.add(if (isGongpinPagTheme)logisticFragment!! else  storeFragment!!)
            fragments.add(if (isGongpinPagTheme)storeFragment!! else logisticFragment!! )
        }
        pagerAdapter = MyFragmentAdapter(this,this.supportFragmentManager,fragments)
        viewBinding.viewPager.adapter = pagerAdapter
        // A limit of 2 keeps both pages alive while the user switches tabs.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.tab.setupWithViewPager(viewBinding.viewPager)
        // The search icon is shown only while the store tab is selected: position 0 normally,
        // position 1 when isGongpinPagTheme is true.
        viewBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.position == 0 && !isGongpinPagTheme){
                    viewBinding.topbar.ivRight.visibility = View.VISIBLE
                } else if (tab != null && tab.position == 1 && isGongpinPagTheme) {
                    viewBinding.topbar.ivRight.visibility = View.VISIBLE
                } else {
                    viewBinding.topbar.ivRight.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        // isDefaultType means the store tab opens first, so the icon starts in the state the tab
        // listener would give it.
        if (isDefaultType){
            viewBinding.topbar.ivRight.visibility = View.VISIBLE
        }else{
            viewBinding.topbar.ivRight.visibility = View.GONE
        }
        // Example: with isGongpinPagTheme true and a selection of type 10, isDefaultType is true,
        // so position is 1, the store tab. With no selection and isGongpinPagTheme false, position
        // is 0, again the store tab.
        val position = when{
            (isDefaultType && !isGongpinPagTheme) || (!isDefaultType && isGongpinPagTheme) -> 0
            else -> 1
        }
        viewBinding.tab.selectTab(viewBinding.tab.getTabAt(position))
    }

    override fun logic() {
        // Dark status-bar icons on a white bar, with the content laid out below it.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        viewBinding.topbar.ivBack.setOnClickListener(this)
        viewBinding.topbar.ivRight.setOnClickListener(this)
    }

    override fun initBinding(): ActivitySelfRaiseAddressBinding = ActivitySelfRaiseAddressBinding.inflate(layoutInflater)

    /**
     * Results, including the search page's request code 37, are passed on to storeFragment only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        storeFragment?.onActivityResult(requestCode,resultCode,data)
    }

    override fun onClick(view: View?) {
        if (view == viewBinding.topbar.ivBack){
            finish()
        }else if(view == viewBinding.topbar.ivRight){

            try {
                // The store list always feeds the search, matching the icon being visible only on
                // the store tab.
                val list = Gson().toJson(storeAddressList)
                val parseJson2MapAny = StringUtils.parseJson2MapAny(list)
                AppNavigator.instance.openFlutterPage(
                    this as Activity,
                    false,
                    parseJson2MapAny,
                    "XFSSelfRaiseSearchAddress",
                    requestCode = 37
                )
            }catch (e : Exception){
                // If serialising or parsing the list throws, the raw list is passed to the page
                // instead of the map.
                AppNavigator.instance.openFlutterPage(
                    this as Activity,
                    false,
                    storeAddressList,
                    "XFSSelfRaiseSearchAddress",
                    requestCode = 37
                )
            }
        }
    }

    /**
     * Fragment 适配器
     */
    class MyFragmentAdapter(paramContext: Context, fm: FragmentManager , list : ArrayList<BaseFragment>) : BaseFramentAdapter(paramContext,fm,list) {

        override fun getPageTitle(position: Int): CharSequence {

            // Example: with the platform check true, position 0 gets the logistic-center title and
            // position 1 the store title; otherwise the order is reversed.
            val show = when{
                position == 0  &&  AccountHelper.isGongpinPlatform()-> "物流中心自提"
                position == 0 &&  !AccountHelper.isGongpinPlatform() -> "门店自提"
                !AccountHelper.isGongpinPlatform() -> "物流中心自提"
                else -> "门店自提"
            }
            return show
        }
    }
    /**
     * 原始地址
     */
    private var shippingAddress: AccountAddress? = null
    /**
     * 选中地址
     */
    private var selectedAddress: AccountAddress? = null
    /**
     * tab选中颜色
     */
    private var indicatorColor = UIUtils.getColor(R.color.color_ff5533)
}
