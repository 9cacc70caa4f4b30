package com.lorvato.gpyuncai

import app.flutter.PageIntent
import app.home.HomeHelper
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.main.data.DistrictEntity
import com.lorvato.fsyuncai.main.ui.category.adapter.BrandAdapter
import com.lorvato.fsyuncai.main.ui.category.brand.BrandFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The GP home's brand entry (the district entry of module 60) opens the brand page, which lists the stand-in's brands; a brand
 * opens its goods list. The entry ignores a second tap within the click throttle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpBrandTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun theBrandEntryOpensThePageWithTheBrands() {
        // The home's district entries as laid out; 品牌馆 is tapped.
        val (main, entry) = gpHomeDistrictEntry(backend.url, "13800000000", 5, "品牌馆")
        // Zeroing the shared throttle time makes this tap count, whatever an earlier test left in
        // that field.
        app.network2.ClickThrottle.lastClickTime = 0
        entry.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(GPBrandActivity::class.java.name, open.component?.className)

        val page = Robolectric.buildActivity(GPBrandActivity::class.java, open).setup().get()
        val brands = page.supportFragmentManager.fragments.filterIsInstance<BrandFragment>().single()
        val list = brands.viewBinding.brandRv.adapter as BrandAdapter
        // The result of this wait is not asserted; the next line fails instead if the three brands
        // have not arrived.
        waitFor { list.data.size == 3 }
        assertEquals(listOf("坚力", "安途", "明光"), list.data.map { it.brandName })

        // A brand opens the goods list of that brand.
        waitFor { brands.viewBinding.brandRv.childCount >= 3 }
        brands.viewBinding.brandRv.getChildAt(0).performClick()
        val goods = shadowOf(page).nextStartedActivity
        assertEquals(FlutterOriginalActivity::class.java.name, goods.component?.className)
        val route = goods.getSerializableExtra("model") as PageIntent
        assertEquals("xFSGoodsSearchResultPage", route.route)
        // The route's arguments carry the brand id as the string "101", not as a number.
        assertEquals("101", (route.arguments as Map<*, *>)["brandId"])
    }

    @Test
    fun aSecondTapOnTheEntryWithinTheThrottleOpensNothingMore() {
        signInAsSeededBuyer(backend.url)
        useGpBrand()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        app.network2.ClickThrottle.lastClickTime = 0
        // Both calls open module 60. The second comes straight after the first, so only one
        // activity start may be recorded.
        HomeHelper.INSTANCE.openDistrictModule(host, DistrictEntity("品牌", 60, null, 0, null))
        HomeHelper.INSTANCE.openDistrictModule(host, DistrictEntity("品牌", 60, null, 0, null))
        assertEquals(GPBrandActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
