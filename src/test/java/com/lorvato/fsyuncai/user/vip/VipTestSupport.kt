package com.lorvato.fsyuncai.user.vip

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.google.android.material.tabs.TabLayout
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.idleUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The text of the last toast (the app's toasts carry their own view). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Navigates along [postcard] as the app does and builds the screen that it starts. */
fun <T : Activity> openRoute(postcard: Postcard, screen: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    postcard.navigation(app)
    val intent = shadowOf(app).nextStartedActivity
    shadowOf(app).clearNextStartedActivities()
    check(intent?.component?.className == screen.name) { "started ${intent?.component}" }
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The gallery's answer: a content row whose picture path (_data) is [path]. */
class PickedImages : ContentProvider() {
    companion object {
        const val AUTHORITY = "vip.test.images"
        var path = ""
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(path)) }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Answers the gallery pick that [screen] started with the picture at [path]. */
fun answerPick(screen: Activity, path: String) {
    Robolectric.setupContentProvider(PickedImages::class.java, PickedImages.AUTHORITY)
    PickedImages.path = path
    val pick = shadowOf(screen).nextStartedActivityForResult
    check(pick.intent.action == Intent.ACTION_PICK) { "started ${pick.intent}" }
    shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://${PickedImages.AUTHORITY}/1")))
}

/** In the open area dialog, takes the first area of each level (province, city, district). */
fun pickFirstAreas() {
    val dialog = ShadowDialog.getLatestDialog()
    val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
    val tabs = dialog.findViewById<TabLayout>(R.id.tab_layout)!!
    for (level in 0 until 3) {
        idleUntil { !dialog.isShowing || (tabs.tabCount > level && tabs.selectedTabPosition == level) }
        if (!dialog.isShowing) break
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
    }
    idleUntil { !dialog.isShowing }
}
