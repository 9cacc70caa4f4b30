package com.lorvato.gpyuncai

import android.os.Looper
import android.view.View
import bus.EventBus2
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.main.CartScreen
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartActivity
import com.lorvato.fsyuncai.main.ui.purchasing.adapter.GPShoppingCartAdapter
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

/** The GP cart tab (GPShoppingCartFragment, as the cart screen hosts it), signed in as the seeded buyer against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpCartTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * CartScreen is built on the class-wide backend; its add, row, texts, line and lines helpers
     * are what the tests use to seed and read the cart.
     */
    private val screen = CartScreen(backend)

    @Before
    fun start() {
        screen.signInWithEmptyCart()
        useGpBrand()
    }

    /** Opens the cart screen, which shows the GP cart tab by its route under the GP brand, and waits for its [rows] rows. */
    private fun openCart(rows: Int): GPShoppingCartFragment {
        val host = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        // The fragment is found by the tag ShoppingCarFragment and cast to the GP type; the cast
        // fails the test if the activity hosts another cart fragment.
        val cart = host.supportFragmentManager.findFragmentByTag("ShoppingCarFragment") as GPShoppingCartFragment
        // Waiting also for the last row's view makes sure the list is bound, not only counted,
        // before any row is touched.
        assertTrue(waitFor { cart.viewBinding.rvShoppingCart.adapter?.itemCount == rows && screen.row(rows - 1, cart.viewBinding.rvShoppingCart) != null })
        return cart
    }

    @Test
    fun theTabShowsTheCartsGoodsAndSavesAQuantityChange() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val cart = openCart(2)
        val list = cart.viewBinding.rvShoppingCart
        val shown = (0 until 2).flatMap { screen.texts(screen.row(it, list)!!) }
        assertTrue(shown.toString(), shown.contains("开口扳手 8-10mm"))
        // Adding 2 and 1 units gives the settle button's count of 3; one tap on the add button
        // must make it 4.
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
        val list = openCart(2).viewBinding.rvShoppingCart
        screen.row(0, list)!!.findViewById<View>(R.id.cartDeleteLl)!!.performClick()
        // Both conditions are polled together: one line left in the backend and one row left on
        // screen.
        assertTrue(waitFor { screen.lines().size == 1 && list.adapter?.itemCount == 1 })
    }

    @Test
    fun aGoodWithoutAProductIdLeavesTheOthersToSettle() {
        screen.add("SKU100101", 2)
        screen.add("SKU300101", 1)
        val cart = openCart(2)
        (cart.viewBinding.rvShoppingCart.adapter as GPShoppingCartAdapter).data[0].apply { spuId = ""; selectedStatus = 20 }
        app.network2.ClickThrottle.lastClickTime = 0
        cart.viewBinding.btnBalance.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The start is read from the application's shadow and polled until one appears.
        assertTrue(waitFor { app.peekNextStartedActivity() != null })
        assertEquals(BalanceActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun collectingAGoodThatIsNotInTheCartLeavesTheCartListening() {
        screen.add("SKU100101", 2)
        val list = openCart(1).viewBinding.rvShoppingCart
        // The enquiry basket posts this after a good is collected, here one of its own and then the cart's.
        for (sku in listOf("SKU300101", "SKU100101")) EventBus2.getInstance().post(ShoppingCartEvent().apply {
            requestType = 13
            maps = hashMapOf("skuCode" to sku, "isCollect" to "1", "collectId" to "9")
        })
        // Running the main looper delivers the posted work before the row's flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", (list.adapter as GPShoppingCartAdapter).data[0].isCollect)
    }
}
