/*
 * Drives GPVerifyViewModel with a real VerifyRepository against the StandInBackend server. Each
 * test sends an intent and then polls uiStateFlow through waitFor until the expected state type
 * appears. The first test checks that the category list arrives unchecked and that
 * joinSelectedItems keeps only the checked names. The second submits a certification and, after
 * Reset, reads the company info back from verifyState, which is held apart from verifyUiState.
 */
package com.lorvato.gpyuncai

import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody
import com.lorvato.gpyuncai.verify.GPVerifyViewModel
import com.lorvato.gpyuncai.verify.VerifyIntent
import com.lorvato.gpyuncai.verify.VerifyState
import model.CategoryItem
import model.VerifyRepository
import model.VerifyUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the GP verification form's view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class VerifyRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private lateinit var vm: GPVerifyViewModel

    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
        vm = GPVerifyViewModel(VerifyRepository())
    }

    @Test
    fun theMainCategoriesComeUncheckedAndOnlyTheCheckedOnesAreSent() {
        // Init starts loading the category list; the state is replaced later, which is why the
        // next line polls for it.
        vm.sendUiIntent(VerifyIntent.Init.INSTANCE)
        assertTrue(waitFor { vm.uiStateFlow.value.verifyUiState is VerifyUiState.CategoryList })
        val list = (vm.uiStateFlow.value.verifyUiState as VerifyUiState.CategoryList).list
        assertEquals("五金工具", list[0].name)
        assertTrue(list.none { it.checked })
        // With nothing checked, the join gives an empty string, not null.
        assertEquals("", vm.joinSelectedItems(list))
        list[0].setChecked(true)
        list[2].setChecked(true)
        // Worked example: list[0] "五金工具" and list[2] "电工电气" are checked, while the new item "劳保用品"
        // is not. The result joins the checked names with a bare comma, in the order of the list
        // passed in, and accepts items that did not come from Init.
        assertEquals("五金工具,电工电气", vm.joinSelectedItems(arrayListOf(list[0], CategoryItem("劳保用品"), list[2])))
    }

    @Test
    fun aSubmittedFormIsWhatTheCompanyInfoShowsNext() {
        val body = MemberCertificationBody(companyName = "测试五金商行").apply {
            businessLicenseNum = "91440101MA5XXXXXXX"
            mainCategory = "五金工具"
        }
        vm.sendUiIntent(VerifyIntent.SubmitVerifyInfo(body))
        assertTrue(waitFor { vm.uiStateFlow.value.verifyUiState is VerifyUiState.SubmitSuccess })
        // Reset leads to a company-info query, whose result lands in verifyState; it shows what
        // the previous intent submitted because the server keeps the certification per account.
        vm.sendUiIntent(VerifyIntent.Reset.INSTANCE)
        assertTrue(waitFor { vm.uiStateFlow.value.verifyState is VerifyState.QueryCompanyInfoSuccess })
        val info = (vm.uiStateFlow.value.verifyState as VerifyState.QueryCompanyInfoSuccess).entity
        assertEquals("测试五金商行", info?.companyName)
        assertEquals("91440101MA5XXXXXXX", info?.businessLicenseNum)
    }
}
