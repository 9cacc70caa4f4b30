/*
 * Opens ActiveActivity for a signed-in buyer with INTENT_TYPE_AWARD_OR_ACTIVE set to 1 or 0. It
 * waits until the empty view becomes visible and returns its tvError text, so each test checks the
 * words shown when that list is empty.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.active.ActiveActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Activities and prizes (ActiveActivity, INTENT_TYPE_AWARD_OR_ACTIVE 1 / 0): a buyer with none sees the empty view's own words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class ActiveScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun emptyText(type: Int): String {
        signInAsSeededBuyer(backend.url)
        val intent = Intent(RuntimeEnvironment.getApplication(), ActiveActivity::class.java).putExtra("INTENT_TYPE_AWARD_OR_ACTIVE", type)
        val activity = Robolectric.buildActivity(ActiveActivity::class.java, intent).setup().get()
        val empty = activity.viewBinding.emptyView
        // The text is read only once the empty view is visible, because the test checks the words
        // a user would see.
        idleUntil { empty.visibility == View.VISIBLE }
        return empty.findViewById<TextView>(R.id.tvError)!!.text.toString()
    }

    @Test
    fun noActivitiesYet() = assertEquals("您暂时没有参与的活动~", emptyText(1))

    @Test
    fun noPrizesYet() = assertEquals("您暂时没有奖品~", emptyText(0))
}
