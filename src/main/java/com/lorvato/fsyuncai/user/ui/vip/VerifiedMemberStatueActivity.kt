/*
 * Shows what a verified member gets and routes by the member's certification. On every start it
 * asks the member-detail view model for the current member's certification. The collector in logic
 * keeps only memberState, skips repeats, and acts on query successes alone. A success stores the
 * certification and labels the button, and the click handler routes from that stored value. The
 * button stays disabled from init until the first success, so no click can route before the
 * certification is known.
 */
package com.lorvato.fsyuncai.user.ui.vip

import androidx.lifecycle.lifecycleScope
import app.member.MemberDetailRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.databinding.ActivityVerifiedMemberStatueBinding
import com.lorvato.fsyuncai.user.ui.vip.detail.MemberDetailIntent
import com.lorvato.fsyuncai.user.ui.vip.detail.MemberDetailState
import com.lorvato.fsyuncai.user.ui.vip.detail.MemberDetailViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import router.RouterHelper

/**
 * 认证会员权益: what a verified member gets (the special VAT invoice among them), and the member's
 * certification as the membership query gives it: none yet -> apply, refused (30) -> apply again with
 * what was sent, in review (10) or passed (20) -> its detail.
 */
@Route(path = "/user/apply_verify_member/statue")
class VerifiedMemberStatueActivity :
    BaseVBVMActivity<ActivityVerifiedMemberStatueBinding, MemberDetailViewModel>() {

    /**
     * Holds the last certification returned. It is null before any answer, or when the answer has
     * none, and null routes like "not yet certified".
     */
    private var memberInfo: MemberDetailEntity.CertifyMemberInfo? = null

    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        // Until the certification is known.
        viewBinding.btnUp.isEnabled = false
    }

    override fun logic() {
        lifecycleScope.launch {
            // distinctUntilChanged keeps an equal memberState, re-emitted while other parts of the
            // UI state change, from relabelling the button.
            mViewModel.uiStateFlow
                .map { it.memberState }
                .distinctUntilChanged()
                .collect { state ->
                    if (state is MemberDetailState.QueryMemberDetailsSuccess) showStatue(state.memberInfo)
                }
        }
        viewBinding.btnUp.setOnClickListener { onUpClick() }
    }

    override fun onStart() {
        super.onStart()
        // Again on each return, so a certification sent from here shows as in review.
        mViewModel.sendUiIntent(
            MemberDetailIntent.QueryMemberDetails(AccountManager.getUserInfo().memberId().toString())
        )
    }

    private fun showStatue(info: MemberDetailEntity.CertifyMemberInfo?) {
        memberInfo = info
        // Enabled on the first success; nothing on this screen disables it again.
        viewBinding.btnUp.isEnabled = true
        // Example: examStatus "30" gives "审核未通过，重新认证", and a later click passes the info as
        // "bean". A null info or an unknown status gives "立即认证".
        viewBinding.btnUp.text = when (info?.examStatus) {
            "10" -> "认证审核中"
            "20" -> "已认证"
            "30" -> "审核未通过，重新认证"
            else -> "立即认证"
        }
    }

    private fun onUpClick() {
        val info = memberInfo
        // Only "30" hands over the stored info. "10" and "20" open the detail page with no extras,
        // and null or other statuses open an empty apply form.
        when (info?.examStatus) {
            "10", "20" -> RouterHelper.getInstance().build("/user/detail_member").navigation()
            "30" -> RouterHelper.getInstance().build("/user/apply_verify_member")
                .withSerializable("bean", info).navigation()
            else -> RouterHelper.getInstance().build("/user/apply_verify_member").navigation()
        }
    }

    override fun initBinding() = ActivityVerifiedMemberStatueBinding.inflate(layoutInflater)

    override fun initViewModel() = MemberDetailViewModel(MemberDetailRepository())
}
