/*
 * Lets the user pick one of two options in a bottom sheet: the shipping type in mode 2's absence
 * (mode 1) or the freight type (mode 2), each option carrying a fixed code of 10 or 20. showWith
 * must be called first: it stores the mode and the current choice from InfoUserChangeEntity, then
 * shows the sheet. init then sets the title and logic builds the list. There is no confirm step:
 * tapping a row sends its code and name to the callback and closes the sheet at once.
 */
package com.lorvato.fsyuncai.order.ui.balance.pop

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ItemSendGoodTypeAndFreightTypeBinding
import com.lorvato.fsyuncai.order.databinding.PopSendGoodTypeAndFreightTypeBinding
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity

/**
 * 选择发货类型（mode 1）或运费类型（mode 2）的底部弹窗; the choice goes to the callback.
 */
class SendGoodTypeAndFreightTypePop(private val activity: Activity) :
    BaseBottomDialogFragment<PopSendGoodTypeAndFreightTypeBinding>() {

    interface Callback {
        fun onSelected(type: Int, name: String)
    }

    /**
     * type is the code sent back (10 or 20); name is sent with it, and desc is only displayed.
     */
    class TypeItem(val type: Int, val name: String, val desc: String)

    /**
     * Any mode other than 2 behaves as mode 1 throughout.
     */
    private var mode = 1
    /**
     * Used only to tick the matching row, so a current value that is neither 10 nor 20 leaves both
     * rows unticked.
     */
    private var selectedType = 0
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun showWith(mode: Int, userChangeInfo: InfoUserChangeEntity, fragmentManager: FragmentManager) {
        this.mode = mode
        // Mode 2 reads sendMoneyMore; any other mode reads sendGoodType.
        selectedType = if (mode == 2) userChangeInfo.sendMoneyMore else userChangeInfo.sendGoodType
        show(fragmentManager, "")
    }

    override fun initBinding(): PopSendGoodTypeAndFreightTypeBinding =
        PopSendGoodTypeAndFreightTypeBinding.inflate(layoutInflater)

    override fun init() {
        getViewBinding().tvTitle.text = if (mode == 2) "运费类型" else "发货类型"
        getViewBinding().ivClose.setOnClickListener { dismiss() }
    }

    override fun logic() {
        // Freight names come from string resources and shipping names are literals; both lists use
        // 10 for the first option and 20 for the second.
        val items = if (mode == 2) arrayListOf(
            TypeItem(10, activity.getString(R.string.only_pay), "运费由本订单承担"),
            TypeItem(20, activity.getString(R.string.more_pay), "运费分摊到商品金额中")
        ) else arrayListOf(
            TypeItem(10, "整单发货", "商品备齐后一次发货"),
            TypeItem(20, "分批发货", "有货商品先行发货")
        )
        val adapter = TypeAdapter(items)
        // The callback gets the code before the sheet closes; with no callback the tap only closes
        // the sheet.
        adapter.setOnItemClickListener { _, _, position ->
            callback?.onSelected(items[position].type, items[position].name)
            dismiss()
        }
        getViewBinding().rvType.layoutManager = LinearLayoutManager(activity)
        getViewBinding().rvType.adapter = adapter
    }

    /**
     * Inner so that convert can read selectedType from the sheet.
     */
    inner class TypeAdapter(list: ArrayList<TypeItem>) :
        BaseQuickAdapter<TypeItem, BaseViewHolder>(R.layout.item_send_good_type_and_freight_type, list) {
        override fun convert(holder: BaseViewHolder, item: TypeItem) {
            val binding = ItemSendGoodTypeAndFreightTypeBinding.bind(holder.itemView)
            binding.tvTypeName.text = item.name
            binding.tvTypeDesc.text = item.desc
            // The tick shows the value captured by showWith, not a tapped row, since a tap closes
            // the sheet straight away.
            binding.ivSelect.setImageResource(if (item.type == selectedType) R.drawable.icon_oval_select else R.drawable.icon_oval_unselect)
        }
    }
}
