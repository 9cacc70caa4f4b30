/*
 * Routes each call that Dart sends on the bridge channel to a native handler chosen by method
 * name. Before routing, it gives the call's Result object to the optional ResultCallback supplied
 * through FlutterBridge.pushPage. The switch maps each group of names from MethodNames to one
 * handler class, creating a new handler per call and passing the stored activity; unknown or null
 * names are answered with notImplemented.
 */
package app.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

import app.flutter.MethodNames.AccountMethods;
import app.flutter.MethodNames.AfterSaleMethods;
import app.flutter.MethodNames.CommonMethods;
import app.flutter.MethodNames.InvoiceMethods;
import app.flutter.MethodNames.NavigationMethods;
import app.flutter.MethodNames.PushMethods;
import app.flutter.MethodNames.ShareMethods;
import app.flutter.MethodNames.ShopMethods;
import app.flutter.MethodNames.WebMethods;
import app.plugin.AccountHandler;
import app.plugin.AfterSaleHandler;
import app.plugin.CommonHandler;
import app.plugin.GoodsMethodHandler;
import app.plugin.InvoiceMethodHandler;
import app.plugin.NativeMethodHandler;
import app.plugin.PaymentMethodHandler;
import app.plugin.PluginMethodHandler;
import app.plugin.PushHandler;
import app.plugin.ShareHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

 public final class MethodCallDispatcher implements MethodChannel.MethodCallHandler {
    @NotNull
    public final Activity activity;
    /**
     * Optional hook that receives the Result of every incoming call, including calls that end up
     * not implemented.
     */
    @Nullable
    public final ResultCallback callback;

    public  MethodCallDispatcher(@NotNull Activity activity,
                              @Nullable ResultCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.callback = callback;

    }



    @Override
    public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        // The callback runs first and for every call, before a handler is chosen or invoked.
        ResultCallback resultCallback = this.callback;

        if (resultCallback != null) {
            resultCallback.onResult(result);
        }

        // Stays null unless a case below matches, and a null handler at the end leads to
        // notImplemented.
        PluginMethodHandler handler = null;
        String method = call.method;
        // A null name skips the switch, since switching on a null String would throw.
        if (method != null) {
            // The labeled block lets each case leave with break select once a handler is set,
            // jumping straight to the reply step.
            select:
            {
                // The String switch compares with equals, so matching is case-sensitive:
                // "AfterSale" matches but "afterSale" falls to default. The labels must be
                // compile-time constants that are distinct across all groups, which the static
                // final String fields in MethodNames provide.
                switch (method) {
                    // All thirteen NavigationMethods names go to NativeMethodHandler.
                    case NavigationMethods.GET_NATIVE_IMAGE:
                    case NavigationMethods.BROWSE_PICTURES:
                    case NavigationMethods.GO_BACK:
                    case NavigationMethods.GO_HOME_PAGE:
                    case NavigationMethods.GET_LOCATION:
                    case NavigationMethods.POP_GESTURE_RECOGNIZER:
                    case NavigationMethods.UPLOAD_FILE:
                    case NavigationMethods.CALL_PHONE:
                    case NavigationMethods.GOTO_SYSTEM_WEB:
                    case NavigationMethods.GO_TO_CONTACT_SERVICE:

                    case NavigationMethods.BROWSE_DOCUMENT:
                    case NavigationMethods.GO_CITY_CHOOSE:
                    case NavigationMethods.SEND_ANALYTICS_PROPERTY:
                        //统一导航方法
                        {
                            handler = new NativeMethodHandler();
                            break select;
                        }
                    // All AccountMethods names, for example goLoginPage, go to AccountHandler.
                    case AccountMethods.GO_MY_PRIZE_GALLERY:
                    case AccountMethods.GO_MY_ACCOUNT:
                    case AccountMethods.GO_EXCHANGE_RECORD:
                    case AccountMethods.GO_MY_ACTIVITIES_WEB:
                    case AccountMethods.GO_CERTIFIED_MEMBER:
                    case AccountMethods.GO_LOGIN_PAGE:
                    case AccountMethods.GOTO_ACCOUNT_APPROVAL:

                        //账户操作方法
                    {
                        handler = new AccountHandler();
                        break select;
                    }

                    // Product detail, cart, search and buy names go to GoodsMethodHandler.
                    case ShopMethods.GO_TO_GOODS_DETAIL:
                    case ShopMethods.GO_TO_SHOP_CART:
                    case ShopMethods.GO_SEARCH:
                    case ShopMethods.GO_GOODS_SEARCH_NEW:
                    case ShopMethods.BUY_NOW:
                    case ShopMethods.WAIT_INQUIRY_BASKET_REFRESH:
                    case ShopMethods.REFRESH_SHOP_CART:
                        // 商品操作统一方法
                    {
                        handler = new GoodsMethodHandler();
                        break select;
                    }

                    case InvoiceMethods.GO_TO_INVOICE_TITLE_PAGE:
                    case InvoiceMethods.CHOOSE_INVOICE_TITLE_PAGE:
                    case InvoiceMethods.GO_TO_AGREEMENT_PAGE:
                        // 发票操作统一方法
                    {
                        handler = new InvoiceMethodHandler();
                        break select;
                    }

                    // WebMethods names are routed to PaymentMethodHandler; there is no separate
                    // web handler.
                    case WebMethods.SIGN_AGREEMENT_RESULT:
                    case WebMethods.PING_AN_PAY:
                    case WebMethods.OPEN_PING_AN_SDK:
                    case WebMethods.OPEN_WEB_VIEW_PAGE:
                         //支付操作统一方法
                    {
                        handler = new PaymentMethodHandler();
                        break select;
                    }
                    case ShareMethods.SHARE_IMAGE:
                    case ShareMethods.CAN_SHARE_WX:
                    case ShareMethods.SHARE_MIN_PROGRAM:
                      //分享操作统一方法
                    {
                        handler = new ShareHandler();
                        break select;
                    }
                    // All five PushMethods names share PushHandler.
                    case PushMethods.GO_TO_PUSH_SYSTEM_SETTING:
                    case PushMethods.IS_OPEN_PUSH:
                    case PushMethods.IS_OPEN_PUSH_IN_APP:
                    case PushMethods.SET_PUSH_IN_APP:

                    case PushMethods.PUSH_MSG_DETAIL:
                    {
                        //push操作统一方法
                        handler = new PushHandler();
                        break select;
                    }
                    // Both CommonMethods names go to CommonHandler.
                    case CommonMethods.GET_PUBLIC_PARAMS:

                    case CommonMethods.HAS_NET_WORK:
                    {
                        handler = new CommonHandler();
                        break select;
                    }

                    // All nine AfterSaleMethods names go to AfterSaleHandler.
                    case AfterSaleMethods.AFTER_SALE:
                    case AfterSaleMethods.AFTER_SALES_PROGRESS:
                    case AfterSaleMethods.AFTER_SALE_RECORD_LIST:
                    case AfterSaleMethods.AFTER_SALE_RECORD_DETAIL:
                    case AfterSaleMethods.GO_PAY:
                    case AfterSaleMethods.GO_APPROVE:
                    case AfterSaleMethods.GO_FILE_PAGE:
                    case AfterSaleMethods.REFRESH_AFTER_SALE:
                    case AfterSaleMethods.GO_TO_RECEIPT_PROOF:{
                        //售后统一方法
                        handler = new AfterSaleHandler();
                        break select;
                    }

                    // Any name not listed leaves handler null.
                    default:
                        break select;
                }
            }
        }

        // notImplemented gives the Dart caller a missing-implementation error instead of leaving
        // it waiting for a reply.
        if (handler == null) {
            result.notImplemented();
        } else {
            // The handler gets the original call, the same Result that the callback received, and
            // the activity from FlutterBridge.
            handler.handleMethodCall(call, result, this.activity);
        }
    }


}
