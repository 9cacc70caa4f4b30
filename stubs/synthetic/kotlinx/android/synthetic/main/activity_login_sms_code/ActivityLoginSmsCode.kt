// Stand-in for the kotlin-android-extensions synthetic views of layout activity_login_sms_code (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.activity_login_sms_code

import com.lorvato.fsyuncai.user.R

/**
 * Each read runs findViewById again, unlike the plugin, which caches each view per activity after
 * the first lookup.
 */
val android.app.Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
/**
 * Throws IllegalStateException when the fragment has no view, unlike the plugin, which gives null
 * there.
 */
val androidx.fragment.app.Fragment.ivBack: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivBack)
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
val android.app.Activity.tvTip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTip)
val androidx.fragment.app.Fragment.tvTip: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTip)
val android.view.View.tvTip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTip)
val android.app.Activity.mTvRight: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvRight)
val androidx.fragment.app.Fragment.mTvRight: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.mTvRight)
val android.view.View.mTvRight: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvRight)
val android.app.Activity.etCode: com.lorvato.fsyuncai.logic.widget.XEditText get() = findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.etCode)
val androidx.fragment.app.Fragment.etCode: com.lorvato.fsyuncai.logic.widget.XEditText get() = requireView().findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.etCode)
val android.view.View.etCode: com.lorvato.fsyuncai.logic.widget.XEditText get() = findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.etCode)
val android.app.Activity.mBtnConfirm: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnConfirm)
val androidx.fragment.app.Fragment.mBtnConfirm: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.mBtnConfirm)
val android.view.View.mBtnConfirm: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnConfirm)
val android.app.Activity.mBtnCode: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnCode)
val androidx.fragment.app.Fragment.mBtnCode: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.mBtnCode)
val android.view.View.mBtnCode: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnCode)
