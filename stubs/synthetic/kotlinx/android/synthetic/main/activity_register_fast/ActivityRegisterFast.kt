// Stand-in for the kotlin-android-extensions synthetic views of layout activity_register_fast (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.activity_register_fast

import com.lorvato.fsyuncai.user.R

/**
 * Each read looks the view up anew instead of using the plugin's per-activity cache.
 */
val android.app.Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
/**
 * Throws IllegalStateException if the fragment's view is not created or already destroyed, unlike
 * the plugin, which returns null.
 */
val androidx.fragment.app.Fragment.ivBack: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivBack)
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
val android.app.Activity.mEtReqCode: com.lorvato.fsyuncai.logic.widget.XEditText get() = findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.mEtReqCode)
val androidx.fragment.app.Fragment.mEtReqCode: com.lorvato.fsyuncai.logic.widget.XEditText get() = requireView().findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.mEtReqCode)
val android.view.View.mEtReqCode: com.lorvato.fsyuncai.logic.widget.XEditText get() = findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.mEtReqCode)
val android.app.Activity.mEtPwd: com.lorvato.fsyuncai.logic.widget.XEditText get() = findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.mEtPwd)
val androidx.fragment.app.Fragment.mEtPwd: com.lorvato.fsyuncai.logic.widget.XEditText get() = requireView().findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.mEtPwd)
val android.view.View.mEtPwd: com.lorvato.fsyuncai.logic.widget.XEditText get() = findViewById<com.lorvato.fsyuncai.logic.widget.XEditText>(R.id.mEtPwd)
val android.app.Activity.cbClose: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbClose)
val androidx.fragment.app.Fragment.cbClose: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.cbClose)
val android.view.View.cbClose: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbClose)
val android.app.Activity.mBtnFinish: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnFinish)
val androidx.fragment.app.Fragment.mBtnFinish: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.mBtnFinish)
val android.view.View.mBtnFinish: android.widget.Button get() = findViewById<android.widget.Button>(R.id.mBtnFinish)
