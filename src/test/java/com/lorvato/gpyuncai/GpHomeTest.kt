package com.lorvato.gpyuncai

import app.constant.PreferenceKeys
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.ui.home.products.TabListGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The GP home tab (GPMainActivity's first tab) against the backend stand-in, on the first start: the
 * default city's (北京) warehouse is looked up, then the banners, the district entries and the goods
 * floors (one tab each, the first listing its goods).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpHomeTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
        SPUtils.setObject("isLogin", true)
        useGpBrand()
    }

    @Test
    fun theHomeTabShowsBannersAndGoods() {
        val main = Robolectric.buildActivity(GPMainActivity::class.java).setup().get()
        var home: GPHomeFragment? = null
        assertTrue(waitFor {
            home = main.supportFragmentManager.fragments.filterIsInstance<GPHomeFragment>().firstOrNull { it.view != null }
            home != null
        })
        val v = home!!.viewBinding
        // The stand-in's two banners and its two floors.
        assertTrue(waitFor { v.gpHeaderHome.homeBanner.realCount == 2 && v.tabLayout.tabCount == 2 })
        assertEquals(2, v.goodsViewPager.adapter?.itemCount)
        // The default city with the warehouse that serves it.
        assertEquals("北京", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
        assertEquals(2, SPUtils.getObjectForKey(PreferenceKeys.cityWarehouseIdKey(), 0))
        // One district entry per module the home opens.
        assertTrue(waitFor { v.homeConfigGpRV.adapter?.itemCount == 11 })
        assertTrue(waitFor {
            home!!.childFragmentManager.fragments.filterIsInstance<TabListGoodsFragment>()
                .any { it.view != null && (it.viewBinding.skuList.adapter?.itemCount ?: 0) > 0 }
        })
    }
}
