package com.lorvato.gpyuncai

import android.view.View
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.main.CartScreen
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The GP cart tab (GPShoppingCartFragment, as the cart screen hosts it), signed in as the seeded buyer against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpCartTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private val screen = CartScreen(backend)

    @Before
    fun start() {
        screen.signInWithEmptyCart()
        useGpBrand()
    }

    @Test
    fun theTabShowsTheCartsGoodsAndSavesAQuantityChange() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        // The cart screen opens the GP cart tab by its route under the GP brand.
        val host = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val cart = host.supportFragmentManager.findFragmentByTag("ShoppingCarFragment") as GPShoppingCartFragment
        val list = cart.viewBinding.rvShoppingCart
        assertTrue(waitFor { list.adapter?.itemCount == 2 && screen.row(1, list) != null })
        val shown = (0 until 2).flatMap { screen.texts(screen.row(it, list)!!) }
        assertTrue(shown.toString(), shown.contains("开口扳手 8-10mm"))
        assertEquals("结算(3)", cart.viewBinding.btnBalance.text.toString())

        val wrench = (0 until 2).map { screen.row(it, list)!! }.single { screen.texts(it).contains("开口扳手 8-10mm") }
        wrench.findViewById<View>(R.id.tvAdd)!!.performClick()
        assertTrue(waitFor { screen.line("SKU100101").get("productCount").asString == "3" })
        // The tab reloads the cart after the change.
        assertTrue(waitFor { cart.viewBinding.btnBalance.text.toString() == "结算(4)" })
    }

    @Test
    fun deletingAGoodReloadsTheTab() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val host = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val cart = host.supportFragmentManager.findFragmentByTag("ShoppingCarFragment") as GPShoppingCartFragment
        val list = cart.viewBinding.rvShoppingCart
        assertTrue(waitFor { list.adapter?.itemCount == 2 && screen.row(1, list) != null })
        screen.row(0, list)!!.findViewById<View>(R.id.cartDeleteLl)!!.performClick()
        assertTrue(waitFor { screen.lines().size == 1 && list.adapter?.itemCount == 1 })
    }
}
