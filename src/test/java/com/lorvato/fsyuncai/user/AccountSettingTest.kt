/*
 * Covers AccountSettingActivity under Robolectric with a StandInBackend class rule; its companion
 * holds helpers the other settings tests import. opened routes a path through ARouter and waits
 * for the intent Robolectric records. settings signs in and builds the screen from that intent,
 * and tapRow lays out the row list and clicks one row. The tests check both routes, the buyer's
 * rows and their targets, and the info page. They also cover avatar upload from a file and from
 * the camera through the app's FileProvider, and logging out after the confirm dialog.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import app.network2.ClickThrottle
import approve.flags.ApproveFlags
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.ui.account.setting.AboutActivity
import com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingActivity
import com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingsAssociatedActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.AccountInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Account settings ("/user/settings", "/GP/user/settings"): its rows, the pages they open, the avatar, and logging out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AccountSettingTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        /** Starts [path] as the app does and returns the intent of the screen it opened. */
        fun opened(path: String): Intent {
            // ARouter starts the activity from the application context; Robolectric only records
            // the intent, so the loop below polls for it.
            ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication())
            var intent: Intent? = null
            // nextStartedActivity takes the intent off Robolectric's queue, so each poll keeps
            // what it read, and the loop ends on the first non-null one.
            idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
            return intent!!
        }

        /** The settings screen of the signed-in buyer, opened from the personal page's path. */
        fun settings(url: String = backend.url): AccountSettingActivity {
            signInAsSeededBuyer(url)
            // The screen is built from the routed intent, so any extras the route adds reach it.
            return Robolectric.buildActivity(AccountSettingActivity::class.java, opened("/user/settings")).setup().get()
        }

        /** Taps row [i] of the settings list (the taps are apart, as a user's) and returns the screen it started. */
        fun tapRow(activity: AccountSettingActivity, i: Int): String? {
            // Zeroing ClickThrottle.lastClickTime makes each tap count as far from the last one.
            // Without it, a second tapRow in the same test could fall inside the throttle and
            // start nothing.
            ClickThrottle.lastClickTime = 0
            val rows = activity.viewBinding.rvAccountSetting
            // The RecyclerView has no size until it is measured and laid out.
            // findViewHolderForAdapterPosition finds only laid-out rows, so a row below the 5000
            // pixel height would give null and fail the !!.
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 5000)
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            idleFor(100)
            // Null when the row started no activity, as with the clear-cache row, which opens a
            // dialog.
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
        }
    }

    @After
    fun signOut() = app.network2.AccountHelper.logout()

    @Test
    fun bothSettingsPathsOpenTheSettingsScreen() {
        signInAsSeededBuyer(backend.url)
        // the path AccountHelper gives (the web pages' "goMyAccount"), and the GP personal page's path
        assertEquals(AccountSettingActivity::class.java.name, opened(app.network2.AccountHelper.settingsPath()).component!!.className)
        assertEquals(AccountSettingActivity::class.java.name, opened("/GP/user/settings").component!!.className)
    }

    @Test
    fun theRowsOfABuyerAndThePagesTheyOpen() {
        val activity = settings()
        // Nine rows in this order for a plain buyer. The indices tapRow uses follow it: 0 info, 4
        // associated accounts, 7 cache, 8 about.
        assertEquals(listOf(ApproveFlags.StartFlag, ApproveFlags.SequentialFlag, ApproveFlags.ReturnFlag, ApproveFlags.ParallelFlag,
            ApproveFlags.ConditionFlag, ApproveFlags.CopyFlag, ApproveFlags.SignatureFlag, ApproveFlags.AutoApproveFlag, ApproveFlags.EndFlag),
            activity.accountOptions.map { it.type })
        assertEquals(AccountManager.userInfo.showName, activity.viewBinding.tvAccountCompany.text.toString())
        // the last row shows the app's version
        assertEquals("test", activity.accountOptions.last().hint)

        // Several taps in one test are fine because tapRow clears the throttle before each.
        assertEquals(AccountInfoActivity::class.java.name, tapRow(activity, 0))
        assertEquals(AccountSettingsAssociatedActivity::class.java.name, tapRow(activity, 4))
        assertEquals(AboutActivity::class.java.name, tapRow(activity, 8))
    }

    @Test
    fun theInfoPageShowsTheSignedInBuyer() {
        signInAsSeededBuyer(backend.url)
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        assertEquals("个人信息", info.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("13800000000", info.findViewById<TextView>(R.id.tv_info_mobile)!!.text.toString())
    }

    @Test
    fun aNewAvatarIsUploadedAndKeptForTheAccount() {
        val activity = settings()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.jpg")
        // A 40 by 40 JPEG at quality 90 in the cache directory gives compressAndUpload a real
        // image file to read.
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.compressAndUpload(picture.path)
        var headPic = ""
        // Polls the member info until headPicPath lies under the backend's upload/ path. The value
        // is kept outside the lambda so the assert can print it on failure.
        idleUntil {
            headPic = standIn(backend.url, "membership/loginQueryMemberInfoSimple").optJSONObject("memberInfo")?.optString("headPicPath") ?: ""
            headPic.startsWith(backend.url + "upload/")
        }
        assertTrue(headPic, headPic.startsWith(backend.url + "upload/"))
    }

    @Test
    fun aPhotoTakenForTheAvatarIsWrittenThroughTheAppsFileProviderAndUploaded() {
        val activity = settings()
        activity.viewBinding.ivAvatar.performClick()
        // Calls the dialog listener's take-photo action directly instead of clicking inside the
        // dialog.
        activity.upAvatarDialog.listener!!.onTakePhoto()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // Checks that the capture intent's EXTRA_OUTPUT is a content URI with the app's
        // FileProvider authority.
        assertEquals("content://com.lorvato.fsyuncai.fileprovider", "${output.scheme}://${output.authority}")

        // The camera writes the photo there and answers OK: the photo becomes the account's avatar.
        fun headPic() = standIn(backend.url, "membership/loginQueryMemberInfoSimple").optJSONObject("memberInfo")?.optString("headPicPath") ?: ""
        val before = headPic()
        // Writes the photo under getExternalFilesDir(Pictures), named by the URI's last path
        // segment, which this test treats as where that URI points. It then answers RESULT_OK as
        // the camera would.
        File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, null)
        // Compares with the value read before the capture, because the class-wide backend may
        // already hold an uploaded avatar from another test.
        idleUntil { headPic() != before }
        assertTrue(headPic(), headPic() != before && headPic().startsWith(backend.url + "upload/"))
    }

    @Test
    fun loggingOutAsksFirstThenSignsOut() {
        val activity = settings()
        activity.viewBinding.tvAccountLoginOut.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SystemDialog
        dialog.viewBinding.tvConfirm.performClick()
        idleFor(200)
        // An empty token shows the sign-out cleared the account, and isFinishing shows the screen
        // closed itself.
        assertEquals("", AccountManager.userInfo.token())
        assertTrue(activity.isFinishing)
    }
}
