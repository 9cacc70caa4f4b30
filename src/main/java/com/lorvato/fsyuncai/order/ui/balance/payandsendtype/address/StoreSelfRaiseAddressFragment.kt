/*
 * Lets the user pick a store pickup address from a supplied list, enter a pickup person's name and
 * phone, and hand the choice back to the hosting activity. In init, the newInstance arguments seed
 * the address list, the raw settlement JSON and the prefilled contact fields. logic wires the
 * confirm button and starts collecting the view model's balance state. Confirm runs checkInputs,
 * then submitOrder builds an OrderConfirmBody and sends it to BalanceViewModel; a SuccessAllBean
 * event drives showCrossOrder, whose dialog callback ends in finishWithResult. selectedIndex,
 * personName and telNumber are shared across these steps and must all be set before
 * finishWithResult runs.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.BalanceHelper
import app.balance.BalanceRepository
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentSelfRaiseAddressBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.service.body.OrderConfirmBody
import com.lorvato.fsyuncai.order.ui.balance.BalanceEvent
import com.lorvato.fsyuncai.order.ui.balance.BalanceIntent
import com.lorvato.fsyuncai.order.ui.balance.BalanceViewModel
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import app.network2.AccountHelper
import app.network2.EmojiFilter
import app.flutter.PageArguments
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONException

class StoreSelfRaiseAddressFragment : BaseVBVMFragment<FragmentSelfRaiseAddressBinding, BalanceViewModel>() {
    private lateinit var adapter:SelfRaiseAddressAdapter
    /**
     * Number of SettleParams entries parsed from jsonData, computed once in init.
     */
    private var settleCount = 0

    private var shippingAddressModel: AccountAddress? = null
    private var confirmOrderEntity: ConfirmOrderEntity? = null
    private var orderConfirmBody: OrderConfirmBody? = null
    private lateinit var personName: Editable
    private lateinit var telNumber: Editable
    private var addressList: ArrayList<AccountAddress> = arrayListOf()
    private val noGoodsList: ArrayList<ErrorGoodsInfo> = arrayListOf()
    /**
     * -1 means no address is chosen; checkInputs refuses to submit in that state because
     * finishWithResult and submitOrder index addressList with it.
     */
    private var selectedIndex = -1
    /**
     * Raw settlement JSON; countSettleParams and buildOrderBody both parse it as a list of
     * SettleParams.
     */
    private var jsonData: String = ""


    companion object {

        /**
         * The bundle keys here must match those read in init. A null name or phone is stored as
         * null, which init treats as not given and replaces from shippingAddressModel.
         */
        fun newInstance(addressList: ArrayList<AccountAddress>, jsonData: String, shippingAddressModel: AccountAddress?, personName: String?, telNumber: String?): StoreSelfRaiseAddressFragment {
            val fragment = StoreSelfRaiseAddressFragment()
            val bundle = Bundle()
            bundle.putSerializable("addressList", addressList)
            bundle.putSerializable("shippingAddressModel", shippingAddressModel)
            bundle.putString("jsonData", jsonData)
            bundle.putString("selfRaiseName", personName)
            bundle.putString("selfRaisePhone", telNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBinding(): FragmentSelfRaiseAddressBinding {
        return FragmentSelfRaiseAddressBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BalanceViewModel {
        // Each call creates a new view model backed by its own BalanceRepository.
        return BalanceViewModel(BalanceRepository())
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        addressList = arguments?.getSerializable("addressList") as ArrayList<AccountAddress>
        // jsonData must be assigned before countSettleParams runs on the next lines, because that
        // method reads the field rather than a parameter.
        jsonData = arguments?.getString("jsonData") ?: ""
        var selfRaiseName = arguments?.getString("selfRaiseName")
        var selfRaisePhone = arguments?.getString("selfRaisePhone")
        settleCount = countSettleParams()
        // When the argument is absent, casting null to the non-null AccountAddress throws, and the
        // catch turns that into a null model.
        shippingAddressModel = try {
            this.arguments?.getSerializable("shippingAddressModel") as AccountAddress
        } catch (e: Exception) {
            null
        }

        adapter = SelfRaiseAddressAdapter(addressList, requireContext())
        viewBinding.rvAddress.run {
            val linearLayoutManager = LinearLayoutManager(this@StoreSelfRaiseAddressFragment.context)
            val spacingValue = UIUtils.dip2px(12)
            this.addItemDecoration(SpaceItemDecoration(spacingValue, true))
            layoutManager = linearLayoutManager
            adapter = this@StoreSelfRaiseAddressFragment.adapter
        }

        // Only the first entry's flag is honoured for preselection; a list whose selected entry is
        // at index 1 or later starts with selectedIndex -1.
        if (addressList.isNotEmpty() && addressList[0].isSelected) {
            selectedIndex = 0
        }
        // Keeps single selection: tapping position 2 clears every flag, marks entry 2, sets
        // selectedIndex to 2 and redraws the whole list.
        adapter.setOnItemClickListener { adapter, _, position ->
            for (address in addressList) {
                address.isSelected = false
            }
            addressList[position].isSelected = true
            selectedIndex = position
            adapter.notifyDataSetChanged()

        }

        // The phone field is capped at 11 characters and the name field at 10.
        UIUtils.phoneLimitEditTextLength(viewBinding.etTelNumber, 11) { }
        //限制姓名只能输入10位长度
        UIUtils.limitAndFilterEditTextLength(viewBinding.etPersonName, 10) { }
        //过滤emoji
        viewBinding.etPersonName.filters = arrayOf(EmojiFilter())

        try {
            // A name argument that is null falls back to the first contact of
            // shippingAddressModel, or to "" when that model or its contact list is missing. An
            // empty string argument is kept as is.
            if (selfRaiseName == null) {
                selfRaiseName = if (shippingAddressModel?.addressPersonList.isNullOrEmpty()) "" else shippingAddressModel?.addressPersonList?.get(0)?.receiverName
            }
            viewBinding.etPersonName.setText(selfRaiseName)
            // Places the cursor after the prefilled text, measured on its trimmed length.
            viewBinding.etPersonName.setSelection(viewBinding.etPersonName.text.trim().length)

            if (selfRaisePhone == null) {
                selfRaisePhone = if (shippingAddressModel?.addressPersonList.isNullOrEmpty()) "" else shippingAddressModel?.addressPersonList?.get(0)?.mobile
            }
            viewBinding.etTelNumber.setText(selfRaisePhone)
            viewBinding.etTelNumber.setSelection(viewBinding.etTelNumber.text.trim().length)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun logic() {

        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.fitsSystemWindows(true)
        mImmersionBar.init()

        // Both the confirm button style and the tip's visibility depend on the same platform
        // check.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_solid)
        }


        viewBinding.tvConfirm.setOnClickListener {
            checkInputs()
        }

        viewBinding.tvTip.visibility = if (AccountHelper.isGongpinPlatform()) View.VISIBLE else View.GONE

        lifecycleScope.launch {
            // distinctUntilChanged stops an unchanged balance state from reopening the dialog or
            // finishing the activity a second time.
            mViewModel.uiStateFlow.map { it.balanceUIState }.distinctUntilChanged().collect { uiState ->
                when (uiState) {
                    is BalanceEvent.SuccessAllBean -> if ("0" == uiState.confirmOrderEntity?.code) {
                        val result = uiState.confirmOrderEntity
                        if (result is ConfirmOrderEntity) {

                            confirmOrderEntity = result
                            //自提异常数据处理
                            val noGoodsList: ArrayList<ErrorGoodsInfo>
                            noGoodsList = result.noGoodsList ?: arrayListOf()
                            val crossGoodsList = result.crossGoodsList ?: arrayListOf()
                            showCrossOrder(noGoodsList, crossGoodsList, true)
                        }
                    } else {
                        // On any other code, the no-goods and cross-goods entries are merged into
                        // one list, passed as both arguments with isShowDialog false, and
                        // confirmOrderEntity is not updated.
                        val noGoodsList: ArrayList<ErrorGoodsInfo> = arrayListOf()
                        if (uiState.confirmOrderEntity?.noGoodsList != null) {
                            noGoodsList.addAll(uiState.confirmOrderEntity?.noGoodsList!!)
                        }
                        if (uiState.confirmOrderEntity?.crossGoodsList != null) {
                            noGoodsList.addAll(uiState.confirmOrderEntity?.crossGoodsList!!)
                        }

                        showCrossOrder(noGoodsList, noGoodsList, false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 从地址编辑页返回后，按返回的地址id更新选中的自提地址
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 37 is the request code whose result carries a PageArguments holding the edited
                // address id.
                37 -> {
                    try {
                        val flutterBackNativeIntentModel = data?.getSerializableExtra("FlutterBackNativeIntentModel") as PageArguments
                        val addressId = flutterBackNativeIntentModel.arguments;
                        // A missing id or an Int 0 leaves the current selection untouched.
                        if (addressId == null) {
                            return
                        } else if(addressId is Int && addressId == 0){
                            return
                        }else {
                            // The selection is rebuilt from scratch: for ids [3, 5] and a returned
                            // id of 5, entry 1 becomes selected and selectedIndex becomes 1. If no
                            // id matches, or the id is not an Int, every flag clears and
                            // selectedIndex stays -1.
                            selectedIndex = -1
                            addressList.forEachIndexed { index, it ->
                                if (addressId is Int && it.ship_add_id == addressId) it.isSelected = true else it.isSelected = false
                                if (addressId is Int && it.ship_add_id == addressId) {
                                    selectedIndex = index
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {

                }
            }
        }
    }


    private fun checkInputs() {
        // These lateinit fields are first set here, so finishWithResult can only run after
        // checkInputs has passed.
        personName = viewBinding.etPersonName.text
        telNumber = viewBinding.etTelNumber.text

        if (personName.isEmpty()) {
            ToastUtil.showToast(resources.getString(R.string.self_raise_name_not_null))
            return
        } else if (personName.trim().length < 2) {
            ToastUtil.showIconToast(getString(R.string.person_must_two), false)
            return
        }

        if (telNumber.isEmpty()) {
            ToastUtil.showToast(resources.getString(R.string.self_raise_phone_not_null))
            return
        } else if (!StringUtils.isPhoneLegal(telNumber.toString())) {
            ToastUtil.showToast(resources.getString(R.string.personal_address_phone_em))
            return
        } else if (selectedIndex == -1) {
            ToastUtil.showToast(resources.getString(R.string.self_raise_address_not_null))
            return
        }
        submitOrder()
    }


    private fun showCrossOrder(noProductsList: ArrayList<ErrorGoodsInfo>, crossGoodsList: ArrayList<ErrorGoodsInfo>, isShowDialog: Boolean) {
        BalanceHelper.showCrossOrderDialog(requireActivity(), noProductsList, crossGoodsList, isShowDialog) {
            // When the dialog reports true, the entity is marked as out of stock before returning,
            // and the caller receives the list passed in as noProductsList.
            if (it) {
                //有无货
                if (confirmOrderEntity != null) {
                    confirmOrderEntity?.storeSufficient = 0//无货
                    confirmOrderEntity?.maxArrivalCycle = "0"//无货
                }

                finishWithResult(noProductsList)
            } else {
                // This branch returns the fragment's own noGoodsList field, not the parameter.
                finishWithResult(noGoodsList)
            }
        }
    }

    private fun finishWithResult(noGoodsList: ArrayList<ErrorGoodsInfo>?) {
        val intent = Intent()
        // Reads addressList with selectedIndex, which checkInputs has already confirmed is not -1.
        intent.putExtra("SELF_ADDRESS", addressList[selectedIndex])

        // 添加自提人姓名和手机号
        intent.putExtra("SELF_ADDRESS_NAME", personName.toString())
        intent.putExtra("SELF_ADDRESS_PHONE", telNumber.toString())

        intent.putExtra("NO_GOODS_LIST", noGoodsList)
        intent.putExtra(getString(R.string.confirmOrderentity), confirmOrderEntity)
        // The activity finishes with result code 69 and carries the address, the contact details,
        // the no-goods list and the confirmed entity.
        requireActivity().setResult(69, intent)
        requireActivity().finish()
    }

    /**
     * 组装订单详情接口参数
     */
    private fun buildOrderBody(jsonData: String): OrderConfirmBody {
        val infoBody = OrderConfirmBody()
        // The body is also kept in orderConfirmBody, so a later call replaces the stored
        // reference.
        orderConfirmBody = infoBody
        infoBody.warehouseId = FsyuncaiApp.warehouseId()
        infoBody.member_id = AccountManager.userInfo.memberId()
        infoBody.cityId = FsyuncaiApp.cityId()
        // Empty here; submitOrder overwrites it with the pickup send type.
        infoBody.deliverWay = ""
        try {
            // Each SettleParams becomes a Sku whose numbers are turned into strings; an optional
            // id that is null stays null rather than becoming "null".
            infoBody.skuList = BalanceHelper.parseSkuList(jsonData) { simpleParams: SettleParams ->
                BalanceHelper.Sku().apply {
                    skuCode = simpleParams.skuCode
                    skuNumber = simpleParams.number.toString()
                    pcpActivityId = simpleParams.actId?.toString()
                    skuActId = simpleParams.skuActId?.toString()
                    suitSkuActRelId = simpleParams.suitSkuActRelId?.toString()
                    actType = simpleParams.actType?.toString()
                    activityType = simpleParams.activityType
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return infoBody
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        // Inside run, the body is the receiver, so the unqualified names on these lines set the
        // body's fields.
        buildOrderBody(jsonData).run {
            selfAddressModel = addressList[selectedIndex]
            deliverWay = SendType.zt.type
            // The fragment's field has the same name as the body's property, so the right side
            // needs the qualified this.
            shippingAddressModel = this@StoreSelfRaiseAddressFragment.shippingAddressModel
            // The reply comes back through uiStateFlow, which logic is already collecting.
            mViewModel.sendUiIntent(BalanceIntent.GetOrderDetail(this))
        }
    }

    /**
     * 统计结算参数的总数
     * @return 总数，解析失败时为0
     */
    private fun countSettleParams(): Int {
        var settleCount = 0
        try {
            // A null parse result counts as an empty list, and any exception leaves the count at
            // 0.
            val settleParams = GsonUtil.jsonToArrayList(jsonData, SettleParams::class.java)
                    ?: arrayListOf()
            settleCount = settleParams.size
        } catch (e: Exception) {

        }
        return settleCount
    }
}
