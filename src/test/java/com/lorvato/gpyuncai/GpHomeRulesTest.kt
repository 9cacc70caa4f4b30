package com.lorvato.gpyuncai

import app.constant.PreferenceKeys
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.gpyuncai.model.home.GPHomeViewModel
import com.lorvato.gpyuncai.model.home.HomeIntent
import com.lorvato.gpyuncai.model.home.HomeResult
import home.repository2.HomeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The GP home's city rules (GPHomeViewModel against the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpHomeRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
        useGpBrand()
    }

    @Test
    fun aFoundCityIsKeptWithoutItsSuffixAndAnUnknownOneChangesNothing() {
        // Each view model is built directly on a fresh HomeRepository; no screen is involved.
        val vm = GPHomeViewModel(HomeRepository())
        vm.sendUiIntent(HomeIntent.GetWarehouseByCityName("广州"))
        assertTrue(waitFor { vm.uiStateFlow.value.homeUiState is HomeResult.GetWarehouseSuccess })
        // The stand-in's 广州市 (warehouse 1) is kept as 广州, with its warehouse.
        assertEquals("广州", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
        // Warehouse 1 here differs from the default city's warehouse 2 asserted in GpHomeTest, so
        // the value really comes from this lookup.
        assertEquals(1, SPUtils.getObjectForKey(PreferenceKeys.cityWarehouseIdKey(), 0))

        val other = GPHomeViewModel(HomeRepository())
        other.sendUiIntent(HomeIntent.GetWarehouseByCityName("拉萨"))
        // The stand-in answers 地区不存在 at once; 2 s of the main looper is plenty for it to be handled.
        val end = System.currentTimeMillis() + 2_000
        // waitFor serves only to run the main looper for two real seconds; its condition becomes
        // true on time alone.
        waitFor { System.currentTimeMillis() > end }
        assertFalse(other.uiStateFlow.value.homeUiState is HomeResult.GetWarehouseSuccess)
        // The name stored by the first lookup must survive the failed one.
        assertEquals("广州", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
    }
}
