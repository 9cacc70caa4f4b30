/*
 * Drives SearchActivity under Robolectric against a backend that the class rule starts once for
 * the whole class. The tests check that a keyword submitted from the keyboard launches the Flutter
 * result page and is kept in the search history, and that the search button follows the hot entry
 * the view model publishes. Each test builds a fresh activity and reaches its views through
 * getSearchFragment. Network answers arrive off the main thread, so every check after an action
 * goes through waitFor. Started pages are read from the shadow application's queue through
 * nextStarted.
 */
package com.lorvato.fsyuncai.goods

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.flutter.PageIntent
import app.network2.ClickThrottle
import com.google.gson.Gson
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.goods.data.SearchHotWordEntity
import com.lorvato.fsyuncai.goods.data.database.SearchHistoryDbUtil
import com.lorvato.fsyuncai.goods.ui.search.SearchActivity
import com.lorvato.fsyuncai.goods.ui.search.mv.SearchResult
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import com.lorvato.fsyuncai.logic.widget.flow.JdFoldLayout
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

/** Search: a typed keyword opens the result page and stays in the history shown next time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SearchTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun setUp() {
        // Accepting the policy before initNetwork makes the network come up as the app sets it up
        // after acceptance.
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        // Emptying the history stored under "loginAccount" means the history checks below see only
        // the keyword this test searches for.
        SearchHistoryDbUtil.instance().clear("loginAccount")
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The deadline is checked inside the loop, so a condition that never holds fails the
            // test with "timed out" instead of returning quietly.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the OkHttp threads time to deliver answers that the next idle() then
            // runs on the main looper.
            Thread.sleep(20)
        }
    }

    /**
     * nextStartedActivity removes the intent it returns from the queue, so repeated calls give
     * successive intents and then null.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun typedKeywordOpensTheResultsAndIsRemembered() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        val root = activity.getSearchFragment().requireView()
        val box = root.requireViewById<EditText>(R.id.searchLayoutEt)
        box.setText("扳手")
        // Sends the keyboard's search action straight to the field, as pressing the search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        var result: Intent? = null
        waitFor {
            // Because nextStarted consumes the intent, the elvis keeps the first one found rather
            // than polling again and losing it.
            result = result ?: nextStarted()
            result != null
        }
        assertEquals(FlutterOriginalActivity::class.java.name, result!!.component!!.className)
        val page = result!!.getSerializableExtra("model") as PageIntent
        assertEquals("xFSGoodsSearchResultPage", page.route)
        // The keyword is passed to the Flutter page as the "queryString" entry of its arguments
        // map.
        assertEquals("扳手", (page.arguments as Map<*, *>)["queryString"])
        // setUp emptied the history, so the first stored entry can only be this search's keyword.
        assertEquals("扳手", SearchHistoryDbUtil.instance().queryCookieOrderByTime("loginAccount")!!.first().name)

        // The next search screen lists it under the history.
        val again = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        val history = again.getSearchFragment().requireView().requireViewById<JdFoldLayout>(R.id.viewHistory)
        // The history is filled asynchronously after the screen starts, so the check waits for a
        // first child.
        waitFor { history.childCount > 0 }
        assertEquals("扳手", (history.getChildAt(0).requireViewById<TextView>(R.id.item_tv)).text.toString())
        assertEquals(View.VISIBLE, history.visibility)
    }

    /** While the banner shows a hot entry, the button opens that entry; a blank one is not shown. */
    @Test
    fun theButtonOpensTheHotEntryTheBannerShows() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        val fragment = activity.getSearchFragment()
        fun entry(keyword: String, spuCode: String) =
            Gson().fromJson("""{"keyword":"$keyword","place_type":4,"place_content":"$spuCode","detail_content":"0"}""", SearchHotWordEntity::class.java)
        // The stand-in has no hot entries; these take the place of its (empty) answer.
        waitFor { fragment.mViewModel.uiStateFlow.value.result is SearchResult.SearchHotWordSuccess }
        // Of the two entries, the first has a blank keyword and should not be shown, so the button
        // is expected to open the second entry, whose place_content is SPU1002.
        fragment.mViewModel.sendUiState { copyState(SearchResult.SearchHotWordSuccess(listOf(), listOf(entry("", "SPU1001"), entry("螺丝刀", "SPU1002")))) }
        // Idling lets the fragment collect the new state and render the banner before its views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val button = fragment.requireView().requireViewById<TextView>(R.id.searchTvCancelSearch)
        assertEquals("搜索", button.text.toString())
        assertTrue(button.width > 0)
        assertEquals(View.VISIBLE, fragment.requireView().requireViewById<View>(R.id.viewFlipper).visibility)

        // Zeroing the throttle's last click time lets this click through, however recently another
        // click was recorded.
        ClickThrottle.lastClickTime = 0
        button.performClick()
        var detail: Intent? = null
        waitFor {
            detail = detail ?: nextStarted()
            detail != null
        }
        // The detail page receives the spu code carried in the shown entry's place_content.
        assertEquals("SPU1002", detail!!.getStringExtra("DETAIL_SPU_CODE_KEY"))
    }
}
