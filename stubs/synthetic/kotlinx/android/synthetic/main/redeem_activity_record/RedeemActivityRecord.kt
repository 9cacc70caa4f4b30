// Stand-in for the kotlin-android-extensions synthetic views of layout redeem_activity_record (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.redeem_activity_record

import com.lorvato.fsyuncai.redeem.R

/**
 * Each read calls findViewById afresh, unlike the plugin's per-activity view cache.
 */
val android.app.Activity.emptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById(R.id.emptyView)
val androidx.fragment.app.Fragment.emptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = requireView().findViewById(R.id.emptyView)
val android.view.View.emptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById(R.id.emptyView)
val android.app.Activity.ivStick: android.widget.ImageView get() = findViewById(R.id.ivStick)
val androidx.fragment.app.Fragment.ivStick: android.widget.ImageView get() = requireView().findViewById(R.id.ivStick)
val android.view.View.ivStick: android.widget.ImageView get() = findViewById(R.id.ivStick)
val android.app.Activity.mRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecyclerView)
val androidx.fragment.app.Fragment.mRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
val android.view.View.mRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecyclerView)
val android.app.Activity.mSpringView: com.liaoinstan.springview.widget.SpringView get() = findViewById(R.id.mSpringView)
val androidx.fragment.app.Fragment.mSpringView: com.liaoinstan.springview.widget.SpringView get() = requireView().findViewById(R.id.mSpringView)
val android.view.View.mSpringView: com.liaoinstan.springview.widget.SpringView get() = findViewById(R.id.mSpringView)
