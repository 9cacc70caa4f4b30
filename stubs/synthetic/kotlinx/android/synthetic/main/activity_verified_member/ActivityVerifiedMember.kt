// Stand-in for the kotlin-android-extensions synthetic views of layout activity_verified_member (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.activity_verified_member

import com.lorvato.fsyuncai.user.R

val android.app.Activity.mLayouts: com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts get() = findViewById<com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts>(R.id.mLayouts)
val androidx.fragment.app.Fragment.mLayouts: com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts get() = requireView().findViewById<com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts>(R.id.mLayouts)
val android.view.View.mLayouts: com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts get() = findViewById<com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts>(R.id.mLayouts)
val android.app.Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
val androidx.fragment.app.Fragment.ivBack: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivBack)
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
val android.app.Activity.iv_right: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_right)
val androidx.fragment.app.Fragment.iv_right: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_right)
val android.view.View.iv_right: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_right)
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)
val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitle)
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)
/**
 * Only the Activity form of mBtnLevel exists here, while the plugin offers every layout id on
 * fragments and views as well.
 */
val android.app.Activity.mBtnLevel: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnLevel)
