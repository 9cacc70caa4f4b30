/*
 * A test helper that reads and changes the seeded buyer's cart over HTTP and drives the cart
 * screen under Robolectric. Every backend read or write goes through post, which sends JSON to
 * backend.url + "mobile/" + path; lines, line, basket and add build on it. signInWithEmptyCart
 * comes first in each test so the cart starts with no lines. After that, open builds
 * ShoppingCartActivity, records root and cart, and polls with waitFor until the list shows the
 * expected rows; row and texts lay the list out and read what it visibly shows.
 */
package com.lorvato.fsyuncai.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartActivity
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The cart screen as the tests drive it: the seeded buyer's cart on the backend stand-in, opened
 * as ShoppingCartActivity opens it (ShoppingCartRootFragment hosting ShoppingCartFragment).
 */
class CartScreen(private val backend: StandInBackend) {
    /**
     * Set only by open, so reading root or cart before open throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ShoppingCartRootFragment
    lateinit var cart: ShoppingCartFragment

    /**
     * Blocks on a fresh OkHttpClient per call; body!! throws on a missing body, and asJsonObject
     * throws unless the reply is a JSON object.
     */
    fun post(path: String, json: String): JsonObject = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(backend.url + "mobile/" + path).post(json.toRequestBody("application/json".toMediaType())).build())
        .execute().body!!.string()).asJsonObject

    /** The backend's cart lines (all groups) as the app reads them. */
    fun lines(): List<JsonObject> = post("cart/getShoppingCartList", "{}").getAsJsonArray("promotionProducts")
        .flatMap { g -> g.asJsonObject.getAsJsonArray("shoppingCartList").flatMap { row -> row.asJsonArray.map { it.asJsonObject } } }

    /**
     * single throws when the SKU has no line or more than one, so a missing or duplicated line
     * fails the test here.
     */
    fun line(sku: String) = lines().single { it.get("skuCode").asString == sku }

    /** The enquiry basket's goods on the backend. */
    fun basket(): List<JsonObject> = post("cart/inquiryBasket/queryListInquiryItem", "{}").getAsJsonObject("data")
        .getAsJsonArray("normalProducts").map { it.asJsonObject }

    /** Signs in and empties the seeded buyer's cart. */
    fun signInWithEmptyCart() {
        // Signing in comes before listing, since the delete below works on whatever lines the
        // backend still holds.
        signInAsSeededBuyer(backend.url)
        val ids = lines().joinToString(",") { it.get("id").asString }
        if (ids.isNotEmpty()) post("cart/deleteShoppingCartList", """{"cartIds":"$ids"}""")
    }

    fun add(sku: String, count: Int) = post("cart/addShoppingCartReturnSku", """{"skuIdNumlist":[{"skuCode":"$sku","skuNum":$count}]}""")

    /**
     * Polls for up to 10 s, running queued main-looper work and then sleeping 50 ms per round; on
     * timeout it returns quietly, so callers assert afterwards.
     */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Opens the cart and waits until it lists [rows] rows. */
    fun open(rows: Int): ShoppingCartFragment {
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        // The cast fails if no fragment carries this tag.
        root = activity.supportFragmentManager.findFragmentByTag("ShoppingCarFragment") as ShoppingCartRootFragment
        cart = root.childFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
        // Waits for both the count and a bound last row; with rows == 0 the row check is skipped,
        // because row(-1) has no holder.
        waitFor { cart.viewBinding.rvShoppingCart.adapter?.itemCount == rows && (rows == 0 || row(rows - 1) != null) }
        assertEquals(rows, cart.viewBinding.rvShoppingCart.adapter?.itemCount)
        return cart
    }

    /**
     * Measures the list at exactly 1080 x 4000 px and lays it out, because a holder only exists
     * after layout; otherwise this returns null. CitySelectScreenTest passes a list other than the
     * cart's.
     */
    fun row(position: Int, list: RecyclerView = cart.viewBinding.rvShoppingCart): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Null when the position has no bound holder yet, e.g. before data arrives or beyond the
        // 4000 px area.
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The texts a view shows, in order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is android.view.ViewGroup -> if (v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }
}
