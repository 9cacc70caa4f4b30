/*
 * Shows the policy guide screen, turns the two bracketed titles inside its policy text into links
 * that open the web page route, and waits for the user to accept or refuse. Agreeing, either after
 * the notification permission check or in the dialog, stores true under SPLASH_POLICY_AGREE_KEY,
 * sets result 200 and finishes. Refusing in the dialog sets 201 and finishes. The refuse button
 * and the back key both open the same dialog, so the screen leaves through one of those result
 * paths.
 */
package com.lorvato.gpyuncai

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.immersive.StatusBarTextUtils
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.logic.widget.SystemDialogAddView
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.ActivityGpPolicyGuideBinding
import app.agreement.PermissionHelper
import router.RouterHelper

@Route(path = "/gp/mainLibrary/guide")
class GPPolicyGuideActivity : BaseViewBindingActivity<ActivityGpPolicyGuideBinding>(),
    View.OnClickListener {

    override fun initBinding(): ActivityGpPolicyGuideBinding = ActivityGpPolicyGuideBinding.inflate(layoutInflater)

    /**
     * On KitKat and later the status bar is made transparent and switched to light mode; older
     * versions get a solid black bar instead.
     */
    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.transparencyBar(this)
            StatusBarTextUtils.setLightStatusBar(this, true)
        } else {
            StatusBarUtils.setStatusBarColor(this, R.color.black)
        }
    }

    override fun init() {
        // Precondition: the layout text must contain both bracketed titles; otherwise indexOf
        // returns -1 and setSpan rejects the negative start.
        val text = viewBinding.policyText.text.toString().trim()
        val content = SpannableString(viewBinding.policyText.text.toString())

        val agreementStart: Int = text.indexOf("《工品云采平台服务协议》")
        val privacyStart: Int = text.indexOf("《隐私政策》")
        // LinkMovementMethod passes touches on the text to the spans' onClick methods; without it
        // the links are drawn but never react.
        viewBinding.policyText.movementMethod = LinkMovementMethod.getInstance()
        // The end is start plus 12 because the bracketed agreement title, brackets included, is 12
        // characters; if it starts at 20, the span covers 20 up to 32.
        content.setSpan(
            ProtocolTitleSpan("《工品云采平台服务协议》"), agreementStart, agreementStart + 12,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Privacy link: 《隐私政策》 is 6 characters, hence privacyStart + 6; a tap opens the private
        // policy page with the localized title.
        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterHelper.getInstance()
                    .build("/web/webUrl/native")
                    .withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/private_policy_xfsbuy.html")
                    .withString("h5_title", resources.getString(R.string.login_policy_title))
                    .withString("h5_type", "1")
                    .navigation()
                // Sets the TextView highlight to transparent so the tapped link does not stay
                // tinted.
                clearLinkHighlight(widget)
            }

            // Not calling super means ClickableSpan's default link color and underline are not
            // applied; only this color is set.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = -0xf2cb
            }
        }, privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Assigning the text last puts the finished spans on screen.
        viewBinding.policyText.text = content
    }

    /**
     * Only a TextView carries a highlight color; any other view, or null, is left alone.
     */
    fun clearLinkHighlight(view: View?) {
        if (view is TextView) {
            view.highlightColor = resources.getColor(R.color.transparent)
        }
    }

    /**
     * Builds the dialog body in code: a vertical layout with 10dp padding holding the detail text,
     * the bold titles, a note and the centered link line.
     */
    fun showPolicyDialog() {
        val context = this
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = UIUtils.dip2px(10)
            setPadding(padding, padding, padding, padding)
        }

        val detail = TextView(context).apply {
            text = UIUtils.getText(R.string.agreement_detail_gp)
        }

        val title = TextView(context).apply {
            text = "工品云采平台服务协议\n隐私政策\n"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getResources().getColor(R.color.text_color_light))
        }

        val note = TextView(context).apply {
            text = UIUtils.getText(R.string.agreement_note_gp)
        }

        // Same link setup as in init, but on a fixed string, so both titles are always found; here
        // the agreement link is a ProtocolSpan with its built-in title.
        val protocol = SpannableString("点击同意即表示您已阅读并同意《工品云采平台服务协议》与《隐私政策》")
        val agreementStart = protocol.indexOf("《工品云采平台服务协议》")
        val privacyStart = protocol.indexOf("《隐私政策》")
        protocol.setSpan(ProtocolSpan(), agreementStart, agreementStart + 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        protocol.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                RouterHelper.getInstance()
                    .build("/web/webUrl/native")
                    .withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/private_policy_xfsbuy.html")
                    .withString("h5_title", resources.getString(R.string.login_policy_title))
                    .withString("h5_type", "1")
                    .navigation()
                clearLinkHighlight(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = -0xf2cb
            }
        }, privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val protocolText = TextView(context).apply {
            movementMethod = LinkMovementMethod.getInstance()
            gravity = Gravity.CENTER_HORIZONTAL
            text = protocol
        }

        container.addView(detail)
        container.addView(title)
        container.addView(note)
        container.addView(protocolText)

        // Both buttons finish the activity: confirm stores the agree flag and returns 200, cancel
        // returns 201 without storing anything.
        SystemDialogAddView.Builder(context)
            .setTitle("平台服务协议与隐私政策")
            .setView(container)
            .setCancelAble(false)
            .setConfirmBtn("同意并继续") {
                SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
                setResult(200)
                finish()
            }
            .setCancelBtn("不同意") {
                setResult(201)
                finish()
            }
            .build()
            .show()
    }

    /**
     * The three views share one click handler; an id not matched in onClick does nothing.
     */
    override fun logic() {
        viewBinding.policyUnAgreeText.setOnClickListener(this)
        viewBinding.policyAgreeText.setOnClickListener(this)
        viewBinding.policyText.setOnClickListener(this)
    }

    /**
     * Back neither calls super nor finishes; it opens the same dialog as the refuse button, so the
     * user has to pick one.
     */
    override fun onBackPressed() {
        showPolicyDialog()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvPolicyUnAgree -> {
                showPolicyDialog()
            }
            // Agreement goes through the notification permission check first.
            R.id.tvPolicyAgree -> {
                // The flag and result are only set inside the callback given to checkNotificationPermission.
                PermissionHelper.Companion().fromActivity(this).checkNotificationPermission(this@GPPolicyGuideActivity) {
                    SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
                    setResult(200)
                    finish()
                }
            }
        }
    }


}
