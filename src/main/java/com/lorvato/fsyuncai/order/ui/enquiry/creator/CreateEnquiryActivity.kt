/*
 * Builds and submits an enquiry form: a header layout holds the delivery address, contact and
 * attachment count, and a list below it holds the goods. Extras read in getBundleIntent can
 * prefill the goods, files and address for a repeat enquiry. The sub-pages for goods, address and
 * files are all started with request code 1, and onActivityResult tells them apart by result code.
 * The shared goods, attachments, addresses and enquiryAddress fields carry the user's edits.
 * Warehouse-code, address-list and submit results come back through the view model's state flow
 * collected in init, and init must run before logic because logic uses headerView.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.common.listener.BaseOnItemTouchListener
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddressEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryFileEntity
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityCreatEnquiryBinding
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.AddGoodActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.SwitchAddressActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.TempAddressActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.call.SubmitActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.mv.CreateEnquiryViewModel
import com.lorvato.fsyuncai.order.ui.enquiry.creator.mv.CreatorIntent
import com.lorvato.fsyuncai.order.ui.enquiry.creator.mv.CreatorResult
import com.lorvato.fsyuncai.order.widget.enquiry.CreateEnquiryLayout
import app.ext.orDefault
import app.ext.parseIntOr
import app.ext.orDefault
import app.network2.AccountHelper
import app.network2.ClickThrottle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.jetbrains.anko.intentFor
import org.json.JSONObject
import app.order.util.OrderStatusMapper
import createenquiry.CreateEnquiryRepository
import router.RouterHelper
import app.agreement.StringUtil
import app.agreement.TrackingHelper

/**
 *@Description:创建询价单模块
 */

@Route(path = "/orderCenter/enquiry/creator")
class CreateEnquiryActivity :
    BaseVBVMActivity<ActivityCreatEnquiryBinding, CreateEnquiryViewModel>() {

    //记录编辑的附件文件
    private val attachments = ArrayList<OrderAttachmentListBean>()

    /**
     * The same list instance is handed to the adapter in init, so removing or replacing entries
     * here and then calling notify changes what the list shows. It is also sent to AddGoodActivity
     * and used as body.info on submit.
     */
    private val goods = ArrayList<EnquiryAddGoodEntity>()

    //是否再次询价
    private var isInquiryAgain = false

    //记录再次询价回传过来地址参
    private var enquiryAddress: EnquiryAddressEntity = EnquiryAddressEntity()

    /**
     * A single request body is reused: each submit overwrites its info, file, manage and
     * warehouseName before sending.
     */
    private val body = CreatorEnquiryBody()

    private lateinit var adapter: CreateEnquiryAdapter

    private lateinit var headerView: CreateEnquiryLayout

    //全局地址
    private var addresses: ArrayList<AccountAddress> = ArrayList()

    /**
     * -1 means no row is marked. A value above 0 is treated as an adapter row that the touch
     * listener in init restores.
     */
    private var selectedPosition = -1

    /**
     * Reads the repeat-enquiry extras. Each list is only replaced when its extra casts
     * successfully, so a missing or mistyped extra keeps the current contents.
     */
    override fun getBundleIntent(intent: Intent) {
        val bundle = intent.extras ?: return
        isInquiryAgain = bundle.getBoolean("intent_inquiry_again_bool", false)
        val address = bundle.getSerializable("intent_inquiry_again_info")
        // Without extras the default entity stays in place. Later steps read enquiryAddress.
        enquiryAddress = address as? EnquiryAddressEntity ?: EnquiryAddressEntity()
        val files = bundle.getSerializable("INTENT_INQUIRY_AGAIN_FILE") as? List<OrderAttachmentListBean>
        if (files != null) {
            attachments.clear()
            attachments.addAll(files)
        }
        val list = bundle.getSerializable("intent_inquiry_again_goods") as? List<EnquiryAddGoodEntity>
        if (list != null) {
            goods.clear()
            // At most the first 99 goods are kept, the same cap enforced by the add button and
            // submitEnquiry.
            goods.addAll(list.take(99))
            goods.forEach {
                val skuName = it.sku_name
                val productName = it.product_name ?: ""
                // The displayed product name is rewritten from sku_name, with the previous
                // product_name passed to orDefault as the fallback.
                it.product_name = skuName.orDefault(productName)
                // When unitDecimals is set and not 0 the count is kept as given. Otherwise it is
                // formatted with zero decimals and parsed back. A null count ends up as 0.0.
                it.product_count = (if ((it.unitDecimals ?: 0) != 0) {
                    it.productCount
                } else {
                    StringUtil.lazyInstance.value.formatDecimal(it.productCount ?: 0.0, 0, false)
                        .toDouble()
                }) ?: 0.0
            }
        }
    }

    /**
     * Sets up the list with the header, the row click handlers and the collector for view-model
     * results.
     */
    override fun init() {
        TrackingHelper.trackEvent("WantInquirePageView", JSONObject())
        // The adapter gets the live goods list, not a copy.
        adapter = CreateEnquiryAdapter(goods, true)
        headerView = CreateEnquiryLayout(mContext)
        headerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The header takes the first adapter row, so goods index i appears at row i + 1.
        adapter.addHeaderView(headerView)
        viewBinding.enquiryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.enquiryRecyclerView.adapter = adapter
        (viewBinding.enquiryRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // On each touch-down, a marked row is redrawn and the mark is cleared. Returning false
        // lets the touch reach the list as usual.
        viewBinding.enquiryRecyclerView.addOnItemTouchListener(object : BaseOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    //选择了商品编辑，就还原状态
                    if (selectedPosition > 0) {
                        adapter.notifyItemChanged(selectedPosition - 1)
                        selectedPosition = -1
                    }
                }
                return false
            }
        })
        // This platform gets its own submit-button background.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.submitText.setBackgroundResource(R.drawable.background_btn_common_gp)
        }
        adapter.addChildClickViewIds(R.id.inquiryDeleteLl, R.id.rootView)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rootView) {
                if (adapter.isOpen(position)) {
                    adapter.closeItem(position)
                }
                startActivityForResult(
                    intentFor<AddGoodActivity>(
                        "intent_inquiry_again_goods" to goods,
                        "intent_inquiry_goods_positiono" to position
                    ), 1
                )
            } else {
                if (position > goods.size) {
                    return@setOnItemChildClickListener
                }
                // Deleting removes the entry from the shared list and then notifies row position +
                // 1 so the header offset is respected.
                adapter.closeItem(position)
                goods.removeAt(position)
                adapter.notifyItemRemoved(position + 1)
                ToastUtil.showToast("删除成功")
            }
        }
        // The flow is mapped to createEnquiryState and passed through distinctUntilChanged, so a
        // state equal to the previous one is not handled twice. Collection runs only while the
        // activity is at least started.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.createEnquiryState }.distinctUntilChanged().collect { state ->
                //仓库编码查询结果
                if (state is CreatorResult.WarehouseCodeSuccess) {
                    val code = "${state.warehouseCode}"
                    if (code is String) {
                        // Stores the looked-up code so the next submit sends it in body.manage.
                        enquiryAddress.warehouse_code = code
                    }
                }
                if (state is CreatorResult.SubmitSuccess) {
                    // A null inquiryId is passed on as an empty string.
                    openSubmitPage(state.inquiryId?.toString().orEmpty())
                }
                //地址列表
                if (state is CreatorResult.AddressListSuccess) {
                    // If the payload is not a list of AccountAddress, the safe cast gives null and
                    // setAddressList keeps the previous addresses.
                    setAddressList(state.list as? List<AccountAddress>)
                }
            }
        }
    }

    /**
     * A null or empty list leaves the current addresses untouched. Otherwise the list is replaced,
     * and the header is filled from the default address only for a new enquiry.
     */
    private fun setAddressList(addressList: List<AccountAddress>?) {
        if (addressList.isNullOrEmpty()) {
            return
        }
        addresses.clear()
        addresses.addAll(addressList)
        //再次询价要匹配地址
        if (isInquiryAgain) {
            // A match needs a non-empty ship_add_id that is not 0 and equals the candidate's id as
            // a string. The repeat enquiry's own address is then marked selected.
            val findAddress = addresses.find {
                enquiryAddress.ship_add_id == it.ship_add_id.toString()
                        && !enquiryAddress.ship_add_id.isNullOrEmpty()
                        && enquiryAddress.ship_add_id!!.toInt() != 0
            }
            findAddress?.let {
                it.isSelected = true
                enquiryAddress.ship_add_id = it.ship_add_id.ifNull().toString()
            }
            //未匹配到地址时，将询价单地址插入地址列表首位
            if (findAddress == null) {
                // Without a match, the repeat enquiry's address is rebuilt as an AccountAddress
                // with ship_add_id 0 and put first, selected, so the switch page can offer it. The
                // header keeps the text set in logic.
                val address = AccountAddress()
                address.isSelected = true
                address.provinceName = enquiryAddress.receiver_province_name.ifNull()
                address.province_code = enquiryAddress.receiver_province.ifNull()
                address.province_id = enquiryAddress.receiver_province_id.parseIntOr()
                address.cityName = enquiryAddress.receiver_city_name.ifNull()
                address.city_code = enquiryAddress.receiver_city.ifNull()
                address.city_id = enquiryAddress.receiver_city_id.parseIntOr()
                address.areaName = enquiryAddress.receiver_area_name.ifNull()
                address.district_code = enquiryAddress.receiver_area.ifNull()
                address.district_id = enquiryAddress.receiver_area_id.parseIntOr()
                address.streetName = enquiryAddress.street_name.ifNull()
                address.street_code = enquiryAddress.street.ifNull()
                address.street_id = enquiryAddress.street_id.parseIntOr()
                address.warehouse_code = enquiryAddress.warehouse_code.ifNull()
                address.detail_address = enquiryAddress.detail_address.ifNull()
                address.limitLine = enquiryAddress.limit_line.ifNull()
                address.time = System.currentTimeMillis()
                address.ship_add_id = 0
                addresses.add(0, address)
            }
        } else {
            // indexOfFirst returns -1 when no entry has is_default "1", and maxOf turns that into
            // 0. For example, three addresses with no default fill the header from the first one.
            val default = addressList.indexOfFirst {
                "1" == it.is_default
            }
            fillAddress(addressList[maxOf(default, 0)])
        }
    }

    override fun initBinding(): ActivityCreatEnquiryBinding =
        ActivityCreatEnquiryBinding.inflate(layoutInflater)

    /**
     * Each activity creates its own view model over a new repository.
     */
    override fun initViewModel(): CreateEnquiryViewModel {
        return CreateEnquiryViewModel(CreateEnquiryRepository())
    }

    /**
     * Sets up the status bar and the click handlers, fills the header for a repeat enquiry, and
     * then sends the idle intent to the view model.
     */
    override fun logic() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        viewBinding.headerBar.rightView.setOnClickListener {
            //商品最多只能添加99个
            if (goods.size >= 99) {
                ToastUtil.showToast("商品最多添加99个!")
                return@setOnClickListener
            }
            startActivityForResult(intentFor<AddGoodActivity>("intent_inquiry_again_goods" to goods), 1)
        }
        val account = AccountManager.userInfo
        // Warehouse-manager, demander and reconciliation-manager accounts get a disabled submit
        // button.
        viewBinding.submitText.isEnabled = !(account.isWarehouseManager || account.isDemander || account.isReconciliationManager)
        viewBinding.submitText.setOnClickListener {
            TrackingHelper.trackEvent("SubmitInquirySheet", JSONObject())
            submitEnquiry()
        }
        headerView.setActionListener({
            //goto add address page
            if (addresses.size > 0) {
                val i = Intent(this, SwitchAddressActivity::class.java)
                val b = Bundle()
                b.putSerializable("inquiry_address_switch", addresses)
                i.putExtras(b)
                startActivityForResult(i, 1)
            } else {
                val i = Intent(this, TempAddressActivity::class.java)
                startActivityForResult(i, 1)
            }
        }, {
            // Navigation to the upload page goes ahead only when ClickThrottle.isRapidClick()
            // returns true. The page gets the current attachments, the source tag and a limit of
            // 20, and it returns code 19.
            if (ClickThrottle.isRapidClick()) {
                RouterHelper.getInstance().build("/attachmentFile/file_upload")
                    .withSerializable(
                        "ADD_FILE_PARAM",
                        attachments
                    )
                    .withString("FROM_ADD_FILE_PARAM", "creat_enquiry")
                    .withInt("FILE_LIMIT_SIZE", 20)
                    .navigation(this, 1)
            }
        })
        //再次询价
        if (isInquiryAgain) {
            // The header shows province, city, area and street joined with no separator.
            val address =
                "${enquiryAddress.receiver_province_name.orDefault()}${enquiryAddress.receiver_city_name.orDefault()}${enquiryAddress.receiver_area_name.orDefault()}${enquiryAddress.street_name.orDefault()}"
            headerView.address = address
            headerView.linkMan =
                StringUtils.filteSpecialCharacters(enquiryAddress.linkman ?: "")
            headerView.linkMob = enquiryAddress.linkman_phone ?: ""
            // In a repeat enquiry the prefilled header fields are shown without their edit icons.
            headerView.clearEditIcons()
        }
        if (!isInquiryAgain) {
            // A new enquiry starts with an empty contact name.
            headerView.linkMan = ""
        }
        // The count reflects any files carried over from getBundleIntent.
        headerView.setFileNumber("${attachments.size}")
        mViewModel.sendUiIntent(CreatorIntent.CreatorIntentIdle.instance)
    }

    /**
     * Copies a chosen address into enquiryAddress, updates the header text and works out the
     * warehouse code. A null address only clears the header text.
     */
    private fun fillAddress(address: AccountAddress?) {
        if (address == null) {
            headerView.address = ""
            return
        }
        enquiryAddress.let {
            it.ship_add_id = address.ship_add_id.ifNull().toString()
            it.detail_address = address.detail_address ?: ""
            it.receiver_province_name = address.provinceName ?: ""
            it.receiver_province = address.province_code ?: ""
            // Numeric ids are stored as strings because enquiryAddress keeps them in that form.
            it.receiver_province_id = address.province_id.toString()
            it.receiver_city_id = address.city_id.toString()
            it.receiver_city = address.city_code ?: ""
            it.receiver_city_name = address.cityName ?: ""
            it.receiver_area_id = address.district_id.toString()
            it.receiver_area = address.district_code ?: ""
            it.receiver_area_name = address.areaName ?: ""
            it.street_id = address.street_id.toString()
            it.street = address.street_code ?: ""
            it.street_name = address.streetName ?: ""
            it.limit_line = address.limitLine
        }
        headerView.address =
            "${enquiryAddress.receiver_province_name.orEmpty()}${enquiryAddress.receiver_city_name.orEmpty()}${enquiryAddress.receiver_area_name.orEmpty()}${enquiryAddress.street_name.orEmpty()}"
        val user = AccountManager.userInfo
        val code = user.wareHouseCode()
        // A non-zero warehouse code on the account takes precedence over the code stored on the
        // address.
        if (code != 0) {
            enquiryAddress.warehouse_code = code.toString()
        } else {

            enquiryAddress.warehouse_code = address.warehouse_code
        }
        // If the code is still empty or "0" and a province is known, it is requested by region
        // name. The answer arrives as WarehouseCodeSuccess in init. For a municipality the
        // province name is used, otherwise the city name.
        if ((enquiryAddress.warehouse_code.isNullOrEmpty()
                    || enquiryAddress.warehouse_code == "0")
            && !enquiryAddress.receiver_province_name.isNullOrEmpty()
        ) {
            val regionName = if (OrderStatusMapper.INSTANCE.isMunicipality(enquiryAddress.receiver_province_name ?: "")) {
                enquiryAddress.receiver_province_name
            } else {
                enquiryAddress.receiver_city_name
            }
            mViewModel.sendUiIntent(CreatorIntent.GetWarehouseCodeIntent(regionName ?: ""))
        }
    }

    /**
     * Every sub-page uses request code 1, so the result code picks the branch. A result with no
     * extras is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bundle = data?.extras ?: return
        if (requestCode == 1) { // 页面返回
            when (resultCode) {
                19 -> { //文件上传返回
                    // The returned file list replaces the attachments, and the header count
                    // follows its size.
                    val fileList =
                        data.getSerializableExtra("ADD_FILE_PARAM") as List<OrderAttachmentListBean>
                    attachments.clear()
                    attachments.addAll(fileList)
                    headerView.setFileNumber("${fileList.size}")
                }

                22 -> { //新增商品后返回
                    val addProducts =
                        bundle.getSerializable("inquiry_add_product") as List<EnquiryAddGoodEntity>
                    // The add page returns the complete list, so the old goods are dropped and the
                    // whole list is redrawn.
                    goods.clear()
                    goods.addAll(0, addProducts)
                    adapter.notifyDataSetChanged()
                }

                23 -> { //切换地址
                    // The switch page returns the whole list, which may have been edited or
                    // reselected. It replaces the field's reference, while the selected entry
                    // fills the form.
                    this.addresses =
                        bundle.getSerializable("inquiry_address_switch") as ArrayList<AccountAddress>
                    val address =
                        bundle.getSerializable("inquiry_address_result") as AccountAddress
                    fillAddress(address)
                }

                24 -> { //新增临时地址
                    val address =
                        bundle.getSerializable("inquiry_temp_data") as AccountAddress
                    // A temporary address is appended to the list and also becomes the current
                    // address.
                    addresses.add(address)
                    fillAddress(address)
                }
            }
        }
    }


    /**
     * Empties the header and the shared lists before the base class is torn down.
     */
    override fun onDestroy() {
        headerView.removeAllViews()
        headerView.clearFocus()
        if (attachments.isNotEmpty()) {
            attachments.clear()
        }
        if (goods.isNotEmpty()) {
            goods.clear()
        }
        super.onDestroy()
    }

    /**
     * Fills the shared body from the form and then validates it. Body fields change even when a
     * check fails.
     */
    private fun submitEnquiry() {
        //附件限制20组
        if (attachments.size > 20) {
            ToastUtil.showToast("附件上传最多20个!")
            return
        }
        //商品最多只能添加99个
        if (goods.size > 99) {
            ToastUtil.showToast("商品最多添加99个!")
            return
        }
        body.info = goods
        val files = ArrayList<EnquiryFileEntity>()
        // Each uploaded attachment becomes a file entry, and its type is always sent empty.
        attachments.forEach {
            val entity = EnquiryFileEntity()
            entity.file_name = it.attachment_name
            entity.file_path = it.attachment_url
            entity.create_time = it.created_at
            entity.loginAccount = it.login_account
            entity.file_size = it.file_size
            entity.file_type = ""
            files.add(entity)
        }
        body.file = files
        // Header edits overwrite the contact and arrival fields, so typed values win over
        // prefilled ones.
        enquiryAddress.let {
            it.claim_arrival_time = headerView.time
            it.customer_name = headerView.company
            it.linkman = headerView.linkMan
            it.linkman_phone = headerView.linkMob
            it.back_reason = ""
        }
        body.manage = enquiryAddress
        // The checks run in order and stop at the first failure, showing one toast: address, then
        // contact name (present, at least 2 characters, no special characters, not numeric), then
        // phone (present and valid for China).
        if (headerView.address.isEmpty()) {
            ToastUtil.showToast("请选择地址!")
            return
        }
        val linkMan = body.manage?.linkman
        if (linkMan.isNullOrEmpty()) {
            ToastUtil.showToast("请添加联系人!")
            return
        }
        if (linkMan.length < 2) {
            ToastUtil.showToast("联系人最少2位!")
            return
        }
        if (StringUtils.isContainChar(linkMan)) {
            ToastUtil.showToast("联系人不支持特殊字符！")
            return
        }
        if (StringUtils.isNumeric(linkMan)) {
            ToastUtil.showToast("联系人不支持数字！")
            return
        }
        val mobile = body.manage?.linkman_phone
        if (mobile.isNullOrEmpty()) {
            ToastUtil.showToast("请添加联系电话!")
            return
        }
        if (!StringUtils.isChinaPhoneLegal(mobile)) {
            ToastUtil.showToast("手机号格式不正确!")
            return
        }
        // An enquiry needs at least one item or one attachment. Either one alone is enough.
        if (body.info.isNullOrEmpty() && attachments.isEmpty()) {
            ToastUtil.showToast("请添加商品!")
            return
        }
        body.manage?.source = "20"
        // Any null on the path to the current project's warehouse name ends up as an empty string.
        var warehouseName = AccountManager.useLocalData.getUser()?.mCurrentProject?.customerSetupInfo?.warehouseName
        if(warehouseName == null) warehouseName = ""
        body.warehouseName = warehouseName
        // A successful submit comes back as SubmitSuccess in init, which opens the result page.
        mViewModel.sendUiIntent(CreatorIntent.SubmitEnquiryIntent(body))
    }

    /**
     * Records the add-goods tracking event with a fixed add_way and commodity_number "0". It then
     * opens SubmitActivity with the inquiry id as a string, which may be empty.
     */
    private fun openSubmitPage(result: String) {
        val jsonObject = JSONObject()
        jsonObject.put("add_way", "手动新增")
        jsonObject.put("commodity_number", "0")
        TrackingHelper.trackEvent("InquiryAddGoods", jsonObject)
        SubmitActivity.Companion().start(this, result)
    }

    companion object {
        /**
         * Equals the request code used by every startActivityForResult and navigation call here
         * and checked in onActivityResult.
         */
        const val ACTIVITY_REQUEST_CODE = 1
    }

}
