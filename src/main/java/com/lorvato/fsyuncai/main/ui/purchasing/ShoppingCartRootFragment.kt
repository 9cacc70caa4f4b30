/*
 * Hosts two child screens, a shopping cart and an enquiry basket, in one container and swaps them
 * by hiding and showing instead of replacing. initFragments adds both up front with the cart
 * shown, and switchFragment later moves currentFragment and restyles the header titles to match.
 * Header controls wired in logic() forward their actions to whichever child is current. Event bus
 * subscriptions made in onCreate push login, address and cart-data changes to both children, and
 * onVisible picks which header controls appear from the account type.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.dalnevio.repo.art.view.fragment.BaseTabFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.LayoutShoppingCartRootBinding
import com.lorvato.fsyuncai.main.ui.enquiry.EnquiryBasketFragment
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import bus.EventBus2

@Route(path = "/mainLibrary/shoppingCart")
@SensorsDataFragmentTitle(title = "购物车")
class ShoppingCartRootFragment : BaseTabFragment<LayoutShoppingCartRootBinding>() {
    /**
     * Nullable because onDestroyView clears both children; the click handlers and event
     * subscribers reach them through safe calls, so they do nothing while these are null.
     */
    private var cartFragment: ShoppingCartFragment? = null
    private var basketFragment: EnquiryBasketFragment? = null
    /**
     * Read from the host activity's intent in logic() and false when the extra is absent; true
     * reveals a back button that finishes the activity.
     */
    private var noReloadWebView: Boolean = false
    private lateinit var fragmentTransaction: FragmentTransaction
    /**
     * The child that is shown; click handlers and onVisible compare it by reference with
     * cartFragment and basketFragment to choose their behaviour.
     */
    private var currentFragment: BaseFragment? = null

    companion object {
        fun newInstance(): ShoppingCartRootFragment {
            return ShoppingCartRootFragment()
        }
    }

    /**
     * Returns early on an empty city or when the label already equals the raw city name; otherwise
     * it writes the prefixed text with the city part coloured color_ff5533.
     */
    fun updateDeliveryAddress() {
        var city = FsyuncaiApp.cityName()
        if (TextUtils.isEmpty(city)) {
            return
        }
        if (viewBinding.rootView.tvAddress.text == city) {
            return
        }
        // 去掉城市名中的“市”
        if (city.contains("市")) {
            // Keeps the text before the first "市", so "广州市" becomes "广州"; the fallback argument
            // never applies because contains() was checked first.
            city = city.substringBefore("市", city)
        }
        viewBinding.rootView.tvAddress.text = SpannableUtils.instance.spannableOne(
            mContext, "配送至 $city",
            city, R.color.color_ff5533
        )
    }

    /**
     * Applied when the basket is shown: basket title 22sp bold, cart title 16sp normal, bulk
     * import hidden.
     */
    private fun setNormalTabStyle() {
        viewBinding.rootView.bulkImportTv.visibility = View.GONE
        viewBinding.rootView.tvShoppingCart.textSize = 16f
        viewBinding.rootView.tvShoppingCart.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.rootView.tvEnquiryBasket.textSize = 22f
        viewBinding.rootView.tvEnquiryBasket.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * Mirror of setNormalTabStyle, applied when the cart is shown.
     */
    private fun setSelectedTabStyle() {
        viewBinding.rootView.bulkImportTv.visibility = View.VISIBLE
        viewBinding.rootView.tvShoppingCart.textSize = 22f
        viewBinding.rootView.tvShoppingCart.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        viewBinding.rootView.tvEnquiryBasket.textSize = 16f
        viewBinding.rootView.tvEnquiryBasket.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * Ignores null and the child already shown, then uses one transaction to hide the old child
     * and show the new one. The add branch only runs for a child not yet added. currentFragment
     * changes before commit, whose effect is asynchronous.
     */
    private fun switchFragment(showFragment: BaseFragment?) {
        if (showFragment == null) return
        if (currentFragment == showFragment) {
            return
        }
        // Any child other than the basket gets the cart styling.
        when (showFragment) {
            basketFragment -> {
                setNormalTabStyle()
            }
            else -> {
                setSelectedTabStyle()
            }
        }
        fragmentTransaction = childFragmentManager.beginTransaction()
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment!!)
        }
        if (!showFragment.isAdded) {
            fragmentTransaction.add(R.id.fragment_view, showFragment).show(showFragment)
        } else {
            fragmentTransaction.show(showFragment)
        }
        currentFragment = showFragment
        fragmentTransaction.commit()
    }

    override fun init() {
        StatusBarUtils.setPadding(mContext, viewBinding.rootView.root)
        initFragments()
        // Only inside MainActivity does the container get a 60dp bottom margin; the cast requires
        // fragmentView to sit in a LinearLayout.
        if (requireActivity().javaClass.name == "com.lorvato.fsyuncai.main.ui.MainActivity") {
            val layoutParams = viewBinding.fragmentView.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = UIUtils.dip2px(60)
            viewBinding.fragmentView.layoutParams = layoutParams
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Refreshes the address label each time lazy loading runs.
        updateDeliveryAddress()
    }

    @SuppressLint("CheckResult")
    override fun logic() {
        noReloadWebView = activity?.intent!!.getBooleanExtra("NO_RELOAD_WEBVIEW", false)
        if (noReloadWebView) {
            viewBinding.rootView.ivBack.visibility = View.VISIBLE
            viewBinding.rootView.ivBack.setOnClickListener {
                mActivity.finish()
            }
        } else {
            viewBinding.rootView.ivBack.visibility = View.GONE
        }
        // Opens the city picker through ARouter, passing request code 1118481 to navigation.
        viewBinding.rootView.llAddress.setOnClickListener {
            ARouter.getInstance()
                .build("/mainLibrary/selectCity").navigation(mActivity, 1118481)
        }
        viewBinding.rootView.tvExport.setOnClickListener {
            cartFragment?.exportCart()
        }
        viewBinding.rootView.bulkImportTv.setOnClickListener {
            ARouter.getInstance().build("/attachmentFile/file_word")
                .withString("INTENT_FILE_BATCH_IMPORT_FROM", "shopcartImport")
                .navigation(activity, 17)
        }
        // Switching before unchecking matters: if the toggle was checked, clearing it fires the
        // checked-change listener, which then acts on the new current child, here the cart.
        viewBinding.rootView.tvShoppingCart.setOnClickListener {
            if (currentFragment == cartFragment) {
                return@setOnClickListener
            }
            switchFragment(cartFragment)
            viewBinding.rootView.barCbRight.isChecked = false
            cartFragment?.updateSettleButton()
        }
        // The cart count view works as a second way to select the cart tab.
        viewBinding.rootView.tvCarNum.setOnClickListener {
            if (currentFragment == cartFragment) {
                return@setOnClickListener
            }
            switchFragment(cartFragment)
            viewBinding.rootView.barCbRight.isChecked = false
            cartFragment?.updateSettleButton()
        }

        // Same order as the cart tab, so a cleared toggle reaches the basket.
        // updateSubmitButtonText runs only if the basket reports isVisible at that moment.
        viewBinding.rootView.tvEnquiryBasket.setOnClickListener {
            if (currentFragment == basketFragment) {
                return@setOnClickListener
            }
            switchFragment(basketFragment)
            viewBinding.rootView.barCbRight.isChecked = false
            if (basketFragment?.isVisible == true) {
                basketFragment?.updateSubmitButtonText()
            }
        }

        // Flips the label between complete and edit. The basket always gets
        // refreshAfterResult(false) whatever the state, while the cart receives the new checked
        // state.
        viewBinding.rootView.barCbRight.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewBinding.rootView.barCbRight.setText(R.string.shopping_cart_complete)
            } else {
                viewBinding.rootView.barCbRight.setText(R.string.shopping_cart_edit)
            }
            if (currentFragment == basketFragment) {
                basketFragment?.refreshAfterResult(false)
            } else {
                cartFragment?.updateBottomBar(isChecked)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // bindToLifecycle ends the subscription with this fragment's lifecycle. A project or
        // address switch refreshes the address label and both lists, while a login success
        // refreshes only the lists.
        EventBus2.getInstance().toFlowable(String::class.java).bindToLifecycle(this).subscribe {
            if (TextUtils.equals("CHANGE_LOGIN_PROJECT", it)
                || TextUtils.equals("USER_SWITCH_ADDRESS", it)
            ) {
                updateDeliveryAddress()
                basketFragment?.refreshList()
                cartFragment?.refreshCart()
            }

            if (TextUtils.equals("USER_LOGIN_SUCCESS", it)) {
                basketFragment?.refreshList()
                cartFragment?.refreshCart()
            }
        }
        // Only requestType 13 is handled; its maps go to both children so the cart items and the
        // basket stay consistent.
        EventBus2.getInstance().toFlowable(ShoppingCartEvent::class.java).bindToLifecycle(this).subscribe {
            if (it.requestType == 13) {
                val resultObject = it.maps
                cartFragment?.updateCartItemData(resultObject)
                basketFragment?.updateGoodsCollect(resultObject)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onDestroyView() {
        // Only the current child is removed, with commitAllowingStateLoss so the removal doesn't
        // throw after state is saved; the other child is left in the child manager.
        if (currentFragment != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.remove(currentFragment!!).commitAllowingStateLoss()
            currentFragment = null
        }
        // Clearing the references makes later header clicks and bus events no-ops until init
        // builds new children.
        if (cartFragment != null) {
            cartFragment = null
        }
        if (basketFragment != null) {
            basketFragment = null
        }
        super.onDestroyView()
    }

    override fun onVisible() {
        super.onVisible()
        // Header controls appear only for account type 10; every other type gets all three hidden.
        if (AccountManager.userInfo.accountType() == 10) {
            //批量导入
            if (viewBinding.rootView.bulkImportTv.visibility == View.VISIBLE || currentFragment == cartFragment) {
                viewBinding.rootView.bulkImportTv.visibility = View.VISIBLE
            }
            //导出
            if (viewBinding.rootView.tvExport.visibility == View.VISIBLE || currentFragment == cartFragment) {
                val user = AccountManager.useLocalData.user
                val acode = user?.memberInfo?.mainCustomerCode
                // Export stays hidden for one fixed main customer code and is shown for any other,
                // including a null code.
                if ("KH240903004" == acode) {
                    viewBinding.rootView.tvExport.visibility = View.GONE
                } else {
                    viewBinding.rootView.tvExport.visibility = View.VISIBLE
                }
            }
            //询价清单
            viewBinding.rootView.tvEnquiryBasket.visibility = View.VISIBLE
        } else {
            viewBinding.rootView.bulkImportTv.visibility = View.GONE
            viewBinding.rootView.tvExport.visibility = View.GONE
            viewBinding.rootView.tvEnquiryBasket.visibility = View.GONE
        }
    }

    /**
     * Give other code direct access to the cart count view and the edit toggle.
     */
    fun getCarNumView(): TextView {
        return viewBinding.rootView.tvCarNum
    }

    fun getBarCheckBox(): CheckBox {
        return viewBinding.rootView.barCbRight
    }

    override fun initBinding(): LayoutShoppingCartRootBinding {
        return LayoutShoppingCartRootBinding.inflate(layoutInflater)
    }

    /**
     * Adds both children in one transaction with the basket hidden and the cart current. No tab
     * styling is applied here, so the titles keep their layout defaults until the first switch.
     */
    private fun initFragments() {
        cartFragment = ShoppingCartFragment()
        basketFragment = EnquiryBasketFragment()
        fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_view, cartFragment!!)
        fragmentTransaction.add(R.id.fragment_view, basketFragment!!)
        currentFragment = cartFragment
        fragmentTransaction.hide(basketFragment!!)
        fragmentTransaction.show(cartFragment!!)
        fragmentTransaction.commit()
    }
}
