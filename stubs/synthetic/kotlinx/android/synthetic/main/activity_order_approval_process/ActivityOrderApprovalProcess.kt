// Stand-in for the kotlin-android-extensions synthetic views of layout activity_order_approval_process (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.activity_order_approval_process

import com.lorvato.fsyuncai.user.R

/**
 * Each read looks the view up again with no cache, unlike the plugin, which keeps found views per
 * activity.
 */
val android.app.Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
/**
 * With no fragment view, requireView throws, where the plugin would return null.
 */
val androidx.fragment.app.Fragment.ivBack: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivBack)
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
val android.app.Activity.emptyView_sv: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById<com.lorvato.fsyuncai.logic.widget.EmptyView>(R.id.emptyView_sv)
val androidx.fragment.app.Fragment.emptyView_sv: com.lorvato.fsyuncai.logic.widget.EmptyView get() = requireView().findViewById<com.lorvato.fsyuncai.logic.widget.EmptyView>(R.id.emptyView_sv)
val android.view.View.emptyView_sv: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById<com.lorvato.fsyuncai.logic.widget.EmptyView>(R.id.emptyView_sv)
val android.app.Activity.mRecycleviewTable: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecycleviewTable)
val androidx.fragment.app.Fragment.mRecycleviewTable: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecycleviewTable)
val android.view.View.mRecycleviewTable: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecycleviewTable)
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)
val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitle)
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)
