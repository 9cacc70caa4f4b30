// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_spu_image_detail (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.fragment_spu_image_detail

import com.lorvato.fsyuncai.goods.R

/**
 * The !! throws NullPointerException when the id is not found, unlike the plugin, which hands back
 * null.
 */
val android.app.Activity.mRgDetail: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.mRgDetail)!!
val androidx.fragment.app.Fragment.mRgDetail: android.widget.RadioGroup get() = requireView().findViewById<android.widget.RadioGroup>(R.id.mRgDetail)!!
val android.view.View.mRgDetail: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.mRgDetail)!!
val android.app.Activity.mRbInfo: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.mRbInfo)!!
val androidx.fragment.app.Fragment.mRbInfo: android.widget.RadioButton get() = requireView().findViewById<android.widget.RadioButton>(R.id.mRbInfo)!!
val android.view.View.mRbInfo: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.mRbInfo)!!
val android.app.Activity.mRbPack: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.mRbPack)!!
val androidx.fragment.app.Fragment.mRbPack: android.widget.RadioButton get() = requireView().findViewById<android.widget.RadioButton>(R.id.mRbPack)!!
val android.view.View.mRbPack: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.mRbPack)!!
val android.app.Activity.container: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.container)!!
val androidx.fragment.app.Fragment.container: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.container)!!
val android.view.View.container: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.container)!!
