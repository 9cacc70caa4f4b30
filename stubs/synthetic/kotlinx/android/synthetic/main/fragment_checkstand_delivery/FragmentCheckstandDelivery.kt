// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_checkstand_delivery (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.fragment_checkstand_delivery

import com.lorvato.fsyuncai.paysdk.R

val android.app.Activity.mTitleView: com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView get() = findViewById(R.id.mTitleView)
/**
 * Fails with IllegalStateException when the fragment has no view, where the plugin yields null.
 */
val androidx.fragment.app.Fragment.mTitleView: com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView get() = requireView().findViewById(R.id.mTitleView)
val android.view.View.mTitleView: com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView get() = findViewById(R.id.mTitleView)
val android.app.Activity.mRgPayMethod: android.widget.RadioGroup get() = findViewById(R.id.mRgPayMethod)
val androidx.fragment.app.Fragment.mRgPayMethod: android.widget.RadioGroup get() = requireView().findViewById(R.id.mRgPayMethod)
val android.view.View.mRgPayMethod: android.widget.RadioGroup get() = findViewById(R.id.mRgPayMethod)
val android.app.Activity.tvTimerDown: android.widget.TextView get() = findViewById(R.id.tvTimerDown)
val androidx.fragment.app.Fragment.tvTimerDown: android.widget.TextView get() = requireView().findViewById(R.id.tvTimerDown)
val android.view.View.tvTimerDown: android.widget.TextView get() = findViewById(R.id.tvTimerDown)
val android.app.Activity.btnPay: android.widget.Button get() = findViewById(R.id.btnPay)
val androidx.fragment.app.Fragment.btnPay: android.widget.Button get() = requireView().findViewById(R.id.btnPay)
val android.view.View.btnPay: android.widget.Button get() = findViewById(R.id.btnPay)
