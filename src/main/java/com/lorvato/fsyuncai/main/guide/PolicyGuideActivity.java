/*
 * Shows the service agreement and privacy policy screen at /mainLibrary/guide and reports the
 * user's choice to the caller through the result code: 200 after agreeing, 201 after declining.
 * init turns the two bracketed titles in the layout text into links to web pages, and logic makes
 * this activity the click listener for the agree, disagree and text views. Agreeing on the screen
 * first goes through a notification permission check, and that check's callback stores the
 * agreement flag and finishes. Disagreeing or pressing Back opens a non-cancelable dialog with the
 * same terms, where agreeing stores the flag at once.
 */
package com.lorvato.fsyuncai.main.guide;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.SPUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.jpush.PushManager;
import com.lorvato.fsyuncai.logic.widget.SystemDialogAddView;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.databinding.ActivityPolicyGuideBinding;

import app.agreement.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/mainLibrary/guide")
public final class PolicyGuideActivity extends BaseViewBindingActivity<ActivityPolicyGuideBinding> implements View.OnClickListener {

    /**
     * Confirm handler for the dialog: stores true under SPLASH_POLICY_AGREE_KEY, sets result 200
     * and finishes. It skips the notification permission check that the screen's agree button goes
     * through.
     */
    @SensorsDataInstrumented
    public static final void onAgreeClick(PolicyGuideActivity policyGuideActivity, View view) {
        Intrinsics.checkNotNullParameter(policyGuideActivity, "this$0");
        SPUtils sPUtils = SPUtils.INSTANCE;
        sPUtils.setObject("SPLASH_POLICY_AGREE_KEY", (Object) true);
        sPUtils.setObject("SPLASH_POLICY_AGREE_KEY", (Object) true);
        policyGuideActivity.setResult(200);
        policyGuideActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancel handler for the dialog: nothing is stored, the result is 201 and the activity
     * finishes, so declining in the dialog ends the screen.
     */
    @SensorsDataInstrumented
    public static final void onDisagreeClick(PolicyGuideActivity policyGuideActivity, View view) {
        Intrinsics.checkNotNullParameter(policyGuideActivity, "this$0");
        policyGuideActivity.setResult(201);
        policyGuideActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void init() {
        // Passes false to the push manager's collection setting before any agreement is given.
        PushManager.Companion.getInstance().setCollectionAuth(this, false);
        // Offsets are found in this trimmed copy but applied to the untrimmed text below. They
        // line up only while the layout text has no leading whitespace.
        String trimmedText = StringsKt.trim(getViewBinding().policyText.getText().toString()).toString();
        SpannableString spannableString = new SpannableString(getViewBinding().policyText.getText().toString());
        // The search is case-sensitive from index 0, so only the first occurrence of each title
        // becomes a link. Both titles must be present, because a -1 index would give setSpan a
        // negative range.
        int agreementStart = StringsKt.indexOf(trimmedText, "《示例商平台服务协议》", 0, false);
        int privacyStart = StringsKt.indexOf(trimmedText, "《隐私政策》", 0, false);
        // LinkMovementMethod is what lets the ClickableSpans in policyText respond to taps.
        getViewBinding().policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // 11 and 6 are the lengths of the two bracketed titles
        spannableString.setSpan(new TitledLinkSpan("《示例商平台服务协议》"), agreementStart, agreementStart + 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Privacy policy link: opens the private_policy page titled with the login_policy_title
        // string, then clears the tap highlight on the TextView.
        spannableString.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            @SensorsDataInstrumented
            public void onClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                ARouter.getInstance().build("/web/webUrl/native").withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/private_policy.html").withString("h5_title", PolicyGuideActivity.this.getResources().getString(R.string.login_policy_title)).withString("h5_type", "1").navigation();
                PolicyGuideActivity.this.clearLinkHighlight(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override // android.text.style.ClickableSpan
            public void updateDrawState(@NotNull TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(-14446102);
            }
        }, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The links appear only once this spannable replaces the original text.
        getViewBinding().policyText.setText(spannableString);
    }

    /**
     * Sets the TextView's highlight color to the transparent color resource so a tapped link is
     * not left shaded. Views that are not TextViews are ignored.
     */
    public final void clearLinkHighlight(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Builds the dialog body in code: a vertical layout holding the detail text, the two titles in
     * bold, the note text and a centered line linking to both documents.
     */
    public final void showPolicyDialog() {
        LinearLayout linearLayout = new LinearLayout(this);
        // The padding is 10 dp on every side.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int dip2px = UIUtils.dip2px(10);
        linearLayout.setPadding(dip2px, dip2px, dip2px, dip2px);
        TextView detailText = new TextView(this);
        TextView titlesText = new TextView(this);
        TextView noteText = new TextView(this);
        detailText.setText(UIUtils.getText(R.string.agreement_detail));
        titlesText.setText("示例商平台服务协议\n隐私政策\n");
        titlesText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titlesText.setTextColor(getResources().getColor(R.color.text_color_light));
        noteText.setText(UIUtils.getText(R.string.agreement_note));
        SpannableString spannableString = new SpannableString("点击同意即表示您已阅读并同意《示例商平台服务协议》与《隐私政策》");
        // Offsets come from the same literal the spannable was built from, so they always match.
        // The lead-in before the first title is 14 characters long, so the agreement link spans 14
        // to 25, and after "与" the privacy link spans 26 to 32, which is the end of the string.
        int agreementStart = StringsKt.indexOf("点击同意即表示您已阅读并同意《示例商平台服务协议》与《隐私政策》", "《示例商平台服务协议》", 0, false);
        int privacyStart = StringsKt.indexOf("点击同意即表示您已阅读并同意《示例商平台服务协议》与《隐私政策》", "《隐私政策》", 0, false);
        // This link uses AgreementLinkSpan with its fixed title, whereas init uses TitledLinkSpan
        // given the same title text. Both open the same page.
        spannableString.setSpan(new AgreementLinkSpan(), agreementStart, agreementStart + 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same privacy link as in init, repeated for the dialog's own TextView.
        spannableString.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            @SensorsDataInstrumented
            public void onClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                ARouter.getInstance().build("/web/webUrl/native").withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/private_policy.html").withString("h5_title", PolicyGuideActivity.this.getResources().getString(R.string.login_policy_title)).withString("h5_type", "1").navigation();
                PolicyGuideActivity.this.clearLinkHighlight(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override // android.text.style.ClickableSpan
            public void updateDrawState(@NotNull TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(-14446102);
            }
        }, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView linkText = new TextView(this);
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        linkText.setGravity(Gravity.CENTER_HORIZONTAL);
        linkText.setText(spannableString);
        linearLayout.addView(detailText);
        linearLayout.addView(titlesText);
        linearLayout.addView(noteText);
        linearLayout.addView(linkText);
        // setCancelAble(false) keeps the dialog open until one of the two buttons is pressed.
        // Confirm goes to onAgreeClick and cancel to onDisagreeClick.
        new SystemDialogAddView.Builder(this).setTitle("平台服务协议与隐私政策").setView(linearLayout).setCancelAble(false).setConfirmBtn("同意并继续", view -> onAgreeClick(this, view)).setCancelBtn("不同意", view -> onDisagreeClick(this, view)).build().show();
    }

    @Override // com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
    @NotNull
    public ActivityPolicyGuideBinding initBinding() {
        // Inflates the layout binding with the activity's inflater. The check backs the @NotNull
        // return type.
        ActivityPolicyGuideBinding activityPolicyGuideBindingInflate = ActivityPolicyGuideBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityPolicyGuideBindingInflate, "inflate(layoutInflater)");
        return activityPolicyGuideBindingInflate;
    }

    @Override
    public void logic() {
        // This activity is the single listener for all three views, and onClick tells them apart
        // by view id.
        getViewBinding().policyUnAgree.setOnClickListener(this);
        getViewBinding().policyAgree.setOnClickListener(this);
        getViewBinding().policyText.setOnClickListener(this);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back does not close the screen directly; it shows the same agreement dialog as the
        // disagree button.
        showPolicyDialog();
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(@Nullable View view) {
        // Throws on a null view, so the id checks below can safely call getId.
        Intrinsics.checkNotNull(view);
        if (view.getId() == R.id.tvPolicyUnAgree) {
            showPolicyDialog();
        } else if (view.getId() == R.id.tvPolicyAgree) {
            // Callback handed to the notification permission check. When invoked, it stores the
            // agreement flag, sets result 200 and finishes.
            final class AgreeAction extends Lambda<Unit> implements Function0<Unit> {
                public AgreeAction() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    saveAgreementAndFinish();
                    return Unit.INSTANCE;
                }

                public final void saveAgreementAndFinish() {
                    SPUtils.INSTANCE.setObject("SPLASH_POLICY_AGREE_KEY", (Object) true);
                    PolicyGuideActivity.this.setResult(200);
                    PolicyGuideActivity.this.finish();
                }
            }
            // Nothing is saved at this point; the agreement is stored only if the permission
            // helper invokes AgreeAction.
            PermissionHelper.Companion.fromActivity(this).checkNotificationPermission(this, new AgreeAction());
        }
        // Runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
