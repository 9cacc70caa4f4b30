/*
 * Shows a popup listing the coupons passed in by the balance screen, lets the user pick at most
 * one, and returns it to the caller with result code 4. start puts the list and the current coupon
 * code into the intent, init reads them through loadCoupons and builds one of two adapters
 * depending on the platform flag, and logic wires up the clicks. On the standard platform the
 * choice is kept here in selectedCoupon through the item click callback. On the other platform a
 * coupon code arrives over EventBus2 and is stored with setSelectedCouponCode, then read back with
 * getSelectedCoupon. Confirm returns a CouponEntity, an empty one when nothing is chosen.
 */
package com.lorvato.fsyuncai.order.ui.balance.coupon

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ScreenUtils
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BasePopActivity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityCouponBinding
import com.lorvato.fsyuncai.order.entity.CouponEntity
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment
import com.lorvato.gpyuncai.CouponGpAdapter
import app.network2.AccountHelper
import app.network2.ClickThrottle
import bus.EventBus2
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import java.text.DecimalFormat

class CouponActivity : BasePopActivity<ActivityCouponBinding>() {

    /**
     * Filled once by loadCoupons and then handed to whichever adapter init builds; click positions
     * index into it.
     */
    private var coupons = arrayListOf<CouponEntity>()

    private var adapter: CouponAdapter? = null
    private var gpAdapter: CouponGpAdapter? = null // 工品优惠券适配器

    private lateinit var defaultCouponCode: String
    private var defaultCoupon: CouponEntity? = null
    private val priceFormat = DecimalFormat("0.00")
    private var isGongpin = false
    /**
     * A color resource id used for both highlighted parts of the price hint; loadCoupons switches
     * it when isGongpin is set.
     */
    private var highlightColor = R.color.color_ff5533

    /**
     * Multiplies before dividing, so integer math keeps precision, e.g. a 2340 px screen gives
     * 2340 * 4 / 5 = 1872.
     */
    override fun getPopHeight() = ScreenUtils.getScreenHeight() * 4 / 5

    override fun initBinding(): ActivityCouponBinding =
        ActivityCouponBinding.inflate(layoutInflater)

    @SuppressLint("CheckResult", "NotifyDataSetChanged", "SetTextI18n")
    override fun init() {
        // Must be set before loadCoupons, which reads it to choose the highlight color.
        isGongpin = AccountHelper.isGongpinPlatform()
        setFinishOnTouchOutside(true)
        // Has to run before either adapter is built, because it assigns the lateinit
        // defaultCouponCode; reading that field earlier throws
        // UninitializedPropertyAccessException.
        loadCoupons()

        if (isGongpin) {
            gpAdapter = CouponGpAdapter(coupons)
            gpAdapter?.setSelectedCouponCode(defaultCouponCode)
            viewBinding.couponUseTip.visibility = View.VISIBLE
            viewBinding.btnConfirm.setBackgroundResource(R.drawable.background_btn_account_gp)
        } else {
            adapter = CouponAdapter(coupons, defaultCouponCode, this@CouponActivity)
            viewBinding.couponUseTip.visibility = View.GONE
        }


        // The subscription ends with the activity lifecycle. Each String event is treated as the
        // newly chosen coupon code: the list is redrawn and the hint shows that coupon's value, or
        // ¥ 0.00 when no coupon matches.
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindToLifecycle(this)
            .subscribe { code ->
                gpAdapter?.setSelectedCouponCode(code)
                gpAdapter?.notifyDataSetChanged()
                if (gpAdapter?.getSelectedCoupon() != null) {
                    val money = priceFormat.format(
                        (gpAdapter?.getSelectedCoupon()?.couponRealValue ?: "0").toDouble()
                    )
                    showPriceHint("¥ $money")
                } else {
                    showPriceHint("¥ 0.00")
                }
            }

        viewBinding.rvCoupon.apply {
            layoutManager = LinearLayoutManager(this@CouponActivity)
            addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(10)))
            setHasFixedSize(true)
            // Inside apply, a bare adapter means the RecyclerView's own property, so the activity
            // field has to be qualified.
            adapter = if (isGongpin) gpAdapter else this@CouponActivity.adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun logic() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }

        adapter?.setOnClickItem { position ->
            if (coupons[position].couponUseStatus == null || coupons[position].couponUseStatus != 0) {
                ToastUtil.showToast("优惠券不可用")
            } else {
                // Tapping the coupon that is already checked clears the choice, so confirming then
                // returns an empty CouponEntity.
                if (coupons[position].isChecked) { // 取消选择
                    selectedCoupon = null
                    adapter?.setDefaultCouponCode("")
                } else {  // 选中新的优惠券
                    selectedCoupon = coupons[position]
                    defaultCouponCode = selectedCoupon?.couponCode ?: ""
                    adapter?.setDefaultCouponCode(defaultCouponCode)
                }
            }
        }

        viewBinding.btnConfirm.setOnClickListener {
            if (!isGongpin) {
                returnResult(selectedCoupon ?: CouponEntity())
            } else {
                // Only a chosen coupon is checked here; with nothing chosen, an empty entity is
                // returned.
                val couponUseStatus = gpAdapter?.getSelectedCoupon()
                if (couponUseStatus != null && couponUseStatus.couponUseStatus != 0) {
                    ToastUtil.showToast("优惠券不可用")
                    return@setOnClickListener
                }
                val selectedCoupon = gpAdapter?.getSelectedCoupon() ?: CouponEntity()
                returnResult(selectedCoupon)
            }
        }

        viewBinding.ivClose.setOnClickListener { finish() }
    }

    private var selectedCoupon: CouponEntity? = null

    private fun returnResult(selected: CouponEntity) {
        Intent().apply {
            putExtra("COUPON_PARAM", selected)
            // The 4 matches the request code passed in start.
            setResult(4, this)
            finish()
        }
    }

    private fun showPriceHint(price: String) {
        val tip = "*订单仅限使用1张优惠券，共抵扣$price"
        // The "1" and the price string are passed along with the highlight color, so both parts of
        // the tip are styled.
        val spannable = SpannableUtils.instance.spannable(
            this@CouponActivity, tip, "1", highlightColor, price, highlightColor, true
        )
        viewBinding.couponUseTip.text = spannable
    }

    @SuppressLint("SetTextI18n")
    private fun loadCoupons() {

        if (isGongpin) {
            highlightColor = R.color.color_FF0D35
        }
        defaultCouponCode = intent.getStringExtra("COUPON_PARAM_DEARULT")?: ""
        viewBinding.evCouponEmpty.setOnClickEmpty {
            finish()
        }
        (intent.getSerializableExtra("COUPON_PARAM")).apply {
            if (this == null || this == "") {
                viewBinding.couponUseTip.visibility = View.GONE
                viewBinding.btnConfirm.visibility = View.GONE
                viewBinding.evCouponEmpty.setView(EmptyView.TYPE.EMPTY_COUPON)
            }
            coupons.addAll(this as List<CouponEntity>)
            if (coupons.isEmpty()){
                viewBinding.couponUseTip.visibility = View.GONE
                viewBinding.btnConfirm.visibility = View.GONE
                viewBinding.evCouponEmpty.setView(EmptyView.TYPE.EMPTY_COUPON)
            } else {
                // If several coupons share the default code, the last one wins, because forEach
                // keeps overwriting.
                coupons.forEach { if (it.couponCode == defaultCouponCode) defaultCoupon = it }
            }
        }
        defaultCoupon?.apply {
            // The coupon the order already uses is shown checked, and is what 确定 returns until a tap changes it.
            selectedCoupon = this
            // couponRealValue is a string, so null becomes "0" before parsing; for example "12.5"
            // is shown as "¥ 12.50", and a value that is not a number throws
            // NumberFormatException.
            val price = priceFormat.format((this.couponRealValue ?: "0").toDouble())
            showPriceHint("¥ $price")
        } ?: kotlin.run {
            showPriceHint("¥ 0.00")
        }
    }

    companion object{

        fun start(context: BalanceFragment, couponEntityList: List<CouponEntity>, couponEntity: CouponEntity){
            // The screen opens only when isRapidClick returns true.
            if (ClickThrottle.isRapidClick()){
                Intent(context.activity,CouponActivity::class.java).apply {
                    putExtra("COUPON_PARAM", couponEntityList as java.io.Serializable)
                    putExtra("COUPON_PARAM_DEARULT", couponEntity.couponCode ?: "")
                    // Started from the fragment, so the result goes to BalanceFragment's
                    // onActivityResult with request code 4.
                    context.startActivityForResult(this,4)
                }
            }
        }
    }

}
