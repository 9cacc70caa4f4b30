/*
 * Builds a title bar from XML attributes. The init block reads the HeaderBar styleable into
 * fields, initView inflates the binding into this FrameLayout and applies the background, back
 * icon, bar height, title and optional right text, and then the attribute array is recycled. The
 * accessors hand out the inflated views so callers can change text or attach listeners after
 * construction. They all rely on viewBinding, which is assigned only in initView.
 */
package com.lorvato.fsyuncai.logic.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import dimen.DimenConvert
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.databinding.BaseLayoutHeaderBarBinding

class HeaderBar @JvmOverloads constructor(context: Context, set: AttributeSet?=null, defStyleAttr:Int = 0): FrameLayout(context,set,defStyleAttr) {

    private lateinit var viewBinding: BaseLayoutHeaderBarBinding

    /**
     * These hold the parsed attribute values, which initView reads only once, during construction.
     */
    private var isShowBack:Boolean = true
    private var titleText:String? = null
    private var rightText:String? = null
    private var background:Int? = null
    private var leftImage:Int? = null
    private var height:Float? = null


    init {
        val array = context.obtainStyledAttributes(set, R.styleable.HeaderBar)
        this.apply {
            // Unset attributes use defaults: back icon shown, white background, the back_black
            // drawable and a height of 56dp.
            isShowBack = array.getBoolean(R.styleable.HeaderBar_isShowBack,true)
            titleText = array.getString(R.styleable.HeaderBar_titleText)
            rightText = array.getString(R.styleable.HeaderBar_rightText)
            background = array.getColor(R.styleable.HeaderBar_backGround, ContextCompat.getColor(context,R.color.white))
            leftImage = array.getResourceId(R.styleable.HeaderBar_leftImage, R.drawable.back_black)
            height = array.getDimension(R.styleable.HeaderBar_barHeight, DimenConvert.dp2px(56f).toFloat())
        }
        // initView must run before recycle, because it reads the fields copied out of the array,
        // and before any accessor touches viewBinding.
        initView()
        array.recycle()
    }

    private fun initView(){
        // Passing this with attachToParent true puts the inflated header inside this FrameLayout.
        viewBinding = BaseLayoutHeaderBarBinding.inflate(LayoutInflater.from(context),this,true)
        viewBinding.headerBar.setBackgroundColor(background ?: R.color.white)
        viewBinding.leftIcon.visibility = if (isShowBack) VISIBLE else GONE
        viewBinding.leftIcon.setImageResource(leftImage!!)
        viewBinding.headerBar.layoutParams.apply {
            // The dimension is cut to an Int, so a value of 56.8px becomes 56px.
            this.height = this@HeaderBar.height!!.toInt()
            viewBinding.headerBar.layoutParams = this
        }
        titleText?.let {
            viewBinding.titleText.text = it
        }
        // The right text is made visible only when the rightText attribute is set.
        rightText?.let {
            viewBinding.rightText.visibility = VISIBLE
            viewBinding.rightText.text = it
        }
        viewBinding.leftIcon.setOnClickListener {
            // The back icon finishes the screen only when the view's context is itself an
            // Activity.
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
    }

    fun getRightText():String{
        return viewBinding.rightText.text.toString()
    }

    fun getRightView(): TextView {
        return viewBinding.rightText
    }

    fun getLeftView(): ImageView {
        return viewBinding.leftIcon
    }

    // Property forms for Kotlin callers (`headerBar.leftView` / `.rightView`).
    val leftView: ImageView
        @JvmName("leftView") get() = viewBinding.leftIcon
    val rightView: TextView
        @JvmName("rightView") get() = viewBinding.rightText

    fun getView(): View {
        return viewBinding.headerBar
    }

    /**
     * Overrides the titleText attribute applied in initView.
     */
    fun setTitle(text:String){
        viewBinding.titleText.text = text
    }



}
