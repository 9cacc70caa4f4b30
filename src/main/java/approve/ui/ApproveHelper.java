/*
 * Formats approval-flow data for display. It joins flow accounts into HTML Spanned text, maps
 * flow-type codes to labels, and colours the logged-in user's account or customer name #ff5533.
 * accountLine yields one line per FlowDto, and each line ends in "<br/>". buildFlowHtml and
 * orderAccountHtml concatenate those lines, trim the final break, and highlight the current
 * account. The current account is built from AccountManager's user info as
 * loginAccount(employUser). One shared instance is created lazily through ApproveHelperFactory and
 * is reached via Companion.getInstance.
 */
package approve.ui;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalnevio.repo.art.uitls.StringUtils;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.user.data.ApproveAccountDto;
import com.lorvato.fsyuncai.user.data.FlowDto;
import com.lorvato.fsyuncai.user.data.WorkFlowEntity;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApproveHelper {
    @NotNull
    public static final Companion COMPANION = new Companion();
    /**
     * Built by ApproveHelperFactory on the first getValue(). SYNCHRONIZED mode makes concurrent
     * first calls receive the same single instance.
     */
    @NotNull
    public static final Lazy<ApproveHelper> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApproveHelperFactory.INSTANCE);

    /**
     * Returns the Lazy holder rather than the helper; Companion.getInstance unwraps it.
     */
    public static final Lazy getInstance() {
        return instance;
    }

    @Nullable
    public final List<ApproveAccountDto> getApprovers(@Nullable WorkFlowEntity flowDto) {
        // A null entity and a null or empty approver list both return null, so callers check a
        // single "nothing to show" value.
        if (flowDto != null) {
            List<ApproveAccountDto> approveAccountDtos = flowDto.getApproveAccountDtos();
            if (approveAccountDtos != null && !approveAccountDtos.isEmpty()) {
                return flowDto.getApproveAccountDtos();
            }
        }
        return null;
    }

    @NotNull
    public final Spanned buildFlowHtml(@NotNull List<FlowDto> nodeDateList) {
        StringBuilder builder = new StringBuilder();
        // Each accountLine result ends in <br/>, so accounts u1(emp) and u2 give
        // "u1(emp)<br/>u2<br/>" before the trailing break is trimmed.
        for (FlowDto dto : nodeDateList) {
            builder.append(accountLine(dto));
        }
        String showStr = builder.toString();
        // 去掉末尾多余的换行
        if (showStr.endsWith("<br/>")) {
            showStr = StringUtils.replaceLast(showStr, "<br/>", "");
        }
        AccountManager.Companion companion = AccountManager.Companion;
        // Always built with parentheses, even when employUser is empty, for example login u1 and
        // employUser emp give "u1(emp)". Only this exact substring gets coloured.
        String currentAccount = companion.getUserInfo().loginAccount() + "(" + companion.getUserInfo().employUser() + ")";
        Spanned spanned;
        if (showStr.contains(currentAccount)) {
            // 高亮当前登录账号
            spanned = Html.fromHtml(showStr.replace(currentAccount, "<font color=#ff5533>" + currentAccount + "</font>"));
        } else {
            spanned = Html.fromHtml(showStr);
        }
        return spanned;
    }

    /**
     * 获取流程类型
     */
    public final String flowTypeLabel(String flowType) {
        // The four known codes map to fixed labels and any other code maps to an empty string. A
        // null code throws NullPointerException, as a string switch does.
        switch (flowType) {
            case "OE":
                return "\u4f9d\u6b21\u5ba1\u6279";
            case "AE":
                return "\u81ea\u52a8\u5ba1\u6279";
            case "R":
                return "\u6216\u7b7e";
            case "A":
                return "\u4f1a\u7b7e";
            default:
                return "";
        }
    }

    /**
     * 获取流程节点，逗号分隔时取前两个类型
     */
    @Nullable
    public final String flowNodeLabel(@NotNull String flowNodeType) {
        String label;
        try {
            // Limit -1 keeps trailing empty parts, and split returns at least one element. "A,R"
            // gives label(A), a newline, then label(R). "A,R,OE" drops OE. "A," gives label(A), a
            // newline and an empty label.
            List<String> parts = Arrays.asList(flowNodeType.split(",", -1));
            label = parts.size() == 1 ? flowTypeLabel(parts.get(0))
                    : parts.size() > 1 ? flowTypeLabel(parts.get(0)) + "\n" + flowTypeLabel(parts.get(1)) : flowTypeLabel(flowNodeType);
        } catch (Exception e) {
            label = flowTypeLabel(flowNodeType);
        }
        return label;
    }

    @NotNull
    public final Spanned customerNameHtml(@NotNull String customerName) {
        // Only an exact match with the logged-in user's customer name is coloured; any other name
        // renders unchanged.
        if (TextUtils.equals(customerName, AccountManager.Companion.getUserInfo().customerName())) {
            return Html.fromHtml("<font color=#ff5533>" + customerName + "</font>");
        }
        return Html.fromHtml(customerName);
    }

    @NotNull
    public final Spanned orderAccountHtml(@Nullable WorkFlowEntity flowDto) {
        AccountManager.Companion companion = AccountManager.Companion;
        String currentAccount = companion.getUserInfo().loginAccount() + "(" + companion.getUserInfo().employUser() + ")";
        // Uses the same join, trim and highlight steps as buildFlowHtml, applied to the order
        // accounts. A null entity or a null or empty list falls through to the placeholder.
        if (flowDto != null) {
            List<FlowDto> orderAccountDto = flowDto.getOrderAccountDto();
            if (orderAccountDto != null && !orderAccountDto.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                List<FlowDto> orderAccounts = flowDto.getOrderAccountDto();
                if (orderAccounts != null) {
                    for (FlowDto dto : orderAccounts) {
                        builder.append(accountLine(dto));
                    }
                }
                String showStr = builder.toString();
                if (showStr.endsWith("<br/>")) {
                    showStr = StringUtils.replaceLast(showStr, "<br/>", "");
                }
                Spanned spanned;
                if (showStr.contains(currentAccount)) {
                    spanned = Html.fromHtml(showStr.replace(currentAccount, "<font color=#ff5533>" + currentAccount + "</font>"));
                } else {
                    spanned = Html.fromHtml(showStr);
                }
                return spanned;
            }
        }
        return Html.fromHtml("\u2014");
    }

    @NotNull
    public final Spanned settleAccountHtml(@Nullable WorkFlowEntity flowDto) {
        AccountManager.Companion companion = AccountManager.Companion;
        String currentAccount = companion.getUserInfo().loginAccount() + "(" + companion.getUserInfo().employUser() + ")";
        if (flowDto != null) {
            List<FlowDto> settleAccountDto = flowDto.getSettleAccountDto();
            if (settleAccountDto != null && !settleAccountDto.isEmpty()) {
                List<FlowDto> settleAccounts = flowDto.getSettleAccountDto();
                if (settleAccounts != null) {
                    // Only the first settle account is shown, and any others are ignored.
                    FlowDto dto = settleAccounts.isEmpty() ? null : settleAccounts.get(0);
                    if (dto != null) {
                        // Parentheses are added only when employUser is non-empty, while
                        // currentAccount always has them. So an entry with no employUser never
                        // matches the current account and stays uncoloured.
                        String showStr = dto.getLoginAccount()
                                + (!TextUtils.isEmpty(dto.getEmployUser()) ? "(" + dto.getEmployUser() + ")" : "");
                        Spanned spanned;
                        if (TextUtils.equals(showStr, currentAccount)) {
                            spanned = Html.fromHtml("<font color=#ff5533>" + currentAccount + "</font>");
                        } else {
                            spanned = Html.fromHtml(showStr);
                        }
                        return spanned;
                    }
                }
                return Html.fromHtml("\u2014");
            }
        }
        return Html.fromHtml("\u2014");
    }

    /**
     * A null memberId or a memberId of 0 yields the placeholder line. Any other id gives
     * loginAccount plus "(employUser)" when employUser is non-empty. For example, memberId 7,
     * login u1 and employUser emp give "u1(emp)<br/>". Every result ends in <br/>, and the
     * callers' trailing-break trim depends on that.
     */
    public final StringBuilder accountLine(FlowDto flowDto) {
        StringBuilder builder = new StringBuilder();
        if (flowDto.getMemberId() != null) {
            Integer memberId = flowDto.getMemberId();
            if (memberId == null || memberId.intValue() != 0) {
                builder.append(flowDto.getLoginAccount());
                if (!TextUtils.isEmpty(flowDto.getEmployUser())) {
                    builder.append("(");
                    builder.append(flowDto.getEmployUser());
                    builder.append(")");
                }
                builder.append("<br/>");
                return builder;
            }
        }
        builder.append("\u2014");
        builder.append("<br/>");
        return builder;
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public static final ApproveHelper getInstance() {
            // Forces the lazy holder, so the helper is constructed on the first call here.
            return (ApproveHelper) ApproveHelper.getInstance().getValue();
        }

    }
}
