/*
 * Robolectric tests for CitySelectActivity, each run signed in as the seeded buyer with MainRoutes
 * registered. open builds the screen and waits until its area list holds four items;
 * CitySelectScreenTest shows these are the history header, 北京, 广州 and 深圳, which is why position 2
 * is 广州. The tests check three things: the result the screen hands back to its caller, what it
 * writes to SPUtils under PreferenceKeys, and how its history, search, letter bar and store page
 * behave. noLocation clears LocationClient.stubLocation after each test so a located city cannot
 * carry into the next one.
 */
package com.lorvato.fsyuncai.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.agreement.AccountAddressStore
import app.common.callback.AppNavigator
import app.constant.PreferenceKeys
import app.flutter.PageArguments
import app.model.ItemRecord
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.ui.location.CitySelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rules of the default brand's city screen: a pick handed back, the located city, the history, the search, the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CitySelectRulesTest {

    /**
     * One backend per class through the ClassRule, shared by every test here.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        // Signs in before routes are registered, once per test.
        signInAsSeededBuyer(backend.url)
        MainRoutes.register()
    }

    @After
    fun noLocation() {
        // stubLocation is static, so it must be reset or the next test would still see a located
        // city.
        LocationClient.stubLocation = null
    }

    /**
     * With the default empty Intent the screen opens as if nothing asked for a pick, so choices
     * are stored rather than only handed back.
     */
    private fun open(intent: Intent = Intent()): CitySelectActivity {
        val screen = Robolectric.buildActivity(CitySelectActivity::class.java, intent).setup().get()
        waitFor { screen.viewBinding.rvLocationArea.adapter!!.itemCount == 4 }
        return screen
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs; the layout then binds holders, and !! fails if the
     * position still has none.
     */
    private fun RecyclerView.itemAt(position: Int): View =
        run { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(position)!!.itemView }

    @Test
    fun aPickForTheCallerIsHandedBackAndNotStored() {
        // As the Flutter pages ask (goCityChoose): the city name only, the store row hidden.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The picker is started for result on host, so the test reads it back from host's shadow.
        AppNavigator.openLocationPicker(host, location = true, notChangeCity = true, hideStore = true)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult removes the intent it returns, so the elvis keeps the first
        // one found across polling rounds.
        waitFor { started = started ?: shadowOf(host).nextStartedActivityForResult; started != null }
        val screen = open(started!!.intent)
        assertEquals(View.GONE, screen.viewBinding.alChangeStore.visibility)
        screen.viewBinding.rvLocationArea.itemAt(2).performClick()
        assertTrue(screen.isFinishing)
        // The same number CitySelectScreenTest sees as the request code the cart uses.
        assertEquals(1118481, shadowOf(screen).resultCode)
        assertEquals("广州", shadowOf(screen).resultIntent.getStringExtra("cityName"))
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("isFromMap", false))
        // The pick is only handed back, so the city-name key stays at its default.
        assertEquals("", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
    }

    @Test
    fun theLocatedCityIsMarkedAndChosenWithItsWarehouse() {
        // Both location permissions are granted; withoutLocationPermissionTheScreenSaysSo grants
        // none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationClient.stubLocation = BDLocation().apply { province = "广东省"; city = "深圳市"; district = "南山区" }
        val screen = open()
        assertEquals("深圳市", screen.viewBinding.tvCityLocation.text.toString())
        // Index 2 of the adapter's data, not a laid-out row, carries the located-city mark.
        assertTrue(screen.viewBinding.rvLocationArea.let { (it.adapter as com.lorvato.fsyuncai.main.ui.location.adapter.CitySelectAdapter).data[2].isLocationCity })
        screen.viewBinding.tvCityLocation.performClick()
        waitFor { screen.isFinishing }
        // The located "深圳市" is stored as "深圳", while the code 440300 comes from the warehouse
        // city.
        assertEquals("深圳", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
        assertEquals("440300", SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), ""))
        assertEquals(102, SPUtils.getObjectForKey("FIRST_START", "level", 0))
    }

    @Test
    fun withoutLocationPermissionTheScreenSaysSo() {
        val screen = open()
        // No permission was granted, so location fails and tapping the located city does nothing.
        assertEquals("定位失败", screen.viewBinding.tvCityLocation.text.toString())
        screen.viewBinding.tvCityLocation.performClick()
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun theSixLatestCitiesAreOfferedAndAVisitedOneIsLookedUpAgain() {
        // Newer than any city a test before this one chose.
        val now = System.currentTimeMillis()
        (1..6).forEach { AreaHistoryDbUtil.instance().saveData(ItemRecord(it, 102, 0, "code$it", "城$it", now + it, "", "", "", "")) }
        // Times run now+1 to now+6 for the six filler cities and now+100 for 广州, so 广州 is the
        // newest of seven saved rows; six are offered, and 广州 is first.
        AreaHistoryDbUtil.instance().saveData(ItemRecord(440100, 102, 0, "440100", "广州", now + 100, "440000", "广东省", "", ""))
        val screen = open()
        val header = screen.viewBinding.rvLocationArea.itemAt(0)
        val history = header.findViewById<RecyclerView>(R.id.rvHistoryArea)!!
        assertEquals(6, history.adapter!!.itemCount)
        history.itemAt(0).performClick()
        waitFor { screen.isFinishing }
        // The backend's warehouse for 广州 replaces the visited one (0).
        assertEquals(1, SPUtils.getObjectForKey(PreferenceKeys.warehouseIdKey(), 0))
        assertEquals("广州", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
        // The city id 440100 is the first field of 广州's history row.
        assertEquals(440100, SPUtils.getObjectForKey(PreferenceKeys.cityIdKey(), 0))
    }

    @Test
    fun searchingByNameOrPinyin() {
        val screen = open()
        val results = screen.viewBinding.rvCitySearch
        // The search runs while the text is set, so the assertions follow at once: the pinyin
        // "shen" matches only 深圳.
        screen.viewBinding.etCitySearch.setText("shen")
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(1, results.adapter!!.itemCount)
        screen.viewBinding.etCitySearch.setText("杭")
        // "杭" matches no warehouse city, so the results hide and the empty view shows.
        assertEquals(View.GONE, results.visibility)
        assertEquals(View.VISIBLE, screen.viewBinding.emptyView.visibility)
        screen.viewBinding.etCitySearch.setText("广")
        // "广" leads to 广州, and tapping it stores the pick because no caller asked for it back.
        results.itemAt(0).performClick()
        assertTrue(screen.isFinishing)
        assertEquals("广州", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
    }

    @Test
    fun draggingUpTheLetterBarShowsTheLetterUnderTheFinger() {
        val screen = open()
        val bar = screen.viewBinding.seekBrLocation
        // Touch coordinates below are fractions of the bar's size, so a zero-sized bar would make
        // them meaningless.
        assertTrue(bar.width > 0 && bar.height > 0)
        // From the last letter (S) at the bottom up to the first (B) at the top, then let go.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, bar.height * 5 / 6f, 0))
        // A touch at 5/6 of the height lands on S; the move to 1/6 lands on B, and lifting the
        // finger hides the letter.
        assertEquals("S", screen.viewBinding.showLitter.text.toString())
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.width / 2f, bar.height / 6f, 0))
        assertEquals("B", screen.viewBinding.showLitter.text.toString())
        assertEquals(View.VISIBLE, screen.viewBinding.showLitter.visibility)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.width / 2f, bar.height / 6f, 0))
        assertEquals(View.GONE, screen.viewBinding.showLitter.visibility)
    }

    @Test
    fun aStoreChosenOnTheStorePageIsKeptAndHandedBack() {
        val screen = open()
        // No store is chosen yet, so the default label shows.
        assertEquals("不限门店", screen.viewBinding.alStoreTv.text.toString())
        screen.viewBinding.alChangeStore.performClick()
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { started = started ?: shadowOf(screen).nextStartedActivityForResult; started != null }
        assertEquals(34, started!!.requestCode)
        val store = hashMapOf<String, Any>("add_alias" to "东城门店", "ship_add_id" to "9001.0", "warehouse_code" to "9001",
            "parent_warehouse_code" to "1", "cityName" to "广州市", "areaName" to "天河区", "city_code" to "440100",
            "district_code" to "440106", "province_code" to "440000")
        // The store page's map is fed back wrapped in PageArguments, as an OK result for the
        // captured request.
        shadowOf(screen).receiveResult(started!!.intent, Activity.RESULT_OK,
            Intent().putExtra("FlutterBackNativeIntentModel", PageArguments(store)))
        // A chosen store finishes the screen with the same result code as a handed-back city.
        assertTrue(screen.isFinishing)
        assertEquals(1118481, shadowOf(screen).resultCode)
        assertEquals("东城门店", (shadowOf(screen).resultIntent.getSerializableExtra("AccountAddress") as AccountAddress).add_alias)
        assertEquals("东城门店", SPUtils.getObjectForKey(PreferenceKeys.addAliasKey(), ""))
        // ship_add_id "9001.0" is stored as the Int 9001.
        assertEquals(9001, SPUtils.getObjectForKey(PreferenceKeys.shipAddIdKey(), 0))
    }

    @Test
    fun aStoreInAPrefectureKeepsThePrefectureAsItsCity() {
        // A prefecture's name has no "市" to cut the city name at, so it is stored whole.
        AccountAddressStore.saveAddress(AccountAddressStore.parseAddress(hashMapOf<String, Any>("add_alias" to "马尔康门店",
            "ship_add_id" to "9002", "warehouse_code" to "9002", "parent_warehouse_code" to "1", "cityName" to "阿坝藏族羌族自治州",
            "areaName" to "马尔康市", "city_code" to "513200", "district_code" to "513201", "province_code" to "510000")))
        // areaName ends in "市", but only cityName is stored as the city name.
        assertEquals("阿坝藏族羌族自治州", SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), ""))
    }
}
