/*
 * Shows the goods of an order being checked out as a list, with prices, promotion tags and per-row
 * buttons for material info, remarks, demand text and cutting. Intent extras carry the money
 * totals, a send type and the SKU list; init reads them and builds the inner adapter, which binds
 * each SkuModelListBean row from those values plus account settings in AccountManager. logic
 * collects the view model's order-setup event into materialCustomFields, which initMaterialData
 * later merges with a row's own values when the material dialog opens. Row edits go to
 * SaveGoodsMarkHelper or back over EventBus2, and a "CUTTING_REFRESH" string on that bus rebinds
 * every row.
 */
package com.lorvato.fsyuncai.order.ui.balance.products

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.NumberUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import com.lorvato.fsyuncai.logic.widget.InputDemandDescDialog
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ProductListBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.GoodsActivityType
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.BalanceEvent
import com.lorvato.fsyuncai.order.ui.balance.BalanceIntent
import com.lorvato.fsyuncai.order.ui.balance.MaterialCallback
import com.lorvato.fsyuncai.order.ui.balance.BalanceViewModel
import com.lorvato.fsyuncai.order.ui.balance.SaveGoodsMarkHelper
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMarkInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import java.util.ArrayList
import java.util.Locale
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import router.RouterHelper
import app.order.util.PriceCalculator
import app.network2.AccountHelper
import app.balance.BalanceRepository
import bus.EventBus2

class ProductsListActivity :
    BaseVBVMActivity<ProductListBinding, BalanceViewModel>() {

    /**
     * Created in init only when the intent has extras; the refresh subscriber calls
     * notifyDataSetChanged on it.
     */
    private lateinit var productAdapter: ProductAdapter

    /**
     * Goods total as a string from the extras; it is the divisor of the freight ratio in the
     * typeSend 30 branch of onBindView, where it is unwrapped with !!.
     */
    var goodsTotalMoney: String? = null
    /**
     * Read with getDouble, so a missing extra becomes "0.0" rather than null.
     */
    private var reduceMoney: String? = null


    /**
     * Freight total as a string; it is the dividend of the freight ratio for typeSend 30 rows,
     * also unwrapped with !!.
     */
    var totalFreight: String? = null
    /**
     * Rows shown by the adapter; an empty list when the extra is absent.
     */
    private var skuModelList: ArrayList<SkuModelListBean>? = null

    private var confirmOrder: ConfirmOrderEntity? = null

    /**
     * Order config whose mappingMaterielInfo decides whether each row shows the material button;
     * null when no order entity was passed.
     */
    private var customerOrderConfig: ConfirmOrderEntity.CustomerOrderConfig? = null


    /**
     * Held so onDestroy can drop the references; each click replaces the previous dialog instance.
     */
    private var materialInfoDialog: GoodsMaterialInfoDialog? = null
    private var markInfoDialog: GoodsMarkInfoDialog? = null
    /**
     * Checked together with materialCustomFields on a material click to decide whether to send
     * BalanceIntent.Dismiss.
     */
    private var materialDataLoaded: Boolean = false
    /**
     * One dialog shared by every row's demand-description button.
     */
    private var demandDescDialog: InputDemandDescDialog? = null

    var list: ArrayList<List<SkuModelListBean>>? = ArrayList()

    /**
     * Selects the money layout per row: 20 shows price times count, 30 adds a freight share, and
     * any other value, including the default 10, leaves subtotal and freight texts as the layout
     * has them.
     */
    var typeSend = 10

    /**
     * Setup-defined fields from the view model, replaced as a whole on each non-empty
     * QueryOrderSetup list; the same objects are appended to initMaterialData results, so their
     * values are changed per row.
     */
    private var materialCustomFields: ArrayList<MaterialCustomField> = ArrayList()


    /**
     * Reads the extras and wires the adapter; everything inside let is skipped when the intent has
     * no extras.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun init() {
        intent.extras?.let {
            typeSend = it.getInt("SEND_MORE_LESS_TYPE", 10)
            reduceMoney = it.getDouble("REDUCEMONEY").toString()
            totalFreight = it.getString("TOTAL_FREIGHT")
            goodsTotalMoney = it.getString("GOODS_TOTAL_MONEY")
            // A missing list becomes an empty ArrayList so the adapter can still be built; the
            // cast is unchecked.
            skuModelList =
                if (it.getSerializable("SKU_MODEL_LISTBEAN_LIST") == null) ArrayList() else it.getSerializable(
                    "SKU_MODEL_LISTBEAN_LIST"
                )
                        as ArrayList<SkuModelListBean>
            // May be null, in which case customerOrderConfig is null and no row shows the material
            // button.
            confirmOrder = it.getSerializable("SKU_MODEL_LISTBEAN_CONFIRMORDERENTITY")
                    as ConfirmOrderEntity?
            customerOrderConfig = confirmOrder?.customerOrderConfig
            viewBinding.productsList.layoutManager = LinearLayoutManager(this)
            // Read once here and passed to the adapter, so the remark button's visibility is fixed
            // for the life of this adapter.
            val showProductRemark = AccountManager.userInfo.isShowProductRemark
            productAdapter = ProductAdapter(skuModelList!!,showProductRemark, this)
            viewBinding.productsList.adapter = productAdapter


        }

        demandDescDialog = InputDemandDescDialog(this)

        //监听切面刷新
        EventBus2.getInstance().toFlowable(String::class.java).bindToLifecycle(this)
            .subscribe {
                // Other code posts plain strings on the shared bus; only this value triggers a
                // full rebind, which makes each row re-read its cutting selection from
                // SaveGoodsMarkHelper.
                if (it == "CUTTING_REFRESH") {
                    productAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Builds the field list for one row's material dialog. A list cached under the row's skuCode
     * is used as is; only when nothing is cached does it build six fixed fields from the bean,
     * keep those whose show flag is "10" with consecutive sort values, then append the setup
     * fields with values copied from the bean's materielCustomerFields by key. Example: if only
     * the code and unit flags are "10" and two setup fields exist, the result holds four fields
     * sorted 0 to 3.
     */
    fun initMaterialData(
        bean: SkuModelListBean?,
        editableFlag: Boolean,
    ): ArrayList<MaterialCustomField>{
        var fileds : ArrayList<MaterialCustomField> = ArrayList<MaterialCustomField>()
        // A null bean or skuCode falls back to the empty-string key.
        val cache = SaveGoodsMarkHelper.getInstance().getMaterialCustomFields(bean?.skuCode?:"")
        if(cache != null){
            cache.forEach {
                fileds.add(it)
            }
        }
        // Cached fields skip all building below, including the editableFlag passed in.
        if (fileds.isEmpty()) {
            fileds = ArrayList()
            val comment = MaterialCustomField()
            comment.key = "物料编码"
            comment.value = bean?.customerMaterielNumber
            comment.editable = editableFlag
            // The edit and show flags come from the main customer's setup; a null show flag fails
            // the "10" checks below, so that field is dropped.
            comment.edit =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielNumber
            // Each fixed field has its own max length, 80, 30, 50, 20, 20 and 30 in order, and
            // only the conversion-rate field takes numeric input.
            comment.maxLength = 80
            comment.inputNum = false
            comment.show =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielNumber

            val shopCode = MaterialCustomField()
            shopCode.key = "物料名称"
            shopCode.value = bean?.customerMaterielName
            shopCode.editable = editableFlag
            shopCode.edit =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielName
            shopCode.maxLength = 30
            shopCode.inputNum = false
            shopCode.show =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielName

            val people = MaterialCustomField()
            people.key = "物料规格"
            people.value = bean?.materielSpecifications
            people.editable = editableFlag
            people.edit =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielSpecifications
            people.maxLength = 50
            people.inputNum = false
            people.show =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielSpecifications

            val org = MaterialCustomField()
            org.key = "物料单位"
            org.value = bean?.materielUnitName
            org.editable = editableFlag
            org.edit =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielUnitName
            org.maxLength = 20
            org.inputNum = false
            org.show =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielUnitName

            val approve = MaterialCustomField()
            approve.key = "单位转化率"
            approve.value = bean?.unitConversionRate
            approve.editable = editableFlag
            approve.edit =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielConversionRate
            approve.maxLength = 20
            approve.inputNum = true
            approve.show =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielConversionRate

            val name = MaterialCustomField()
            name.key = "物料别名"
            name.value = bean?.customerMaterielNameAlias
            name.editable = editableFlag
            name.edit =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielAlias
            name.maxLength = 30
            name.inputNum = false
            name.show =
                AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielAlias

            // Counts only fields that are kept, so sort values stay gap-free across the fixed and
            // the setup fields.
            var sort = 0

            if (comment.show == "10"){
                comment.sort = sort
                fileds.add(comment)
                sort++
            }
            if (shopCode.show == "10"){
                shopCode.sort = sort
                fileds.add(shopCode)
                sort++
            }
            if (people.show == "10"){
                people.sort = sort
                fileds.add(people)
                sort++
            }
            if (org.show == "10"){
                org.sort = sort
                fileds.add(org)
                sort++
            }
            if (approve.show == "10"){
                approve.sort = sort
                fileds.add(approve)
                sort++
            }
            if (name.show == "10"){
                name.sort = sort
                fileds.add(name)
                sort++
            }
            // Setup fields are reused objects, not copies; the click listener blanks their values
            // before each call so a row without its own materielCustomerFields does not show
            // another row's values.
            materialCustomFields.forEach {
                    if (bean?.materielCustomerFields != null) {
                        // When the bean carries any fields, each setup field is first cleared and
                        // then filled from the matching key, so keys the bean lacks end up empty.
                        if (bean.materielCustomerFields.isNotEmpty()) {
                            it.value = ""
                        }
                        bean.materielCustomerFields.forEach { customerField ->
                            if (it.key == customerField.key) {
                                it.value = customerField.value
                            }
                        }
                    }
                // Setup fields always follow the fixed ones, in setup-list order, whatever sort
                // they arrived with.
                it.sort = sort
                sort++
                it.editable = editableFlag
                it.maxLength = 50
                it.inputNum = false
                // show is forced to "10" and edit to "20", so setup fields always pass the filter
                // below.
                it.show = "10"
                it.edit = "20"
                fileds.add(it)
            }

        }
        // Drops hidden entries; this matters for cached lists, since the fixed fields were already
        // filtered as they were added.
        fileds.removeAll { it.show != "10" }
        return fileds
    }

    /**
     * Sets up the status bar and toolbar, then starts collecting order-setup fields for the
     * material dialog.
     */
    override fun logic() {
        val statusBarConfig = ImmersionBar.with(this)
        statusBarConfig.statusBarDarkFont(true)
        statusBarConfig.statusBarColor(R.color.white)
        statusBarConfig.fitsSystemWindows(true)
        statusBarConfig.init()
        viewBinding.payPwdToolbar.tvTitle.text = getString(R.string.goods_list_show)
        viewBinding.payPwdToolbar.ivBack.setOnClickListener {
            finish()
        }
        // Accounts of type 10 send BalanceIntent.Dismiss at once; a material click sends the same
        // intent later if no setup fields are held yet.
        if(AccountManager.userInfo.accountType() == 10){
            mViewModel.sendUiIntent(BalanceIntent.Dismiss)
        }
        lifecycleScope.launch {
            // Maps every UI state to its setup list, or to null when the state is another event;
            // distinctUntilChanged keeps unrelated state changes from rebuilding the list.
            mViewModel.uiStateFlow.map { (it.balanceUIState as? BalanceEvent.QueryOrderSetup)?.setupList }.distinctUntilChanged().collect { fields ->
                if (!fields.isNullOrEmpty()) {
                    // Only non-empty lists replace the fields, so a later null or empty emission
                    // keeps the previous ones; values are left unset here and filled per row by
                    // initMaterialData.
                    materialCustomFields = ArrayList()
                    fields.forEach { fd ->
                        materialCustomFields.add(
                            MaterialCustomField().apply {
                                key = fd.key
                                show = fd.show
                                sort = fd.sort
                                edit = fd.edit
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Dropping the dialog references lets them be collected along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        materialInfoDialog = null
        markInfoDialog = null
    }

    override fun initBinding(): ProductListBinding {
        return ProductListBinding.inflate(layoutInflater)
    }

    /**
     * Each call builds a new view model with its own repository.
     */
    override fun initViewModel(): BalanceViewModel {
        return BalanceViewModel(BalanceRepository())
    }


    /**
     * Binds one SkuModelListBean per row of item_products_list_order. Being inner, it reads the
     * activity's typeSend, money strings, customerOrderConfig, dialogs and materialCustomFields
     * directly.
     */
    inner class ProductAdapter(
        listBean: ArrayList<SkuModelListBean>,
        private val showProductRemark: Boolean,
        cnt: Context
    ) : BaseRvAdapter<SkuModelListBean>(listBean, R.layout.item_products_list_order, cnt) {
        /**
         * Every bind sets tags, texts and visibilities again from the bean because views are
         * recycled; the API level guard covers the removeIf call in the remark listener.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun onBindView(holder: BaseRvHolder, data: SkuModelListBean) {
            val tvScribingPrice = holder.findViewById<TextView>(R.id.tv_scribing_price)
            val tagView = holder.findViewById<GoodTagView>(R.id.tag_view)
            val tvDemandDesc = holder.findViewById<TextView>(R.id.tv_demand_desc)
            // Tags are added further down, so clearing first keeps a recycled row from showing
            // another row's tags.
            tagView.removeAllViews()
            // The platform check picks both price colours and whether the struck-through list
            // price can appear at all.
            if (AccountHelper.isGongpinPlatform()) {
                //设置原价 颜色  设置中间划线
                holder.findViewById<TextView>(R.id.tvPrice)
                    .setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                holder.findViewById<TextView>(R.id.send_money_more)
                    .setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                if (data.scribingPrice != null && data.scribingPrice.isNotEmpty()) {
                    try {
                        val scribingPrice = data.scribingPrice.toDouble()
                        if (scribingPrice > 0) {
                            tvScribingPrice.visibility = View.VISIBLE
                            //设置中间划线
                            tvScribingPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            tvScribingPrice.paint.isAntiAlias = true//抗锯齿
                            tvScribingPrice.text =
                                "¥" + StringUtils.roundByScale(scribingPrice, 2)
                        } else {
                            tvScribingPrice.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        tvScribingPrice.visibility = View.GONE
                    }
                } else {
                    tvScribingPrice.visibility = View.GONE
                }
            } else {
                holder.findViewById<TextView>(R.id.tvPrice)
                    .setTextColor(UIUtils.getColor(R.color.color_ff5533))
                holder.findViewById<TextView>(R.id.send_money_more)
                    .setTextColor(UIUtils.getColor(R.color.color_ff5533))
                tvScribingPrice.visibility = View.GONE
            }
            // The demand-description button shows only for config values "20" or "30".
            if ("20" == AccountManager.userInfo.productDemandDescribeConfig
                || "30" == AccountManager.userInfo.productDemandDescribeConfig
            ) {
                tvDemandDesc.visibility = View.VISIBLE
            } else {
                tvDemandDesc.visibility = View.GONE
            }
            holder.setText(R.id.etName, data.skuName)
            // INVISIBLE rather than GONE, so the line keeps its space when there are no
            // specifications.
            if (data.specifications.isNullOrEmpty()) {
                holder.setVisible(R.id.goods_coding, View.INVISIBLE)
            } else {
                holder.setVisible(R.id.goods_coding, View.VISIBLE)
                holder.setText(R.id.goods_coding, "规格: ${data.specifications}")
            }
            // e.g. count 3 and unit name "pcs" give "X 3pcs".
            holder.setText(R.id.count_weight, "X " + data.buyyerCount + data.unitName)
            if (data.productPic == null) {
                // An empty path is passed when productPic is null; the sized picture style is used
                // only for real pictures.
                holder.loadImage(R.id.picture, "")
            } else {
                holder.loadImage(R.id.picture, data.productPic, PictureType.style150)
            }
            // Unit price for tvPrice. On the gongpin platform the promotion price is always
            // subtracted; elsewhere only single-product promotions subtract it. Example: sale 12.5
            // and promotion 2.5 give 10.00 for a single-product row, and 12.50 for any other row
            // off that platform.
            val num: Float
            if (AccountHelper.isGongpinPlatform()) {
                num = data.salePrice!!.toFloat() - data.promotionPrice!!.toFloat()
            } else {
                if (GoodsActivityType.ActivityType.SINGLE_PRODUCT.statusCode != data.promotionType) {
                    num = data.salePrice!!.toFloat()
                } else {
                    num = data.salePrice!!.toFloat() - data.promotionPrice.toFloat()
                }
            }

            holder.setText(R.id.tvPrice, "¥" + StringUtils.roundByScale(num.toDouble(), 2))
            // For typeSend 20 the freight line is hidden and the subtotal is num times count; e.g.
            // 10.00 × 3 gives "小计：¥30.00", bold from the ¥ sign to the end.
            if (typeSend == 20) {
                holder.findViewById<TextView>(R.id.send_money_more).visibility = View.GONE
                val price1 = StringUtils.mul(num.toDouble(), data.buyyerCount.toDouble())
                val string = "小计：¥" + StringUtils.roundByScale(price1, 2)
                holder.setText(
                    R.id.top_xiaoji, UIUtils.spannableStringBold(
                        string, string.indexOf("¥"), string.length
                    )
                )
                // Tax-exclusive unit and total prices come from PriceCalculator with a freight
                // share of 0.0.
                if (AccountManager.userInfo.isShowTaxPrice) {
                    holder.setVisible(R.id.tv_no_tax_price, View.VISIBLE)
                    holder.setVisible(R.id.tv_total_no_tax_price, View.VISIBLE)
                    holder.setText(
                        R.id.tv_no_tax_price,
                        PriceCalculator.getInstance()
                            .buildProfitSpannable(context, 0.toDouble(), data, false)
                    )
                    holder.setText(
                        R.id.tv_total_no_tax_price,
                        PriceCalculator.getInstance()
                            .buildProfitSpannable(context, 0.toDouble(), data, true)
                    )
                    holder.setText(
                        R.id.tv_no_tax_price,
                        PriceCalculator.getInstance()
                            .buildProfitSpannable(context, 0.toDouble(), data, false)
                    )
                    holder.setText(
                        R.id.tv_total_no_tax_price,
                        PriceCalculator.getInstance()
                            .buildProfitSpannable(context, 0.toDouble(), data, true)
                    )
                } else {
                    holder.setVisible(R.id.tv_no_tax_price, View.GONE)
                }
            } else if (typeSend == 30) {
                // For typeSend 30 the freight line is shown and each money figure includes a share
                // of totalFreight spread by goods value.
                holder.findViewById<TextView>(R.id.send_money_more).visibility = View.VISIBLE
                if (AccountManager.userInfo.isShowTaxPrice) {
                    holder.setVisible(R.id.tv_no_tax_price, View.VISIBLE)
                    holder.setVisible(R.id.tv_total_no_tax_price, View.VISIBLE)
                    // Here the tax-exclusive prices get the share from calculateFreightShare
                    // instead of zero.
                    val price1 =
                        PriceCalculator.getInstance().calculateFreightShare(
                            totalFreight!!,
                            goodsTotalMoney!!
                        )
                    val noTaxPrice =
                        PriceCalculator.getInstance()
                            .buildProfitSpannable(context, price1, data, false)
                    val totalNoTaxPrice =
                        PriceCalculator.getInstance()
                            .buildProfitSpannable(context, price1, data, true)
                    holder.setText(R.id.tv_no_tax_price, noTaxPrice)
                    holder.setText(R.id.tv_total_no_tax_price, totalNoTaxPrice)
                } else {
                    holder.setVisible(R.id.tv_no_tax_price, View.GONE)
                }

                // The freight share is the freight-to-goods-total ratio times this row's goods
                // value: count × (sale − promotion) for single-product promotions. Example:
                // freight 20, goods total 200, count 3, sale 12.5, promotion 2.5 give 20/200 × 3 ×
                // 10 = 3, shown as "+3.00" followed by more_pay, and a subtotal of 3 + 30 = 33.00.
                if (GoodsActivityType.ActivityType.SINGLE_PRODUCT.statusCode == data.promotionType) {
                    val sendMoneyMore = NumberUtils.divide(totalFreight!!.toDouble(), goodsTotalMoney!!.toDouble())
                    val more=NumberUtils.multiply(NumberUtils.multiply(sendMoneyMore,data.buyyerCount.toDouble()),NumberUtils.subtract(data.salePrice, data.promotionPrice).toDouble())
                    holder.setText(
                        R.id.send_money_more,
                        "+" + StringUtils.roundByScale(more, 2) + getString(R.string.more_pay)
                    )
                    // The subtotal is that share plus num times count, rounded to two places.
                    val sendMoneyMore1 = NumberUtils.divide(totalFreight!!.toDouble(), goodsTotalMoney!!.toDouble())
                    val more1=NumberUtils.multiply(NumberUtils.multiply(sendMoneyMore1,data.buyyerCount.toDouble()),NumberUtils.subtract(data.salePrice, data.promotionPrice).toDouble())
                    val price1 = NumberUtils.multiply(num.toDouble(), data.buyyerCount.toDouble())
                    val subtotal=NumberUtils.add(more1,price1)
                    val string = "小计：¥" + StringUtils.roundByScale(subtotal, 2)
                    holder.setText(
                        R.id.top_xiaoji, UIUtils.spannableStringBold(
                            string,
                            string.indexOf("¥"),
                            string.length
                        )
                    )
                } else {
                    // Rows without a single-product promotion weigh the share by count × full sale
                    // price.
                    val sendMoneyMore = NumberUtils.divide(totalFreight!!.toDouble(), goodsTotalMoney!!.toDouble())
                    val more=NumberUtils.multiply(NumberUtils.multiply(sendMoneyMore,data.buyyerCount.toDouble()),data.salePrice.toDouble())
                    holder.setText(
                        R.id.send_money_more,
                        "+" + StringUtils.roundByScale(more, 2) + getString(R.string.more_pay)
                    )
                    val sendMoneyMore1 = NumberUtils.divide(totalFreight!!.toDouble(), goodsTotalMoney!!.toDouble())
                    val more1=NumberUtils.multiply(NumberUtils.multiply(sendMoneyMore1,data.buyyerCount.toDouble()),data.salePrice.toDouble())
                    val price1 = NumberUtils.multiply(num.toDouble(), data.buyyerCount.toDouble())
                    val subtotal=NumberUtils.add(more1, price1)
                    val string = "小计：¥" + StringUtils.roundByScale(subtotal, 2)
                    holder.setText(
                        R.id.top_xiaoji, UIUtils.spannableStringBold(
                            string,
                            string.indexOf("¥"),
                            string.length
                        )
                    )
                }
            }
            // Tag and price follow promotionType; the single-product branch writes tvPrice again
            // as sale minus promotion, the value num already holds for that type.
            if (GoodsActivityType.ActivityType.SINGLE_PRODUCT.statusCode == data.promotionType) {
                tagView.addView(
                    context, GoodsActivityType.ActivityType.SINGLE_PRODUCT.statusName,
                    R.drawable.shape_border_tejia, R.color.white
                )
                holder.setText(
                    R.id.tvPrice,
                    "¥" + StringUtils.roundByScale(
                        (data.salePrice!!.toFloat() - data.promotionPrice.toFloat()).toDouble(), 2
                    )
                )
            } else if (GoodsActivityType.ActivityType.FULL_MONEY.statusCode == data.promotionType || GoodsActivityType.ActivityType.FULL_NUM.statusCode == data.promotionType) {
                // Full-money and full-count promotions share one tag, labelled with the full-count
                // name.
                tagView.addView(
                    context, GoodsActivityType.ActivityType.FULL_NUM.statusName,
                    R.drawable.shape_border_manjian, R.color.white
                )
            } else if (GoodsActivityType.ActivityType.SNAP_UP.statusCode == data.promotionType) {
                tagView.addView(
                    context, GoodsActivityType.ActivityType.SNAP_UP.statusName,
                    R.drawable.shape_border_qianggou, R.color.white
                )
            } else if (GoodsActivityType.ActivityType.SPECIAL_PRICE.statusCode == data.promotionType) {
                tagView.addView(
                    context, GoodsActivityType.ActivityType.SPECIAL_PRICE.statusName,
                    R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35
                )
            }
            // productTag 10 or 20 adds the account's own label as a tag, skipped when that label
            // is empty.
            if (data.productTag == 10 || data.productTag == 20) {
                val expertSelectName = AccountManager.userInfo.expertSelectName
                if (expertSelectName.isNotEmpty()) {
                    tagView.addView(
                        context, expertSelectName,
                        R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35
                    )
                }
            }

            if (data.referralType == 1) {
                tagView.addView(
                    context, "推荐商品",
                    R.drawable.shape_recommend_good_bg, R.color.white,R.drawable.icon_recommend_good
                )
            }


            //危险品图标状态
            if (data.dangerous == 1) {
                holder.findViewById<ImageView>(R.id.degenrous_pic).visibility = View.VISIBLE
            } else {
                holder.findViewById<ImageView>(R.id.degenrous_pic).visibility = View.GONE
            }

            //下架图标
            if (data.forbidden == 20 && data.tempPurchase == "10") {
                // Shown only when forbidden is 20 and tempPurchase is "10"; either condition alone
                // hides it.
                holder.findViewById<ImageView>(R.id.ban_selling_pic).visibility = View.VISIBLE
            } else {
                holder.findViewById<ImageView>(R.id.ban_selling_pic).visibility = View.GONE
            }

            val tvMaterial = holder.findViewById<TextView>(R.id.tv_material_info)
            val tvMark = holder.findViewById<TextView>(R.id.tv_mark_info)
            // Material info is editable only when the row has neither a customer material name nor
            // a customer material number; otherwise the button reads as view-only.
            val editableFlag =
                (data.customerMaterielName.isNullOrEmpty() && data.customerMaterielNumber.isNullOrEmpty())
            if (customerOrderConfig?.mappingMaterielInfo == "10") {
                tvMaterial.visibility = View.VISIBLE
                if(editableFlag){
                    tvMaterial.text = "编辑物料信息"
                }else{
                    tvMaterial.text = "查看物料信息"
                }
            } else {
                tvMaterial.visibility = View.GONE
            }
            if (showProductRemark) {
                tvMark.visibility = View.VISIBLE
            } else {
                tvMark.visibility = View.GONE
            }
            tvMaterial.setOnClickListener {
                // The Dismiss intent is sent while no setup fields are held; the dialog still
                // opens at once with whatever fields exist.
                if(!materialDataLoaded &&  materialCustomFields.isEmpty()){
                    mViewModel.sendUiIntent(BalanceIntent.Dismiss)
                }
                if (materialCustomFields.isNotEmpty()) {
                    // Blanks the shared setup fields so values from a row opened earlier do not
                    // carry into this one.
                    materialCustomFields.forEach {
                        it.value = ""
                    }
                }
                val materialData = initMaterialData(data, editableFlag)
                materialInfoDialog = GoodsMaterialInfoDialog(data, materialData ,editableFlag)
                materialInfoDialog?.showDia(supportFragmentManager, true)
                // The callback is set after showDia, and MaterialCallback receives this row's
                // bean.
                materialInfoDialog?.setCallback(MaterialCallback(data))
            }


            tvMark.setOnClickListener {
                // Returns without a dialog when the account has no custom product fields.
                val productCustomList = AccountManager.userInfo.productCustomList
                if(productCustomList.isNullOrEmpty()){
                    return@setOnClickListener
                }
                // Entries with customConfig "10" are removed from the list taken from userInfo
                // before it goes to the dialog.
                productCustomList.removeIf { it.customConfig == "10" }
                val skuCode = data.skuCode
                markInfoDialog = GoodsMarkInfoDialog(skuCode, productCustomList)
                markInfoDialog?.showDia(supportFragmentManager, true)
                markInfoDialog?.setCallback(object :
                    GoodsMarkInfoDialog.OnSelectListener {
                    override fun onSelected(list: ArrayList<MaterialCustomField>) {
                        // Selections are stored under skuCode; rows without one are not saved.
                        data.skuCode?.let {
                            SaveGoodsMarkHelper.getInstance().saveGoodsMark(it, list)
                        }
                    }
                })

            }
            tvDemandDesc.setOnClickListener {
                // Opens prefilled with the row's current text, or empty when it has none.
                demandDescDialog?.showDialog(
                    data.productDemandDescribe ?: "",
                    { content: String ->
                            // The text is written back onto the row's bean so the next open is
                            // prefilled, and the checkout page hears of it (it saves the text).
                            data.productDemandDescribe = content
                            EventBus2.getInstance().post(data)
                    })
            }
            //商品裁切
            if (data.productCutting != null) {
                // The cutting block shows only for products with productCutting set.
                holder.findViewById<LinearLayout>(R.id.costCuttingLl).visibility = View.VISIBLE
                // Looked up by skuCode on every bind, which is why the refresh event rebinds all
                // rows.
                val cutList =
                    SaveGoodsMarkHelper.getInstance().getCuttingList(data.skuCode)//选中得裁切条件
                if (!cutList.isNullOrEmpty()) {
                    // Sums cuttingAmt at scale 2 starting from "0", with null amounts counted as
                    // 0; e.g. amounts 1.5 and 2 give 3.5. Only a positive total sets the cost and
                    // check-condition texts.
                    var cutMoney = "0"
                    for (i in cutList.indices) {
                        val item = cutList[i]
                        cutMoney =
                            NumberUtils.add(cutMoney, item.cuttingAmt ?: "0", 2).toString()
                    }
                    if (cutMoney.toDouble() > 0) {
                        holder.setText(
                            R.id.costCuttingTv,
                            String.format(
                                Locale.getDefault(),
                                UIUtils.getText(R.string.goods_cost_cutting),
                                cutMoney
                            )
                        )
                        holder.setText(
                            R.id.settingCostCuttingTv,
                            UIUtils.getText(R.string.check_cutting_codition)
                        )
                    }
                } else {
                    // With no saved selection the row offers cutting and the set-condition action.
                    holder.setText(
                        R.id.costCuttingTv,
                        UIUtils.getText(R.string.goods_can_cutting)
                    )
                    holder.setText(
                        R.id.settingCostCuttingTv,
                        UIUtils.getText(R.string.setting_cutting_codition)
                    )
                }
            }else{
                holder.findViewById<LinearLayout>(R.id.costCuttingLl).visibility = View.GONE
            }
            // Opens the cutting screen with the whole bean; the listener is set even when the
            // block is hidden.
            holder.findViewById<TextView>(R.id.settingCostCuttingTv).setOnClickListener {
                RouterHelper.getInstance()
                    .build("/orderCenter/cutting").withSerializable(
                        "ORDER_CUTTING_PRODUCT",
                        data
                    ).navigation()

            }

        }


    }
}
