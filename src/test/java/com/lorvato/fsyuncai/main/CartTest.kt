package com.lorvato.fsyuncai.main

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.goods.ui.detail.goods.sku.DialogSelectSpecFragment
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.enquiry.EnquiryBasketFragment
import com.lorvato.fsyuncai.main.ui.person.PersonalFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.call.SubmitActivity
import com.lorvato.fsyuncai.order.ui.enquiry.detail.EnquiryDetailActivity
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListActivity
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListFragment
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
 * ShoppingCartActivity) and its enquiry basket, signed in as the seeded buyer against the backend stand-in; the
 * enterprise buyer's basket is followed from the goods detail to the sent enquiry's detail.
 * The clock is not advanced, so MainActivity's 8 s signature check never runs (each loading dialog's spin
 * moves it on by a second, so a test with the main screen opens no more pages after it than it needs).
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

    /** Whether [v] shows on the laid-out screen with a size, as a user could see and tap it. */
    private fun shown(v: View?) = v != null && v.isShown && v.width > 0 && v.height > 0

    /** The views under [v] (itself included) whose text is [text]. */
    private fun withText(v: View, text: String): List<View> = when (v) {
        is android.widget.TextView -> if (v.text.toString() == text) listOf(v) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { withText(v.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Taps the view [find] names once it shows with a size on the laid-out screen (answers may rebind it meanwhile). */
    private fun tap(find: () -> View?) {
        screen.waitFor { shown(find()) }
        assertTrue("${find()} can't be tapped", shown(find()))
        app.network2.ClickThrottle.lastClickTime = 0
        find()!!.performClick()
    }

    @Test
    fun theEnterpriseBuyerEnquiresAGoodsOnEnquiryFromTheBasket() {
        // The basket is the enterprise buyer's (account type 10); the stand-in's SKU300201 has its price on enquiry.
        com.lorvato.fsyuncai.logic.signInAsSeededBuyer(backend.url, com.lorvato.fsyuncai.logic.ENTERPRISE_BUYER)
        SPUtils.setObject("isLogin", true)
        screen.basket().forEach { screen.post("cart/inquiryBasket/removeItem", """{"itemIds":["${it.get("id").asString}"]}""") }
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // The goods detail offers 加入询价篮 in place of the cart; on its spec sheet one is chosen ("+") and confirmed.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(),
            DetailActivity::class.java).putExtra("DETAIL_SPU_CODE_KEY", "SPU3002")).setup().get()
        val addToBasket = detail.findViewById<android.widget.TextView>(R.id.btnAddInquiryBasket)!!
        tap { addToBasket }
        assertEquals("加入询价篮", addToBasket.text.toString())
        val sheet = { detail.supportFragmentManager.fragments.filterIsInstance<DialogSelectSpecFragment>().firstOrNull()?.takeIf { it.view != null } }
        val skuRow = { sheet()?.viewBinding?.skuList?.layoutManager?.findViewByPosition(0) }
        tap { skuRow()?.findViewById(R.id.tvAdd) }
        assertEquals("1", skuRow()!!.findViewById<android.widget.EditText>(R.id.etNum)!!.text.toString())
        tap { sheet()?.viewBinding?.confirmButton }
        screen.waitFor { screen.basket().isNotEmpty() }
        assertEquals(listOf("SKU300201"), screen.basket().map { it.get("skuCode").asString })

        // 采购单 -> 询价篮 lists it, priced on enquiry; 去询价 sends the enquiry and opens its success page.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap { main.viewBinding.tabPurchase.tabItem }
        val root = main.supportFragmentManager.fragments.filterIsInstance<ShoppingCartRootFragment>().single()
        tap { root.viewBinding.rootView.tvEnquiryBasket }
        val basket = root.childFragmentManager.fragments.filterIsInstance<EnquiryBasketFragment>().single()
        val row = { basket.viewBinding.rvGoods.layoutManager?.findViewByPosition(0) }
        screen.waitFor { shown(row()) }
        assertTrue(screen.texts(row()!!).toString(), screen.texts(row()!!).containsAll(listOf("高压电力电缆 YJV22 3x95", "待询价/米")))
        app.clearNextStartedActivities()
        tap { basket.viewBinding.btnToEnquiry }
        screen.waitFor { app.peekNextStartedActivity() != null }
        val success = app.nextStartedActivity
        assertEquals(SubmitActivity::class.java.name, success.component?.className)
        val inquiryId = success.getStringExtra("inquiryId")!!
        screen.waitFor { screen.basket().isEmpty() }
        assertTrue(screen.basket().isEmpty())

        // 我的 -> 我的询价 lists the enquiry, its number shown on its row; the row opens its detail with the goods.
        tap { main.viewBinding.tabPersonal.tabItem }
        val tools = { main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single().viewBinding.layoutPersonTool.rvTools }
        tap { withText(tools(), "我的询价").firstOrNull()?.let { tools().findContainingItemView(it) } }
        screen.waitFor { app.peekNextStartedActivity() != null }
        val listIntent = app.nextStartedActivity
        assertEquals(InquiryListActivity::class.java.name, listIntent.component?.className)
        val list = Robolectric.buildActivity(InquiryListActivity::class.java, listIntent).setup().get()
        val rows = { list.inquriyFragment.childFragmentManager.fragments.filterIsInstance<InquiryListFragment>().firstOrNull()?.viewBinding?.inquiryRecycler }
        val number = { rows()?.let { withText(it, inquiryId).firstOrNull() } }
        screen.waitFor { shown(number()) }
        assertTrue(shown(number()))
        tap { number()?.let { rows()!!.findContainingItemView(it) } }
        screen.waitFor { app.peekNextStartedActivity() != null }
        val detailIntent = app.nextStartedActivity
        assertEquals(EnquiryDetailActivity::class.java.name, detailIntent.component?.className)
        // The row hands on the enquiry's id, the number less the stand-in's "XJ".
        assertEquals(inquiryId, "XJ" + detailIntent.getStringExtra("inquiry_id"))
    }
}
