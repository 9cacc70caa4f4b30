// Stand-in for the kotlin-android-extensions synthetic views of layout user_activity_bill_edit (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.user_activity_bill_edit

import com.lorvato.fsyuncai.user.R

val android.app.Activity.mHeadBar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = findViewById<com.lorvato.fsyuncai.logic.widget.HeaderBar>(R.id.mHeadBar)
val androidx.fragment.app.Fragment.mHeadBar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = requireView().findViewById<com.lorvato.fsyuncai.logic.widget.HeaderBar>(R.id.mHeadBar)
val android.view.View.mHeadBar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = findViewById<com.lorvato.fsyuncai.logic.widget.HeaderBar>(R.id.mHeadBar)
val android.app.Activity.mContainer: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.mContainer)
val androidx.fragment.app.Fragment.mContainer: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.mContainer)
val android.view.View.mContainer: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.mContainer)
