/*
 * Files returns for two paid orders and opens the list on its returns tab through the "position"
 * extra. It expects both returns, the later-filed one first. It then opens search from the
 * toolbar's right text and enters the first order's id. Search's result is handed to the list by
 * hand, because the two activities are built apart. The test expects the list to reload with only
 * that order's return.
 */
package com.lorvato.fsyuncai.user.saled

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.saled.list.SaledListActivity
import com.lorvato.fsyuncai.user.ui.saled.list.tui.SaledTHistoryFragment
import com.lorvato.fsyuncai.user.ui.saled.search.SaledSearchActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After-sale search (the lists' "搜索"): the returns tab narrowed to one order's return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AfterSaleSearchTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun theReturnsTabIsNarrowedToTheOrderSearched() {
        signInAsSeededBuyer(backend.url)
        val first = paidOrder(backend)
        val second = paidOrder(backend)
        val firstReturn = fileReturn(backend, first)
        val secondReturn = fileReturn(backend, second)

        // A "position" of 1 opens the list with the returns tab selected.
        ARouter.getInstance().build("/user/saleList").withInt("position", 1).navigation(RuntimeEnvironment.getApplication())
        val lists = startedActivity(SaledListActivity::class.java)
        idleUntil { lists.supportFragmentManager.fragments.any { it is SaledTHistoryFragment } }
        val returns = lists.fragmentOf<SaledTHistoryFragment>().viewBinding.rvSaled
        // The wait is for exactly two rows, so the order check that follows sees the full list.
        idleUntil { (returns.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("$secondReturn", "$firstReturn"), rowTexts(returns, R.id.tvOrderNumber))

        // The toolbar's right text starts search for a result, which is read back below through
        // nextStartedActivityForResult.
        lists.viewBinding.toolbar.tvRight.performClick()
        val search = startedActivity(SaledSearchActivity::class.java)
        // The search key is the first order's id, not a return id.
        search.viewBinding.etSearchKey.setText(first)
        search.viewBinding.tvFinish.performClick()
        val reply = shadowOf(search)
        // Search is expected to close with result code 1.
        assertEquals(1, reply.resultCode)
        // The list's pending request supplies the intent and request code, so receiveResult
        // reaches the list's result handling with the result from search.
        shadowOf(lists).receiveResult(shadowOf(lists).nextStartedActivityForResult.intent, reply.resultCode, reply.resultIntent)

        // The list reloads on another thread, so the test waits until only one row is left.
        idleUntil { (returns.adapter?.itemCount ?: 0) == 1 }
        assertEquals(listOf("$firstReturn"), rowTexts(returns, R.id.tvOrderNumber))
    }
}
