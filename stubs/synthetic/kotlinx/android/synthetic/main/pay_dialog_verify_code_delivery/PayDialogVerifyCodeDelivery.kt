// Stand-in for the kotlin-android-extensions synthetic views of layout pay_dialog_verify_code_delivery (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.pay_dialog_verify_code_delivery

import com.lorvato.fsyuncai.paysdk.R

val android.app.Activity.mIvClose: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mIvClose)
/**
 * requireView throws with no fragment view, unlike the plugin, which returns null.
 */
val androidx.fragment.app.Fragment.mIvClose: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.mIvClose)
val android.view.View.mIvClose: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mIvClose)
val android.app.Activity.mTvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvTime)
val androidx.fragment.app.Fragment.mTvTime: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.mTvTime)
val android.view.View.mTvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvTime)
val android.app.Activity.mTvCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvCode)
val androidx.fragment.app.Fragment.mTvCode: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.mTvCode)
val android.view.View.mTvCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvCode)
