// Stand-in for the kotlin-android-extensions synthetic views of layout redeem_fragment_integral_mall (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.redeem_fragment_integral_mall

import com.lorvato.fsyuncai.redeem.R

val android.app.Activity.toolbar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = findViewById(R.id.toolbar)
val androidx.fragment.app.Fragment.toolbar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = requireView().findViewById(R.id.toolbar)
val android.view.View.toolbar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = findViewById(R.id.toolbar)
val android.app.Activity.mIvStick: android.widget.ImageView get() = findViewById(R.id.mIvStick)
val androidx.fragment.app.Fragment.mIvStick: android.widget.ImageView get() = requireView().findViewById(R.id.mIvStick)
val android.view.View.mIvStick: android.widget.ImageView get() = findViewById(R.id.mIvStick)
val android.app.Activity.mRvMall: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvMall)
val androidx.fragment.app.Fragment.mRvMall: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvMall)
val android.view.View.mRvMall: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvMall)
