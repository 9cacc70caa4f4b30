/*
 * Exercises the goods detail screen against the HTTP backend that the class rule starts once for
 * all tests. Each test runs signed in as the seeded buyer. Screens are built with a spu code, and
 * the tests poll with waitFor, which idles the main looper between checks until the backend's
 * replies have filled the views. post, cartCount and cartRows query the same backend directly with
 * OkHttp and the signed-in memberId, so the server's cart and collection state can be checked
 * against what the page shows. The last test measures a tag view on its own, without a screen.
 */
package com.lorvato.fsyuncai.goods

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvato.fsyuncai.logic.StandInBackend
import org.junit.ClassRule
import q.rorbin.badgeview.QBadgeView
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.goods.ui.detail.goods.GoodsFragment
import com.lorvato.fsyuncai.goods.ui.detail.goods.sku.DialogSelectSpecFragment
import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate.GoodsDetailEvent
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailTitle
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.CouponDiscountDialog
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import goods.detail.repository.GoodsRepository
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The goods detail: opened with a spu code, it shows the first SKU's title and price from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GoodsDetailTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        private val url get() = backend.url
    }

    @Before
    fun signIn() {
        // Runs before each test, so AccountManager holds the member id that post sends and that
        // the screens use.
        signInAsSeededBuyer(url)
    }

    /**
     * Makes a blocking form POST to the backend URL plus path, with memberId first and then each
     * extra pair in order. body!! fails the test on a reply without a body.
     */
    private fun post(path: String, vararg fields: Pair<String, String>) = OkHttpClient().newCall(Request.Builder().url(url + path)
        .post(FormBody.Builder().add("memberId", AccountManager.userInfo.memberId().toString())
            .apply { fields.forEach { add(it.first, it.second) } }.build()).build())
        .execute().body!!.string()

    /**
     * Reads the reply's data field as an int; for example, {"data":2} gives 2.
     */
    private fun cartCount() = JsonParser.parseString(post("cart/findShoppingCartCount")).asJsonObject.get("data").asInt

    /** Every object in the cart list reply that names a sku_code. */
    private fun cartRows(): List<JsonObject> {
        val rows = ArrayList<JsonObject>()
        // Walks any JSON shape recursively. An object with sku_code is collected and its children
        // are still walked, so rows are found at any depth. Primitives and nulls end the walk.
        fun walk(e: JsonElement) {
            when {
                e.isJsonObject -> e.asJsonObject.also { if (it.has("sku_code")) rows.add(it) }.entrySet().forEach { walk(it.value) }
                e.isJsonArray -> e.asJsonArray.forEach { walk(it) }
            }
        }
        walk(JsonParser.parseString(post("cart/getShoppingCartList")))
        return rows
    }

    /**
     * Searches depth first and returns the first QBadgeView in the tree, or null.
     */
    private fun findBadge(view: View): QBadgeView? = when (view) {
        is QBadgeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findBadge(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls for up to 10 seconds. Between checks it idles the main looper and sleeps 20 ms, so
     * backend replies can arrive and the UI updates they post can run. On timeout the failure
     * message includes what(), for example the badge text last seen.
     */
    private fun waitFor(what: () -> Any? = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: ${what()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun spuCodeShowsTheFirstSkuWithItsPrice() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("DETAIL_SPU_CODE_KEY", "SPU1001")
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // The title block of the page (the toolbar has a tvTitle of its own).
        val block = activity.requireViewById<GoodsDetailTitle>(R.id.mGoodsTitle)
        val title = block.requireViewById<TextView>(R.id.tvTitle)
        // The title is filled only after the backend's detail reply, so the test waits for it
        // before reading.
        waitFor { title.text.isNotEmpty() }
        assertEquals("开口扳手 8-10mm", title.text.toString())
        val price = block.requireViewById<TextView>(R.id.mTvPrice)
        // The price may arrive after the title, so it has its own wait.
        waitFor { price.text.isNotEmpty() }
        assertEquals("12.50", price.text.toString())
    }

    @Test
    fun theSpecDialogShowsTheChosenSkusPack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("DETAIL_SPU_CODE_KEY", "SPU2001")
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // Waiting for the title makes sure the goods are loaded before the spec row is tapped.
        val title = activity.requireViewById<GoodsDetailTitle>(R.id.mGoodsTitle).requireViewById<TextView>(R.id.tvTitle)
        waitFor { title.text.isNotEmpty() }
        // The spec row opens the dialog on the shown sku: gloves come twelve to a pack.
        activity.supportFragmentManager.fragments.filterIsInstance<GoodsFragment>().single().viewBinding.mSkuSelect.performClick()
        // This is a lambda, not a value, because the dialog fragment is added only after the
        // click's work runs; each call looks it up again.
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<DialogSelectSpecFragment>().firstOrNull() }
        waitFor { dialog()?.view != null }
        assertEquals("件装数量：12", dialog()!!.viewBinding.numCountText.text.toString())
    }

    @Test
    fun aBoughtOutSkuLetsTheOtherChosenSkusBeCheckedStill() {
        val activity = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("DETAIL_SPU_CODE_KEY", "SPU2001")).setup().get()
        val title = activity.requireViewById<GoodsDetailTitle>(R.id.mGoodsTitle).requireViewById<TextView>(R.id.tvTitle)
        waitFor { title.text.isNotEmpty() }
        // All 5 in stock of the first sku, and 1 of the second, which has no exact price (tag 0)
        // and so may not be ordered by this buyer (account type 20).
        SPUtils.setObject("DETAIL_SKU_KEY", """[
            {"skuCode":"A","isCheck":true,"selectCount":5.0,"skuStockInfo":{"actualStock":"5","virtualStock":"0"},"skuPriceInfo":{"salePrice":2.0}},
            {"skuCode":"B","selectCount":1.0,"priceAccuracyTag":0,"skuStockInfo":{"actualStock":"50","virtualStock":"0"},"skuPriceInfo":{"salePrice":2.0}}]""")
        // Records the skuCodes that the confirm callback receives. An empty list means no SKU was
        // passed on.
        val confirmed = ArrayList<String?>()
        // Shown directly, not from the page. The SKU list written to DETAIL_SKU_KEY above is what
        // it is expected to work on.
        val dialog = DialogSelectSpecFragment.newInstance("1", 0, null)
        dialog.setSelectListener({}, { chosen -> chosen.forEach { confirmed += it.skuCode } })
        dialog.show(activity.supportFragmentManager, null)
        waitFor { dialog.view != null }
        dialog.viewBinding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Neither A, with all 5 in stock chosen, nor B, with price tag 0, reaches the confirm
        // callback.
        assertEquals(emptyList<String?>(), confirmed)
    }

    @Test
    fun anOpenfsLinkOpensTheDetailOfItsSpuIdno() {
        // Resolving this implicit VIEW intent through the package manager checks that the
        // manifest's filter for the openfs scheme leads to DetailActivity. The activity is then
        // built with that explicit component.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("openfs://goods?spuIdno=SPU1002")).addCategory(Intent.CATEGORY_BROWSABLE)
        val screen = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(DetailActivity::class.java.name, screen.name)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, link.setClassName(screen.packageName, screen.name)).setup().get()
        val title = activity.requireViewById<GoodsDetailTitle>(R.id.mGoodsTitle).requireViewById<TextView>(R.id.tvTitle)
        waitFor { title.text.isNotEmpty() }
        // The spuIdno parameter picks SPU1002, whose title differs from the other goods used here.
        assertEquals("十字螺丝刀 PH2x100", title.text.toString())
    }

    @Test
    fun aSkuAddedToTheCartCountsInTheCart() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("DETAIL_SPU_CODE_KEY", "SPU1002")
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GoodsFragment>().single()
        val title = activity.requireViewById<GoodsDetailTitle>(R.id.mGoodsTitle).requireViewById<TextView>(R.id.tvTitle)
        waitFor { title.text.isNotEmpty() }
        // Fetches the detail straight from the repository to get the SKU object the spec dialog
        // would hand back. SPU1002 has exactly one SKU, and single() fails otherwise.
        val sku = runBlocking { GoodsRepository().getDetail("SPU1002", "0", "1") }.data!!.skuInfos!!.single()
        assertEquals("SKU100201", sku.skuCode)

        // The backend is shared by this class's tests, so the count is read before adding rather
        // than assumed to be zero.
        val before = cartCount()

        // What the spec dialog hands back on confirm: the SKU with the chosen count. The page then
        // asks for the cart count (cart rows) again and shows it on the cart badge.
        sku.selectCount = 3.0
        // Sends the add-to-cart intent to the fragment's view model, the same path the dialog's
        // confirm takes.
        fragment.mViewModel.sendUiIntent(GoodsDetailIntent.AddShoppingCart(listOf(sku), "", "", ""))
        val badge = { findBadge(activity.window.decorView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString() }
        // Three units add one row, so the badge must show before plus one; for example, 0 before
        // gives "1". Passing badge as what makes a timeout report the badge's last text.
        waitFor(badge) { badge() == (before + 1).toString() }
        assertEquals(before + 1, cartCount())
        val row = cartRows().single { it.get("sku_code")?.asString == "SKU100201" }
        // The three units show as productCount "3" on the row for SKU100201.
        assertEquals("3", row.get("productCount").asString)
    }

    @Test
    fun theCouponDialogSaysWhenNoCouponApplies() {
        val activity = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("DETAIL_SPU_CODE_KEY", "SPU1001")).setup().get()
        val dialog = CouponDiscountDialog(activity, listOf("SKU100101"))
        dialog.show()
        // The backend stand-in has no coupons for these goods.
        val empty = dialog.requireViewById<EmptyView>(R.id.evEmpty)
        // The empty view shows once the coupon request returns with nothing, and the list adapter
        // then holds 0 items.
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(0, dialog.requireViewById<RecyclerView>(R.id.rvCoupon).adapter!!.itemCount)
        dialog.requireViewById<View>(R.id.ivClose).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun collectAndUncollectTheShownSku() {
        val activity = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("DETAIL_SPU_CODE_KEY", "SPU2001")).setup().get()
        val label = activity.requireViewById<TextView>(R.id.tvGoodsCollection)
        val button = activity.requireViewById<View>(R.id.flGoodsCollection)
        // Asks the backend whether SKU200101 is collected by looking for "isCollect":"1" in the
        // reply's JSON text; any other value counts as not collected.
        val collected = { JsonParser.parseString(post("membership/getGoodIsCollect", "skuCode" to "SKU200101")).toString().contains("\"isCollect\":\"1\"") }
        // The page asks whether the shown SKU is collected once it has the goods (the label's 收藏 is there from the start).
        val title = activity.requireViewById<GoodsDetailTitle>(R.id.mGoodsTitle).requireViewById<TextView>(R.id.tvTitle)
        waitFor { title.text.isNotEmpty() }
        assertEquals("收藏", label.text.toString())
        assertTrue(!collected())

        Thread.sleep(1100) // taps closer than the click throttle's interval are dropped
        button.performClick()
        // Waits for the label to switch to 已收藏, then checks that the backend agrees.
        waitFor({ label.text }) { label.text.toString() == "已收藏" }
        assertTrue(collected())

        Thread.sleep(1100)
        button.performClick()
        // The second tap must undo the first, both on the label and on the backend.
        waitFor({ label.text }) { label.text.toString() == "收藏" }
        assertTrue(!collected())
    }

    @Test
    fun aTagViewOfFixedHeightShowsItsTags() {
        val context = RuntimeEnvironment.getApplication()
        val tags = GoodTagView(context)
        tags.addView(context, "现货", R.drawable.shape_radius_2_ff5533_solid, R.color.white)
        // Exact specs of 1080 by 60 fix the view's height. The check is that the tag child still
        // gets a non-zero width and height after layout.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        tags.layout(0, 0, 1080, 60)
        assertTrue(tags.getChildAt(0).width > 0 && tags.getChildAt(0).height > 0)
    }
}
