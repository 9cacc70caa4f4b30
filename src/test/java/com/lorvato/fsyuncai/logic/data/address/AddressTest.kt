/*
 * Exercises address management for a seeded buyer against a backend that the class rule starts
 * once and all tests share. One test calls the repositories directly: save, update, read back, set
 * default and delete. The others drive AddressActivity and AddressControlActivity, including
 * recognition of pasted text and the suggestion picker. Every test first signs in through signIn,
 * and the form helper builds the request body the save and update calls take. Repository calls run
 * inside runBlocking. Screen checks idle the main looper through the private waitFor, because
 * answers arrive on OkHttp threads.
 */
package com.lorvato.fsyuncai.logic.data.address

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.data.address.repository.AddressRepository
import com.lorvato.fsyuncai.logic.firstRowShown
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import org.robolectric.Shadows.shadowOf
import result.ResultState

/** Addresses: list, add, edit, set default and delete, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AddressTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * A getter rather than a stored value, because url is only set once the rule's before()
         * has started the server.
         */
        private val url get() = backend.url
    }

    @Before
    fun signIn() {
        // Runs before each test, so each one starts signed in as the default seeded buyer and the
        // form's memberId has a user to read from.
        signInAsSeededBuyer(url)
    }

    /**
     * Builds the save or update body for the signed-in member with fixed region ids and one
     * receiver; shipAddId is added only when given, so form("天河路22号", false, secondId) turns the
     * request into an edit of that address.
     */
    private fun form(detail: String, isDefault: Boolean, shipAddId: Int? = null) = hashMapOf(
        "memberId" to AccountManager.userInfo.memberId().toString(),
        "detailAddress" to detail,
        "provinceId" to "440000",
        "cityId" to "440100",
        "districtId" to "440106",
        "isDefaultAddress" to if (isDefault) "1" else "0",
        "shipAddPersonJson" to """[{"name":"张三","mobile":"13900000000"}]""",
    ).apply { if (shipAddId != null) put("shipAddId", shipAddId.toString()) }

    @Test
    fun addEditSetDefaultAndDeleteAnAddress() = runBlocking {
        val control = AddressControlRepository()
        val addresses = AddressRepository()

        val first = control.saveAddress(form("天河路1号", true))
        assertEquals(ResultState.Success, first.state)
        val second = control.saveAddress(form("天河路2号", false))
        // The id the backend assigns to the new address is what the later edit, default and delete
        // calls address.
        val secondId = second.data!!.ship_add_id!!
        // This count requires that the buyer has no addresses other than the two just saved.
        assertEquals(2, addresses.getAddressList().data!!.list!!.size)

        // Edit: the detail changes, and the page reads it back.
        assertEquals(ResultState.Success, control.updateAddress(form("天河路22号", false, secondId)).state)
        // Reads the address back as the edit screen loads it, keyed by member and address id.
        val edited = control.getEditableData(AccountManager.userInfo.memberId(), secondId)
        assertEquals(ResultState.Success, edited.state)
        assertEquals("天河路22号", edited.data!!.shippingAddress.detail_address)

        // Set default: only the second is default now.
        assertEquals(ResultState.Success, addresses.setAddressDefault(secondId).state)
        val list = addresses.getAddressList().data!!.list!!
        assertEquals("1", list.first { it.ship_add_id == secondId }.is_default)
        // is_default is a string flag, and exactly one "1" shows that making the second address
        // default cleared the flag on the first.
        assertEquals(1, list.count { it.is_default == "1" })

        // Delete.
        assertEquals(ResultState.Success, control.deleteAddress(AccountManager.userInfo.memberId(), secondId).state)
        // Only the first address remains after the delete.
        assertEquals(1, addresses.getAddressList().data!!.list!!.size)
    }

    @Test
    fun theAddressScreenListsTheAddresses() {
        runBlocking { AddressControlRepository().saveAddress(form("天河路3号", true)) }
        val activity = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.rv_address_data)!!
        // The list comes from the backend on an OkHttp thread, then the main thread shows it.
        val deadline = System.currentTimeMillis() + 10_000
        // This loop ends silently at the deadline, leaving the asserts that follow to report an
        // empty list.
        while ((recycler.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(recycler.adapter)
        assertTrue(recycler.adapter!!.itemCount >= 1)
        // The rows show on the screen as it lays them out: the list has a height and its first row lies in it.
        waitFor { firstRowShown(recycler) }
        // waitFor keeps idling the looper so that layout passes run until the first row has a size
        // and lies inside the list.
        assertTrue(firstRowShown(recycler))
    }

    @Test
    fun theEditScreenShowsAnAddressAndSavesTheChange() {
        // The new address's id is put in the intent so the edit screen loads that address.
        val id = runBlocking { AddressControlRepository().saveAddress(form("天河路5号", false)) }.data!!.ship_add_id!!
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddressControlActivity::class.java).putExtra("shipAddId", id)
        val activity = Robolectric.buildActivity(AddressControlActivity::class.java, intent).setup().get()
        val detail = activity.findViewById<android.widget.EditText>(R.id.etAddressAreaX)!!
        // The detail field fills only after the editable data comes back from the backend.
        waitFor { detail.text.isNotEmpty() }
        // The screen shows the detail in full-width characters (StringUtils.tosbc).
        assertEquals("天河路５号", detail.text.toString())
        // (The receiver rows are read as receiver_name / mobile; the stand-in answers receiverName, so
        // the receiver is typed here as the user would.)
        activity.findViewById<android.widget.EditText>(R.id.etAddressPerson)!!.setText("李四")
        activity.findViewById<android.widget.EditText>(R.id.etAddressMobile)!!.setText("13900000001")

        // The detail is changed and saved; the page closes with its refresh result (3).
        detail.setText("天河路55号")
        // Saving sends the edited form; the activity finishes only after the backend answers, so
        // the next line waits.
        activity.findViewById<android.view.View>(R.id.tvAddressSave)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(3, shadowOf(activity).resultCode)
        val saved = runBlocking { AddressControlRepository().getEditableData(AccountManager.userInfo.memberId(), id) }
        assertEquals("天河路55号", saved.data!!.shippingAddress.detail_address)
        // The stored region ids were sent again.
        assertEquals(440000, saved.data!!.shippingAddress.getProvince_id())
    }

    @Test
    fun aSearchAfterRecognisingOnlyAProvinceAsksForSuggestions() {
        val activity = Robolectric.buildActivity(AddressControlActivity::class.java).setup().get()
        // The recognition gives only a province and its id, with no city or district.
        activity.recognizeResult(com.lorvato.fsyuncai.logic.service.response.RecognitionEntity(province = "北京市", proviceId = 110000, detail = "长安街1号"))
        // The keyboard's search goes ahead with the one recognised level and lists the suggestions.
        app.network2.ClickThrottle.lastClickTime = 0
        // The search runs with just the province level recognised; the field shows that one level.
        activity.viewBinding.addressAreaEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals("北京市", activity.viewBinding.addressAreaText.text.toString())
        waitFor { activity.supportFragmentManager.findFragmentByTag("ThinkAddressSelectFragment") != null }
    }

    @Test
    fun typedTextIsRecognisedIntoTheForm() {
        val activity = Robolectric.buildActivity(AddressControlActivity::class.java).setup().get()
        activity.viewBinding.addressAutoEdit.setText("北京市东城区长安街1号 13900000000")
        activity.viewBinding.addressAutoButton.performClick()
        // Recognition is a backend round trip: once the area ends with the district, the address
        // and mobile have been split into their own fields.
        waitFor { activity.viewBinding.addressAreaText.text.endsWith("东城区") }
        assertEquals("长安街1号", activity.viewBinding.addressAreaEdit.text.toString())
        assertEquals("13900000000", activity.viewBinding.addressMobileEdit.text.toString())
    }

    @Test
    fun aRecognitionWithNoResultOrNoDetailLeavesAUsableForm() {
        val activity = Robolectric.buildActivity(AddressControlActivity::class.java).setup().get()
        activity.viewBinding.addressPersonEdit.setText("李四")
        activity.viewBinding.addressAreaEdit.setText("天河路9号")
        // The recognition found nothing: the form stays as typed.
        activity.recognizeResult(null)
        assertEquals("李四", activity.viewBinding.addressPersonEdit.text.toString())
        assertEquals("天河路9号", activity.viewBinding.addressAreaEdit.text.toString())
        // It found a receiver but no detail: the receiver is filled and the detail left empty.
        activity.recognizeResult(com.lorvato.fsyuncai.logic.service.response.RecognitionEntity(person = "张三", phonenum = "13900000000"))
        assertEquals("张三", activity.viewBinding.addressPersonEdit.text.toString())
        // The detail field is cleared, not kept, when the result has a receiver but no detail.
        assertEquals("", activity.viewBinding.addressAreaEdit.text.toString())
    }

    @Test
    fun aSuggestionPickedJustBeforeLeavingTheAppFillsTheFormAndCloses() {
        val controller = Robolectric.buildActivity(AddressControlActivity::class.java).setup()
        val activity = controller.get()
        activity.recognizeResult(com.lorvato.fsyuncai.logic.service.response.RecognitionEntity(province = "北京市", proviceId = 110000, detail = "长安街1号"))
        app.network2.ClickThrottle.lastClickTime = 0
        activity.viewBinding.addressAreaEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { activity.supportFragmentManager.findFragmentByTag("ThinkAddressSelectFragment") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("ThinkAddressSelectFragment") as ThinkAddressSelectFragment
        val rows = picker.viewBinding.addressRv
        // Lays the picker's rows out at a fixed 1080×2000 so that a first child exists to check
        // and tap.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        assertTrue(firstRowShown(rows))

        // The row is tapped, then the app goes to the background before the place is looked up.
        rows.getChildAt(0).performClick()
        // Stopping the activity before the lookup answers means the answer is handled while the
        // activity is in the background.
        controller.pause().stop()
        // The picked place fills the field as province and detail joined by a space, and the
        // picker is removed even though the activity was stopped.
        waitFor { activity.viewBinding.addressAreaEdit.text.contains("北京市 长安街1号") && !picker.isAdded }
        controller.start().resume()
        // After coming back, the picker is not shown again.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ThinkAddressSelectFragment"))
    }

    @Test
    fun aSavedAddressIsDeletedFromItsEditScreen() {
        runBlocking { AddressControlRepository().saveAddress(form("天河路7号", false)) }
        val list = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.rv_address_data)!!
        // Measures and lays out the list on each call, so rows that arrive later are found; gives
        // the row whose path contains 天河路7号, or null.
        fun row(): android.view.View? {
            recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
            return (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_address_path)!!.text.contains("天河路7号") }
        }
        waitFor { row() != null }

        // The row's edit part opens the edit screen for it; 删除, then 确定 in the dialog.
        app.network2.ClickThrottle.lastClickTime = 0
        row()!!.findViewById<android.view.View>(R.id.ll_address_editable)!!.performClick()
        // Takes the edit screen's start-for-result request; its intent both builds the edit
        // activity and is handed back to the list with the result.
        val started = shadowOf(list).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(AddressControlActivity::class.java, started.intent).setup().get()
        waitFor { edit.findViewById<android.widget.EditText>(R.id.etAddressAreaX)!!.text.isNotEmpty() }
        // The toolbar's right text starts the delete, which asks for confirmation in a
        // SystemDialog.
        edit.viewBinding.toolbarBinding.rightText.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.lorvato.fsyuncai.logic.widget.SystemDialog).viewBinding.tvConfirm.performClick()
        waitFor { edit.isFinishing }
        assertEquals(3, shadowOf(edit).resultCode)

        // Back on the list, it is gone there and on the backend.
        shadowOf(list).receiveResult(started.intent, 3, shadowOf(edit).resultIntent)
        // Advances the main looper's clock by a second, so tasks posted with a delay of up to a
        // second run before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor { row() == null }
        // Checks the backend too, so the row's absence is not just the screen's state.
        assertTrue(runBlocking { AddressRepository().getAddressList() }.data!!.list!!.none { it.detail_address == "天河路7号" })
    }

    /** Runs the main looper until [done] (answers come on OkHttp threads), for at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops at whichever comes first, the condition or the ten-second deadline.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // This final assert makes a timeout fail the test, unlike the package-level waitFor, which
        // returns without failing.
        assertTrue(done())
    }
}
