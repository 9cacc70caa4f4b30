/*
 * Lets the user split one order line's product quantity into several cutting conditions. Each
 * condition is a row in cuttingLayout holding a quantity, a number of cuts, a requirement text and
 * a computed fee. Rows come from a list cached under the SKU code or, if none is cached, from a
 * clone of the product's cutting template. cuttingConditionList stays index-aligned with the
 * layout's children, so each add and delete touches both. Losing focus on a row's fields, hiding
 * the keyboard and pressing the add button recompute fees and clamp values, and getData copies the
 * row fields back into the list. Confirming saves the list for the SKU, skipping deletes it, and
 * both post "CUTTING_REFRESH" before finishing.
 */
package com.lorvato.fsyuncai.order.ui.balance.cutting

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.network2.AccountHelper
import bus.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityCostCuttingBinding
import com.lorvato.fsyuncai.order.databinding.ItemCostCuttingBinding
import com.lorvato.fsyuncai.order.entity.CuttingConditionEntity
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.SaveGoodsMarkHelper
import java.util.Locale

@Route(path = "/orderCenter/cutting")
class CuttingCostActivity : BaseViewBindingActivity<ActivityCostCuttingBinding>() {
    /**
     * Product passed in through the "ORDER_CUTTING_PRODUCT" extra. Its buyyerCount caps the summed
     * quantity and its productCutting is the template cloned for new rows.
     */
    var skuModelListBean: SkuModelListBean? = null

    var skuCode: String? = null

    /**
     * Entry i describes the row at child index i of cuttingLayout; showDeleteDialog and getData
     * rely on that alignment.
     */
    var cuttingConditionList: MutableList<CuttingConditionEntity> = mutableListOf()

    /**
     * Only ever increases, so a row label such as "切割条件3" is never reused after a deletion, and
     * showDeleteDialog can find a row by its label.
     */
    private var cuttingRowSeq = 0

    override fun initBinding() = ActivityCostCuttingBinding.inflate(layoutInflater)


    //必须要执行到的数据初始化方法
    override fun init() {
        //状态栏属性：深色字体、白色背景、不是全沉浸状态栏效果
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        viewBinding.toolbarCommon.tvTitle.text = "切割条件设置"
        viewBinding.toolbarCommon.tvRight.text = "新增条件"
        viewBinding.toolbarCommon.tvRight.visibility = View.VISIBLE
        viewBinding.toolbarCommon.tvRight.setTextColor(UIUtils.getColor(R.color.text_color_dark))

        skuModelListBean = intent.getSerializableExtra("ORDER_CUTTING_PRODUCT") as SkuModelListBean?
        skuCode = skuModelListBean?.skuCode
        //获取暂存切割信息
        val cachedCuttingList = SaveGoodsMarkHelper.getInstance().getCuttingList(skuCode ?: "")
        // A cached list restores the conditions saved earlier for this SKU; otherwise a single
        // default row is built below.
        if (!cachedCuttingList.isNullOrEmpty()) {
            cuttingConditionList.addAll(cachedCuttingList)
        }
        if (cuttingConditionList.isEmpty()) {
            val productCutting = skuModelListBean?.productCutting
            val cloneCondition = productCutting?.clone()
            // The first default row starts with the whole purchased quantity. This line requires
            // the product to carry a productCutting template.
            cloneCondition?.cuttingQty = skuModelListBean?.buyyerCount
            cuttingConditionList.add(cloneCondition!!)
            addCuttingRow(cloneCondition)
        } else {
            cuttingConditionList.forEach {
                addCuttingRow(it)
            }
        }
        // The confirm button colour depends on the platform, matching the delete and amount
        // colours set in addCuttingRow.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.cuttingText.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35))
        } else {
            viewBinding.cuttingText.setBackgroundColor(UIUtils.getColor(R.color.color_ff5533))
        }
    }

    /**
     * The focus listeners fire only when a field loses focus, so values typed into a field that
     * still has focus are applied when the keyboard hides.
     */
    override fun keyBoardHide() {
        super.keyBoardHide()
        recalculateFocusedAmounts()
    }

    //监听事件的method
    override fun logic() {
        viewBinding.toolbarCommon.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.toolbarCommon.tvRight.setOnClickListener {
            // Applies any pending edit in the focused field before the quantities are summed.
            recalculateFocusedAmounts()
            val productCutting = skuModelListBean?.productCutting
            val cloneCondition = productCutting?.clone()
            var count = "0.0"
            // getData() also copies every row's fields into cuttingConditionList. Empty quantities
            // count as 0, and the sum is rounded to the template's numberDecimal.
            getData().forEach {
                count = NumberUtils.add(count, it.cuttingQty.takeIf { qty -> !qty.isNullOrEmpty() } ?: "0.0", cloneCondition?.numberDecimal ?: 0).toString()
            }
            // If the rows already exceed the purchased quantity, no row is added. Reaching exactly
            // buyyerCount still allows one.
            if (NumberUtils.isGreaterThan(count, skuModelListBean?.buyyerCount)) {
                ToastUtil.showToast("请修改切割条件商品数量后再增加")
                return@setOnClickListener
            }
            cuttingConditionList.add(cloneCondition!!)
            addCuttingRow(cloneCondition)
        }
        // Skipping cutting clears any cached conditions for the SKU and tells listeners to
        // refresh.
        viewBinding.noCuttingText.setOnClickListener {
            if (skuCode != null) {
                SaveGoodsMarkHelper.getInstance().deleteCuttingInfo(skuCode ?: "")
            }
            EventBus2.getInstance().post("CUTTING_REFRESH")
            finish()
        }
        viewBinding.cuttingText.setOnClickListener {
            // getData(true) returns an empty list after showing a toast when any row is invalid,
            // which keeps the page open.
            val data = getData(true)
            if (data.isEmpty()) {
                return@setOnClickListener
            }
            if (skuCode != null) {
                SaveGoodsMarkHelper.getInstance().saveCuttingInfo(skuCode!!, data)
            }
            EventBus2.getInstance().post("CUTTING_REFRESH")
            finish()
        }
        setKeyBoardListener()
    }

    @SuppressLint("SetTextI18n")
    fun addCuttingRow(conditionEntity: CuttingConditionEntity? = null) {
        // The label number comes from the sequence, not the row count. For example, deleting row 2
        // of 3 and then adding gives "切割条件4".
        val position = ++cuttingRowSeq
        val cuttingText = "切割条件" + position
        val itemViewBinding = ItemCostCuttingBinding.inflate(layoutInflater, null, false)

        //设置颜色
        if (AccountHelper.isGongpinPlatform()) {
            itemViewBinding.deleteCuttingTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            itemViewBinding.cuttingAmountTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        } else {
            itemViewBinding.deleteCuttingTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            itemViewBinding.cuttingAmountTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        }

        //控件初始化
        itemViewBinding.cuttingCostTv.text = "¥" + StringUtil.lazyInstance.value.trimLeadingZeros(conditionEntity?.distributionPrice ?: "0.00", 2) + "/次"
        itemViewBinding.cuttingNumEt.text = Editable.Factory.getInstance().newEditable(conditionEntity?.cuttingQty ?: "")
        itemViewBinding.cuttingNumUnitTv.text = conditionEntity?.unitName
        itemViewBinding.cuttingUnitTv.text = String.format(Locale.getDefault(), UIUtils.getText(R.string.cutting_unit_text), conditionEntity?.unitName ?: "")
        itemViewBinding.cuttingCountEt.text = Editable.Factory.getInstance().newEditable(conditionEntity?.cuttingTimes ?: "")
        // Empty price, quantity or cut count fall back to "0.00", so the initial amount reads
        // ¥0.00 rather than failing. The price is captured once here for the row's listeners.
        var distributionPrice = "0.00"
        if (!conditionEntity?.distributionPrice.isNullOrEmpty()) {
            distributionPrice = conditionEntity?.distributionPrice ?: "0"
        }
        val cuttingQty = if (conditionEntity?.cuttingQty.isNullOrEmpty()) {
            "0.00"
        } else {
            conditionEntity?.cuttingQty ?: "0"
        }
        val cuttingTimes = if (conditionEntity?.cuttingTimes.isNullOrEmpty()) {
            "0.00"
        } else {
            conditionEntity?.cuttingTimes ?: "0"
        }
        // Amount = price × (quantity × cuts), formatted to two decimals. For example, price 5,
        // quantity 2 and 3 cuts give ¥30.00.
        itemViewBinding.cuttingAmountTv.text = "¥" + NumberUtils.formatProduct(
            distributionPrice,
            NumberUtils.multiply(cuttingQty, cuttingTimes).toString(), 2
        )
        itemViewBinding.cuttingRequestEt.setText(Editable.Factory.getInstance().newEditable(conditionEntity?.cuttingReq ?: ""))
        itemViewBinding.cuttingConditionPositionTv.text = cuttingText

        //事件处理
        itemViewBinding.cuttingNumEt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                updateAmountFromNum(itemViewBinding.cuttingNumEt, conditionEntity, itemViewBinding.cuttingCountEt, itemViewBinding.cuttingAmountTv, distributionPrice)
            }

        }
        itemViewBinding.cuttingCountEt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                updateAmountFromCount(itemViewBinding.cuttingNumEt, conditionEntity, itemViewBinding.cuttingCountEt, itemViewBinding.cuttingAmountTv, distributionPrice)
            }

        }

        itemViewBinding.deleteCuttingTv.setOnClickListener {
            showDeleteDialog(cuttingText)
        }
        // Appended at the end, matching the list entry added just before by the caller.
        viewBinding.cuttingLayout.addView(itemViewBinding.root, viewBinding.cuttingLayout.childCount)
        refreshDeleteButtons()
    }

    //刷新删除按钮显隐
    fun refreshDeleteButtons() {
        val rowCount = viewBinding.cuttingLayout.childCount
        for (i in 0 until rowCount) {
            val rowView = viewBinding.cuttingLayout.getChildAt(i)
            val deleteCuttingTv = rowView.findViewById<TextView>(R.id.deleteCuttingTv)
            if (viewBinding.cuttingLayout.childCount == 1) {
                deleteCuttingTv.visibility = View.GONE
            } else {
                deleteCuttingTv.visibility = View.VISIBLE
            }
        }
    }

    fun showDeleteDialog(cuttingText: String) {
        // Repeats the one-row guard in case the button was still tapped.
        if (viewBinding.cuttingLayout.childCount == 1) {
            return
        }
        SystemDialog.Builder(this@CuttingCostActivity)
            .setTitle("提示").setMessage("确定删除该条件吗？").setCancelBtn("取消") {
            }.setConfirmBtn("确定") {
                val count = viewBinding.cuttingLayout.childCount
                for (i in 0..<count) {
                    val rowView = viewBinding.cuttingLayout.getChildAt(i)
                    val positionTv = rowView.findViewById<TextView>(R.id.cuttingConditionPositionTv)
                    // Finds the row by its unique label, then removes the view and the list entry
                    // at the same index to keep both aligned.
                    if (positionTv.text == cuttingText) {
                        viewBinding.cuttingLayout.removeViewAt(i)
                        cuttingConditionList.removeAt(i)
                        refreshDeleteButtons()
                        break
                    }
                }
            }.build().show()
    }

    //获取商品总数
    fun getCuttingGoodsCount(): String {
        val childCount = viewBinding.cuttingLayout.childCount
        var count = "0.0"
        for (i in 0..<childCount) {
            val rowView = viewBinding.cuttingLayout.getChildAt(i)
            val etNum = rowView.findViewById<EditText>(R.id.cuttingNumEt)
            var cutQty = etNum.text.toString().trim()
            if (cutQty.isEmpty()) {
                cutQty = "0"
            }
            count = NumberUtils.add(count, cutQty).toString()
        }
        return count
    }

    //获取切割条件
    fun getData(isConfirm: Boolean = false): List<CuttingConditionEntity> {
        //获取切割条件信息
        val rowCount = viewBinding.cuttingLayout.childCount
        for (i in 0..<rowCount) {
            val item = cuttingConditionList[i]
            val rowView = viewBinding.cuttingLayout.getChildAt(i)
            val etNum = rowView.findViewById<EditText>(R.id.cuttingNumEt)
            val etCount = rowView.findViewById<EditText>(R.id.cuttingCountEt)
            val etRequire = rowView.findViewById<EditText>(R.id.cuttingRequestEt)
            val tv = rowView.findViewById<TextView>(R.id.cuttingAmountTv)
            val numText = etNum.text.toString().trim()
            item.cuttingQty = numText
            val countText = etCount.text.toString().trim()
            if (isConfirm && (numText.isEmpty() || numText.toDouble() <= 0 || countText.isEmpty() || countText.toInt() <= 0)) {
                ToastUtil.showToast("请核对切割条件")
                return emptyList()
            }
            item.cuttingTimes = countText
            item.cuttingReq = etRequire.text.toString().trim()
            // Drops the leading "¥" that every amount text is given.
            item.cuttingAmt = tv.text.toString().trim().substring(1)
            cuttingConditionList[i] = item
        }
        return cuttingConditionList
    }

    @SuppressLint("SetTextI18n")
    fun updateAmountFromNum(etNum: EditText, conditionEntity: CuttingConditionEntity?, etCount: EditText, tv: TextView, price: String) {
        try {
            val numStr = etNum.text.toString().trim()
            if (numStr.isEmpty()) return

            var cutQty = StringUtil.lazyInstance.value.trimLeadingZeros(numStr, conditionEntity?.numberDecimal ?: 0)
            etNum.setText(Editable.Factory.getInstance().newEditable(cutQty))
            val totalCutQty = getCuttingGoodsCount()
            if (NumberUtils.isLessOrEqual(totalCutQty, skuModelListBean?.buyyerCount)) {
                val cutQty2 = NumberUtils.subtract(totalCutQty, cutQty).toString()
                cutQty = NumberUtils.subtract(skuModelListBean?.buyyerCount, cutQty2).toString()
                cutQty = StringUtil.lazyInstance.value.trimLeadingZeros(cutQty, conditionEntity?.numberDecimal ?: 0)
                etNum.setText(Editable.Factory.getInstance().newEditable(cutQty))
            }
            // With no cut count yet, the amount is left as it was.
            val num = etCount.text.toString().trim()
            if (num.isEmpty()) {
                return
            }
            val pri = "¥" + NumberUtils.formatProduct(price, NumberUtils.multiply(cutQty, num).toString(), 2)
            tv.text = pri
        } catch (e: Exception) {
            var message = e.message
            println(message)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateAmountFromCount(etNum: EditText, conditionEntity: CuttingConditionEntity?, etCount: EditText, tv: TextView, price: String) {
        try {
            var num = etCount.text.toString().trim()
            if (num.isEmpty()) {
                return
            }
            val cutQty = etNum.text.toString().trim()
            if (cutQty.isEmpty()) {
                return
            }
            //切割次数不少于起订量，不超过30
            if ((conditionEntity?.minOrderQty ?: "0").toDouble().toInt() > num.toInt()) {
                num = (conditionEntity?.minOrderQty ?: "0").toDouble().toInt().toString()
                etCount.setText(Editable.Factory.getInstance().newEditable(num))
            } else if (num.toInt() > 30) {
                num = "30"
                etCount.setText(Editable.Factory.getInstance().newEditable("30"))
            }
            val pri = "¥" + NumberUtils.formatProduct(price, NumberUtils.multiply(cutQty, num).toString(), 2)
            tv.text = pri
        } catch (e: Exception) {
            val message = e.message
            println(message)
        }
    }


    /**
     * Runs the matching update for whichever field of a row currently has focus, since its
     * focus-loss listener has not fired yet. Each row's price is read from its list entry.
     */
    fun recalculateFocusedAmounts() {
        val rowCount = viewBinding.cuttingLayout.childCount
        for (i in 0..<rowCount) {
            val item = cuttingConditionList[i]
            val rowView = viewBinding.cuttingLayout.getChildAt(i)
            val etNum = rowView.findViewById<EditText>(R.id.cuttingNumEt)
            val etCount = rowView.findViewById<EditText>(R.id.cuttingCountEt)
            val tv = rowView.findViewById<TextView>(R.id.cuttingAmountTv)
            val price = if (item.distributionPrice.isNullOrEmpty()) {
                "0.00"
            } else {
                item.distributionPrice ?: "0"
            }

            if (etNum.hasFocus()) {
                updateAmountFromNum(etNum, item, etCount, tv, price)
            }
            if (etCount.hasFocus()) {
                updateAmountFromCount(etNum, item, etCount, tv, price)
            }
        }
    }


}
