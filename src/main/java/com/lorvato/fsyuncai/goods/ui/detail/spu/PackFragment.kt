package com.lorvato.fsyuncai.goods.ui.detail.spu

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.goods.R
import kotlinx.android.synthetic.main.fragment_pack.*

class PackFragment :BaseFragment(){

    private var content:String? = null
    private val argKey = "ARG_SPU_PACK"

    companion object{
        @JvmStatic
        fun instance(pack:String?):PackFragment {
            val fragment = PackFragment()
            pack?.let {
                val bundle = Bundle()
                bundle.putString(fragment.argKey,pack)
                fragment.arguments = bundle
            }
            return fragment
        }
    }


    override fun init() {

    }

    override fun layoutResId(): Int {
        return R.layout.fragment_pack
    }

    override fun logic() {
        // Null or empty pack text shows mTvImg instead of adding a text view.
        if(content.isNullOrEmpty()){
            mTvImg.visibility = View.VISIBLE
            return
        }
        val tv = TextView(context)
        tv.textSize = UIUtils.dip2px(12).toFloat()
        tv.setPadding(UIUtils.dip2px(20),UIUtils.dip2px(20),UIUtils.dip2px(20),UIUtils.dip2px(20))
        tv.gravity = Gravity.CENTER
        // The text goes through UIUtils.getSpanned rather than being set as a plain string.
        tv.text = UIUtils.getSpanned(content)
        llImg.addView(tv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments content stays null.
        arguments?.let { bundle ->
            content = bundle.getString(argKey)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
