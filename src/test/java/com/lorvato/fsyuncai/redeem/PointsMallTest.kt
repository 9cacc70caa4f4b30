/*
 * Exercises the points mall at the repository level, with no screens. RedeemMallRepository lists
 * the goods, fetches a detail, runs the redeem check and submits an order, and
 * RedeemOrderRepository then lists the records. Each response's data is turned back into JSON with
 * GsonUtil and either read as a JSONObject field or parsed into RedeemItemYuncaiEntity or
 * YCIntegralRecord. Reading the balance before and after the order proves that exactly the order's
 * points were taken.
 */
package com.lorvato.fsyuncai.redeem

import app.redeem.order.RedeemMallRepository
import app.redeem.order.RedeemOrderRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.redeem.data.RedeemItemYuncaiEntity
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecord
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import com.lorvato.fsyuncai.redeem.service.body.YCIntegralOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderAddress
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderSkuModel
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ResultState

/** Points mall: browse the goods, redeem one with points, and find it in the redeem records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PointsMallTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * A getter, so the url is read from the rule each time rather than once when the class
         * loads.
         */
        private val url get() = backend.url
    }

    @Before
    fun signIn() {
        // Runs before each test, so the repositories below act for the seeded buyer on this
        // backend.
        signInAsSeededBuyer(url)
    }

    private fun points(mall: RedeemMallRepository): Int = runBlocking {
        // getString accepts a JSON number or a numeric string; toInt then fails the test on
        // anything else.
        JSONObject(GsonUtil.gson().toJson(mall.queryIntegerAndCoinNum().data)).getString("waitIntegral").toInt()
    }

    @Test
    fun browseTheGoodsAndRedeemOneWithPoints() = runBlocking {
        val mall = RedeemMallRepository()

        // Browse: the points tab of the mall lists the goods with their points.
        val page = mall.queryGoodList(GoodListBody().apply { exchangeType = 0; oneCategoryId = "" })
        assertEquals(ResultState.Success, page.state)
        // page.data is round-tripped through JSON into RedeemItemYuncaiEntity to reach its list of
        // goods.
        val goods = GsonUtil.gson().fromJson(GsonUtil.gson().toJson(page.data), RedeemItemYuncaiEntity::class.java).data!!
        val pen = goods.first { it.skuId == "P1001" }
        assertEquals(200, pen.needIntegral)

        // The detail page, then the check the redeem button makes.
        assertEquals("P1001", mall.queryGoodDetail("P1001").data!!.skuId)
        // Uses the same exchangeType 0 as the points-tab list above.
        assertEquals(ResultState.Success, mall.checkExchangeStatue("P1001", 0).state)

        // Redeem as the confirm screen sends it.
        val before = points(mall)
        // One P1001 at a salePrice of 200 with usedIntegral 200, so 1 × 200 = 200 points should
        // leave the balance.
        val order = YCInternalCommitOrderBody().apply {
            address = YCInternalCommitOrderAddress().apply { detailAddress = "天河路1号" }
            skuModel = YCInternalCommitOrderSkuModel().apply { skuId = "P1001"; buyCount = "1"; salePrice = "200" }
            exchangeType = 0
            usedIntegral = "200"
        }
        val done = mall.exchangeGood(order, 1)
        assertEquals(ResultState.Success, done.state)
        // The orderNo in the reply is the key looked for in the records below.
        val orderNo = JSONObject(GsonUtil.gson().toJson(done.data)).getString("orderNo")
        assertEquals(before - 200, points(mall))

        // The redeem records list it.
        val records = RedeemOrderRepository().queryYCIntegralOrder(YCIntegralOrderBody())
        assertEquals(ResultState.Success, records.state)
        val list = GsonUtil.gson().fromJson(GsonUtil.gson().toJson(records.data), YCIntegralRecord::class.java).data!!
        // Both the order number and the SKU must match, so an older P1001 record alone does not
        // pass.
        assertTrue(list.any { it.orderNo == orderNo && it.skuId == "P1001" })
    }
}
