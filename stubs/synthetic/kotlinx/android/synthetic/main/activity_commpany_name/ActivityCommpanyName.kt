// Stand-in for the kotlin-android-extensions synthetic views of layout activity_commpany_name (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.activity_commpany_name

import com.lorvato.fsyuncai.order.R

val android.app.Activity.recyclerViewList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerViewList)
val androidx.fragment.app.Fragment.recyclerViewList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerViewList)
val android.view.View.recyclerViewList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerViewList)
val android.app.Activity.titleBar: com.dalnevio.repo.art.weiget.CommonTitleBar get() = findViewById(R.id.titleBar)
