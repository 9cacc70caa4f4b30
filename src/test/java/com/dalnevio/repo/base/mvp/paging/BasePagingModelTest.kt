/*
 * Drives getPagingWithoutTotalSize and error with a view that records each callback by name, then
 * compares the recorded calls in order.
 */
package com.dalnevio.repo.base.mvp.paging

import org.junit.Assert.assertEquals
import org.junit.Test

/** The paging rules that the list screens' load-more and empty states rest on. */
class BasePagingModelTest {
    private val calls = mutableListOf<String>()
    private val model = BasePagingModel(object : BasePagingView {
        override fun onNoData() { calls += "noData" }
        override fun onNoMore(isFirstPage: Boolean) { calls += "noMore($isFirstPage)" }
        override fun onLoadFinish() { calls += "finish" }
        override fun onLoadError(code: Int, message: String, isFirstPage: Boolean) { calls += "error($code,$isFirstPage)" }
    })

    /**
     * Clears the record and loads one page; the refresh callback gets true for page 1 and false
     * for later pages.
     */
    private fun page(page: Int, list: List<Int>?, pageSize: Int = 10): List<String> {
        calls.clear()
        model.getPagingWithoutTotalSize(page, pageSize, list) { calls += "refresh($it)" }
        return calls.toList()
    }

    @Test
    fun emptyPagesEndTheList() {
        // An empty first page gives noData, and a null later page gives noMore(false); each case
        // ends with finish.
        assertEquals(listOf("noData", "finish"), page(1, emptyList()))
        assertEquals(listOf("noMore(false)", "finish"), page(3, null))
    }

    @Test
    fun shortPageIsTheLast() {
        // A full page of pageSize (10) items refreshes without noMore; a later page of 7 refreshes
        // and then reports that no more pages follow.
        assertEquals(listOf("refresh(true)", "finish"), page(1, List(10) { it }))
        assertEquals(listOf("refresh(false)", "noMore(false)", "finish"), page(2, List(7) { it }))
    }

    @Test
    fun errorsSayWhetherTheFirstPageFailed() {
        calls.clear()
        // A failure on page 1 is reported as a first-page error before finish.
        model.error(500, "x", 1)
        assertEquals(listOf("error(500,true)", "finish"), calls)
    }
}
