/*
 * Drives the suggestion screens under Robolectric against one backend shared by the whole class.
 * submit() signs in the seeded buyer, builds SuggestSubmitActivity, fills the form and clicks
 * submit, and each test then reads what followed. The success test waits for the form to finish,
 * checks that SubmittedActivity was started, routes to the list and waits for the accepted
 * fragment's rows. The other tests read the latest toast the form showed for a refused entry. Only
 * the success test passes every check, so the list count of one holds whatever order the tests run
 * in.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.suggest.call.SubmittedActivity
import com.lorvato.fsyuncai.user.ui.suggest.list.SuggestListActivity
import com.lorvato.fsyuncai.user.ui.suggest.submit.SuggestSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Suggestions: written on the submit screen, then listed under "已接收" of "/user/suggest/list"; the checks of the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SuggestionsTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Reads the text of the latest toast's message view, or null if no toast was shown; only the
     * most recent toast is seen, so each check reads what the last validation showed.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Fills the suggestion form (a null type leaves the type unpicked) and submits it. */
    private fun submit(type: Int?, words: String, mobile: String): SuggestSubmitActivity {
        // Signs in against this class's backend before the screen is built, so the screen starts
        // with an account.
        signInAsSeededBuyer(backend.url)
        val activity = Robolectric.buildActivity(SuggestSubmitActivity::class.java).setup().get()
        // RadioGroup.check takes a view id, so the 10 and 20 passed in are ids of the group's
        // buttons; null skips the call and leaves nothing selected.
        type?.let { activity.findViewById<RadioGroup>(R.id.mTypeView)!!.check(it) }
        activity.findViewById<EditText>(R.id.mEtDesc)!!.setText(words)
        // The name is fixed; only type, description and mobile vary between tests.
        activity.findViewById<EditText>(R.id.mEtName)!!.setText("张三")
        activity.findViewById<EditText>(R.id.mEtMob)!!.setText(mobile)
        // The refusal tests read the toast straight after this returns, with no idling, so they
        // rely on the checks showing it within the click.
        activity.findViewById<TextView>(R.id.mTvSubmit)!!.performClick()
        return activity
    }

    @Test
    fun aSuggestionIsSubmittedAndListedAsAccepted() {
        // Type 10, words and an 11-digit mobile pass all the checks the other tests exercise.
        val form = submit(10, "希望增加夜间配送", "13800000000")
        // idleUntil pumps the main looper for up to 10 s while the request runs on another thread;
        // finishing marks that the submit was accepted.
        idleUntil { form.isFinishing }
        // Taken from the form's own shadow, so this is the screen the form started, not one
        // started through the application.
        assertEquals(SubmittedActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)

        // Routed with the application context, so the started intent is queued on the
        // application's shadow.
        ARouter.getInstance().build("/user/suggest/list").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // nextStartedActivity removes what it returns, so the Elvis keeps the first intent found
        // while polling.
        idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(SuggestListActivity::class.java.name, intent!!.component!!.className)
        // The routed intent is passed in so the list screen gets the extras ARouter put on it.
        val list = Robolectric.buildActivity(SuggestListActivity::class.java, intent).setup().get()
        val rows = list.acceptedFragment.viewBinding.mRecycleView
        // Rows load off the main thread; waiting for a non-zero count and then asserting exactly 1
        // checks that the one suggestion submitted above is the only accepted one.
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows.adapter!!.itemCount)
        // As the screen lays them out: the list inside its SpringView has a size, the row within it.
        idleUntil { rows.childCount > 0 }
        assertTrue(firstRowShown(rows))
    }

    @Test
    fun withoutATypeTheFormAsksForOne() {
        // A null type is refused before the form closes: the toast asks for a type, and
        // isFinishing stays false.
        val form = submit(null, "希望增加夜间配送", "13800000000")
        assertEquals("请选择建议类型!", toast())
        assertFalse(form.isFinishing)
    }

    @Test
    fun withoutWordsTheFormAsksForThem() {
        // Type 20 with an empty description reaches the words check.
        submit(20, "", "13800000000")
        assertEquals("请填写文字说明!", toast())
    }

    @Test
    fun aMobileThatIsNoChinaMobileIsRefused() {
        // Five digits fail the mobile format check, although type and words are valid.
        submit(20, "希望增加夜间配送", "12345")
        assertEquals("手机号格式不正确请修改!", toast())
    }

    @Test
    fun wordsWithAnEmojiAreNotTakenByTheField() {
        // The field takes Chinese and English only: the whole entry is dropped, so the form asks for words.
        val form = submit(20, "很好\uD83D\uDE00", "13800000000")
        // Reading the field back shows the filter acted on setText itself, before submit ran its
        // checks.
        assertEquals("", form.findViewById<EditText>(R.id.mEtDesc)!!.text.toString())
        assertEquals("请填写文字说明!", toast())
    }
}
