/*
 * Collects one goods line (name, quantity, unit, brand, description) for an enquiry and returns
 * the whole goods list to the caller. The list arrives through the intent and is then edited at a
 * given index or extended by adding or merging. Units come from the view model: an idle intent is
 * sent at start and again on a tap while none are loaded. Results reach onUnitsLoaded through
 * uiStateFlow, collected in init. Quantity input is filtered as it is typed, and every exit path
 * ends in returnResult.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.ext.orDefault
import app.network2.AccountHelper
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.UnitEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityAddGoodBinding
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv.AddGoodsEnquiryViewModel
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv.AddInquiryIntent
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv.AddInquiryResult
import com.lorvato.fsyuncai.order.widget.InquiryUnitDialog
import java.util.regex.Pattern
import kotlinx.coroutines.flow.map
import addenquiry.AddGoodsEnquiryRepository

class AddGoodActivity : BaseVBVMActivity<ActivityAddGoodBinding, AddGoodsEnquiryViewModel>() {

    /**
     * Unit cache filled only by onUnitsLoaded; while it is empty, tapping the unit field requests
     * units instead of opening the dialog.
     */
    private val units = arrayListOf<UnitEntity>()
    /**
     * Holds the caller's list; edits and additions change it in place, and returnResult sends it
     * back whole.
     */
    private var goodsList = arrayListOf<EnquiryAddGoodEntity>()
    /**
     * Unit id of the current entry, set from the chosen unit or from the edited item and cleared
     * when the user continues adding.
     */
    private var platformUnitId = ""
    /**
     * -1 means add mode; any other value is the position in goodsList to replace on commit.
     */
    private var editIndex = -1
    /**
     * Marks that the user asked for the unit dialog, so onUnitsLoaded opens it once units arrive.
     */
    private var pendingUnitSelect = false

    override fun initBinding(): ActivityAddGoodBinding =
        ActivityAddGoodBinding.inflate(layoutInflater)

    override fun initViewModel(): AddGoodsEnquiryViewModel {
        return AddGoodsEnquiryViewModel(AddGoodsEnquiryRepository())
    }

    override fun init() {
        viewBinding.apply {
            barLeftLayout.visibility = View.VISIBLE
            barLeftIcon.setImageResource(R.drawable.back_black)
            barLeftLayout.setOnClickListener { onBackPressed() }

            productUnitText.setOnClickListener {
                pendingUnitSelect = true
                // Units not loaded yet: request them again, and the dialog opens from
                // onUnitsLoaded because pendingUnitSelect is already set.
                if (units.isEmpty()) {
                    mViewModel.sendUiIntent(AddInquiryIntent.AddInquiryIdle.instance)
                } else {
                    showUnitDialog {
                        productUnitText.text = it.unitName
                        platformUnitId = it.unitId.toString()
                    }
                }
            }
        }
        viewBinding.barTitle.text = "添加商品"
        val intent = intent
        // Unchecked cast; a missing or differently typed extra gives null and leaves goodsList
        // empty.
        val paramList = intent.getSerializableExtra("intent_inquiry_again_goods") as? ArrayList<EnquiryAddGoodEntity>
        editIndex = intent.getIntExtra("intent_inquiry_goods_positiono", -1)
        paramList?.let { goodsList.addAll(it) }
        viewBinding.productNameShow.text = Html.fromHtml("<font color='#F56C6C'>* </font>商品名称")
        viewBinding.productCountShow.text = Html.fromHtml("<font color='#F56C6C'>* </font>数　　量")
        viewBinding.productUnitShow.text = Html.fromHtml("<font color='#F56C6C'>* </font>单　　位")
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.btnCommit.setBackgroundResource(R.drawable.background_btn_common_gp)
        }
        // Edit mode prefills every field from the item at editIndex; the count goes through
        // trimDecimalZerosSafe before display.
        if (editIndex > -1) {
            val editItem = paramList?.get(editIndex)
            viewBinding.productNameInput.text = Editable.Factory().newEditable(editItem?.product_name.orEmpty())
            viewBinding.productCountInput.text =
                Editable.Factory().newEditable(StringUtil.lazyInstance.value.trimDecimalZerosSafe("${editItem?.product_count}"))
            viewBinding.productUnitText.text = editItem?.platformUnitName
            platformUnitId = "${editItem?.platformUnitId}"
            viewBinding.productBrandInput.text = Editable.Factory().newEditable(editItem?.brand.orEmpty())
            viewBinding.productDesInput.text = Editable.Factory().newEditable(editItem?.product_depict.orEmpty())
        }
        // Collects only while the activity is started; only a success result reaches
        // onUnitsLoaded.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.addInquiryResult }.collect {
                when (it) {
                    is AddInquiryResult.AddInquiryResultIdle -> {}
                    is AddInquiryResult.AddInquiryResultSuccess -> onUnitsLoaded(it.response?.data)
                }
            }
        }
    }

    override fun logic() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        // Requests units up front so that a later tap can usually open the dialog at once.
        mViewModel.sendUiIntent(AddInquiryIntent.AddInquiryIdle.instance)
        viewBinding.productCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // First drops a leading zero from whole numbers ("05" becomes "5", while "0.5" is
            // kept). If the text then fails isValidQuantity, it deletes the character before the
            // cursor: typing "1.234" with the cursor at the end leaves "1.23".
            override fun afterTextChanged(ets: Editable?) {
                val tempEts = ets.toString().trim()
                if (tempEts.length > 1 && !tempEts.contains(".") && tempEts.startsWith("0") && ets != null) {
                    ets.delete(0, 1)
                }
                var selectionStart = viewBinding.productCountInput.selectionStart
                val selectionEnd = viewBinding.productCountInput.selectionEnd
                if (!isValidQuantity(viewBinding.productCountInput.text.toString())) {
                    // With the cursor at position 0 nothing is deleted, so invalid text stays as
                    // it is.
                    if (selectionStart > 0) {
                        ets?.delete(selectionStart - 1, selectionEnd)
                        viewBinding.productCountInput.setText(ets)
                        if (ets != null) {
                            selectionStart = ets.length
                            viewBinding.productCountInput.setSelection(selectionStart)
                        }
                    }
                }
            }
        })

        viewBinding.btnCommit.setOnClickListener {
            // Checks run in the order name, count, unit; the first empty field shows a toast and
            // stops the commit.
            if (TextUtils.isEmpty(viewBinding.productNameInput.text)) {
                ToastUtil.showToast("请填写商品名称!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.productCountInput.text.toString().trim())) {
                ToastUtil.showToast("请填写数量!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.productUnitText.text)) {
                ToastUtil.showToast("请填写单位!")
                return@setOnClickListener
            }
            val paramEntity = EnquiryAddGoodEntity()
            paramEntity.product_name = viewBinding.productNameInput.text.toString().trim()
            // The regex in the watcher keeps the text parseable; "12." matches it and parses as
            // 12.0.
            paramEntity.product_count = viewBinding.productCountInput.text.toString().trim().toDouble()
            paramEntity.brand = viewBinding.productBrandInput.text.toString()
            paramEntity.platformUnitName = viewBinding.productUnitText.text.toString()
            paramEntity.platformUnitId = platformUnitId
            paramEntity.product_depict = viewBinding.productDesInput.text.toString()
            // Editing replaces the entry and returns at once, with no merge and no dialog.
            if (editIndex > -1) {
                goodsList[editIndex] = paramEntity
                returnResult()
            } else {
                addOrMergeGood(paramEntity)
            }
        }
    }

    /**
     * Merges the entry into the first existing item with the same product name, unit name and
     * description, otherwise inserts it; both paths end in showConfirmDialog.
     */
    private fun addOrMergeGood(paramEntity: EnquiryAddGoodEntity) {
        for (item in goodsList) {
            // Existing items are compared through orDefault: sku_name over product_name, and the
            // unit name with "无" as its fallback.
            val unitName = orDefault(item.platformUnitName, "无")
            val productName = orDefault(item.sku_name, item.product_name.orEmpty())
            if (productName == paramEntity.product_name && unitName == paramEntity.platformUnitName) {
                // Descriptions count as equal when both are null or empty, or when the strings
                // match. Existing "螺丝" ×3 plus a new "螺丝" ×2, same unit and no description, gives
                // one item with NumberUtils.add of 3 and 2.
                if (item.product_depict.isNullOrEmpty() && paramEntity.product_depict.isNullOrEmpty() ||
                    item.product_depict == paramEntity.product_depict
                ) {
                    item.product_count = NumberUtils.add(item.product_count, paramEntity.product_count)
                    showConfirmDialog("商品相同，已自动合并")
                    return
                }
            }
        }
        // New items go to the front of the list.
        goodsList.add(0, paramEntity)
        showConfirmDialog("商品添加成功!是否继续添加?")
    }

    /**
     * Sends the full list under "inquiry_add_product" with result code 22 and finishes; back, the
     * limit case and "已添加完" all end here.
     */
    private fun returnResult() {
        val mIntent = Intent(mContext, CreateEnquiryActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("inquiry_add_product", goodsList)
        mIntent.putExtras(bundle)
        setResult(22, mIntent)
        finish()
    }

    /**
     * Back does not discard: the list, with all additions so far, is still returned.
     */
    override fun onBackPressed() {
        returnResult()
    }

    //数字匹配 只允许出入整数和两位小数
    private fun isValidQuantity(input: String): Boolean {
        // Accepts one or more digits, an optional dot and up to two decimals; "", ".5" and "1.234"
        // fail.
        val pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$")
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    private fun showConfirmDialog(msg: String) {
        SystemDialog.Builder(this)
            .setCancelAble(false)
            .setMessage(msg)
            .setCancelBtn("继续添加") {
                // The check runs after the add. With 98 items, adding one makes 99, so choosing
                // "继续添加" then shows the limit toast and returns the list.
                if (goodsList.size < 99) {
                    viewBinding.productNameInput.setText("")
                    viewBinding.productCountInput.setText("")
                    // The unit text and platformUnitId are cleared together, so the next entry
                    // must pick a unit again.
                    viewBinding.productUnitText.setText("")
                    platformUnitId = ""
                    viewBinding.productBrandInput.setText("")
                    viewBinding.productDesInput.setText("")
                    viewBinding.productNameInput.requestFocus()
                } else {
                    ToastUtil.showToast("此询价单中添加的商品数量已达上限!")
                    returnResult()
                }
            }
            .setConfirmBtn("已添加完") { returnResult() }
            .build()
            .show()
    }

    /**
     * Each call builds a new dialog from the current units and attaches the listener after showing
     * it.
     */
    private fun showUnitDialog(onSelected: (UnitEntity) -> Unit) {
        InquiryUnitDialog.newInstance(units).run {
            showDia(supportFragmentManager)
            setOnSelectUnitListener(onSelected)
        }
    }

    private fun onUnitsLoaded(data: ArrayList<UnitEntity>?) {
        // A null or empty result is ignored and keeps any units already cached.
        if (data.isNullOrEmpty()) return
        units.clear()
        units.addAll(data)
        if (pendingUnitSelect) {
            showUnitDialog {
                viewBinding.productUnitText.text = it.unitName
                platformUnitId = it.unitId.toString()
            }
        }
    }
}
