package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.backend.StandInServer.ok;

/**
 * The user part's screens that no other routes file answers: an order's approval steps.
 */
final class UserRoutes {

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
    }
}
