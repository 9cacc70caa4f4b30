/*
 * One end-to-end test of choosing a delivery city from the cart. CartScreen signs in with an empty
 * cart and opens it with zero rows, and tapping the address starts CitySelectActivity for result.
 * The test then builds that screen from the captured intent, picks 深圳, and checks the ids, codes
 * and warehouse in SPUtils, the new history row, and the cart's address text.
 */
package com.lorvato.fsyuncai.main

import app.constant.PreferenceKeys
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.ui.location.CitySelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The default brand's city screen, opened from the cart's delivery city, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CitySelectScreenTest {

    /**
     * One backend per class, shared by the tests through the ClassRule.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Reused for sign-in, opening the cart and its row and texts helpers.
     */
    private val screen = CartScreen(backend)

    @Before
    fun start() {
        screen.signInWithEmptyCart()
        MainRoutes.register()
    }

    @Test
    fun choosingACityFromTheCartKeepsItAndTheCartDeliversThere() {
        // The cart was emptied in start, so it opens with zero rows.
        screen.open(0)
        screen.root.viewBinding.rootView.llAddress.performClick()
        val host = shadowOf(screen.root.requireActivity())
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The elvis keeps the first intent, since nextStartedActivityForResult removes what it
        // returns.
        waitFor { started = started ?: host.nextStartedActivityForResult; started != null }
        assertEquals(CitySelectActivity::class.java.name, started!!.intent.component?.className)
        // The same number CitySelectRulesTest sees as the result code.
        assertEquals(1118481, started!!.requestCode)

        // The warehouse cities by initial, below the (empty) history header.
        val city = Robolectric.buildActivity(CitySelectActivity::class.java, started!!.intent).setup().get()
        val list = city.viewBinding.rvLocationArea
        waitFor { list.adapter!!.itemCount == 4 }
        // Each row reads as initial then city name, since texts lists visible texts in view order.
        assertEquals(listOf("B", "北京"), screen.texts(screen.row(1, list)!!))
        assertEquals(listOf("G", "广州"), screen.texts(screen.row(2, list)!!))
        assertEquals(listOf("S", "深圳"), screen.texts(screen.row(3, list)!!))

        screen.row(3, list)!!.performClick()
        assertTrue(city.isFinishing)
        assertEquals("深圳", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
        assertEquals("440300", SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), ""))
        assertEquals("440000", SPUtils.getObjectForKey(PreferenceKeys.provienceCodeKey(), ""))
        assertEquals(440300, SPUtils.getObjectForKey(PreferenceKeys.cityIdKey(), 0))
        assertEquals(1, SPUtils.getObjectForKey(PreferenceKeys.warehouseIdKey(), 0))
        // The history row's type holds the city id, 440300.
        assertEquals(440300, AreaHistoryDbUtil.instance().queryDataByName("深圳")!!.type)
        // The cart hears of the switch and delivers to the new city.
        waitFor { screen.root.viewBinding.rootView.tvAddress.text.contains("深圳") }
        assertTrue(screen.root.viewBinding.rootView.tvAddress.text.toString(), screen.root.viewBinding.rootView.tvAddress.text.contains("深圳"))
    }
}
