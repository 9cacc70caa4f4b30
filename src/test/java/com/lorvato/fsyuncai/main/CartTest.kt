package com.lorvato.fsyuncai.main

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.enquiry.EnquiryBasketFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cart tab (ShoppingCartRootFragment hosting ShoppingCartFragment, on the main screen and in
 * ShoppingCartActivity) and its enquiry basket, signed in as the seeded buyer against the backend stand-in.
 * The clock is not advanced, so MainActivity's 8 s signature check never runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CartTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private val screen = CartScreen(backend)

    @Before
    fun emptyCart() = screen.signInWithEmptyCart()

    @Test
    fun theCartShowsItsGoods() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val cart = screen.open(2)
        val shown = (0 until 2).flatMap { screen.texts(screen.row(it)!!) }
        assertTrue(shown.toString(), shown.contains("开口扳手 8-10mm"))
        val total = screen.post("cart/getShoppingCartList", "{}").get("selectedTotalPrice").asDouble
        assertTrue(cart.viewBinding.tvSumPrice.text.toString(), cart.viewBinding.tvSumPrice.text.toString().contains(String.format("%.2f", total)))
    }

    @Test
    fun theMainScreensCartTabShowsTheCart() {
        screen.add("SKU100101", 2)
        // The login flag the main screen reads, as the login screen keeps it.
        SPUtils.setObject("isLogin", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.tabPurchase.tabItem.performClick()
        val root = main.supportFragmentManager.fragments.filterIsInstance<ShoppingCartRootFragment>().single()
        val cart = root.childFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
        screen.waitFor { cart.viewBinding.rvShoppingCart.adapter?.itemCount == 1 }
        assertEquals(1, cart.viewBinding.rvShoppingCart.adapter?.itemCount)
        // On the main screen the cart keeps clear of the bottom tabs.
        assertEquals(UIUtils.dip2px(60), (root.viewBinding.fragmentView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    @Test
    fun changingAQuantityIsSaved() {
        screen.add("SKU100101", 2)
        screen.open(1)
        screen.row(0)!!.findViewById<View>(R.id.tvAdd)!!.performClick()
        screen.waitFor { screen.line("SKU100101").get("productCount").asString == "3" }
        assertEquals("3", screen.line("SKU100101").get("productCount").asString)
    }

    @Test
    fun unselectingAndSelectingAGoodIsSaved() {
        screen.add("SKU100101", 2)
        screen.open(1)
        screen.row(0)!!.findViewById<CheckBox>(R.id.cbSelect)!!.performClick()
        screen.waitFor { screen.line("SKU100101").get("selectedStatus").asInt == 20 }
        assertEquals(20, screen.line("SKU100101").get("selectedStatus").asInt)
        screen.waitFor { screen.row(0)?.findViewById<CheckBox>(R.id.cbSelect)?.isChecked == false }
        screen.row(0)!!.findViewById<CheckBox>(R.id.cbSelect)!!.performClick()
        screen.waitFor { screen.line("SKU100101").get("selectedStatus").asInt == 10 }
        assertEquals(10, screen.line("SKU100101").get("selectedStatus").asInt)
    }

    @Test
    fun deletingAGoodRemovesIt() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val cart = screen.open(2)
        screen.row(0)!!.findViewById<View>(R.id.cartDeleteLl)!!.performClick()
        screen.waitFor { screen.lines().size == 1 && cart.viewBinding.rvShoppingCart.adapter?.itemCount == 1 }
        assertEquals(1, screen.lines().size)
        assertEquals(1, cart.viewBinding.rvShoppingCart.adapter?.itemCount)
    }

    @Test
    fun aPromotionIsShownOnItsGoods() {
        // SKU100101 takes part in the stand-in's promotion 9001: 满(100)元减(10)元.
        screen.add("SKU100101", 10)
        val cart = screen.open(1)
        val shown = screen.texts(screen.row(0)!!)
        assertTrue(shown.toString(), shown.contains("满减") && shown.contains("满(100)元减(10)元") && shown.contains("去凑单"))
        // 10 x 12.50 = 125.00, less 10.00.
        assertTrue(cart.viewBinding.tvSumPrice.text.toString(), cart.viewBinding.tvSumPrice.text.toString().contains("115.00"))
    }

    @Test
    fun settlingOpensTheCheckout() {
        screen.add("SKU100101", 2)
        screen.open(1).viewBinding.btnBalance.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        screen.waitFor { app.peekNextStartedActivity() != null }
        assertEquals(BalanceActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun theEnquiryBasketShowsItsGoods() {
        // The basket is the enterprise buyer's (account type 10): its tab shows on the cart screen.
        com.lorvato.fsyuncai.logic.signInAsSeededBuyer(backend.url, com.lorvato.fsyuncai.logic.ENTERPRISE_BUYER)
        screen.post("cart/inquiryBasket/saveInquiryItem", """{"skuIdNumlist":[{"skuCode":"SKU300101","skuNum":3}]}""")
        screen.open(0)
        assertEquals(android.view.View.VISIBLE, screen.root.viewBinding.rootView.tvEnquiryBasket.visibility)
        screen.root.viewBinding.rootView.tvEnquiryBasket.performClick()
        val basket = screen.root.childFragmentManager.fragments.filterIsInstance<EnquiryBasketFragment>().single()
        screen.waitFor { (basket.viewBinding.rvGoods.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, basket.viewBinding.rvGoods.adapter?.itemCount)
    }
}
