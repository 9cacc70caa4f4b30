/*
 * Shows a confirm-order screen for redeeming one item with points or coins, using a
 * RedeemDetailEntity passed in the launching intent. logic fills the labels, puts the price, SKU
 * and pay model into the shared commitBody, and starts collecting two view-model state flows. A
 * chosen address comes back through onActivityResult and is stored on commitBody by showAddress.
 * The commit button only sends an order once an address is stored. It then sends either commitBody
 * as it is or the body from buildCommitBody, and both result flows end in handleCommitResult.
 */
package com.lorvato.fsyuncai.redeem.ui.mall.order

import app.network2.AccountHelper
import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.redeem.data.RedeemDetailEntity
import com.lorvato.fsyuncai.redeem.databinding.ActivityIntegralConfirmOrderBinding
import com.lorvato.fsyuncai.redeem.service.body.InternalCommitOrderBody
import com.lorvato.fsyuncai.redeem.service.body.PayModel
import com.lorvato.fsyuncai.redeem.service.body.SkuModelList
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderAddress
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderAddressPerson
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderSkuModel
import com.lorvato.fsyuncai.redeem.service.model.RedeemIntent
import com.lorvato.fsyuncai.redeem.service.model.RedeemMallViewModel
import com.lorvato.fsyuncai.redeem.ui.call.RedeemSuccessActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import app.redeem.order.RedeemMallRepository

/**
 *@Description 提交订单
 **/
class IntegralConfirmOrderActivity :
    BaseVBVMActivity<ActivityIntegralConfirmOrderBinding, RedeemMallViewModel>() {

    /**
     * Shared request state: logic fills price and SKU, showAddress fills the address, and
     * buildCommitBody reads all of it back when the order is sent.
     */
    private val commitBody = InternalCommitOrderBody()
    private val skuInfo = SkuModelList()
    private val payModel = PayModel()
    /**
     * Stays null when the intent has no usable "detail" extra; logic then returns at once and
     * binds nothing.
     */
    private var detail: RedeemDetailEntity? = null

    override fun initViewModel(): RedeemMallViewModel = RedeemMallViewModel(RedeemMallRepository())

    override fun init() {
        ImmersionBar.with(this).apply {
            statusBarColor(com.lorvato.fsyuncai.redeem.R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type.
        detail = intent.getSerializableExtra("detail") as? RedeemDetailEntity
    }

    override fun initBinding(): ActivityIntegralConfirmOrderBinding =
        ActivityIntegralConfirmOrderBinding.inflate(layoutInflater)

    /**
     * 提交兑换
     */
    private fun commitIntegralOrder() {
        lifecycleScope.launch {

            // Account type 10 sends commitBody unchanged through ExchangeGoodForSC; every other
            // type sends the body built by buildCommitBody plus skuSource, which defaults to 0.
            if (AccountManager.getUserInfo().accountType() == 10) {
                mViewModel.sendUiIntent(RedeemIntent.ExchangeGoodForSC(commitBody))
            } else {
                mViewModel.sendUiIntent(RedeemIntent.ExchangeGood(buildCommitBody(),detail?.skuSource?:0))
            }
        }
    }

    /**
     * 刷新地址列表
     */
    private fun requestAddressList() {
        // Called at start-up and again when the address picker returns result 8 without an
        // address.
        mViewModel.sendUiIntent(RedeemIntent.ResetIntent.INSTANCE)
    }

    @SuppressLint("SetTextI18n")
    override fun logic() {
        // Without a detail there is nothing to price or submit, so no labels, listeners or
        // collectors are set up.
        detail ?: return
        detail?.integralSkuImgs?.let {
            // Only the first image is shown, at style150; a null URL is passed as an empty string.
            if (it.isNotEmpty()) {
                LoadImage
                    .instance()
                    .loadImage(viewBinding.picture, it[0].imgUrl ?: "", PictureType.style150)
            }
        }
        // exchangeType 1 labels the screen with 鑫币; any other value, null included, uses 积分.
        // buildCommitBody uses the same test to choose the pay type.
        val payTypeStr =  if (detail?.exchangeType == 1) "鑫币" else "积分"
        viewBinding.payType.text =  payTypeStr + "抵扣"
        viewBinding.textText.text =  "应付${payTypeStr}："
        viewBinding.etName.text = detail?.integralSkuName ?: ""
        // The price text is joined to the unit, so "200" shows "200积分" and a missing value shows
        // "0积分".
        viewBinding.goodsIntegral.text = (detail?.useIntegralNum ?: "0")+payTypeStr
        viewBinding.tvPrice.text = "小计：${detail?.useIntegralNum ?: "0"}"+payTypeStr
        viewBinding.num.text = "${(detail?.useIntegralNum ?: "0")}"+payTypeStr
        // The address card opens the address list for a result on this screen.
        viewBinding.viewAddress.activity = this
        requestAddressList()
        // A missing price becomes an empty usedIntegral here, while salePrice below falls back to
        // "0".
        commitBody.usedIntegral = detail?.useIntegralNum.orEmpty() // 使用积分
        skuInfo.skuCode = detail?.integralSkuCode.orEmpty()// skuCode
        skuInfo.salePrice = detail?.useIntegralNum ?: "0"
        skuInfo.activityId = detail?.activityId ?: ""
        // A single-element list; buildCommitBody reads only element 0.
        commitBody.skuModelList = listOf(skuInfo)
        commitBody.payModel = payModel
        viewBinding.integralCommit.setOnClickListener {
            if (commitBody.address == null) {
                ToastUtil.showToast("请添加收货地址")
            } else {
                commitIntegralOrder()
            }
        }

        lifecycleScope.launch {
            // distinctUntilChanged stops an unchanged exchange result from being handled again
            // each time another part of the UI state is emitted.
            mViewModel.uiStateFlow.map { it.exchangeGoodUiState }.distinctUntilChanged().collect {
                // A null state maps to code "" and the fallback message, which reaches the else
                // branch.
                handleCommitResult(it?.code ?: "",it?.message?:"系统异常，请稍候重试",it?.result?:"",it?.result?:"")
            }
        }
        lifecycleScope.launch {
            // The coin-account path is collected the same way, so either request's result reaches
            // handleCommitResult.
            mViewModel.uiStateFlow.map { it.exchangeGoodForSCUiState }.distinctUntilChanged().collect {
                handleCommitResult(it?.code ?: "",it?.message?:"系统异常，请稍候重试",it?.result?:"",it?.result?:"")
            }
        }
    }


    /**
     * Code "0" opens the success screen and closes this one. "2" shows a dialog that cannot be
     * cancelled, and its confirm button logs out. "3" disables the commit button and shows a
     * toast. Any other code only shows the message.
     */
    private fun handleCommitResult(code:String?,msg:String? = "系统异常，请稍候重试",orderId:String? = "",time:String?="") {
        when (code) {
            "0" -> {
                startActivity(
                    intentFor<RedeemSuccessActivity>(
                        "orderId" to orderId,
                        "integralNum" to (detail?.useIntegralNum ?: ""),
                        "exchangeType" to detail?.exchangeType,
                        "exchangeTime" to time
                    )
                )
                // Closing this screen means going back from the success screen does not return to
                // an order that was already sent.
                finish()
            }

            "2" -> {
                SystemDialog.Builder(this@IntegralConfirmOrderActivity)
                    .setCancelAble(false)
                    .setMessage("账号已冻结或已注销，不可下单！\n如需开启请联系客服400-000-0000")
                    .setConfirmBtn("确认") {
                        AccountHelper.logoutAndFinishAll()
                    }
                    .build()
                    .show()
            }

            "3" -> {
                // Stays disabled for the life of this screen, so the order cannot be sent again
                // from here.
                viewBinding.integralCommit.isEnabled = false
                ToastUtil.showToast(msg ?: "系统异常，请稍候重试")
            }

            else -> {
                ToastUtil.showToast(msg?:"系统异常，请稍候重试")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 expects the picker's address under ADDRESS_SELECT_KEY for result 2 and
        // under ADDRESS_SELECT_KEY_ONE for result 9. Result 8 may carry no address, and then the
        // list is requested again. The !! makes a null data intent throw for these results.
        if(requestCode == 2 && resultCode == 2){
            showAddress(data!!.getSerializableExtra("ADDRESS_SELECT_KEY") as AccountAddress)
        }else if (requestCode == 2 && resultCode == 8) {
            if (data!!.getSerializableExtra("ADDRESS_SELECT_KEY") != null) {
                showAddress(data.getSerializableExtra("ADDRESS_SELECT_KEY") as AccountAddress)
            } else {
                requestAddressList()
            }
        }else if(requestCode == 2 && resultCode == 9){
            showAddress(data!!.getSerializableExtra("ADDRESS_SELECT_KEY_ONE") as AccountAddress)
        }

    }

    /**
     * A null address only shows the placeholder and leaves commitBody.address as it was, so an
     * address chosen earlier is still used.
     */
    private fun showAddress(data: AccountAddress?) {
        if (data != null) {
            viewBinding.viewAddress.bindAddress(data, this@IntegralConfirmOrderActivity)
            viewBinding.viewAddress.showAddressContent()
            commitBody.address = data
        } else {
            viewBinding.viewAddress.showPlaceholder()
        }
    }

    /**
     * Copies the stored AccountAddress field by field into the request address, takes the first
     * SKU, and sets the pay model from exchangeType.
     */
    private fun buildCommitBody(): YCInternalCommitOrderBody {
        //组装地址信息
        val address = YCInternalCommitOrderAddress()
        // Starts with an empty list, so a missing address or person list is sent as [] and not as
        // null.
        address.addressPersonList = arrayListOf()
        if (commitBody.address != null) {
            commitBody.address!!.apply {
                address.areaName = areaName
                if (addressPersonList != null && addressPersonList!!.isNotEmpty()) {
                    addressPersonList?.forEach { person ->
                        address.addressPersonList?.add(
                            YCInternalCommitOrderAddressPerson().apply {
                                // A null or empty id becomes 0; otherwise the text is parsed, so
                                // "15" becomes 15.
                                id = if (person.id.isNullOrEmpty()) 0 else person.id?.toInt()
                                addressId = person.addressId
                                mobile = person.mobile
                                // status is sent as its string form.
                                status = person.status.toString()
                                receiverName = person.receiverName
                            }
                        )
                    }
                }
                address.detailAddress = detail_address
                address.cityId =city_id
                address.cityCode = city_code
                address.cityName = cityName
                address.districtCode =  district_code
                address.districtId = district_id
                address.email = email
                address.setDefault(is_default)
                address.lat = lat
                address.lng = lng
                address.officePhone =  office_phone
                address.provinceCode = province_code
                address.provinceId = province_id
                address.provinceName = provinceName
                address.shipAddId = ship_add_id
                address.streetCode = street_code
                address.streetId = street_id
                address.streetName = streetName
                address.warehouseCode = warehouse_code
            }
        }
        //组装sku模型
        val skuModel = YCInternalCommitOrderSkuModel()
        // Only the first SKU is copied; buyCount defaults to "1" when buyyerCount is null.
        if (commitBody.skuModelList != null && commitBody.skuModelList!!.isNotEmpty()) {
            commitBody.skuModelList?.get(0).apply {
                skuModel.buyCount = this?.buyyerCount ?: "1"
                skuModel.skuId = this?.skuCode ?: ""
                skuModel.salePrice = this?.salePrice ?: ""
            }
        }
        // This is usually the instance set in logic, so the names written below also land on that
        // shared object; a new PayModel is made only if it is null.
        val payModel = commitBody.payModel ?: PayModel()
        val exchangeType = detail?.exchangeType == 1//1:鑫币兑换 其他:积分兑换
        if(exchangeType) {
            payModel.payName = "鑫币抵扣"
            payModel.payType = "1602"//鑫币抵扣
        }else {
            payModel.payName = "积分抵扣"
            payModel.payType = "1601"//积分抵扣
        }
        //组装提交订单参数
        val body = YCInternalCommitOrderBody()
        body.address = address
        body.deliverWay = commitBody.deliverWay
        body.usedIntegral = commitBody.usedIntegral
        body.payModel = payModel
        body.skuModel = skuModel
        // A null exchangeType is sent as 0, the same as a points exchange.
        body.exchangeType = detail?.exchangeType?:0//兑换方式 1:鑫币兑换
        return body
    }
}
