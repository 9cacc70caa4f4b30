/*
 * Shows the goods of one order that can go to an after-sale request, lets the user set a count per
 * item, and opens ExchangePurchaseActivity with the request type of the button pressed. init reads
 * the order and SKU extras and sends a query intent to the view model. logic collects the
 * after-sale UI state and either builds the list or shows the error view. Each row writes edited
 * counts back into its item from the response. goToExchange then checks those counts through
 * choiceEntity and forwards that entity. The fields isFlag, showIcon, rlNum and choiceEntity hold
 * state shared by these steps.
 */
package com.lorvato.fsyuncai.user.ui.saled.list

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.ReturnAndRepairelusReduceMedicinesView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain
import com.lorvato.fsyuncai.user.data.saled.TXGoodsListChoiceEntity
import com.lorvato.fsyuncai.user.databinding.ActivityReturnMaintenanceListBinding
import com.lorvato.fsyuncai.user.service.body.TXGoodsListBody
import com.lorvato.fsyuncai.user.ui.saled.exchange.ExchangePurchaseActivity
import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.QueryResult
import app.network2.AccountHelper
import bus.EventBus2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * 描述：退货保内报废列表
 */
@Route(path = "/user/sale/ReturnMaintenanceListActivity")
class ReturnMaintenanceListActivity :
    BaseVBVMActivity<ActivityReturnMaintenanceListBinding, ReturnMaintenanceListVM>() {

    override fun initBinding() = ActivityReturnMaintenanceListBinding.inflate(layoutInflater)

    override fun initViewModel() = ReturnMaintenanceListVM(AfterSaleRepository())

    /**
     * Hint image in the first bound row. It is shown once in onBindView and hidden by
     * dispatchTouchEvent on any touch.
     */
    var rlNum: ImageView? = null
    var orderId: String? = null
    var skuId: String? = null
    var applyCancel: String? = null
    var data: String? = null
    /**
     * Set by goToExchange when any item has a positive count, and reset before it starts the next
     * screen.
     */
    var isFlag = false//判断是否必填了一项
    /**
     * Keeps the first-row hint from being shown again when rows rebind or the list reloads.
     */
    var showIcon = false
    /**
     * SKU codes sent in the query body. It holds one code when an SKU extra was passed, and is
     * empty otherwise.
     */
    var list: ArrayList<String>? = null
    /**
     * The last successful response. goToExchange checks the counts in its items and forwards it as
     * "list_order_items".
     */
    private var choiceEntity: TXGoodsListChoiceEntity? = null

    /**
     * Assigned only in showGoodsList, so it exists only after a successful query.
     */
    private lateinit var tlistAdapter: TListApapter

    override fun init() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        orderId = intent.getStringExtra("orderId")
        skuId = intent.getStringExtra("SKUID_RETUTN_REPAIR")
        applyCancel = intent.getStringExtra("FROM_APPLY_CANCEL")
        // For example, "A1" gives ["A1"], while a missing extra, "" or the literal text "null"
        // gives an empty list.
        list = skuId?.run {
            if (!this.equals("null") && this.isNotEmpty()) {
                ArrayList(listOf(this.toString()))
            } else {
                ArrayList()
            }
        } ?: ArrayList()
        // Queries once on entry; tapping the empty or error view sends the same query again.
        requestGoodsList()
        viewBinding.evEmpty.setOnClickEmpty {
            requestGoodsList()
        }
        //按进入方式只显示对应的申请按钮
        if ("applyCancel" == applyCancel) {
            viewBinding.applyCancel.visibility = View.VISIBLE
            viewBinding.llTui.visibility = View.GONE
            viewBinding.llXiu.visibility = View.GONE
            viewBinding.llRefuseAccept.visibility = View.GONE
        } else if ("SKUID_REFUSE_ACCEPT" == applyCancel) {
            viewBinding.applyCancel.visibility = View.GONE
            viewBinding.llTui.visibility = View.GONE
            viewBinding.llXiu.visibility = View.GONE
            viewBinding.llRefuseAccept.visibility = View.VISIBLE
        }
        // Only the button backgrounds change on this platform; visibility is still set by the
        // branches above.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.llXiu.setBackgroundResource(R.drawable.background_btn_common_gp)
            viewBinding.applyCancel.setBackgroundResource(R.drawable.background_btn_common_gp)
            viewBinding.llRefuseAccept.setBackgroundResource(R.drawable.background_btn_common_gp)
        }
        setKeyBoardListener()
    }

    override fun keyBoardHide() {
        super.keyBoardHide()
        // Sends event code 1001 to EventBus2 subscribers each time the keyboard hides.
        EventBus2.getInstance().post(1001)
    }

    override fun logic() {
        try {
            viewBinding.toolbar.ivBack.setOnClickListener {
                // Leaving by the toolbar returns result code 20 with the intent that started the
                // screen.
                setResult(20, intent)
                finish()
            }
            // The title follows the same entry values that chose the visible buttons in init.
            viewBinding.toolbar.tvTitle.text = if ("applyCancel" == applyCancel) {
                getString(R.string.order_title_cancel_apply)
            } else if ("SKUID_REFUSE_ACCEPT" == applyCancel) {
                getString(R.string.order_title_refuse_apply)
            } else {
                getString(R.string.choice_store_type)
            }
            viewBinding.llTui.setOnClickListener() {
                // The codes 10, 20, 30 and 40 are passed as "exchange_order_type" and name the
                // chosen request type.
                goToExchange(10)
            }
            viewBinding.llXiu.setOnClickListener() {
                goToExchange(20)
            }
            viewBinding.applyCancel.setOnClickListener() {
                goToExchange(30)
            }
            viewBinding.llRefuseAccept.setOnClickListener() {
                goToExchange(40)
            }
        } catch (e: Exception) {
        }

        lifecycleScope.launch {
            // Mapping to afterSaleUIState and then distinctUntilChanged means other state changes,
            // or an equal result emitted again, do not rebuild the list.
            mViewModel.uiStateFlow.map { it.afterSaleUIState }.distinctUntilChanged().collect { event ->
                when (event) {
                    is QueryResult.QueryTGoodsListSuccess -> showGoodsList(event.entity)
                    is QueryResult.QueryTGoodsListFail -> showError()
                    else -> {}
                }
            }
        }
    }

    fun showError() {
        // Hides the content area and shows the error state, whose click sends the query again.
        viewBinding.llXiuTui.visibility = View.GONE
        viewBinding.evEmpty.visibility = View.VISIBLE
        viewBinding.evEmpty.setView(EmptyView.TYPE.ERROR)
    }

    /**
     * A null entity still shows the content area, with an empty list. Each success builds a new
     * adapter.
     */
    fun showGoodsList(entity: TXGoodsListChoiceEntity?) {
        choiceEntity = entity
        viewBinding.llXiuTui.visibility = View.VISIBLE
        viewBinding.evEmpty.visibility = View.GONE
        val goodsList = entity?.listBaseAndRefund ?: ArrayList<ListBaseAndRefundAndMaintain>()
        tlistAdapter = TListApapter(goodsList, this)
        viewBinding.recycleView.run {
            layoutManager = LinearLayoutManager(this@ReturnMaintenanceListActivity)
            setHasFixedSize(true)
            adapter = tlistAdapter
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key press, not only back, sets result 20 before the default handling.
        setResult(20, intent)
        return super.onKeyDown(keyCode, event)
    }

    fun requestGoodsList() {
        // The body is built from orderId and list as they are when the query is sent, including on
        // retry.
        val body = TXGoodsListBody().apply {
            order_id = orderId
            sku_codes = list
        }
        mViewModel.sendUiIntent(AfterSaleIntent.QueryTGoodsList(body))
    }

    /**
     * 至少有一项申请数量大于0时，带着所选类型进入申请页
     */
    fun goToExchange(exchangeOrderType: Int) {
        // Scans every item, and one positive count is enough. For counts "", "0" and "1.5", only
        // "1.5" sets the flag; text that is not a number counts as 0.
        choiceEntity?.listBaseAndRefund?.run {
            for (entity in this) {
                if (!entity.user_applay_count.isNullOrEmpty()) {
                    if (0.0 < (entity.user_applay_count.toDoubleOrNull() ?: 0.0)
                    ) {
                        isFlag = true
                    }
                }
            }
        }
        if (!isFlag) {
            ToastUtil.showToast(getString(R.string.please_apply_num))
            return
        }
        // Reset here so the next press checks the counts again, not the old result.
        isFlag = false
        startActivity<ExchangePurchaseActivity>(
            "list_order_items" to choiceEntity,
            "exchange_order_type" to exchangeOrderType
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch anywhere on the screen hides the first-row hint.
        rlNum?.visibility = View.GONE
        return super.dispatchTouchEvent(ev)
    }


    inner class TListApapter(
        arrayList: ArrayList<ListBaseAndRefundAndMaintain>,
        cnt: Context
    ) :
        BaseRvAdapter<ListBaseAndRefundAndMaintain>(
            arrayList,
            R.layout.item_return_maintenance_list, cnt
        ) {

        /**
         * Holders are recycled, so each bind must clear the old watcher and rebind every view of
         * the row.
         */
        override fun onBindView(holder: BaseRvHolder, data: ListBaseAndRefundAndMaintain) {
            try {
                val image = holder.findViewById<ImageView>(R.id.picture_return)
                // A missing picture or price leaves that part blank, and the rest of the row is
                // still filled.
                LoadImage.instance().loadImage(image, data.product_pic ?: "")
                holder.setText(R.id.etName, data.product_name)
                if (data.sku_info.isNullOrEmpty()) {
                    holder.setVisible(R.id.goods_coding, View.INVISIBLE)
                } else {
                    holder.setText(R.id.goods_coding, "规格：${data.sku_info}")
                    holder.setVisible(R.id.goods_coding, View.VISIBLE)
                }
                // For example, price "12.5" and count "2" give "¥" plus the rounded price, then "
                // X 2". An unparseable price leaves the amount blank.
                holder.setText(
                    R.id.price_and_num,
                    "¥${data.sale_price?.toDoubleOrNull()?.let { StringUtils.roundByScale(it, 2) } ?: ""} X ${data.buyyer_count_decimal}"
                )
                val view = holder.findViewById<ReturnAndRepairelusReduceMedicinesView>(R.id.addReduceView)
                holder.setText(
                    R.id.num_return,
                    data.can_refund_count_decimal
                )
                //解绑文本配置监听事件
                if (view.getTag(R.id.etNum) is TextWatcher) {
                    // Without this removal, a recycled view would keep the previous item's
                    // watcher, and typing would write into that item as well.
                    view.countEv.removeTextChangedListener(view.getTag(R.id.etNum) as TextWatcher)
                }

                // The maximum comes from can_refund_count_decimal, with a step of 1. Text there
                // that is not a number throws, so the surrounding catch skips the rest of the row.
                view.setMaxNum(data.can_refund_count_decimal?.toDouble() ?: 0.0)
                    .setStepCount(1.0)
                    .setIncrementalType(1)
                    .setLimitClick(false)
                    .setCurrentCount(data.user_applay_count.toDoubleOrNull() ?: 0.0, data.numberDecimal)

                // The text is set before the new watcher is added, so filling the field does not
                // trigger a write-back.
                view.countEv.setText(data.user_applay_count.toString())
                // Only a holder bound at position 0, and only the first time, shows the hint and
                // is kept in rlNum.
                if (holder.layoutPosition == 0 && !showIcon) {
                    showIcon = true
                    rlNum = holder.findViewById<ImageView>(R.id.popwindow)
                    rlNum!!.visibility = View.VISIBLE
                }
                //绑定文本配置监听事件
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Copies the field text into the bound item on every edit, as typed, even
                        // before it parses as a number. goToExchange later reads this value.
                        data.user_applay_count = view.countEv.text.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                // Stored as a tag so that the next bind of this view can find and remove it.
                view.setTag(R.id.etNum, textWatcher)
                view.countEv.addTextChangedListener(textWatcher)
            } catch (e: Exception) {

            }
        }
    }
}
