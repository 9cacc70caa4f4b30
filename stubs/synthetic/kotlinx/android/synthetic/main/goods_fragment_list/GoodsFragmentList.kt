// Stand-in for the kotlin-android-extensions synthetic views of layout goods_fragment_list (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.goods_fragment_list

import com.lorvato.fsyuncai.goods.R

/**
 * The !! makes a missing id throw NullPointerException right here, while the plugin returns null.
 */
val android.app.Activity.mIvStick: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mIvStick)!!
/**
 * requireView throws when the fragment has no view, unlike the plugin's null result.
 */
val androidx.fragment.app.Fragment.mIvStick: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.mIvStick)!!
val android.view.View.mIvStick: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mIvStick)!!
val android.app.Activity.mSpringView: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(R.id.mSpringView)!!
val androidx.fragment.app.Fragment.mSpringView: com.liaoinstan.springview.widget.SpringView get() = requireView().findViewById<com.liaoinstan.springview.widget.SpringView>(R.id.mSpringView)!!
val android.view.View.mSpringView: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(R.id.mSpringView)!!
val android.app.Activity.mRvList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvList)!!
val androidx.fragment.app.Fragment.mRvList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvList)!!
val android.view.View.mRvList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvList)!!
val android.app.Activity.mLayCommand: com.lorvato.fsyuncai.goods.weiget.list.CommandLayout get() = findViewById<com.lorvato.fsyuncai.goods.weiget.list.CommandLayout>(R.id.mLayCommand)!!
val androidx.fragment.app.Fragment.mLayCommand: com.lorvato.fsyuncai.goods.weiget.list.CommandLayout get() = requireView().findViewById<com.lorvato.fsyuncai.goods.weiget.list.CommandLayout>(R.id.mLayCommand)!!
val android.view.View.mLayCommand: com.lorvato.fsyuncai.goods.weiget.list.CommandLayout get() = findViewById<com.lorvato.fsyuncai.goods.weiget.list.CommandLayout>(R.id.mLayCommand)!!
val android.app.Activity.mTvCategory: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvCategory)!!
val androidx.fragment.app.Fragment.mTvCategory: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.mTvCategory)!!
val android.view.View.mTvCategory: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mTvCategory)!!
val android.app.Activity.constrainLayout_foot: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constrainLayout_foot)!!
val androidx.fragment.app.Fragment.constrainLayout_foot: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constrainLayout_foot)!!
val android.view.View.constrainLayout_foot: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constrainLayout_foot)!!
val android.app.Activity.mEmptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById<com.lorvato.fsyuncai.logic.widget.EmptyView>(R.id.mEmptyView)!!
val androidx.fragment.app.Fragment.mEmptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = requireView().findViewById<com.lorvato.fsyuncai.logic.widget.EmptyView>(R.id.mEmptyView)!!
val android.view.View.mEmptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById<com.lorvato.fsyuncai.logic.widget.EmptyView>(R.id.mEmptyView)!!
