package com.lorvato.gpyuncai

import android.content.Intent
import app.model.ItemRecord
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.ui.location.GPCitySelectActivity
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.county.CountyAreaViewModel
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.county.CountyIntent
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.county.CountyResult
import countyarea.CountyAreaRepo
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

/** Rules of the GP city screen: the picked name handed back, the history, the county lookup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CityRulesTest {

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

    private fun open(intent: Intent = Intent()) =
        Robolectric.buildActivity(GPCitySelectActivity::class.java, intent).setup().get()

    /**
     * Only the name, the code derived from it (name plus "code") and the time vary; every other
     * field of the record is fixed.
     */
    private fun record(name: String, time: Long) =
        ItemRecord(1, 102, 1, name + "code", name, time, "", "", "", "")

    @Test
    fun aPickForTheCallerIsHandedBackAndNotStored() {
        val screen = open(Intent().putExtra("LOCATION_KEY", true))
        assertTrue(waitFor { screen.viewBinding.rvCityList.adapter!!.itemCount == 3 })
        // Robolectric does not lay views out on its own, so the list is measured and laid out at a
        // tall size; otherwise findViewHolderForAdapterPosition returns null and the !! throws.
        // Position 2 is the province row holding the picked city.
        val cities = screen.viewBinding.rvCityList.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        val child = cities.findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.lorvato.fsyuncai.main.R.id.rv_child_city)!!
            .apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        child.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(screen.isFinishing)
        // The result code is the same value CitySelectTest asserts as the location picker's
        // request code.
        assertEquals(1118481, shadowOf(screen).resultCode)
        // The name comes back without its 市 suffix, while the history lookup below uses the full
        // name 深圳市 and must find nothing.
        assertEquals("深圳", shadowOf(screen).resultIntent.getStringExtra("cityName"))
        assertEquals(null, AreaHistoryDbUtil.instance().queryDataByName("深圳市"))
    }

    @Test
    fun theHistoryShowsTheSixLatestCities() {
        (1..7).forEach { AreaHistoryDbUtil.instance().saveData(record("城$it", it.toLong())) }
        val screen = open()
        assertTrue(waitFor { screen.viewBinding.rvHistoryCity.adapter!!.itemCount == 6 })
    }

    @Test
    fun theCountiesOfACityAndAnUnknownCode() {
        val vm = CountyAreaViewModel(CountyAreaRepo())
        vm.sendUiIntent(CountyIntent.GetCountyArea("440100"))
        assertTrue(waitFor { (vm.uiStateFlow.value.countyResult as? CountyResult.CountySuccess)?.list?.size == 2 })
        vm.sendUiIntent(CountyIntent.GetCountyArea("999999"))
        assertTrue(waitFor { vm.uiStateFlow.value.countyResult is CountyResult.CountyFail })
    }
}
