package com.lorvato.fsyuncai.user

import android.os.Looper
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds (10 s at most): the screens load on other threads. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper for a while: for answers that change nothing one could wait for. */
fun idleFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    idleUntil { System.currentTimeMillis() >= end }
}

/** Calls the backend stand-in as the signed-in buyer would (no token: the last account that logged in). */
fun standIn(url: String, path: String, json: String? = null, form: Map<String, String>? = null): JSONObject {
    val body = if (json != null) json.toRequestBody("application/json".toMediaType())
    else FormBody.Builder().apply { form.orEmpty().forEach { (k, v) -> add(k, v) } }.build()
    return JSONObject(OkHttpClient().newCall(Request.Builder().url(url + "mobile/" + path).post(body).build()).execute().body!!.string())
}

/** An order of the signed-in buyer (an address, one sku), placed as the order screens do; returns its id. */
fun placeOrder(url: String): String {
    standIn(url, "membership/adminAddMemberShoppingAddress.jhtml", form = mapOf("detailAddress" to "天河路1号",
        "provinceId" to "440000", "cityId" to "440100", "districtId" to "440106", "isDefaultAddress" to "1",
        "shipAddPersonJson" to """[{"name":"张三","mobile":"13900000000"}]"""))
    return standIn(url, "trade/submitOrder", """{"skuList":[{"skuCode":"SKU100101","buyyerCount":1}]}""").getString("orderId")
}
