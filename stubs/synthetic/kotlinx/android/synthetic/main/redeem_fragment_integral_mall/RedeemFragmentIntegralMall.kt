// Stand-in for the kotlin-android-extensions synthetic views of layout redeem_fragment_integral_mall (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.redeem_fragment_integral_mall

import com.lorvato.fsyuncai.redeem.R

/**
 * Every read repeats findViewById, while the plugin caches views per activity.
 */
val android.app.Activity.toolbar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = findViewById(R.id.toolbar)
/**
 * Throws IllegalStateException before the fragment's view exists or after it is destroyed, unlike
 * the plugin, which returns null then.
 */
val androidx.fragment.app.Fragment.toolbar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = requireView().findViewById(R.id.toolbar)
val android.view.View.toolbar: com.lorvato.fsyuncai.logic.widget.HeaderBar get() = findViewById(R.id.toolbar)
val android.app.Activity.mIvStick: android.widget.ImageView get() = findViewById(R.id.mIvStick)
val androidx.fragment.app.Fragment.mIvStick: android.widget.ImageView get() = requireView().findViewById(R.id.mIvStick)
val android.view.View.mIvStick: android.widget.ImageView get() = findViewById(R.id.mIvStick)
val android.app.Activity.mRvMall: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvMall)
val androidx.fragment.app.Fragment.mRvMall: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvMall)
val android.view.View.mRvMall: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvMall)
val android.app.Activity.mSpringView: com.liaoinstan.springview.widget.SpringView get() = findViewById(R.id.mSpringView)
val androidx.fragment.app.Fragment.mSpringView: com.liaoinstan.springview.widget.SpringView get() = requireView().findViewById(R.id.mSpringView)
val android.view.View.mSpringView: com.liaoinstan.springview.widget.SpringView get() = findViewById(R.id.mSpringView)
val android.app.Activity.mLayFilter: com.lorvato.fsyuncai.redeem.weiget.RedeemFilterLayout get() = findViewById(R.id.mLayFilter)
val androidx.fragment.app.Fragment.mLayFilter: com.lorvato.fsyuncai.redeem.weiget.RedeemFilterLayout get() = requireView().findViewById(R.id.mLayFilter)
val android.view.View.mLayFilter: com.lorvato.fsyuncai.redeem.weiget.RedeemFilterLayout get() = findViewById(R.id.mLayFilter)
val android.app.Activity.mEmptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById(R.id.mEmptyView)
val androidx.fragment.app.Fragment.mEmptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = requireView().findViewById(R.id.mEmptyView)
val android.view.View.mEmptyView: com.lorvato.fsyuncai.logic.widget.EmptyView get() = findViewById(R.id.mEmptyView)
val android.app.Activity.mflAd: android.widget.FrameLayout get() = findViewById(R.id.mflAd)
val androidx.fragment.app.Fragment.mflAd: android.widget.FrameLayout get() = requireView().findViewById(R.id.mflAd)
val android.view.View.mflAd: android.widget.FrameLayout get() = findViewById(R.id.mflAd)
val android.app.Activity.mIvAd: android.widget.ImageView get() = findViewById(R.id.mIvAd)
val androidx.fragment.app.Fragment.mIvAd: android.widget.ImageView get() = requireView().findViewById(R.id.mIvAd)
val android.view.View.mIvAd: android.widget.ImageView get() = findViewById(R.id.mIvAd)
val android.app.Activity.mTvRole: android.widget.TextView get() = findViewById(R.id.mTvRole)
val androidx.fragment.app.Fragment.mTvRole: android.widget.TextView get() = requireView().findViewById(R.id.mTvRole)
val android.view.View.mTvRole: android.widget.TextView get() = findViewById(R.id.mTvRole)
