package com.lorvato.fsyuncai.user.saled

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.StandInBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until the condition holds (10 s at most): the screens load on other threads. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Calls the backend stand-in as the signed-in buyer (no token: the last account that logged in). */
fun standIn(backend: StandInBackend, path: String, json: String): JSONObject =
    JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/" + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())

/** An order of the signed-in buyer (an address first; one SKU100101 unless [skus] are given); returns its id. */
fun order(backend: StandInBackend, vararg skus: Pair<String, Int> = arrayOf("SKU100101" to 1)): String {
    OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
        .post(okhttp3.FormBody.Builder().add("detailAddress", "天河路1号").add("provinceId", "440000").add("cityId", "440100")
            .add("districtId", "440106").add("isDefaultAddress", "1")
            .add("shipAddPersonJson", """[{"name":"张三","mobile":"13900000000"}]""").build()).build()).execute().close()
    val list = skus.joinToString(",") { """{"skuCode":"${it.first}","buyyerCount":${it.second}}""" }
    return standIn(backend, "trade/submitOrder", """{"skuList":[$list]}""").getString("orderId")
}

/** A paid order (after-sale needs one). */
fun paidOrder(backend: StandInBackend, vararg skus: Pair<String, Int> = arrayOf("SKU100101" to 1)): String =
    order(backend, *skus).also { backend.server.markPaid(it) }

/** Files a return (refund) of one piece of the order's SKU100101 (sku id 100101) as the apply screen does; returns its id. */
fun fileReturn(backend: StandInBackend, orderId: String): Int = standIn(backend, "order/applyrefund/refund",
    """{"order_id":"$orderId","customer_refund_reason_name":"质量问题","listOrderRefundItems":[{"sku_id":"100101","refund_count":1}]}""")
    .getJSONObject("data").getInt("refund_id")

/** Files a repair (maintain) of one piece of the order's SKU100101; returns its id. */
fun fileRepair(backend: StandInBackend, orderId: String): Int = standIn(backend, "order/applymaintain/maintain",
    """{"order_id":"$orderId","maintain_reason":10,"listOrderRefundMaintainItems":[{"sku_id":"100101","maintain_count":1}]}""")
    .getJSONObject("data").getInt("maintain_id")

/** The buyer's records of a list path (refund or maintain records). */
fun records(backend: StandInBackend, path: String) = standIn(backend, path, "{}").getJSONObject("data").getJSONArray("result")

/** The activity the app started last (waiting for it), set up as the system would. */
fun <T : Activity> startedActivity(type: Class<T>): T {
    var intent: Intent? = null
    idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
    check(intent!!.component!!.className == type.name) { "started ${intent!!.component!!.className}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The texts of the view [id] in each laid-out row of [list] (rows without it are left out). */
fun rowTexts(list: RecyclerView, id: Int): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 8000)
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}

/** The fragment of type [T] the activity holds. */
inline fun <reified T> FragmentActivity.fragmentOf(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

/** The text of the last toast shown, or null. */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
