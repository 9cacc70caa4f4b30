/*
 * Launches SplashActivity with the launcher intent and follows the screens it opens. Each started
 * intent is read from the shadows, built with Robolectric and made the current screen. The
 * exception is the privacy guide, which is accepted and whose result is handed back to the splash.
 * The loop stops at MainActivity or after sixty seconds. The test then waits up to fifteen seconds
 * for a home child fragment to show "新品上架", lays the window out at 720 by 1520 pixels, prints its
 * texts and writes a PNG.
 */
package com.lorvato.fsyuncai.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.main.guide.PolicyGuideActivity
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the launcher does: SplashActivity against the backend stand-in, accepting the
 * privacy guide on the first start, then each screen the app opens next until the main screen
 * shows its home tab. Prints the texts on the screen and writes a screenshot (system property
 * `screenshot`, default target/app-start.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * As a JUnit class rule, the backend wraps the whole class run rather than each test.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Five rounds of idling with 100 ms pauses give work on other threads time to post back to the
     * main looper, which a single idle could miss.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    /** The next screen [from] opened (for a result or not), or null. */
    private fun nextOpened(from: Activity): Intent? =
        shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
        ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Collects visible, non-blank texts depth first; because visibility is tested before the type,
     * a hidden group hides all of its children.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsTheApp() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val splash = screen
        var accepted = false
        val deadline = System.currentTimeMillis() + 60_000
        while (screen !is MainActivity && System.currentTimeMillis() < deadline) {
            idle()
            // Nothing opened yet just loops again, so the test keeps idling until a screen starts
            // or the deadline passes.
            val next = nextOpened(screen) ?: continue
            // Once the guide has been accepted, any further start of it is skipped, so it is not
            // accepted twice and the loop waits for the splash's next screen.
            if (accepted && next.component?.className == PolicyGuideActivity::class.java.name) continue
            println("screen: ${next.component?.className}")
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            val opened = Robolectric.buildActivity(cls, next).setup().get()
            if (opened is PolicyGuideActivity) {
                // The user accepts the privacy guide; the splash gets its answer and goes on.
                PolicyGuideActivity.onAgreeClick(opened, opened.viewBinding.policyAgree)
                accepted = true
                shadowOf(splash).receiveResult(next, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
                continue
            }
            screen = opened
        }
        assertTrue("the main screen did not open", screen is MainActivity)
        val main = screen as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.lorvato.fsyuncai.main.ui.home.HomeFragment>().single()
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until && home.childFragmentManager.fragments.none {
                it.view != null && texts(it.requireView()).any { t -> t == "新品上架" }
            }) {
            idle()
        }
        val root = main.window.decorView
        // At xhdpi the qualifiers w360dp-h760dp give 360 × 2 = 720 by 760 × 2 = 1520 pixels, the
        // same size the bitmap is drawn at.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1520)
        println("== ${main.javaClass.simpleName} shows:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(720, 1520, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Without the screenshot system property, the file goes to target/app-start.png relative
        // to the working directory; its parent folder is created if missing.
        val file = File(System.getProperty("screenshot") ?: "target/app-start.png")
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        assertTrue(texts(root).contains("新品上架"))
    }
}
