/*
 * Walks the GP city picker end to end, with the GP brand set and the main routes registered. The
 * picker is opened through the app's navigator for a result, and a city with counties hands off to
 * the county screen. That screen's result is fed back by hand to the city screen, because
 * Robolectric only records started intents and results on the shadows. The first test then checks
 * what the city screen persists: name, codes, id and level in preferences, plus an area history
 * row. The second test checks that closing the county screen on its own cancels.
 */
package com.lorvato.gpyuncai

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.callback.AppNavigator
import app.constant.PreferenceKeys
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.MainRoutes
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.ui.location.GPCitySelectActivity
import com.lorvato.fsyuncai.main.ui.location.GPCountyAreaActivity
import app.model.AddressBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choosing a city and its county on the GP city screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CitySelectTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
        useGpBrand()
        MainRoutes.register()
    }

    /** The city screen as the app opens it: the location picker's route, for a result. */
    private fun openCityScreen(): GPCitySelectActivity {
        // A bare activity stands in as the caller, so the intent started for a result can be read
        // from its shadow.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppNavigator.openLocationPicker(host)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The navigator may start the screen only after a later looper step, so the loop keeps the
        // first intent found; each read of nextStartedActivityForResult consumes it, and a later
        // poll would return null.
        waitFor { started = started ?: shadowOf(host).nextStartedActivityForResult; started != null }
        assertEquals(GPCitySelectActivity::class.java.name, started!!.intent.component?.className)
        // The request code is asserted as the route's value; CityRulesTest sees the same number as
        // the result code.
        assertEquals(1118481, started!!.requestCode)
        return Robolectric.buildActivity(GPCitySelectActivity::class.java, started!!.intent).setup().get()
    }

    private fun RecyclerView.itemAt(position: Int) =
        run { measure(0, 0); layout(0, 0, 1080, 5000); findViewHolderForAdapterPosition(position)!!.itemView }

    @Test
    fun choosingACityAndItsCountyKeepsTheChoice() {
        val screen = openCityScreen()
        val cities = screen.viewBinding.rvCityList
        // "热门" and the stand-in's provinces (北京市; 广东省 with its cities 广州市 and 深圳市).
        assertTrue(waitFor { cities.adapter!!.itemCount == 3 })
        val province = cities.itemAt(2)
        val childCities = province.findViewById<RecyclerView>(R.id.rv_child_city)!!
        // Child position 0 of the province at position 2 is 广州市, which has counties and so leads
        // to the county screen instead of finishing.
        childCities.itemAt(0).performClick()

        // 广州市 has counties: the county screen opens for a result (90) with them.
        val countyRequest = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GPCountyAreaActivity::class.java.name, countyRequest.intent.component?.className)
        assertEquals(90, countyRequest.requestCode)
        val county = Robolectric.buildActivity(GPCountyAreaActivity::class.java, countyRequest.intent).setup().get()
        val counties = county.viewBinding.rvLocationCountyArea
        assertEquals(2, counties.adapter!!.itemCount)
        counties.itemAt(0).performClick()
        assertTrue(county.isFinishing)
        val picked = shadowOf(county).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(county).resultCode)
        assertEquals("天河区", (picked.getSerializableExtra("county_area") as AddressBook.AddressEntry).name)

        // Back on the city screen, the county's warehouse is looked up and the choice stored.
        shadowOf(screen).receiveResult(countyRequest.intent, Activity.RESULT_OK, picked)
        assertTrue(waitFor { screen.isFinishing })
        assertEquals("天河区", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
        assertEquals("440106", SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), ""))
        assertEquals("440000", SPUtils.getObjectForKey(PreferenceKeys.provienceCodeKey(), ""))
        // The city id is stored as an Int equal to the county code 440106, while the codes above
        // are stored as strings.
        assertEquals(440106, SPUtils.getObjectForKey(PreferenceKeys.cityIdKey(), 0))
        // The level stored under the FIRST_START store must read 103 after a county is chosen.
        assertEquals(103, SPUtils.getObjectForKey("FIRST_START", "level", 0))
        assertNotNull(AreaHistoryDbUtil.instance().queryDataByName("天河区"))
    }

    @Test
    fun closingTheCountyScreenPicksNothing() {
        val list = arrayListOf(AddressBook.AddressEntry().apply { name = "天河区" })
        // The county screen is built directly with a one-entry sourceDataList, with no city screen
        // behind it.
        val county = Robolectric.buildActivity(GPCountyAreaActivity::class.java,
            Intent().putExtra("sourceDataList", list)).setup().get()
        county.viewBinding.close.performClick()
        assertTrue(county.isFinishing)
        // Closing without a pick must leave RESULT_CANCELED, so a caller treats it as no choice.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(county).resultCode)
    }
}
