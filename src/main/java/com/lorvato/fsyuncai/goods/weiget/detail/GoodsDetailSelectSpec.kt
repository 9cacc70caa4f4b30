/*
 * A product-spec row that shows the chosen spec text, its stock and the number of specs, and opens
 * the spec picker on demand. bindSpec fills the labels and stores the selected index, which
 * showSelectSpecDialog later passes to the dialog. When the user is logged in, the SKU list is
 * first saved as JSON in shared preferences and then the dialog opens; otherwise the login screen
 * opens.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.agreement.StringUtil
import app.common.callback.AppNavigator
import app.ext.isLoggedIn
import app.network2.AccountHelper
import com.google.gson.Gson
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.ext.createBackPressure
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailSelectSpecBinding
import com.lorvato.fsyuncai.goods.ui.detail.goods.sku.DialogSelectSpecFragment

class GoodsDetailSelectSpec :LinearLayout{


    constructor(context: Context):this(context,null,0)

    constructor(context: Context,attrs : AttributeSet?):this(context,attrs,0)

    constructor(context: Context,attrs : AttributeSet?,defStyleAttr :Int):super(context , attrs,defStyleAttr){
        // Passing this as the parent attaches the inflated layout directly into this LinearLayout;
        // binding must exist before bindSpec is called.
        binding = GoodsLayoutDetailSelectSpecBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
    }

    private lateinit var binding: GoodsLayoutDetailSelectSpecBinding
    /**
     * Stays -1 until bindSpec runs; the value, null included, goes to the dialog unchanged.
     */
    private var selectedIndex : Int? = -1

    @SuppressLint("SetTextI18n")
    fun bindSpec(text: String, selectedIndex: Int?,stock : String,skuNum :Int){
        binding.tvSpecDetail.text = text
        // Blank spec text clears the stock label instead of showing a bare prefix.
        binding.tvSpecDetailStock.text = if (text.isBlank()) "" else
            "库存："+StringUtil.lazyInstance.value.trimDecimalZerosSafe(stock)
        // Visibility is only forced on here; on other platforms the layout's own setting stands.
        if (AccountHelper.isGongpinPlatform()) {
            binding.tvSpecDetailStock.isVisible = true
        }
        this.selectedIndex = selectedIndex
        // For example, 3 shows "3个规格", while 0 or a negative count shows "暂无规格".
        if (skuNum > 0){
            binding.tvSpecNum.text = skuNum.toString()+"个规格"
        } else{
            binding.tvSpecNum.text = "暂无规格"
        }
    }


    fun  showSelectSpecDialog(groupData: List<SkuInfoEntity>, productType: String?, addCart:(map: List<SkuInfoEntity>)->Unit){
        if (isLoggedIn()) {
            // Cache the SKU group first, then open the spec dialog
            createBackPressure(
                {
                    // The first step always returns true, so the second step always gets isPresent
                    // true once the list is stored.
                    SPUtils.setObject("DETAIL_SKU_KEY", Gson().toJson(groupData))
                    true
                }, { isPresent ->
                    if (isPresent){
                        val fragment = DialogSelectSpecFragment.newInstance("select", selectedIndex,productType)
                        if (context is RxAppCompatActivity){
                            fragment.showDia((context as RxAppCompatActivity).supportFragmentManager)
                        }
                        // The first listener is empty; the chosen SKUs are passed to addCart.
                        fragment.setSelectListener({
                        }, addCart)
                    }
                },
                context as RxAppCompatActivity
            )

        } else {
            // When logged out, groupData is not stored and the context is cast to Activity.
            AppNavigator.LoginNavigator.openAppWithPush(
                false,
                context as Activity,
                false,
                false
            )
        }

    }
}
