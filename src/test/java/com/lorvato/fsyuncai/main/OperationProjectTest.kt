/*
 * Opens OperationProjectActivity directly with a subject id against a local backend and checks
 * what the page shows. It covers a known subject's title, background colour, modules and picture
 * link, then an unknown id, then a reload after going offline. Each test signs in first, and
 * content checks wait until the page's list or empty view reflects the backend's answer.
 */
package com.lorvato.fsyuncai.main

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.main.ui.home.operation.OperationProjectActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The special-subject page (operation project): opened by its route with the subject's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class OperationProjectTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Runs before each test, so every page opened below sends its requests as the signed-in buyer.
     */
    @Before
    fun signIn() {
        signInAsSeededBuyer(backend.url)
    }


    /** Opens the subject page with its id (nothing in the app opens this older page: it has no route). */
    private fun subject(id: String): OperationProjectActivity {
        // An explicit intent carrying the subject id under the "id" extra, the only input the page
        // gets.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), OperationProjectActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(OperationProjectActivity::class.java, intent).setup().get()
    }

    /**
     * These helpers use !! so a missing view fails the test at once rather than later.
     */
    private fun OperationProjectActivity.list() = findViewById<RecyclerView>(R.id.recycleview_operation)!!
    private fun OperationProjectActivity.empty() = findViewById<EmptyView>(R.id.mEmptyView)!!
    /**
     * The message TextView belongs to the logic module's EmptyView, hence that module's R class.
     */
    private fun EmptyView.text() = findViewById<TextView>(com.lorvato.fsyuncai.logic.R.id.tvError)!!.text.toString()

    @Test
    fun aSubjectShowsItsTitleColourAndModulesAndItsPictureOpensTheGoods() {
        val page = subject("1")
        // Waits for the modules to arrive before anything is asserted.
        waitFor { (page.list().adapter?.itemCount ?: 0) > 0 }
        assertEquals("五金工具节专题", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The list background takes the subject's colour; the hex literal is a Long in Kotlin, so
        // toInt() is needed to compare it with ColorDrawable's Int colour.
        assertEquals(0xFFFFF3E0.toInt(), (page.list().background as ColorDrawable).color)
        // Title, picture, gap and the goods as a grid, a row and a list.
        assertEquals(6, page.list().adapter!!.itemCount)
        // Waits until the picture row has been laid out and bound inside the list.
        waitFor { page.list().findViewById<View>(R.id.ivModelImage) != null }
        assertEquals("五金工具节", page.list().findViewById<TextView>(R.id.tvModelTitle)!!.text.toString())
        val goods = page.list().findViewById<RecyclerView>(R.id.rvModelProducts)!!
        // The first goods module found holds eight goods.
        assertEquals(8, goods.adapter!!.itemCount)
        // The picture's link: the goods detail of the banner's sku.
        page.list().findViewById<ImageView>(R.id.ivModelImage)!!.performClick()
        // The picture's click is recorded as an activity start carrying the goods codes.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("SPU1001", detail.getStringExtra("DETAIL_SPU_CODE_KEY"))
        assertEquals("SKU100101", detail.getStringExtra("DETAIL_SKU_CODE_KEY"))
    }

    @Test
    fun anUnknownSubjectSaysSoAndOfflineOffersAReload() {
        val unknown = subject("99")
        // Id 99 matches no subject, so the page ends on its empty view.
        waitFor { unknown.empty().visibility == View.VISIBLE }
        assertEquals("专题信息获取失败~", unknown.empty().text())
        // The refresh container is hidden whenever the empty view shows.
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.mSpringView)!!.visibility)
        // Without a network the page offers a reload; a tap on it loads the subject once online.
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        // The current network is saved so it can be restored after the offline case.
        val network = cm.activeNetworkInfo
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = subject("1")
        waitFor { offline.empty().visibility == View.VISIBLE }
        assertEquals("加载失败，点击重试", offline.empty().text())
        // Connectivity comes back before the tap, so the reload can succeed.
        shadowOf(cm).setActiveNetworkInfo(network)
        offline.empty().performClick()
        waitFor { offline.empty().visibility == View.GONE }
        // After the reload the list holds the same six items as the first test.
        assertEquals(6, offline.list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.mSpringView)!!.visibility)
    }
}
