package com.lorvato.gpyuncai

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The GP category tab: its first page lists the stand-in's top categories and the second level of the first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpCategoryTest {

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
    fun theTabShowsTheCategories() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = GPCategoryTapFragment.create()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var page: GPCategoryFragment? = null
        assertTrue(waitFor {
            page = page ?: tab.childFragmentManager.fragments.filterIsInstance<GPCategoryFragment>().firstOrNull()
            page != null
        })
        // Three top categories (behind one header row), and the first one's second level.
        assertTrue(waitFor { page!!.viewBinding.topCategoryList.adapter?.itemCount == 4 })
        assertTrue(waitFor { (page!!.viewBinding.allCategoryList.adapter?.itemCount ?: 0) > 2 })
    }
}

/** A plain screen to host the tab (the tab fragments need an RxAppCompatActivity). */
class Host : RxAppCompatActivity()
