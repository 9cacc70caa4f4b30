/*
 * Supplies default argument values for three AccountApi calls. Each method reads a bitmask whose
 * set bits mark omitted parameters, replaces those parameters with defaults, then forwards to the
 * interface method. A non-null trailing obj throws UnsupportedOperationException before any
 * defaults are applied.
 */
package net.ellazo;

import com.lorvato.fsyuncai.logic.service.body.OrderNumBody;
import kotlin.coroutines.Continuation;

public final class ApiDefaultsKt {
    public static Object getCouponNum$default(AccountApi accountApi, Integer custId, Integer useStatus, Continuation continuation, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCouponNum");
        } else if ((mask & 1) != 0) {
            custId = null;
        }
        // The bits are independent. Mask 3 yields custId null and useStatus 20, while mask 2 keeps
        // the given custId and still forces useStatus 20.
        if ((mask & 2) != 0) {
            useStatus = 20;
        }
        return accountApi.getCouponNum(custId, useStatus, continuation);
    }

    public static Object inquiryNum$default(AccountApi accountApi, String token, Continuation continuation, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: inquiryNum");
        } else if ((mask & 1) != 0) {
            token = "";
        }
        return accountApi.inquiryNum(token, continuation);
    }

    public static Object orderNum$default(AccountApi accountApi, OrderNumBody orderNumBody, Continuation continuation, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderNum");
        } else if ((mask & 1) != 0) {
            // A fresh no-argument OrderNumBody is built on each defaulted call, so defaulted
            // callers never share one body.
            orderNumBody = new OrderNumBody();
        }
        return accountApi.orderNum(orderNumBody, continuation);
    }
}
