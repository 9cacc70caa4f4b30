/*
 * Checks cart rules against a backend started once for the class, through CartScreen, which signs
 * in with an empty cart before each test, adds goods, opens the cart and reads its lines and rows.
 * Rules that need no screen are tested directly on CartItemHelper with entities built by good().
 * The rest click the cart's views and wait until both the backend's lines and the screen agree.
 * Raw posts to backend paths set up states the screen does not reach by itself, such as a line
 * deleted elsewhere or unselected beforehand.
 */
package com.lorvato.fsyuncai.main

import android.view.View
import android.widget.CheckBox
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView
import com.lorvato.fsyuncai.main.ui.enquiry.EnquiryBasketFragment
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import com.lorvato.fsyuncai.main.ui.purchasing.adapter.ShoppingCartAdapter
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the cart's jobs rest on: what can be bought, select-all, totals, stock caps, the basket's changes, a failed change and settling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CartRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Built once per test instance from the class rule, so every test shares the one backend while
     * emptyCart resets the cart before each.
     */
    private val screen = CartScreen(backend)

    @Before
    fun emptyCart() = screen.signInWithEmptyCart()

    /**
     * The defaults make a good that passes every check: an existing SKU, 5 actual plus 0 virtual
     * stock, sale status 1 and price 9.9. Each test argument changes only one of these.
     */
    private fun good(actual: String = "5", virtual: String = "0", saleStatus: Int = 1, price: Double = 9.9) = ShoppingCartEntity().apply {
        set_exist_sku(1)
        setActual_stock(actual)
        setVirtualStock(virtual)
        setSaleStatus(saleStatus)
        setSalePrice(price)
    }

    @Test
    fun onlyGoodsOnSaleWithStockAndAPriceCanBeSettled() {
        val helper = CartItemHelper.getInstance()
        assertTrue(helper.isSelectable(good()) && !helper.isInvalid(good()))
        // Actual and virtual stock count together: 3 + (-3) is no stock.
        assertTrue(helper.isInvalid(good(actual = "3", virtual = "-3")))
        // 0 actual plus 2 virtual still adds up to 2 in stock, so the good stays selectable.
        assertTrue(helper.isSelectable(good(actual = "0", virtual = "2")))
        assertTrue(helper.isInvalid(good(saleStatus = 2)) && !helper.isSelectable(good(saleStatus = 2)))
        // A price of 0.0 alone makes an otherwise good line invalid.
        assertTrue(helper.isInvalid(good(price = 0.0)))
        assertFalse(helper.isSelectable(good().apply { set_exist_sku(0) }))
    }

    @Test
    fun selectAllUnselectsThenSelectsEveryGood() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val cart = screen.open(2)
        // Everything starts selected, so the box is checked and a click unselects all.
        screen.waitFor { cart.viewBinding.cbSelectAll.isChecked }
        cart.viewBinding.cbSelectAll.performClick()
        // In these assertions selectedStatus 20 means unselected and 10 selected. Waiting on both
        // the backend lines and the checkbox makes sure the click has reached the backend and the
        // screen has caught up.
        screen.waitFor { screen.lines().all { it.get("selectedStatus").asInt == 20 } && !cart.viewBinding.cbSelectAll.isChecked }
        assertTrue(screen.lines().all { it.get("selectedStatus").asInt == 20 })
        // With nothing selected, the sum shows 0.00; the text is passed as the message so a
        // failure prints it.
        assertTrue(cart.viewBinding.tvSumPrice.text.toString(), cart.viewBinding.tvSumPrice.text.toString().contains("0.00"))
        cart.viewBinding.cbSelectAll.performClick()
        screen.waitFor { screen.lines().all { it.get("selectedStatus").asInt == 10 } }
        assertTrue(screen.lines().all { it.get("selectedStatus").asInt == 10 })
    }

    @Test
    fun theTotalsShowTheFullAmountAndTheReduction() {
        screen.add("SKU100101", 10)
        val cart = screen.open(1)
        // 125.00 before the promotion's 10.00 off.
        assertEquals("总额: ¥125.00 立减：¥10.00", cart.viewBinding.tvOfferPrice.text.toString())
        // The settle button counts the pieces selected.
        assertEquals("结算(10)", cart.viewBinding.btnBalance.text.toString())
    }

    @Test
    fun theQuantityIsCappedAtTheStock() {
        // SKU300101 has 40 in stock and no virtual stock.
        screen.add("SKU300101", 1)
        screen.open(1)
        // maxNum is a Double, so it is compared with zero tolerance.
        assertEquals(40.0, screen.row(0)!!.findViewById<PlusReduceMedicinesView>(R.id.addReduceView)!!.maxNum, 0.0)
    }

    @Test
    fun promotedGoodsAreListedAsOneGroupUnderOneHeader() {
        screen.add("SKU100101", 1)
        screen.add("SKU100102", 1)
        screen.open(2)
        // Row 0 is the group's header, carrying the promotion text and its 去凑单 link. Row 1 is a
        // good inside the group and has no link of its own.
        assertTrue(screen.texts(screen.row(0)!!).containsAll(listOf("满(100)元减(10)元", "去凑单")))
        assertFalse(screen.texts(screen.row(1)!!).contains("去凑单"))
    }

    @Test
    fun theBasketUnselectsAndDeletesItsGoods() {
        // The basket is the enterprise buyer's (account type 10).
        com.lorvato.fsyuncai.logic.signInAsSeededBuyer(backend.url, com.lorvato.fsyuncai.logic.ENTERPRISE_BUYER)
        screen.basket().forEach { screen.post("cart/inquiryBasket/removeItem", """{"itemIds":["${it.get("id").asString}"]}""") }
        screen.post("cart/inquiryBasket/saveInquiryItem", """{"skuIdNumlist":[{"skuCode":"SKU300101","skuNum":3}]}""")
        screen.open(0)
        screen.root.viewBinding.rootView.tvEnquiryBasket.performClick()
        // The basket opens as a child fragment of the root and is found by type; single fails if
        // none or more than one is present.
        val list = screen.root.childFragmentManager.fragments.filterIsInstance<EnquiryBasketFragment>().single().viewBinding.rvGoods
        screen.waitFor { screen.row(0, list) != null }
        screen.row(0, list)!!.findViewById<CheckBox>(R.id.cbSelect)!!.performClick()
        screen.waitFor { screen.basket().single().get("selectedStatus").asInt == 20 }
        assertEquals(20, screen.basket().single().get("selectedStatus").asInt)
        screen.row(0, list)!!.findViewById<View>(R.id.cartDeleteLl)!!.performClick()
        // Both the backend and the adapter must be empty, so the delete has reached the backend
        // and the list has been refreshed.
        screen.waitFor { screen.basket().isEmpty() && list.adapter?.itemCount == 0 }
        assertTrue(screen.basket().isEmpty())
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun aFailedDeleteShowsTheBackendsMessageAndReloadsTheCart() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        screen.open(2)
        // The first line goes away on the backend (another device) after the cart was loaded.
        val first = screen.row(0)!!
        // Deleting through the backend before the click makes the screen's own delete fail,
        // because the line no longer exists there. The app then shows the backend's message and
        // reloads, leaving one line.
        screen.post("cart/deleteShoppingCartList", """{"cartIds":"${screen.lines().first().get("id").asString}"}""")
        first.findViewById<View>(R.id.cartDeleteLl)!!.performClick()
        screen.waitFor { ShadowToast.getLatestToast() != null && screen.cart.viewBinding.rvShoppingCart.adapter?.itemCount == 1 }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertTrue(toast, toast.startsWith("购物车商品不存在"))
        assertEquals(1, screen.cart.viewBinding.rvShoppingCart.adapter?.itemCount)
    }

    @Test
    fun settlingWithNothingSelectedAsksToChooseGoods() {
        screen.add("SKU100101", 2)
        // The line is unselected on the backend before opening, so the cart loads with nothing
        // selected.
        screen.post("cart/updateCartCount", """{"cartId":"${screen.line("SKU100101").get("id").asString}","selectedStatus":"20"}""")
        val cart = screen.open(1)
        cart.viewBinding.btnBalance.performClick()
        screen.waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertEquals(cart.getString(R.string.place_choices_goods), toast)
        // No activity was queued, so no settle screen started after the toast.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun aGoodWithoutAProductIdLeavesTheOthersToSettle() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val cart = screen.open(2)
        (cart.viewBinding.rvShoppingCart.adapter as ShoppingCartAdapter).data[0].apply { spuId = ""; selectedStatus = 20 }
        // Resetting lastClickTime keeps the settle click from being dropped as too soon after an
        // earlier click.
        app.network2.ClickThrottle.lastClickTime = 0
        cart.viewBinding.btnBalance.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        screen.waitFor { app.peekNextStartedActivity() != null }
        assertEquals(BalanceActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
