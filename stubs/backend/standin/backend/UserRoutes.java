package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

import static standin.backend.StandInServer.ok;
import static standin.backend.StandInServer.okFields;

/**
 * The user part's screens that no other routes file answers: an order's approval steps and tracking, the points
 * record, the SMS-code login and quick register.
 */
final class UserRoutes {

    private static final Random RANDOM = new Random();

    private UserRoutes() {
    }

    static void register(StandInServer s) {
        // Approval steps of an order (OrderApprovalProcessActivity; path in api/FunTypeSign.kt): the buyer
        // placed it (account_type 30), then settlement (20) is pending (verify_status 0) until it is paid.
        s.on("order/orderApprove/queryOrderApproveProcess", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = s.store.order(a, r.need("orderId"));
            JsonArray steps = new JsonArray();
            steps.add(J.o("order_id", o.get("orderId"), "member_id", String.valueOf(a.memberId), "account_type", "30",
                    "login_account", a.mobile, "employ_user", a.userName, "created_at", o.get("createdAt")));
            boolean paid = J.i(o, "order_status", 0) != OrderRoutes.UNPAID;
            steps.add(J.o("order_id", o.get("orderId"), "member_id", String.valueOf(a.memberId), "account_type", "20",
                    "login_account", a.mobile, "employ_user", a.userName, "verify_status", paid ? "10" : "0",
                    "operated_at", paid ? Store.now() : null, "is_approve", "20", "join_approval_tag", "20"));
            return ok(steps);
        });

        // The points record (IntegralPresenter): the opening points, then one line for what was spent since.
        s.on("membership/integral/queryIntegralRecord", r -> {
            Store.Account a = s.store.account(r);
            int start = J.i(J.obj(s.store.points, "newAccount"), "integral", 0);
            JsonArray lines = new JsonArray();
            if (start != a.integral) {
                lines.add(J.o("detailedText", "积分兑换", "createTime", Store.now(), "priceNumer", (a.integral > start ? "+" : "") + (a.integral - start)));
            }
            lines.add(J.o("detailedText", "开户赠送积分", "createTime", Store.now(), "priceNumer", "+" + start));
            int page = Math.max(1, r.integer("pageNum", 1));
            int size = Math.max(1, r.integer("pageSize", 10));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(lines.size(), page * size); i++) {
                rows.add(lines.get(i));
            }
            return ok(J.o("integralNum", String.valueOf(a.integral), "expireText", "积分有效期至次年12月31日",
                    "recordList", J.o("data", rows)));
        });

        // Tracking of a parcel of the buyer's order (LogisticsPresenter): the carrier query's status "201" for a
        // blank number; received orders (50) are signed for (deliverystatus 3), others on the way (1).
        s.on("order/logistics/queryLogisticsTrajectory", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = s.store.order(a, r.need("orderId"));
            String number = r.any("expressNum");
            if (number == null || number.isBlank()) {
                return okFields(J.o("status", "201", "result", null));
            }
            boolean received = J.i(o, "order_status", 0) == 50;
            JsonArray lines = new JsonArray();
            if (received) {
                lines.add(J.o("time", Store.now(), "status", "已签收，签收人：张三"));
            }
            lines.add(J.o("time", Store.now(), "status", "快件已到达广州天河营业点"));
            lines.add(J.o("time", o.get("createdAt"), "status", "商家已发货，运单号 " + number));
            return okFields(J.o("status", "0", "result", J.o("list", lines, "deliverystatus", received ? "3" : "1", "expName", "顺丰速运")));
        });

        // The SMS-code login screen (CodePresenter) and quick register (RegisterPresenter): 4-digit codes.
        s.on("membership/sendLoginCode", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Req.Fail("-1", "手机号格式不正确");
            }
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            s.store.smsCodes.put(mobile, code);
            System.out.println("standin: SMS code for " + mobile + " is " + code);
            return ok(null);
        });
        s.on("membership/loginByCode", r -> {
            String mobile = r.need("mobile");
            takeCode(s, mobile, r.need("verifyCode"));
            Store.Account a = s.store.byMobile.get(mobile);
            if (a == null) {
                throw new Req.Fail("2", "该手机号未注册");
            }
            s.store.login(a);
            return okFields(AccountRoutes.accountEntity(s, a));
        });
        s.on("membership/fastRegister", r -> {
            String mobile = r.need("mobile");
            String password = r.need("password");
            if (password.length() < 6) {
                throw new Req.Fail("-1", "密码至少6位");
            }
            takeCode(s, mobile, r.need("verifyCode"));
            if (s.store.byMobile.containsKey(mobile)) {
                throw new Req.Fail("-1", "该手机号已注册");
            }
            s.store.newAccount(mobile).password = password;
            return ok(mobile);
        });
        // The VAT qualification of a company (EditQualityFragment): the registration address and telephone, bank and
        // account go onto the account's invoice title of that company (a new title when it has none), which becomes
        // a special VAT title (invoiceType "0").
        s.on("membership/invoiceQuality/saveInvoiceQuality", r -> {
            Store.Account a = s.store.account(r);
            String company = r.need("company_name");
            JsonObject item = null;
            for (JsonObject i : a.invoiceInfos) {
                if (company.equals(J.s(i, "invoiceTitle"))) {
                    item = i;
                }
            }
            if (item == null) {
                item = J.o("id", String.valueOf(s.store.next()), "createTime", Store.now(), "customerId", a.customerId,
                        "invoiceTitle", company, "custName", company, "taxId", r.get("taxpayer_code"));
                item.addProperty("invoiceCustomerCode", "INV" + J.s(item, "id"));
                a.invoiceInfos.add(item);
            }
            item.addProperty("invoiceType", "0");
            item.addProperty("invoiceAddress", r.need("reg_address"));
            item.addProperty("tel", r.need("reg_telephone"));
            item.addProperty("accountBankC", r.need("open_account_bank"));
            item.addProperty("accountBankNo", r.need("bank_account"));
            return ok(null);
        });
    }

    /** The code issued to the mobile, used once; any other fails as the SMS login does. */
    private static void takeCode(StandInServer s, String mobile, String code) {
        String issued = s.store.smsCodes.get(mobile);
        if (issued == null || !issued.equals(code)) {
            throw new Req.Fail("-1", "短信验证码不正确或已失效");
        }
        s.store.smsCodes.remove(mobile);
    }
}
