// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_pack (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.fragment_pack

import com.lorvato.fsyuncai.goods.R

val android.app.Activity.mTvImg: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvImg)!!
val androidx.fragment.app.Fragment.mTvImg: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.mTvImg)!!
val android.view.View.mTvImg: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvImg)!!
val android.app.Activity.llImg: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llImg)!!
val androidx.fragment.app.Fragment.llImg: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llImg)!!
val android.view.View.llImg: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llImg)!!
