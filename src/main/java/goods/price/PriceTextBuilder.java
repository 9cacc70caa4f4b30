/*
 * Turns product price data into styled SpannableStringBuilder text: a main price line and a
 * struck-through reference price. buildPriceText picks one output by checking, in order,
 * isGongpinPlatform(), login state, account type, price inquiry, VIP activity and price type
 * against warehouse prices. buildStrikePriceText makes the matching crossed-out price, or an empty
 * builder when none applies. The $default helpers fill omitted arguments from a bitmask, and
 * isPriceInquiry is shared by both builders. Account data is read from AccountManager on every
 * call, and no state is kept besides INSTANCE.
 */
package goods.price;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.RequiresApi;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.ext.TypeIfNullKt;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity;
import com.lorvato.fsyuncai.goods.data.SkuPriceInfo;
import com.lorvato.fsyuncai.goods.data.SkuSnapUpActivityInfo;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import app.ext.LoginGuardKt;
import app.network2.AccountHelper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 价格 SpannableStringBuilder 构建工具
 */
public final class PriceTextBuilder {

    /**
     * Single shared instance; the class has no fields, so every call depends only on its arguments
     * and current account state.
     */
    @NotNull
    public static final PriceTextBuilder INSTANCE = new PriceTextBuilder();

    // mask 中置位的参数改用默认值
    public static SpannableStringBuilder buildPriceText$default(PriceTextBuilder priceTextBuilder, Boolean isVip, Double vipPrice, Integer vipActivityId, BigDecimal bigdecimalBoxPrice, BigDecimal warehousePrice1, BigDecimal warehousePrice2, String priceUnit, String priceType, Integer fixBackground, boolean showBoxPrice, int mask, Object marker) {
        // Each set mask bit replaces one argument with its default. Bit 1 sets isVip to FALSE, bit
        // 4 sets vipActivityId to 10, bit 0x200 sets showBoxPrice to true, and bits 2, 8, 0x10,
        // 0x20, 0x40, 0x80 and 0x100 set the matching argument to null. For example, mask 0x204
        // uses activity id 10 and showBoxPrice true and keeps the caller's other values.
        return priceTextBuilder.buildPriceText((mask & 1) != 0 ? Boolean.FALSE : isVip, (mask & 2) != 0 ? null : vipPrice,
                (mask & 4) != 0 ? Integer.valueOf(10) : vipActivityId, (mask & 8) != 0 ? null : bigdecimalBoxPrice,
                (mask & 0x10) != 0 ? null : warehousePrice1, (mask & 0x20) != 0 ? null : warehousePrice2,
                (mask & 0x40) != 0 ? null : priceUnit, (mask & 0x80) != 0 ? null : priceType,
                (mask & 0x100) != 0 ? null : fixBackground, (mask & 0x200) != 0 ? true : showBoxPrice);
    }

    // mask 中置位的参数改用默认值
    public static SpannableStringBuilder buildStrikePriceText$default(PriceTextBuilder priceTextBuilder, Boolean isVip, Double vipPrice, Integer vipActivityId, BigDecimal bigdecimalBoxPrice, BigDecimal warehousePrice1, BigDecimal warehousePrice2, String priceUnit, String priceType, boolean showBoxPrice, int mask, Object marker) {
        // Same bit scheme as buildPriceText$default for the first eight arguments. Here bit 0x100
        // sets showBoxPrice to true, because this builder has no fixBackground parameter.
        return priceTextBuilder.buildStrikePriceText((mask & 1) != 0 ? Boolean.FALSE : isVip, (mask & 2) != 0 ? null : vipPrice,
                (mask & 4) != 0 ? Integer.valueOf(10) : vipActivityId, (mask & 8) != 0 ? null : bigdecimalBoxPrice,
                (mask & 0x10) != 0 ? null : warehousePrice1, (mask & 0x20) != 0 ? null : warehousePrice2,
                (mask & 0x40) != 0 ? null : priceUnit, (mask & 0x80) != 0 ? null : priceType,
                (mask & 0x100) != 0 ? true : showBoxPrice);
    }

    /**
     * Returns the first matching layout. On the isGongpinPlatform() path it uses color_FF0D35 with
     * 18dp/22dp sizes; otherwise it builds a labelled price with color_ff5533 and 16/22/14dp
     * sizes. Null numeric inputs are read as 0.0 in comparisons. Each call creates new span
     * objects, so spans are never shared between returned builders.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.P)
    @NotNull
    public final SpannableStringBuilder buildPriceText(
            @Nullable Boolean isVip,
            @Nullable Double vipPrice,
            @Nullable Integer vipActivityId,
            @Nullable BigDecimal bigdecimalBoxPrice,
            @Nullable BigDecimal warehousePrice1,
            @Nullable BigDecimal warehousePrice2,
            @Nullable String priceUnit,
            @Nullable String priceType,
            @Nullable Integer fixBackground,
            boolean showBoxPrice) {
        // On this path the checks run in this order: login, account type 39, price inquiry, VIP,
        // then box price. Reordering them changes which message wins when several conditions hold
        // at once.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_FF0D35));
            TypefaceSpan styleBoldSpan = new TypefaceSpan(Typeface.DEFAULT_BOLD);

            // A logged-out user sees only the fixed text, whatever price data was passed.
            if (!LoginGuardKt.isLoggedIn()) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("价格登录可见");
                // SPAN_INCLUSIVE_EXCLUSIVE only affects text later inserted at a span edge.
                stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(styleBoldSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(18)), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;
            }

            // Account type 39 gets a different fixed message. It is checked only after login, so a
            // logged-out user with this type still sees the login text.
            if (AccountManager.Companion.getUserInfo().accountType() == 39) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("价格认证可见");
                stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(styleBoldSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(18)), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;
            }

            // The BigDecimal box price is converted to Double only for this check. A null box
            // price counts as an inquiry when priceType is "2" or "6".
            if (isPriceInquiry(priceType, bigdecimalBoxPrice != null ? Double.valueOf(bigdecimalBoxPrice.doubleValue()) : null)) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("-");
                stringBuilder.setSpan(styleBoldSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(18)), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;
            }

            // areEqual treats a null isVip as not VIP, so only Boolean.TRUE shows vipPrice.
            if (Intrinsics.areEqual(isVip, Boolean.TRUE)) {
                if (showBoxPrice) {
                    // For a formatted price "12.50" and unit "箱", the text is "￥12.50/箱". The ￥ at
                    // 0..1 gets 18dp, "12" at 1..3 gets 22dp (the '.' is at index 3), and color
                    // and bold cover 0..6, stopping at the '/'. The decimals and the unit keep the
                    // view's own size.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("￥" + TypeIfNullKt.formatPrice(vipPrice) + (priceUnit == null || priceUnit.length() == 0 ? "" : "/" + priceUnit));
                    AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(UIUtils.dip2px(18));
                    AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(UIUtils.dip2px(22));
                    stringBuilder.setSpan(sizeSpanSmall, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The 22dp span ends at the first '.', so only the integer digits are
                    // enlarged.
                    stringBuilder.setSpan(sizeSpanBig, 1, StringsKt.indexOf(stringBuilder, ".", 0, false), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(colorSpan, 0, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(styleBoldSpan, 0, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    return stringBuilder;
                }

                // Without showBoxPrice no unit is appended, so color and bold run to the end of
                // the text.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("￥" + TypeIfNullKt.formatPrice(vipPrice));
                AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(UIUtils.dip2px(18));
                AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(UIUtils.dip2px(22));
                spannableStringBuilder.setSpan(sizeSpanSmall, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(sizeSpanBig, 1, StringsKt.indexOf(spannableStringBuilder, ".", 0, false), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(colorSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(styleBoldSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return spannableStringBuilder;
            }

            // Non-VIP users get the box price with the same layout as the VIP branch. Only some
            // span flags differ, and those matter only if text is later inserted at a span edge.
            if (showBoxPrice) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("￥" + TypeIfNullKt.formatPrice(bigdecimalBoxPrice != null ? Double.valueOf(bigdecimalBoxPrice.doubleValue()) : null) + (priceUnit == null || priceUnit.length() == 0 ? "" : "/" + priceUnit));
                AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(UIUtils.dip2px(18));
                AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(UIUtils.dip2px(22));
                stringBuilder.setSpan(sizeSpanSmall, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(sizeSpanBig, 1, StringsKt.indexOf(stringBuilder, ".", 0, false), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                stringBuilder.setSpan(colorSpan, 0, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(styleBoldSpan, 0, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;
            }

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("￥" + TypeIfNullKt.formatPrice(bigdecimalBoxPrice != null ? Double.valueOf(bigdecimalBoxPrice.doubleValue()) : null));
            AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(UIUtils.dip2px(18));
            AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(UIUtils.dip2px(22));
            stringBuilder.setSpan(sizeSpanSmall, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(sizeSpanBig, 1, StringsKt.indexOf(stringBuilder, ".", 0, false), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(styleBoldSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }

        // The other platform path works on three labels: priceTypeDes starts as "售价:", price
        // starts as "签约价:" and finalPrice starts as "-". Later branches overwrite them before the
        // text is assembled.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_ff5533));
        TypefaceSpan styleBoldSpan = new TypefaceSpan(Typeface.DEFAULT_BOLD);
        // Despite its name, boxPrice holds only the "/unit" suffix, or "" when showBoxPrice is
        // false or the unit is empty.
        String boxPrice = showBoxPrice ? priceUnit == null || priceUnit.length() == 0 ? "" : "/" + priceUnit : "";
        boolean isPriceInquiry = isPriceInquiry(priceType, bigdecimalBoxPrice != null ? Double.valueOf(bigdecimalBoxPrice.doubleValue()) : null);
        String priceTypeDes = "售价:";
        String price = "签约价:";
        String finalPrice = "-";

        // For price inquiry, account type 10 keeps the "签约价:" label and gets the wait_inpuiry
        // text. Any other account gets "售价:-".
        if (isPriceInquiry) {
            if (AccountManager.Companion.getUserInfo().accountType() != 10) {
                price = priceTypeDes;
            }

            if (AccountManager.Companion.getUserInfo().accountType() == 10) {
                finalPrice = UIUtils.getText(R.string.wait_inpuiry);
            }

            // finalPrice differs from "-" only for account type 10, so only that account gets the
            // unit suffix here.
            if (showBoxPrice && !Intrinsics.areEqual(finalPrice, "-")) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(price + finalPrice + boxPrice);
                stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(22)), StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(colorSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(styleBoldSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;
            }

            // For any account other than type 10, the text is "售价:-". The ':' is at index 2, so
            // the 22dp, color and bold spans cover 3..4, which is just the "-".
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(price + finalPrice);
            stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(22)), StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(colorSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(styleBoldSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }

        // price is only a candidate label: it becomes "会员价:" for accounts other than type 10. It
        // is shown only where the branches below copy it into priceTypeDes.
        if (AccountManager.Companion.getUserInfo().accountType() != 10) {
            price = "会员价:";
        }

        // The activity price applies only when isVip is TRUE and vipActivityId is exactly 10. A
        // box price at or above vipPrice relabels to "活动价:" and shows the formatted box price.
        if (Intrinsics.areEqual(isVip, Boolean.TRUE) && vipActivityId != null && vipActivityId == 10) {
            // For box price 10.0 and vipPrice 12.5, finalPrice becomes "12.5" and the label stays
            // "售价:". String.valueOf prints the raw double, while every other path uses
            // formatPrice.
            if ((bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0) < (vipPrice != null ? vipPrice : 0.0)) {
                finalPrice = String.valueOf(vipPrice != null ? vipPrice : 0.0);
            } else {
                priceTypeDes = "活动价:";
                finalPrice = TypeIfNullKt.formatPrice(Double.valueOf(bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0));
            }
        } else {
            // The labelled block makes priceTypeDes the candidate label when the box price is
            // below the relevant warehouse price, or when the account type is 10; otherwise "售价:"
            // stays. Price types "2", "3" and "6" compare with warehousePrice2, and all others
            // with warehousePrice1. For example, type "3" with box 8.0 and warehousePrice2 10.0
            // gives "会员价:" for an account that is not type 10.
            priceTypeCheck: {
                if (priceType != null) {
                    // The switch on hashCode (50, 51 and 54 are the char codes of "2", "3" and
                    // "6"), followed by equals, matches only those exact strings. Any other value
                    // leaves the switch and falls through to the warehousePrice1 check.
                    switch (priceType.hashCode()) {
                        case 50:
                            if (!priceType.equals("2")) {
                                break;
                            }
                            if (!((bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0) >= (warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0)) || AccountManager.Companion.getUserInfo().accountType() == 10) {
                                priceTypeDes = price;
                            }
                            // Leaving the labelled block here skips the warehousePrice1
                            // comparison, so each price type is checked against exactly one
                            // warehouse price.
                            break priceTypeCheck;
                        case 51:
                            if (!priceType.equals("3")) {
                                break;
                            }
                            if (!((bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0) >= (warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0)) || AccountManager.Companion.getUserInfo().accountType() == 10) {
                                priceTypeDes = price;
                            }
                            break priceTypeCheck;
                        case 54:
                            if (!priceType.equals("6")) {
                                break;
                            }
                            if (!((bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0) >= (warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0)) || AccountManager.Companion.getUserInfo().accountType() == 10) {
                                priceTypeDes = price;
                            }
                            break priceTypeCheck;
                    }
                }

                // Reached when priceType is null or is not "2", "3" or "6". A null warehousePrice1
                // counts as 0.0, so any non-negative box price passes the comparison.
                if (!((bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0) >= (warehousePrice1 != null ? warehousePrice1.doubleValue() : 0.0)) || AccountManager.Companion.getUserInfo().accountType() == 10) {
                    priceTypeDes = price;
                }
            }
            // A null box price is formatted as 0.0, not shown as "-".
            finalPrice = TypeIfNullKt.formatPrice(Double.valueOf(bigdecimalBoxPrice != null ? bigdecimalBoxPrice.doubleValue() : 0.0));
        }

        // Account type 10 sees the wait_inpuiry text instead of a number unless fixBackground is
        // exactly 1. The label chosen above is kept only when showBoxPrice is true.
        if ((fixBackground == null || fixBackground != 1) && AccountManager.Companion.getUserInfo().accountType() == 10) {
            finalPrice = UIUtils.getText(R.string.wait_inpuiry);
            if (showBoxPrice) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(priceTypeDes + finalPrice + boxPrice);
                stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(22)), StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(colorSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(styleBoldSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;
            }

            // Without showBoxPrice the text is only the wait_inpuiry string, with no label, and it
            // is fully styled.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(finalPrice);
            stringBuilder.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(22)), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(styleBoldSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }

        // For "会员价:￥12.50/箱", the ':' is at 3, the ￥ at 4, the '.' at 7 and the '/' at 10. The ￥
        // gets 16dp (4..5), "12" gets 22dp (5..7) and "50" gets 14dp (8..10). Color and bold cover
        // 4..10, leaving the label and the unit unstyled.
        if (showBoxPrice) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(priceTypeDes + "￥" + finalPrice + boxPrice);
            AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(UIUtils.dip2px(16));
            AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(UIUtils.dip2px(22));
            AbsoluteSizeSpan sizeSpanIconSmall = new AbsoluteSizeSpan(UIUtils.dip2px(14));
            stringBuilder.setSpan(sizeSpanSmall, StringsKt.indexOf(stringBuilder, "￥", 0, false), StringsKt.indexOf(stringBuilder, "￥", 0, false) + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(sizeSpanBig, StringsKt.indexOf(stringBuilder, "￥", 0, false) + 1, StringsKt.indexOf(stringBuilder, ".", 0, false), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(sizeSpanIconSmall, StringsKt.indexOf(stringBuilder, ".", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(colorSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(styleBoldSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }

        // There is no label here, so indexOf(":") returns -1 and the color and bold spans start at
        // -1 + 1 = 0.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("￥" + finalPrice);
        AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(UIUtils.dip2px(16));
        AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(UIUtils.dip2px(22));
        AbsoluteSizeSpan sizeSpanIconSmall = new AbsoluteSizeSpan(UIUtils.dip2px(14));
        stringBuilder.setSpan(sizeSpanSmall, StringsKt.indexOf(stringBuilder, "￥", 0, false), StringsKt.indexOf(stringBuilder, "￥", 0, false) + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // In this branch the 14dp span starts at the '.' itself, so the dot is small as well as
        // the decimals, unlike the labelled branch.
        stringBuilder.setSpan(sizeSpanBig, StringsKt.indexOf(stringBuilder, "￥", 0, false) + 1, StringsKt.indexOf(stringBuilder, ".", 0, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(sizeSpanIconSmall, StringsKt.indexOf(stringBuilder, ".", 0, false), StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(colorSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(styleBoldSpan, StringsKt.indexOf(stringBuilder, ":", 0, false) + 1, StringsKt.contains(stringBuilder, "/", false) ? StringsKt.indexOf(stringBuilder, "/", 0, false) : stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Returns an empty builder whenever no reference price should show. A reference price needs a
     * logged-in user whose account has isShowLinePrice() set, and a positive box price. Every
     * non-empty result is fully struck through.
     */
    @NotNull
    public final SpannableStringBuilder buildStrikePriceText(@Nullable Boolean isVip, @Nullable Double vipPrice, @Nullable Integer vipActivityId, @Nullable BigDecimal bigdecimalBoxPrice, @Nullable BigDecimal warehousePrice1, @Nullable BigDecimal warehousePrice2, @Nullable String priceUnit, @Nullable String priceType, boolean showBoxPrice) {
        if (LoginGuardKt.isLoggedIn() && AccountManager.Companion.getUserInfo().isShowLinePrice()) {
            // On this platform, price types "2" and "6" and a non-positive box price give empty
            // text. A positive warehousePrice2 is struck through directly. Otherwise the general
            // logic below runs.
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                if (Intrinsics.areEqual(priceType, "2") || Intrinsics.areEqual(priceType, "6")) {
                    return new SpannableStringBuilder("");
                }

                if (bigdecimalBoxPrice == null || !(bigdecimalBoxPrice.doubleValue() > 0)) {
                    return new SpannableStringBuilder("");
                }

                if (warehousePrice2 != null && warehousePrice2.doubleValue() > 0) {
                    SpannableStringBuilder stringBuilder = showBoxPrice ? new SpannableStringBuilder("￥" + TypeIfNullKt.formatPrice(warehousePrice2 != null ? Double.valueOf(warehousePrice2.doubleValue()) : null) + (priceUnit == null || priceUnit.length() == 0 ? "" : "/" + priceUnit)) : new SpannableStringBuilder("￥" + TypeIfNullKt.formatPrice(warehousePrice2 != null ? Double.valueOf(warehousePrice2.doubleValue()) : null));
                    stringBuilder.setSpan(new StrikethroughSpan(), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    return stringBuilder;
                }
            }

            // A null or non-positive box price means there is nothing to compare against, so the
            // result is empty.
            if (bigdecimalBoxPrice != null && !(bigdecimalBoxPrice.doubleValue() <= 0)) {
                String unit = priceUnit == null || priceUnit.length() == 0 ? "" : "/" + priceUnit;
                String target = "售价:";
                String price;
                // This uses the same VIP activity test as buildPriceText. A box price below
                // vipPrice gives empty text, because the main line already shows vipPrice.
                // Otherwise vipPrice is struck through with a label based on the account type.
                if (Intrinsics.areEqual(isVip, Boolean.TRUE) && vipActivityId != null && vipActivityId == 10) {
                    if (bigdecimalBoxPrice.doubleValue() < (vipPrice != null ? vipPrice : 0.0)) {
                        return new SpannableStringBuilder("");
                    }

                    target = AccountManager.Companion.getUserInfo().accountType() == 10 ? "签约价:" : "会员价:";
                    price = TypeIfNullKt.formatPrice(vipPrice);
                } else {
                    priceTypeCheck: {
                        if (priceType != null) {
                            switch (priceType.hashCode()) {
                                case 50:
                                    if (priceType.equals("2")) {
                                        // A warehouse price is struck through only when the box
                                        // price is lower. For example, box 8.0 and warehousePrice2
                                        // 10.0 strike "10.0" formatted; a box price of 10.0 or
                                        // more gives empty text.
                                        if (bigdecimalBoxPrice.doubleValue() < (warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0)) {
                                            price = TypeIfNullKt.formatPrice(Double.valueOf(warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0));
                                            break priceTypeCheck;
                                        }

                                        return new SpannableStringBuilder("");
                                    }
                                    break;
                                case 51:
                                    if (priceType.equals("3")) {
                                        if (bigdecimalBoxPrice.doubleValue() < (warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0)) {
                                            price = TypeIfNullKt.formatPrice(Double.valueOf(warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0));
                                            break priceTypeCheck;
                                        }

                                        return new SpannableStringBuilder("");
                                    }
                                    break;
                                case 54:
                                    if (priceType.equals("6")) {
                                        if (bigdecimalBoxPrice.doubleValue() < (warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0)) {
                                            price = TypeIfNullKt.formatPrice(Double.valueOf(warehousePrice2 != null ? warehousePrice2.doubleValue() : 0.0));
                                            break priceTypeCheck;
                                        }

                                        return new SpannableStringBuilder("");
                                    }
                            }
                        }

                        // Price types other than "2", "3" and "6", including null, are compared
                        // with warehousePrice1 in the same way.
                        if (bigdecimalBoxPrice.doubleValue() < (warehousePrice1 != null ? warehousePrice1.doubleValue() : 0.0)) {
                            price = TypeIfNullKt.formatPrice(Double.valueOf(warehousePrice1 != null ? warehousePrice1.doubleValue() : 0.0));
                        } else {
                            return new SpannableStringBuilder("");
                        }
                    }
                }

                // The label and unit appear only with showBoxPrice, and outside the VIP branch the
                // label stays "售价:". Without it the text is just ￥ and the price.
                SpannableStringBuilder stringBuilder = showBoxPrice ? new SpannableStringBuilder(target + "￥" + price + unit) : new SpannableStringBuilder("￥" + price);
                stringBuilder.setSpan(new StrikethroughSpan(), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return stringBuilder;

            } else {
                return new SpannableStringBuilder("");
            }
        } else {
            return new SpannableStringBuilder("");
        }
    }

    /**
     * Returns true when saleType contains "10" or "30" anywhere and isTenantWarehouse is not 1.
     * For example, "100" matches, and a null saleType gives false.
     */
    public final boolean isSpecialPriceType(@Nullable String saleType, @Nullable Integer isTenantWarehouse) {
        return (saleType != null && StringsKt.contains(saleType, "10", false) || saleType != null && StringsKt.contains(saleType, "30", false)) && (isTenantWarehouse == null || isTenantWarehouse != 1);
    }

    /**
     * Shows the snap-up price only when three things hold: the activity flag is not 1, the
     * category discount equals 1.0, and isFixedPrice is not 1.
     */
    public final boolean shouldShowSnapUpPrice(@NotNull SkuInfoEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        SkuSnapUpActivityInfo snapUpActivityInfo = entity.getSkuSnapUpActivityInfo();
        CharSequence activityBegin = snapUpActivityInfo != null ? snapUpActivityInfo.isActivityBegin() : null;
        boolean show = false;
        Integer activityBeginFlag;
        // Missing activity info or an empty flag counts as 1, so no snap-up price is shown.
        if (activityBegin == null || activityBegin.length() == 0) {
            activityBeginFlag = 1;
        } else {
            SkuSnapUpActivityInfo currentActivityInfo = entity.getSkuSnapUpActivityInfo();
            if (currentActivityInfo != null) {
                String activityBeginText = currentActivityInfo.isActivityBegin();
                // Integer.parseInt throws NumberFormatException for a flag that is not an integer,
                // so only numeric flags reach the check below.
                activityBeginFlag = activityBeginText != null ? Integer.valueOf(Integer.parseInt(activityBeginText)) : null;
            } else {
                activityBeginFlag = null;
            }
        }
        if (activityBeginFlag == null || activityBeginFlag != 1) {
            SkuPriceInfo skuPriceInfo = entity.getSkuPriceInfo();
            // areEqual is false when skuPriceInfo or its discount is null, so those cases never
            // show the snap-up price.
            if (Intrinsics.areEqual(skuPriceInfo != null ? skuPriceInfo.getCategoryDiscount() : null, 1.0)) {
                Integer fixedPrice = entity.getSkuPriceInfo().isFixedPrice();
                if (fixedPrice == null || fixedPrice != 1) {
                    show = true;
                }
            }
        }
        return show;
    }

    /**
     * 价格类型为 "2" 或 "6" 且价格为空或不大于 0 时返回 true。
     */
    public final boolean isPriceInquiry(String priceType, Double price) {
        // Examples: ("6", 0.0) and ("2", null) return true, ("2", 5.0) returns false, and ("3",
        // null) returns false, because only types "2" and "6" qualify.
        return (Intrinsics.areEqual(priceType, "2") || Intrinsics.areEqual(priceType, "6")) && (price == null || price <= 0.0);
    }
}
