// Stand-in for the kotlin-android-extensions synthetic views of layout order_activity_search (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.order_activity_search

import com.lorvato.fsyuncai.order.R

/**
 * No cache: each read calls findViewById, unlike the plugin, which stores each found view per
 * activity.
 */
val android.app.Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
/**
 * Throws IllegalStateException without a fragment view, where the plugin returns null.
 */
val androidx.fragment.app.Fragment.tvStartDate: android.widget.TextView get() = requireView().findViewById(R.id.tvStartDate)
val android.view.View.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val android.app.Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val androidx.fragment.app.Fragment.tvEndDate: android.widget.TextView get() = requireView().findViewById(R.id.tvEndDate)
val android.view.View.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val android.app.Activity.tvReset: android.widget.TextView get() = findViewById(R.id.tvReset)
val androidx.fragment.app.Fragment.tvReset: android.widget.TextView get() = requireView().findViewById(R.id.tvReset)
val android.view.View.tvReset: android.widget.TextView get() = findViewById(R.id.tvReset)
val android.app.Activity.etSearchKey: android.widget.EditText get() = findViewById(R.id.etSearchKey)
val androidx.fragment.app.Fragment.etSearchKey: android.widget.EditText get() = requireView().findViewById(R.id.etSearchKey)
val android.view.View.etSearchKey: android.widget.EditText get() = findViewById(R.id.etSearchKey)
val android.app.Activity.mHtvStatus: com.lorvato.fsyuncai.logic.widget.HorizontalTitleView get() = findViewById(R.id.mHtvStatus)
val androidx.fragment.app.Fragment.mHtvStatus: com.lorvato.fsyuncai.logic.widget.HorizontalTitleView get() = requireView().findViewById(R.id.mHtvStatus)
val android.view.View.mHtvStatus: com.lorvato.fsyuncai.logic.widget.HorizontalTitleView get() = findViewById(R.id.mHtvStatus)
val android.app.Activity.mHtvPayType: com.lorvato.fsyuncai.logic.widget.HorizontalTitleView get() = findViewById(R.id.mHtvPayType)
val androidx.fragment.app.Fragment.mHtvPayType: com.lorvato.fsyuncai.logic.widget.HorizontalTitleView get() = requireView().findViewById(R.id.mHtvPayType)
val android.view.View.mHtvPayType: com.lorvato.fsyuncai.logic.widget.HorizontalTitleView get() = findViewById(R.id.mHtvPayType)
val android.app.Activity.tvFinish: android.widget.TextView get() = findViewById(R.id.tvFinish)
val androidx.fragment.app.Fragment.tvFinish: android.widget.TextView get() = requireView().findViewById(R.id.tvFinish)
val android.view.View.tvFinish: android.widget.TextView get() = findViewById(R.id.tvFinish)
