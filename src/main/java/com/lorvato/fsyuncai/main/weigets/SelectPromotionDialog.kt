/*
 * A bottom dialog, full width and half the screen tall, that lets the user choose whether to join
 * a promotion. The choice is coded as 20 for joining and 10 for not joining. setData preselects a
 * button using the same codes. Picking a button passes its code to the listener set by
 * setOnCheckPromotionListener and then closes the dialog.
 */
package com.lorvato.fsyuncai.main.weigets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.main.R

class SelectPromotionDialog(context: Context?) : Dialog(context, R.style.bottom_dialog) {
    init {
            setContentView(R.layout.dialog_select_promotion)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window!!.setGravity(Gravity.BOTTOM)
            window!!.attributes = window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is half of the screen height reported by UIUtils.getScreenHeight. For
            // example, a 2000 pixel screen gives 1000.
            height = (UIUtils.getScreenHeight()) / 2
            }
            findViewById<ImageView>(R.id.ivPromotionClose).setOnClickListener {
               dismiss()
            }
            findViewById<RadioGroup>(R.id.rgPromotion).setOnCheckedChangeListener { _, checkedId ->
                var type = when(checkedId){
                    R.id.rbJoinPromation -> 20
                    R.id.rbNoJoinPromation -> 10
                    else -> 0
                }
                onCheckPromotionListener?.checked(type)
                dismiss()
            }
    }

    fun setData(promotionText: String,num: Int) : SelectPromotionDialog{
        findViewById<RadioButton>(R.id.rbJoinPromation).text = promotionText
        if(10 == num){
            findViewById<RadioGroup>(R.id.rgPromotion).check(R.id.rbNoJoinPromation)
        }else if(20 == num){
            findViewById<RadioGroup>(R.id.rgPromotion).check(R.id.rbJoinPromation)
        }else{
            findViewById<RadioGroup>(R.id.rgPromotion).clearCheck()
        }
        // Returns this so setData and setOnCheckPromotionListener can be chained on one dialog.
        return this
    }

    interface OnCheckPromotionListener{
        fun checked(id: Int)
    }

    private var onCheckPromotionListener : OnCheckPromotionListener? = null
    fun setOnCheckPromotionListener(lister : OnCheckPromotionListener) : SelectPromotionDialog{
        onCheckPromotionListener = lister
        return this
    }
}
