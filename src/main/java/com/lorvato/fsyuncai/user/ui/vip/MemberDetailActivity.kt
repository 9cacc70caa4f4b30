/*
 * Shows the review status of a certified-member upgrade application. init sets the title, resolves
 * the apply type and puts mLayouts in read-only mode. logic wires the click handlers and asks
 * MemberDetailPresenter to load the record. The presenter answers through success or
 * getDetailError, which fill the views or switch mEmptyView to its error state. onStart requests
 * the record again on every start, so the status is refreshed whenever the screen returns.
 */
package com.lorvato.fsyuncai.user.ui.vip

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import intents.IntentUtils
import kotlinx.android.synthetic.main.activity_member_detail.*
import vipdetail.MemberDetailPresenter
import vipdetail.MemberDetailView

class MemberDetailActivity : BaseMvpActivity<MemberDetailPresenter>(), MemberDetailView {

    private var mMemberInfo: MemberDetailEntity.CertifyMemberInfo? = null
    private var mApplyType: Int = 0

    override fun initPresenter(): MemberDetailPresenter {
        return MemberDetailPresenter(this)
    }

    override fun resLayout(): Int {
        return R.layout.activity_member_detail
    }

    override fun init() {
        tvTitle.text = "认证会员详情"
        // A missing extra and an explicit 0 both come back as 0 here, so either case becomes apply
        // type 10 before it reaches mLayouts.setImports.
        mApplyType = intent.getIntExtra("apply_type", 0);
        if (mApplyType == 0) {
            mApplyType = 10
        }
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        mLayouts.setImports(mApplyType)
        //证件不可点击
        mLayouts.setEtUnEnabled()
        mLayouts.clickImg(this, true)
    }

    override fun logic() {
        // After getDetailError has set the error state, tapping the empty view retries the load.
        mEmptyView.setOnClickEmpty {
            mPresenter.loadDetail()
        }
        iv_right.setOnClickListener(UpgradeLinkClickListener)
        mTvService.setOnClickListener {
            callService("")
        }
        mBtnReVip.setOnClickListener {
            startActivity(IntentUtils.createIntent(this, VerifiedMemberActivity::class.java, arrayOf()))
        }

        mPresenter.loadDetail()
    }

    /**
     * Returns at once on an empty number. Otherwise it requests CALL_PHONE and, only if that is
     * granted, opens the dialer with hyphens removed from the number.
     */
    private fun callService(phone: String) {
        if (phone.isEmpty()) {
            return
        }
        RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe {
                    if (it) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("" + phone.replace("-", ""))
                        intent.data = data
                        startActivity(intent)
                    }
                }
    }

    /**
     * Presenter callback with the loaded record. It clears the empty view, keeps the record in
     * mMemberInfo and sets status-specific visibility before filling the shared fields.
     */
    override fun success(bean: MemberDetailEntity.CertifyMemberInfo) {
        mEmptyView.setView(EmptyView.TYPE.NO_ERROR)
        mMemberInfo = bean
        val examStatus = bean.examStatus
        mTvService.text = Html.fromHtml("如有问题，请联系客服电话：" + "<font color='#2288EE'>400-123-4567</font>")

        // Status 10 means under review, 20 approved and 30 rejected. Only 30 shows the re-apply
        // button and failure reason, and the service line shows for 20 and 30. Any other value
        // leaves these views unchanged.
        when (examStatus) {
            "10" -> {
                mTvExamStatus.text = "升级认证会员审核中"
                mBtnReVip.visibility = View.GONE
                mTvFailureReason.visibility = View.GONE
                mTvService.visibility = View.GONE
            }
            "20" -> {
                mTvExamStatus.text = "升级认证会员审核通过"
                mBtnReVip.visibility = View.GONE
                mTvFailureReason.visibility = View.GONE
                mTvService.visibility = View.VISIBLE
            }
            "30" -> {
                mTvExamStatus.text = "升级认证会员审核未通过"
                mBtnReVip.visibility = View.VISIBLE
                mTvFailureReason.visibility = View.VISIBLE
                val bufferReason = StringBuilder()
                // A null or empty reason becomes an empty string before StringUtils.ToDBC is
                // applied.
                bufferReason.append(if (bean.examFailReason.isNullOrEmpty()) "" else bean.examFailReason)
                val reason = StringUtils.ToDBC(bufferReason.toString())
                mTvFailureReason.text = reason

                mTvService.visibility = View.VISIBLE
            }
        }

        mTvTime.text = "提交审核时间：" + bean.createTime
        mLayouts.setText(bean, true)
    }

    /**
     * Shows the message as a toast and switches the empty view to its error state, whose tap
     * handler reloads.
     */
    override fun getDetailError(error: String) {
        ToastUtil.showToast(error)
        mEmptyView.setView(EmptyView.TYPE.ERROR)
    }


    override fun onStart() {
        super.onStart()
        mPresenter.loadDetail()
    }

    companion object {
        private const val VERIFIED = ""
        private const val VERIFY_AUDIT = ""
        private const val VERIFY_AUDIT_UN_PASS = ""
    }
}
