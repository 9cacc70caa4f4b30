// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_select_sku (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.fragment_select_sku

import com.lorvato.fsyuncai.goods.R

val android.app.Activity.mSkuList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mSkuList)!!
val androidx.fragment.app.Fragment.mSkuList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mSkuList)!!
val android.view.View.mSkuList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mSkuList)!!
