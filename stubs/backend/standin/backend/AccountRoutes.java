/*
 * Registers account handlers on the server passed to register(). The handlers cover SMS codes, the
 * sign-in routes, the account's details, addresses, invoice details, feedback and certification.
 * Each handler reads its parameters through Req, finds the signed-in account with
 * s.store.account(r) and changes that account or the shared Store, and answers with an ok, okOne,
 * okFields or fail envelope, or throws Req.Fail with a code and message. A code route keeps a
 * random code per mobile in smsCodes and prints it. The SMS login, pay password and WeChat bind
 * routes compare the code they receive with it and remove it once it matches, so one code serves
 * one such request. The static helpers below register() build the account JSON the login and
 * member routes return, total the credit used by account-paid orders that are not cancelled, and
 * find, fill and set the default for the account's addresses.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;

import static standin.backend.StandInServer.ok;
import static standin.backend.StandInServer.okFields;
import static standin.backend.StandInServer.okOne;

/**
 * SMS codes, login, the account and its details, addresses, invoice details, suggestions and
 * membership certification.
 */
final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        // SMS codes: issued, kept and printed; the login screens and the pay password use them.
        StandInServer.Route sms = r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Req.Fail("-1", "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.store.smsCodes.put(mobile, code);
            System.out.println("standin: SMS code for " + mobile + " is " + code);
            return ok(null);
        };
        s.on("membership/getSmsCodeComm", sms);
        s.on("membership/getSmsVerifyCodeComm", r -> {
            sms.handle(r);
            // Its caller, the WeChat bind screen (LoginJointFragment), takes a 4-digit code.
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            s.store.smsCodes.put(r.need("mobile"), code);
            System.out.println("standin: bind code for " + r.need("mobile") + " is " + code);
            return okOne(null);
        });
        s.on("membership/getMobileVerifyCode", r -> {
            String mobile = r.any("mobile");
            if (mobile == null || mobile.isBlank()) {
                Store.Account a = s.store.account(r);
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                s.store.smsCodes.put(a.mobile, code);
                System.out.println("standin: SMS code for " + a.mobile + " is " + code);
                return okOne(null);
            }
            sms.handle(r);
            return okOne(null);
        });
        s.on("membership/sendVerifyCode", r -> {
            Store.Account a = s.store.account(r);
            String mobile = r.any("mobile", "phone");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.store.smsCodes.put(mobile == null ? a.mobile : mobile, code);
            System.out.println("standin: SMS code for " + (mobile == null ? a.mobile : mobile) + " is " + code);
            return okFields(J.o("data", "pay" + s.store.next()));
        });
        // The risk checks the check pages' tokens go to before a code is asked for
        // (AccountVerifyHelper): a token passes, an empty one is refused.
        s.on("membership/aliyunVerify/traceless", r -> {
            // data "200" passes, "800" is refused; msg beside it.
            boolean pass = r.any("nvcVal") != null;
            JsonObject o = ok(pass ? "200" : "800");
            o.addProperty("msg", pass ? "验证通过" : "验证未通过");
            return o;
        });
        s.on("membership/aliyunVerify/slider", r -> {
            // The slide page's own JSON; data.code 100 passes, 900 is refused.
            boolean pass = r.any("token") != null;
            return ok(J.o("code", pass ? 100 : 900, "msg", pass ? "验证通过" : "验证未通过"));
        });

        // Login by SMS code: only the code issued to this mobile; a new mobile signs up.
        StandInServer.Route smsLogin = r -> {
            String mobile = r.need("mobile");
            String code = r.need("veryfyCode", "verifyCode", "code");
            String issued = s.store.smsCodes.get(mobile);
            if (issued == null || !issued.equals(code)) {
                JsonObject f = StandInServer.fail("-1", "短信验证码不正确或已失效");
                f.addProperty("sub_code", "3");
                return f;
            }
            s.store.smsCodes.remove(mobile);
            Store.Account a = s.store.byMobile.get(mobile);
            if (a == null) {
                a = s.store.newAccount(mobile);
            }
            s.store.login(a);
            return okFields(accountEntity(s, a));
        };
        s.on("membership/veryfyLoginV3", smsLogin);
        s.on("membership/fx/veryfyLoginV3", smsLogin);
        StandInServer.Route pwLogin = r -> {
            String account = r.need("loginAccount");
            String password = r.need("password");
            Store.Account a = s.store.byMobile.get(account);
            if (a == null) {
                for (Store.Account x : s.store.byMobile.values()) {
                    if (account.equals(x.userName)) {
                        a = x;
                    }
                }
            }
            // The app sends the password Base64-encoded; a plain one is accepted too.
            if (a == null || a.password == null || !(a.password.equals(password) || a.password.equals(fromBase64(password)))) {
                JsonObject f = StandInServer.fail("-1", "账号或密码错误");
                f.addProperty("sub_code", "8");
                return f;
            }
            s.store.login(a);
            return okFields(accountEntity(s, a));
        };
        s.on("membership/loginServiceV3", pwLogin);
        s.on("membership/fx/loginServiceV3", pwLogin);
        StandInServer.Route oneKey = r -> {
            throw new Req.Fail("-1", "一键登录不可用，请使用短信验证码登录");
        };
        s.on("membership/verifyJiGuangLogin", oneKey);
        s.on("membership/fx/verifyJiGuangLogin", oneKey);
        // WeChat login: an openid bound to a mobile signs that account in; any other is not bound yet
        // (sub_code 6: the app opens the joint screen to bind a mobile).
        s.on("membership/wechatLoginV3", r -> {
            Store.Account a = s.store.byMobile.get(s.store.wechat.getOrDefault(r.any("openid"), ""));
            if (a == null) {
                JsonObject f = StandInServer.fail("-1", "微信账号未绑定");
                f.addProperty("sub_code", "6");
                return f;
            }
            s.store.login(a);
            return okFields(accountEntity(s, a));
        });
        s.on("membership/wechatBindVerifyByApp", r -> bindWechat(s, r, false));
        s.on("membership/wechatBindByApp", r -> bindWechat(s, r, true));
        s.on("membership/getMemberCancleApplInfo", r -> {
            Store.Account a = s.store.account(r);
            s.store.logout(a);
            return ok(null);
        });
        s.on("membership/scanningCode/confirmlogin", r -> {
            s.store.account(r);
            r.need("uuid");
            return ok(null);
        });

        // The account as the app stores it.
        StandInServer.Route member = r -> okFields(accountEntity(s, s.store.account(r)));
        s.on("membership/loginQueryMemberInfoV3", member);
        s.on("membership/fx/loginQueryMemberInfoV3", member);
        s.on("membership/loginQueryMemberInfoSimple", member);
        s.on("membership/queryMyAccount", member);
        s.on("membership/customer/queryCustomerList", r -> {
            Store.Account a = s.store.account(r);
            // The project screen reads data.data with the paging counts (CustomerInfoBean); list/total kept.
            return ok(J.o("list", J.a(crmCustomer(a)), "total", 1, "data", J.a(crmCustomer(a)),
                    "pageCount", 1, "pageNum", 1, "pageSize", 50, "rowCount", 1, "startRow", 0));
        });
        s.on("membership/customer/queryCustomerInfo", r -> {
            Store.Account a = s.store.account(r);
            double used = usedCredit(s, a);
            return ok(J.o("id", a.memberId, "memberId", a.memberId, "companyName", a.customerName, "mainCustomerName", a.customerName,
                    "mainCustomerId", Integer.parseInt(a.customerId), "approveAmount", a.creditTotal, "availableAmount", J.round(a.creditTotal - used),
                    "applyStatus", 1, "financeCustomerStatus", 1, "customerType", 1));
        });
        s.on("order/data/queryCredit", r -> {
            Store.Account a = s.store.account(r);
            double used = usedCredit(s, a);
            return ok(J.o("credit_total", J.money(a.creditTotal), "credit_used", J.money(used), "credit_avail", J.money(a.creditTotal - used)));
        });
        s.on("membership/approve/queryAccountApproveNum", r -> {
            s.store.account(r);
            JsonObject o = ok(J.o("approveTotalNum", 0, "waitApproveNum", 0));
            o.addProperty("success", true);
            return o;
        });
        s.on("order/orderbase_number/getTabAuditShow", r -> ok(false));
        s.on("coupon/countCouponNumForStauts", r -> {
            s.store.account(r);
            return okFields(J.o("data", 0, "number", 0));
        });
        s.on("membership/queryPayPwdIsSet", r -> {
            Store.Account a = s.store.account(r);
            return okOne(J.o("isSet", a.payPwd == null ? "0" : "1", "token", a.token, "memberId", String.valueOf(a.memberId)));
        });
        s.on("membership/payment/addOrUpdate", r -> {
            Store.Account a = s.store.account(r);
            String code = r.need("verificationCode");
            String pw = r.need("paidPassword");
            if (!pw.equals(r.get("paidPasswordConfirm"))) {
                throw new Req.Fail("-1", "两次输入的密码不一致");
            }
            if (!code.equals(s.store.smsCodes.get(a.mobile))) {
                throw new Req.Fail("-1", "验证码不正确或已失效");
            }
            s.store.smsCodes.remove(a.mobile);
            a.payPwd = pw;
            return ok(null);
        });
        s.on("membership/updateUserBaseInfo", r -> {
            Store.Account a = s.store.account(r);
            String name = r.any("userName", "nickName", "name");
            String email = r.any("email");
            if (name == null && email == null) {
                throw new Req.Fail("-1", "缺少参数 userName");
            }
            if (name != null) {
                a.userName = name;
            }
            if (email != null) {
                a.email = email;
            }
            return ok(null);
        });
        StandInServer.Route headPic = r -> {
            Store.Account a = s.store.account(r);
            a.headPic = r.need("headPicPath", "headPicture", "picUrl", "url");
            return ok(null);
        };
        s.on("membership/updateHeadPicture", headPic);
        s.on("membership/event/addGrowthEventHandler", r -> ok(null));
        s.on("membership/queryWorkFlowList", r -> ok(J.o("data", new JsonArray(), "pageCount", 1, "pageNum", 1, "pageSize", 10, "rowCount", 0, "startRow", 0)));
        s.on("promotion/lotteryDraw/orderAfterDraw", r -> ok(new JsonArray()));
        s.on("promotion/lotteryDraw/orderPayAfterDraw", r -> ok(new JsonArray()));
        s.on("promotion/lotteryDraw/noLongerTips", r -> ok(null));
        s.on("promotion/lotteryDraw/frontQueryMyLottery", r -> ok(J.o("result", new JsonArray(), "pageNumber", 1, "pageSize", 10, "totalPage", 0, "totalRecord", 0)));
        s.on("promotion/lotteryDraw/frontQueryMyPrize", r -> ok(J.o("result", new JsonArray(), "pageNumber", 1, "pageSize", 10, "totalPage", 0, "totalRecord", 0)));
        s.on("promotion/fxraffle/query-order-raffle", r -> ok(J.o("canRaffle", false)));
        s.on("baseservice/upload", r -> {
            JsonArray files = new JsonArray();
            for (String v : r.form.values()) {
                if (v.startsWith("file:")) {
                    String name = v.substring(5);
                    String path = s.store.keepUpload(r, name);
                    String base = "http://" + r.headers.getFirst("Host") + "/";
                    JsonObject entry = StandInServer.envelope("0", 0, "SUCCESS");
                    entry.addProperty("fileName", name);
                    entry.addProperty("fullPath", base + path);
                    entry.addProperty("reletivePath", path);
                    entry.addProperty("originPath", base + path);
                    entry.addProperty("fileSize", String.valueOf(s.store.uploads.get(path).length));
                    entry.addProperty("time", Store.now());
                    files.add(entry);
                }
            }
            if (files.size() == 0) {
                throw new Req.Fail("-1", "没有上传的文件");
            }
            // The upload answers with a bare array of entries, each with its own code.
            return StandInServer.array(files);
        });

        // Addresses (the membership .jhtml endpoints; delete, default and view count errorCode 1 as success).
        s.on("membership/adminQueryAddressPerson.jhtml", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = new JsonArray();
            for (JsonObject ad : a.addresses) {
                list.add(ad.deepCopy());
            }
            return okFields(J.o("list", list, "pageNum", r.any("pageNum"), "pageSize", r.any("pageSize"), "total", list.size()));
        });
        s.on("membership/adminAddMemberShoppingAddress.jhtml", r -> {
            Store.Account a = s.store.account(r);
            JsonObject ad = J.o("ship_add_id", s.store.next(), "time", System.currentTimeMillis());
            fillAddress(s, r, ad);
            if (a.addresses.isEmpty() || "1".equals(J.s(ad, "is_default"))) {
                setDefault(a, ad);
            }
            a.addresses.add(ad);
            return okFields(J.o("data", ad.deepCopy(), "shipAddId", ad.get("ship_add_id")));
        });
        s.on("membership/adminUpdateMemberShoppingAddress.jhtml", r -> {
            Store.Account a = s.store.account(r);
            JsonObject ad = address(a, r.need("shipAddId", "ship_add_id"));
            fillAddress(s, r, ad);
            if ("1".equals(J.s(ad, "is_default"))) {
                setDefault(a, ad);
            }
            return okFields(J.o("data", ad.deepCopy(), "shipAddId", ad.get("ship_add_id")));
        });
        s.on("membership/adminViewMemberShipPerson.jhtml", r -> {
            Store.Account a = s.store.account(r);
            JsonObject ad = address(a, r.need("shipAddId", "ship_add_id"));
            return okOne(J.o("data", ad.deepCopy(), "editable", true));
        });
        s.on("membership/shippingAddress/deleteMemberShoppingAddress.jhtml", r -> {
            Store.Account a = s.store.account(r);
            JsonObject ad = address(a, r.need("shipAddId", "ship_add_id"));
            a.addresses.remove(ad);
            if ("1".equals(J.s(ad, "is_default")) && !a.addresses.isEmpty()) {
                setDefault(a, a.addresses.get(0));
            }
            return okOne(null);
        });
        s.on("membership/modifyDefaultShopAddress.jhtml", r -> {
            Store.Account a = s.store.account(r);
            setDefault(a, address(a, r.need("shipAddId", "ship_add_id")));
            return okOne(null);
        });
        s.on("membership/consignee/getConsigneeByCustomerCode.jhtml", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = new JsonArray();
            for (JsonObject ad : a.addresses) {
                for (JsonElement p : J.arr(ad, "addressPersonList")) {
                    list.add(p.deepCopy());
                }
            }
            return okFields(J.o("data", list, "list", list));
        });
        s.on("baseservice/communalbase/address/addressRecognition", r -> {
            String text = r.need("text", "content", "address");
            JsonObject o = J.o("text", text);
            String rest = text;
            for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
                JsonObject g = e.getAsJsonObject();
                if (text.contains(J.s(g, "name"))) {
                    rest = rest.replace(J.s(g, "name"), "");
                    // RecognitionEntity's names per level (the province id is spelt proviceId there).
                    String level = J.i(g, "level", 0) == 1 ? "province" : J.i(g, "level", 0) == 2 ? "city" : "district";
                    o.addProperty(level, J.s(g, "name"));
                    o.addProperty(level.equals("province") ? "proviceId" : level + "Id", J.i(g, "code", 0));
                    o.addProperty(level + "Code", J.s(g, "code"));
                }
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
            if (m.find()) {
                o.addProperty("phonenum", m.group());
                rest = rest.replace(m.group(), "");
            }
            // What is left once the regions and the number are taken out is the street address.
            o.addProperty("detail", rest.trim());
            return ok(o);
        });
        s.on("membership/address/getAddressLatAndLngByCommunalBase", r -> ok(J.a(J.o("name", r.any("keyword"), "address", r.any("cityName"), "lat", "23.13", "lng", "113.26"))));
        s.on("membership/address/getBaseGeocodingCommunalBase", r -> ok(J.o("lat", r.any("lat"), "lng", r.any("lng"), "address", "广东省广州市天河区")));

        // Invoice details the account keeps (titles, tax ids), the invoice e-mail and address.
        StandInServer.Route invoiceInfos = r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = new JsonArray();
            for (JsonObject i : a.invoiceInfos) {
                JsonObject item = i.deepCopy();
                // The id the header screens send back to edit or delete it.
                item.add("invoiceIftId", i.get("id"));
                list.add(item);
            }
            return ok(J.o("accountType", a.accountType, "invoiceIftResList", list));
        };
        s.on("membership/crm-invoice/query", invoiceInfos);
        s.on("membership/crm-invoice/queryPayInvoiceIft", invoiceInfos);
        s.on("membership/crm-invoice/saveOrUpdate", r -> {
            Store.Account a = s.store.account(r);
            String title = r.need("invoiceTitle", "custName");
            JsonObject item = null;
            String id = r.any("id");
            if (id != null) {
                for (JsonObject i : a.invoiceInfos) {
                    if (id.equals(J.s(i, "id"))) {
                        item = i;
                    }
                }
                if (item == null) {
                    throw new Req.Fail("-1", "开票信息不存在: " + id);
                }
            } else {
                item = J.o("id", String.valueOf(s.store.next()), "createTime", Store.now(), "customerId", a.customerId);
                a.invoiceInfos.add(item);
            }
            for (java.util.Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
                if (!e.getKey().equals("id")) {
                    item.add(e.getKey(), e.getValue());
                }
            }
            item.addProperty("invoiceTitle", title);
            item.addProperty("invoiceCustomerCode", "INV" + J.s(item, "id"));
            if (a.invoiceInfos.size() == 1 || "y".equals(J.s(item, "priority"))) {
                for (JsonObject i : a.invoiceInfos) {
                    i.addProperty("priority", i == item ? "y" : "n");
                }
            }
            return ok(null);
        });
        s.on("membership/crm-invoice/delete", r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("id", "invoiceId");
            if (!a.invoiceInfos.removeIf(i -> id.equals(J.s(i, "id")))) {
                throw new Req.Fail("-1", "开票信息不存在: " + id);
            }
            return ok(null);
        });
        s.on("membership/invoiceEmail/queryMemberInvoiceEmail", r -> ok(s.store.account(r).invoiceEmail.deepCopy()));
        s.on("membership/invoiceEmail/updateMemberInvoiceEmail", r -> {
            Store.Account a = s.store.account(r);
            JsonObject body = r.jsonObject();
            if (body.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 invoiceRecipientEmail");
            }
            a.invoiceEmail = body.deepCopy();
            return ok(null);
        });
        s.on("membership/invoiceAddress/getInvoiceAddress", r -> ok(s.store.account(r).invoiceAddress.deepCopy()));
        s.on("membership/invoiceAddress/saveInvoiceAddress", r -> {
            Store.Account a = s.store.account(r);
            JsonObject body = r.jsonObject();
            for (java.util.Map.Entry<String, String> e : r.form.entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
            if (body.size() == 0) {
                throw new Req.Fail("-1", "缺少地址");
            }
            a.invoiceAddress = body;
            return ok(null);
        });

        // Suggestions (feedback): submitted, listed and read back.
        s.on("store/addFreeBackMsg", r -> {
            Store.Account a = s.store.account(r);
            String words = r.need("wordsDetail");
            JsonObject f = J.o("id", s.store.next(), "feedbackId", "FB" + s.store.seq.get(), "wordsDetail", words,
                    "questionType", r.integer("questionType", 0), "freebackType", r.get("freebackType"), "status", 10,
                    "createTime", Store.now(), "memberId", a.memberId, "userName", r.any("appUserName") == null ? a.userName : r.get("appUserName"),
                    "mobilePhone", r.any("mobilePhone") == null ? a.mobile : r.get("mobilePhone"), "loginAccount", a.mobile,
                    "respondent", r.get("respondent"), "companyName", r.get("companyName"), "list", r.array("list"));
            a.suggestions.add(0, f);
            return ok(null);
        });
        s.on("store/searchFrontFreeBackList", r -> {
            Store.Account a = s.store.account(r);
            String status = r.get("status");
            JsonArray list = new JsonArray();
            for (JsonObject f : a.suggestions) {
                if (status == null || !J.num(status) || J.s(f, "status").equals(status)) {
                    list.add(f.deepCopy());
                }
            }
            return ok(J.o("data", list, "pageNum", String.valueOf(r.integer("pageNum", 1)), "pageSize", String.valueOf(r.integer("pageSize", 10)),
                    "rowCount", String.valueOf(list.size()), "pageCount", "1"));
        });
        s.on("store/searchFreeBackMsg", r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("id");
            for (JsonObject f : a.suggestions) {
                if (id.equals(J.s(f, "id"))) {
                    return ok(f.deepCopy());
                }
            }
            throw new Req.Fail("-1", "反馈不存在: " + id);
        });

        // Membership certification.
        StandInServer.Route certify = r -> {
            Store.Account a = s.store.account(r);
            String company = r.need("companyName");
            JsonObject c = r.jsonObject().deepCopy();
            c.addProperty("companyName", company);
            c.addProperty("memberId", String.valueOf(a.memberId));
            c.addProperty("examStatus", "10");
            c.addProperty("createTime", Store.now());
            c.addProperty("id", String.valueOf(s.store.next()));
            a.certification = c;
            return ok("");
        };
        s.on("membership/memberCertification", certify);
        s.on("membership/fx/memberCertification", certify);
        StandInServer.Route viewCertify = r -> {
            Store.Account a = s.store.account(r);
            return okFields(J.o("certifyMemberInfo", a.certification == null ? null : a.certification.deepCopy()));
        };
        s.on("membership/viewMemberCertification", viewCertify);
        s.on("membership/fx/viewMemberCertification", viewCertify);
        // The licence upload: no text is recognised; fileUrl is where the picture is kept.
        s.on("baseservice/ocr/ocrMemberCertification", r -> {
            String fileUrl = null;
            for (String v : r.form.values()) {
                if (v.startsWith("file:")) {
                    fileUrl = s.store.keepUpload(r, v.substring(5));
                }
            }
            return ok(J.o("companyName", null, "businessLicenseNum", null, "fileUrl", fileUrl));
        });
    }

    /**
     * Binds the mobile to the WeChat openid (LoginJointFragment; failures answer errorCode 1 with a sub_code):
     * the SMS code issued to the mobile, else "6"; a new mobile signs up; a mobile bound to another openid
     * answers "7" until the screen's confirm (wechatBindByApp, rebind) binds it to this one.
     */
    private static JsonObject bindWechat(StandInServer s, Req r, boolean rebind) {
        String mobile = r.need("mobilePhone");
        String openid = r.need("openid");
        String issued = s.store.smsCodes.get(mobile);
        String sub = issued == null || !issued.equals(r.any("veryfyCode")) ? "6"
                : !rebind && s.store.wechat.containsValue(mobile) && !mobile.equals(s.store.wechat.get(openid)) ? "7" : null;
        if (sub != null) {
            JsonObject f = StandInServer.fail("1", sub.equals("6") ? "短信验证码不正确或已失效" : "该账号已绑定其他微信号");
            f.addProperty("sub_code", sub);
            return f;
        }
        s.store.smsCodes.remove(mobile);
        if (s.store.byMobile.get(mobile) == null) {
            s.store.newAccount(mobile);
        }
        s.store.wechat.values().remove(mobile);
        s.store.wechat.put(openid, mobile);
        return ok(null);
    }

    static JsonObject crmCustomer(Store.Account a) {
        return J.o("customerId", a.customerId, "customerCode", "C" + a.customerId, "customerName", a.customerName, "crmCustomerName", a.customerName,
                "customerType", "1", "isEnter", 1, "isChecked", true, "customerClassify", "1", "isFranchisee", 0);
    }

    /** AccountEntity's fields: the token, the member, the company, points and coins. */
    static JsonObject accountEntity(StandInServer s, Store.Account a) {
        JsonObject crm = crmCustomer(a);
        return J.o("token", a.token, "sysTime", System.currentTimeMillis(), "pwUpdateTime", 0,
                "memberInfo", J.o("memberId", a.memberId, "id", String.valueOf(a.memberId), "loginAccount", a.mobile, "mobilePhone", a.mobile,
                        "userName", a.userName, "email", a.email, "headPicPath", a.headPic, "accountType", a.accountType, "accountRole", a.accountRole, "safeLevel", a.safeLevel,
                        "customerId", a.customerId, "customerName", a.customerName, "mainCustomerId", a.customerId,
                        "mainCustomerCode", "C" + a.customerId, "mainCustomerName", a.customerName, "status", 1,
                        "platformType", "marketing_saleplat_normal", "isOrderAccount", true, "memberDept", "", "memberCustomize", "",
                        "memberCustomizes", new JsonArray(), "payoutLimitWay", 0, "payoutLimit", 0),
                "crmCustomerInfos", J.a(crm), "mCurrentProject", crm.deepCopy(),
                "memberCompanyInfo", J.o("businessType", "1", "examStatus", a.certification == null ? null : J.s(a.certification, "examStatus")),
                "integralManageInfo", J.o("level", "1", "waitIntegral", a.integral),
                "coinManageInfo", J.o("waitCoin", a.coin),
                "memberLevelResp", J.o("levelId", 1, "levelName", "普通会员", "growth", 0, "higherLevelGapGrowth", 100),
                "mIsSetPayPwd", a.payPwd != null, "configProductPool", 0, "accountCustomerBindCount", 1,
                "collectGoodsNum", a.collects.size());
    }

    private static double usedCredit(StandInServer s, Store.Account a) {
        double used = 0;
        for (JsonObject o : s.store.ordersOf(a)) {
            if ("account_pay".equals(J.s(o, "payWay")) && J.i(o, "order_status", 0) != OrderRoutes.CANCELLED) {
                used += J.d(o, "amount", 0);
            }
        }
        return used;
    }

    private static JsonObject address(Store.Account a, String id) {
        for (JsonObject ad : a.addresses) {
            if (id.equals(J.s(ad, "ship_add_id")) || id.equals(J.s(ad, "id"))) {
                return ad;
            }
        }
        throw new Req.Fail("-1", "地址不存在: " + id);
    }

    private static void setDefault(Store.Account a, JsonObject ad) {
        for (JsonObject x : a.addresses) {
            x.addProperty("is_default", "0");
        }
        ad.addProperty("is_default", "1");
    }

    private static String regionName(StandInServer s, String code) {
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            if (code != null && code.equals(J.s(e.getAsJsonObject(), "code"))) {
                return J.s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** An address (AccountAddress's fields) from the form the address screen sends. */
    private static void fillAddress(StandInServer s, Req r, JsonObject ad) {
        String detail = r.need("detailAddress");
        String province = r.need("provinceId");
        String city = r.need("cityId");
        String district = r.any("districtId");
        JsonArray persons = new JsonArray();
        String personJson = r.any("shipAddPersonJson");
        if (personJson != null && !personJson.isBlank()) {
            JsonElement p = JsonParser.parseString(personJson);
            for (JsonElement e : p.isJsonArray() ? p.getAsJsonArray() : J.a(p)) {
                JsonObject o = e.getAsJsonObject();
                persons.add(J.o("id", String.valueOf(s.store.next()), "addressId", ad.get("ship_add_id"), "name", o.get("name"),
                        "receiverName", o.get("name"), "receiver_name", o.get("name"), "mobile", o.get("mobile"), "status", 1));
            }
        }
        if (persons.size() == 0 && !ad.has("addressPersonList")) {
            throw new Req.Fail("-1", "缺少收货人");
        }
        ad.addProperty("id", J.s(ad, "ship_add_id"));
        ad.addProperty("detail_address", detail);
        ad.addProperty("province_id", J.num(province) ? Integer.parseInt(province) : 0);
        ad.addProperty("provinceName", regionName(s, province));
        ad.addProperty("province_code", province);
        ad.addProperty("city_id", J.num(city) ? Integer.parseInt(city) : 0);
        ad.addProperty("cityName", regionName(s, city));
        ad.addProperty("city_code", r.any("cityCode") == null ? city : r.get("cityCode"));
        ad.addProperty("district_id", J.num(district) ? Integer.parseInt(district) : 0);
        ad.addProperty("areaName", regionName(s, district));
        ad.addProperty("district_code", r.any("districtCode") == null ? district : r.get("districtCode"));
        ad.addProperty("street_id", r.integer("streetId", 0));
        ad.addProperty("office_phone", r.get("officePhone"));
        ad.addProperty("lat", r.get("lat"));
        ad.addProperty("lng", r.get("lng"));
        ad.addProperty("is_default", "1".equals(r.get("isDefaultAddress")) ? "1" : J.s(ad, "is_default") == null ? "0" : J.s(ad, "is_default"));
        ad.addProperty("warehouse_code", J.s(s.store.warehouse(city), "warehouseId"));
        if (persons.size() > 0) {
            ad.add("addressPersonList", persons);
            ad.add("linkman", persons.get(0).getAsJsonObject().get("name"));
        }
    }

    private static String fromBase64(String s) {
        try {
            return new String(java.util.Base64.getMimeDecoder().decode(s.trim()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
