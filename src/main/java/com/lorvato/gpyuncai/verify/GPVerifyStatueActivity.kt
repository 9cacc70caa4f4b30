/*
 * Shows the dealer verification state once, from the extra read in init. Later answers never
 * change the title, tip or visible views. The collector in logic listens to the verify view model.
 * A company-info success stores the returned certification and fills in the failure reason. For
 * status "30" only, the Reset intent is sent. The button opens the submit screen with whatever
 * certification has arrived by the time of the click, together with isFromCj.
 */
package com.lorvato.gpyuncai.verify

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.databinding.GpActivityVerifyStatueBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.VerifyRepository

/**
 * 经销商认证状态: the account's examStatus (extra "verify_statue": 10 in review, 20 passed, 30 refused,
 * anything else not verified). A refused or missing verification goes on to GPSubmitVerifyInfoActivity,
 * which closes this page after a successful submit.
 */
@Route(path = "/GP/user/verifyStatue")
class GPVerifyStatueActivity :
    BaseVBVMActivity<GpActivityVerifyStatueBinding, GPVerifyViewModel>() {

    /**
     * Empty when the extra is missing, which falls to the "未认证" branch. Statuses are compared as
     * exact strings.
     */
    private var statue = ""
    /**
     * Not read on this page; it is only passed on to the submit screen.
     */
    private var isFromCj = false
    /**
     * Set only by a QueryCompanyInfoSuccess state. It stays null otherwise, including for every
     * status but "30" unless such a state arrives.
     */
    private var certifyMemberInfo: MemberDetailEntity.CertifyMemberInfo? = null

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true).init()
        statue = intent.getStringExtra("verify_statue") ?: ""
        isFromCj = intent.getBooleanExtra("isFromCj", false)
        viewBinding.header.setTitle("经销商认证")
        // Runs once, so the page shows the status it was opened with even if the verification
        // changes meanwhile.
        showStatue()
    }

    override fun logic() {
        lifecycleScope.launch {
            mViewModel.uiStateFlow
                .map { it.verifyState }
                .distinctUntilChanged()
                .collect { state ->
                    if (state is VerifyState.QueryCompanyInfoSuccess) {
                        certifyMemberInfo = state.entity
                        // A null reason clears the text instead of leaving old text in place.
                        viewBinding.failReason.text = state.entity?.examFailReason ?: ""
                    }
                }
        }
        viewBinding.verify.setOnClickListener {
            // A click before the query answers passes null, and the submit screen gets no earlier
            // data.
            GPSubmitVerifyInfoActivity.start(this, certifyMemberInfo, isFromCj)
        }
        // A refused verification: its reason, and the form filled with what was sent before.
        if (statue == "30") {
            mViewModel.sendUiIntent(VerifyIntent.Reset.INSTANCE)
        }
    }

    private fun showStatue() {
        val refused = statue == "30"
        // The reason tag and the reason text appear only for "30".
        viewBinding.failReasonTag.visibility = if (refused) View.VISIBLE else View.GONE
        viewBinding.failReason.visibility = if (refused) View.VISIBLE else View.GONE
        // The button is hidden for "10" and "20", so only a refused or missing verification can
        // reach the submit screen.
        viewBinding.verify.visibility = if (statue == "10" || statue == "20") View.GONE else View.VISIBLE
        when (statue) {
            "10" -> {
                viewBinding.statueTitle.text = "认证审核中"
                viewBinding.verifyTip.text = "认证信息已提交，请耐心等待审核"
            }
            "20" -> {
                viewBinding.statueTitle.text = "已认证"
                viewBinding.verifyTip.text = "您已完成经销商认证"
            }
            "30" -> {
                viewBinding.statueTitle.text = "认证未通过"
                viewBinding.verifyTip.text = "请按未通过原因修改后重新提交"
                // Only the "30" and fallback branches set the button label, since the other two
                // hide the button.
                viewBinding.verify.text = "重新认证"
            }
            else -> {
                viewBinding.statueTitle.text = "未认证"
                viewBinding.verifyTip.text = "只差一步，完成经销商认证"
                viewBinding.verify.text = UIUtils.getText(R.string.go_certification)
            }
        }
    }

    override fun initBinding() = GpActivityVerifyStatueBinding.inflate(layoutInflater)

    override fun initViewModel() = GPVerifyViewModel(VerifyRepository())
}
