// Stand-in for the kotlin-android-extensions synthetic views of layout redeem_activity_record (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.redeem_activity_record

import com.lorvato.fsyuncai.redeem.R


