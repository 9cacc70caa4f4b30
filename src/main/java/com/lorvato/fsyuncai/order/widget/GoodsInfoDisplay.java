/*
 * Renders the goods block of an order-confirmation screen as a LinearLayout that inflates
 * SelectThingsBinding in each of its three constructors through initView. bind() takes a SKU list,
 * remembers the first item as goodsInfo and fills either a detailed single-item row (cutting,
 * material, remark and demand views) or a horizontal RecyclerView strip with a total count and
 * promotion markers. bind() also computes subtotal and reduceMoney. It reports the promotion state
 * to BalanceFragment.setHasSaleGoods and passes reduceMoney to the MustMinusListener.
 * setFreightInfo and openProductsList read the fields bind() stores, so bind() must run first.
 */
package com.lorvato.fsyuncai.order.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.SelectThingsBinding;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.CuttingConditionEntity;
import com.lorvato.fsyuncai.order.entity.GoodsActivityType;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment;
import com.lorvato.fsyuncai.order.ui.balance.SaveGoodsMarkHelper;
import com.lorvato.fsyuncai.order.ui.balance.products.ProductsListActivity;
import com.lorvato.fsyuncai.paysdk.data.enums.SendType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.network2.AccountHelper;
import app.network2.ClickThrottle;

import app.ext.StringExtKt2;

import app.agreement.NumberUtils;

import app.order.util.PriceCalculator;

/**
 * 商品信息
 */
public final class GoodsInfoDisplay extends LinearLayout {

    /**
     * Freight-sharing mode. setFreightInfo adds totalFreight into the subtotal only when this is
     * 30. It is forced to 20 for self-pickup, and openProductsList forwards the last stored value.
     */
    public int sendMoreLessType = 20;
    //商品品种
    public List<? extends SkuModelListBean> goodsList;
    //小计金额
    public Double subtotal;
    //商品总金额
    public String freight;
    //必减金额
    public Double reduceMoney;
    //必减金额回调
    public MustMinusListener mustMinusListener;
    /**
     * Always the first element of goodsList. The tags, price, picture and tax-price views are all
     * driven by this one item.
     */
    public SkuModelListBean goodsInfo;
    /**
     * Kept only so openProductsList can forward it to ProductsListActivity.
     */
    public ConfirmOrderEntity confirmOrder;
    /**
     * Read through getViewBinding(), which throws until initView has set it.
     */
    public SelectThingsBinding viewBinding;

    /**
     * Last writer wins. In the multi-item loop a newly seen SINGLE_PRODUCT or FULL_NUM/FULL_MONEY
     * sets it true, while SNAP_UP or SPECIAL_PRICE sets it false. Items [SINGLE_PRODUCT, SNAP_UP]
     * therefore end as false, so the result depends on item order.
     */
    public final AtomicBoolean promotionFlag = new AtomicBoolean(false);
    //活动标签
    public List<String> promotionTypes;
    //总运费
    public String totalFreight;

    /**
     * Read once from the account in initView. It decides whether the single-item remark link is
     * shown.
     */
    public boolean showProductRemark;


    /**
     * Only acts when goodsList holds exactly one item; multi-item lists keep the "小计" text set by
     * bind(). In mode 30 the subtotal becomes subtotal + totalFreight, e.g. 100.0 + "5" gives
     * 105.0 before rounding to scale 2. A "+5元运费分摊" line is shown and the freight share is fed
     * into both untaxed-price views. Otherwise freight itself is shown and the share is 0.0.
     * Double.parseDouble throws on a null or non-numeric totalFreight or freight.
     */
    @SuppressLint("SetTextI18n")
    public final void setFreightInfo(Context context, int sendMoreLessType, String totalFreight, String sendType) {
        // 自提时不分摊运费
        if (Objects.equals(SendType.zt.getType(), sendType)) {
            // Overwrites the parameter before it is stored, so a self-pickup order can never enter
            // the sharing branch.
            sendMoreLessType = 20;
        }
        this.sendMoreLessType = sendMoreLessType;
        this.totalFreight = totalFreight;
        if (goodsList != null) {
            if (goodsList.size() == 1) {
                String smallPrice;
                if (sendMoreLessType == 30) {
                    double parseDouble = Double.parseDouble(totalFreight);
                    smallPrice = "小计：¥" + StringUtils.roundByScale(parseDouble + subtotal, 2);
                    // The bold span runs from "¥" to the end, so only the amount is bold and the
                    // "小计：" label is not.
                    getViewBinding().topXiaoji.setText(UIUtils.INSTANCE.spannableStringBold(smallPrice, smallPrice.indexOf("¥"), smallPrice.length()));
                    getViewBinding().sendMoneyMore.setVisibility(VISIBLE);
                    getViewBinding().sendMoneyMore.setText("+" + totalFreight + "元运费分摊");
                    if (AccountManager.Companion.getUserInfo().isShowTaxPrice()) {
                        getViewBinding().tvNoTaxPrice.setVisibility(VISIBLE);
                        getViewBinding().tvTotalNoTaxPrice.setVisibility(VISIBLE);
                        // The same share value goes into both views. The last argument to
                        // buildProfitSpannable is false for tvNoTaxPrice and true for
                        // tvTotalNoTaxPrice.
                        double shareFreight = PriceCalculator.Companion.getInstance()
                                .calculateFreightShare(totalFreight, freight);

                        TextView noTaxPriceView = getViewBinding().tvNoTaxPrice;
                        PriceCalculator calculator = PriceCalculator.Companion.getInstance();
                        noTaxPriceView.setText(calculator.buildProfitSpannable(context, shareFreight, goodsInfo, false)
                        );
                        noTaxPriceView = getViewBinding().tvTotalNoTaxPrice;
                        calculator = PriceCalculator.Companion.getInstance();
                        noTaxPriceView.setText(calculator.buildProfitSpannable(context, shareFreight, goodsInfo, true
                        ));
                    } else {
                        getViewBinding().tvNoTaxPrice.setVisibility(GONE);
                        getViewBinding().tvTotalNoTaxPrice.setVisibility(GONE);
                    }
                } else {
                    // Without sharing, the displayed subtotal is the freight string handed to
                    // bind(), not the computed subtotal field.
                    smallPrice = "小计：¥" + StringUtils.roundByScale(Double.parseDouble(freight), 2);
                    getViewBinding().topXiaoji.setText(UIUtils.INSTANCE.spannableStringBold(smallPrice, smallPrice.indexOf("¥"), smallPrice.length()));
                    getViewBinding().sendMoneyMore.setVisibility(GONE);
                    if (AccountManager.Companion.getUserInfo().isShowTaxPrice()) {
                        getViewBinding().tvNoTaxPrice.setVisibility(VISIBLE);
                        getViewBinding().tvTotalNoTaxPrice.setVisibility(VISIBLE);
                        TextView noTaxPriceView = getViewBinding().tvNoTaxPrice;
                        PriceCalculator calculator = PriceCalculator.Companion.getInstance();
                        noTaxPriceView.setText(calculator.buildProfitSpannable(context, 0.0d, goodsInfo, false)
                        );
                        noTaxPriceView = getViewBinding().tvTotalNoTaxPrice;
                        calculator = PriceCalculator.Companion.getInstance();
                        noTaxPriceView.setText(calculator.buildProfitSpannable(context, 0.0d, goodsInfo, true
                        ));
                    } else {
                        getViewBinding().tvNoTaxPrice.setVisibility(GONE);
                        getViewBinding().tvTotalNoTaxPrice.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Inflates without a parent and then adds the root as this layout's only child. Price,
     * freight-share and cutting texts get the platform-specific red.
     */
    public final void initView(Context context) {
        setViewBinding(SelectThingsBinding.inflate(LayoutInflater.from(context)));
        addView(getViewBinding().getRoot());
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            getViewBinding().tvPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            getViewBinding().sendMoneyMore.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            getViewBinding().costCuttingTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        } else {
            getViewBinding().tvPrice.setTextColor(UIUtils.getColor(R.color.color_ff5533));
            getViewBinding().sendMoneyMore.setTextColor(UIUtils.getColor(R.color.color_ff5533));
            getViewBinding().costCuttingTv.setTextColor(UIUtils.getColor(R.color.color_ff5533));
        }
        // The click reads goodsList.get(0) at click time, so it only works after bind() has
        // supplied a non-empty list. The first SKU is passed as a Serializable extra to the
        // cutting route.
        getViewBinding().settingCostCuttingTv.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/orderCenter/cutting")
                    .withSerializable("ORDER_CUTTING_PRODUCT", (Serializable) goodsList.get(0))
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        showProductRemark = AccountManager.Companion.getUserInfo().isShowProductRemark();
    }

    /**
     * Because bind() records FULL_MONEY items under the FULL_NUM code, this is true for either
     * promotion. It is false before the first bind() while promotionTypes is null.
     */
    public final boolean getPromotionTypeRight() {
        return promotionTypes != null && promotionTypes.contains(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode());
    }

    /**
     * Mirrors a lateinit property: it returns the binding or throws IllegalStateException when
     * initView has not run.
     */
    public final SelectThingsBinding getViewBinding() {
        SelectThingsBinding selectThingsBinding = this.viewBinding;
        if (selectThingsBinding != null) {
            return selectThingsBinding;
        } else {
            throw new IllegalStateException("lateinit property viewBinding has not been initialized");
        }
    }

    /**
     * Shows the cutting row only for a bean with a productCutting. An amount above zero, e.g.
     * "12.5", is formatted into goods_cost_cutting and the link switches to the check-condition
     * text. "0" shows the can-cut prompt and the setting-condition link. cuttingAmount must parse
     * as a double or this throws.
     */
    public final void updateCutting(String cuttingAmount, SkuModelListBean goodsBean) {
        if (goodsBean != null && goodsBean.getProductCutting() != null) {
            getViewBinding().costCuttingLl.setVisibility(VISIBLE);
            if (Double.parseDouble(cuttingAmount) > 0) {
                TextView costCuttingTv = getViewBinding().costCuttingTv;
                String text = String.format(Locale.getDefault(), UIUtils.getText(R.string.goods_cost_cutting), cuttingAmount);
                costCuttingTv.setText(text);
                getViewBinding().settingCostCuttingTv.setText(UIUtils.getText(R.string.check_cutting_codition));
            } else {
                getViewBinding().costCuttingTv.setText(UIUtils.getText(R.string.goods_can_cutting));
                getViewBinding().settingCostCuttingTv.setText(UIUtils.getText(R.string.setting_cutting_codition));
            }
        } else {
            getViewBinding().costCuttingLl.setVisibility(GONE);
        }
    }

    /**
     * Does nothing for a null or empty list, leaving earlier content on screen. Everything else is
     * derived from the first item plus, for several items, a loop over all of them. It ends by
     * notifying the listener and refreshing the untaxed-price views.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public final void bind(BalanceFragment fragment, List<? extends SkuModelListBean> goodsList, String freight, Context context, ConfirmOrderEntity confirmOrder) {
        this.goodsList = goodsList;
        this.confirmOrder = confirmOrder;
        ConfirmOrderEntity.CustomerOrderConfig customerOrderConfig = confirmOrder != null ? confirmOrder.getCustomerOrderConfig() : null;
        this.freight = freight;
        if (this.goodsList != null) {
            if (!this.goodsList.isEmpty()) {
                this.goodsInfo = this.goodsList.get(0);
                // Fresh type list and cleared tag container on every call, so binding again does
                // not stack tags or keep old promotion types.
                this.promotionTypes = new ArrayList<>();
                getViewBinding().tagView.removeAllViews();
                // Only the value 1 shows the dangerous-goods picture.
                if (goodsInfo.getDangerous() == 1) {
                    getViewBinding().degenrousPic.setVisibility(VISIBLE);
                } else {
                    getViewBinding().degenrousPic.setVisibility(GONE);
                }
                // The ban picture needs both forbidden == 20 and tempPurchase "10". Any other
                // combination hides it.
                if (goodsInfo.getForbidden() == 20) {
                    if (Objects.equals(goodsInfo.getTempPurchase(), "10")) {
                        getViewBinding().banSellingPic.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().banSellingPic.setVisibility(GONE);
                    }
                } else {
                    getViewBinding().banSellingPic.setVisibility(GONE);
                }

                // The struck-through list price appears only on the gongpin platform and only for
                // a value above zero. An unparsable value is caught and simply hides the view.
                if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                    if (!TextUtils.isEmpty(goodsInfo.getScribingPrice())) {
                        try {
                            double scribePrice = Double.parseDouble(goodsInfo.getScribingPrice());
                            if (scribePrice > 0) {
                                getViewBinding().tvScribingPrice.setVisibility(VISIBLE);
                                // Paint.setFlags replaces every paint flag, which clears
                                // anti-aliasing, so it is switched back on in the next step.
                                getViewBinding().tvScribingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                getViewBinding().tvScribingPrice.getPaint().setAntiAlias(true);
                                getViewBinding().tvScribingPrice.setText("¥" + StringUtils.roundByScale(scribePrice, 2));
                            } else {
                                getViewBinding().tvScribingPrice.setVisibility(GONE);
                            }
                        } catch (Exception e) {
                            getViewBinding().tvScribingPrice.setVisibility(GONE);
                        }
                    } else {
                        getViewBinding().tvScribingPrice.setVisibility(GONE);
                    }
                } else {
                    getViewBinding().tvScribingPrice.setVisibility(GONE);
                }

                // Tags come only from the first item. The colour style differs per type, and
                // SNAP_UP and SPECIAL_PRICE clear promotionFlag while SINGLE_PRODUCT and FULL_NUM
                // set it.
                GoodsActivityType.ActivityType singleProduct = GoodsActivityType.ActivityType.SINGLE_PRODUCT;
                if (Objects.equals(singleProduct.getStatusCode(), goodsInfo.getPromotionType())) {
                    if (promotionTypes != null && !promotionTypes.contains(singleProduct.getStatusCode())) {
                        promotionTypes.add(singleProduct.getStatusCode());
                    }
                    getViewBinding().tagView.addView(fragment.requireActivity(), singleProduct.getStatusName(), R.drawable.shape_border_manjian, R.color.white, 0);
                    promotionFlag.set(true);
                } else if (Objects.equals(GoodsActivityType.ActivityType.FULL_MONEY.getStatusCode(), goodsInfo.getPromotionType())
                        || Objects.equals(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode(), goodsInfo.getPromotionType())) {
                    // 满额与满件都按满件展示
                    GoodsActivityType.ActivityType fullNum = GoodsActivityType.ActivityType.FULL_NUM;
                    if (!promotionTypes.contains(fullNum.getStatusCode())) {
                        promotionTypes.add(fullNum.getStatusCode());
                    }
                    getViewBinding().tagView.addView(fragment.requireActivity(), fullNum.getStatusName(), R.drawable.shape_border_manjian, R.color.white, 0);
                    promotionFlag.set(true);
                } else if (Objects.equals(GoodsActivityType.ActivityType.SNAP_UP.getStatusCode(), goodsInfo.getPromotionType())) {
                    GoodsActivityType.ActivityType snapUp = GoodsActivityType.ActivityType.SNAP_UP;
                    if (!promotionTypes.contains(snapUp.getStatusCode())) {
                        promotionTypes.add(snapUp.getStatusCode());
                    }
                    getViewBinding().tagView.addView(fragment.requireActivity(), snapUp.getStatusName(), R.drawable.shape_border_qianggou, R.color.white, 0);
                    promotionFlag.set(false);
                } else if (Objects.equals(GoodsActivityType.ActivityType.SPECIAL_PRICE.getStatusCode(), goodsInfo.getPromotionType())) {
                    GoodsActivityType.ActivityType specialPrice = GoodsActivityType.ActivityType.SPECIAL_PRICE;
                    if (!promotionTypes.contains(specialPrice.getStatusCode())) {
                        promotionTypes.add(specialPrice.getStatusCode());
                    }
                    getViewBinding().tagView.addView(fragment.requireActivity(), specialPrice.getStatusName(), R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35, 0);
                    promotionFlag.set(false);
                } else {
                    promotionFlag.set(false);
                }

                // Tag values 10 and 20 both add the account's expert-select label, but only when
                // that label is non-empty.
                if (goodsInfo.getProductTag() == 10 || goodsInfo.getProductTag() == 20) {
                    String expertSelectName = AccountManager.Companion.getUserInfo().getExpertSelectName();
                    if (expertSelectName.length() > 0) {
                        getViewBinding().tagView.addView(fragment.requireActivity(), expertSelectName, R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35, 0);
                    }
                }

                if (goodsInfo.getReferralType() == 1) {
                    getViewBinding().tagView.addView(fragment.requireActivity(), "推荐商品", R.drawable.shape_recommend_good_bg, R.color.white, R.drawable.icon_recommend_good);
                }

                // Reports the first item's flag. The multi-item path reports again after its loop,
                // and that second value is the one that sticks.
                fragment.setHasSaleGoods(promotionFlag.get());
                String skuName;
                if (goodsInfo.getSkuName() == null) {
                    skuName = "";
                } else {
                    skuName = goodsInfo.getSkuName();
                }
                getViewBinding().etName.setText(skuName);

                if (StringUtils.isNullOrEmpty(goodsInfo.getSpecifications())) {
                    getViewBinding().goodsCoding.setVisibility(INVISIBLE);
                } else {
                    getViewBinding().goodsCoding.setVisibility(VISIBLE);
                    getViewBinding().goodsCoding.setText("规格: " + goodsInfo.getSpecifications());
                }

                // E.g. buyer count "3" and unit "箱" give "*3箱". A null unit name yields just "*3".
                StringBuilder countBuilder = new StringBuilder().append('*').append(goodsInfo.getBuyyerCount()).append("");
                String unitName;
                if (goodsInfo.getUnitName() == null) {
                    unitName = "";
                } else {
                    unitName = goodsInfo.getUnitName();
                }
                getViewBinding().countWeight.setText(countBuilder.append(unitName).toString());

                // Unit price is salePrice − promotionPrice on the gongpin platform for every item,
                // but elsewhere only for SINGLE_PRODUCT. E.g. "10.00" − "2.00" = 8.0. Values pass
                // through float, so precision is float's before widening. promotionPrice must
                // parse whenever it is subtracted.
                if (goodsInfo.getSalePrice() != null) {
                    if (goodsInfo.getBuyyerCount() != null) {
                        if (!Objects.equals(goodsInfo.getSalePrice(), "")) {
                            float unitPrice;
                            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                                unitPrice = Float.parseFloat(goodsInfo.getSalePrice()) - Float.parseFloat(goodsInfo.getPromotionPrice());
                            } else if (!Objects.equals(singleProduct.getStatusCode(), goodsInfo.getPromotionType())) {
                                unitPrice = Float.parseFloat(goodsInfo.getSalePrice());
                            } else {
                                unitPrice = Float.parseFloat(goodsInfo.getSalePrice()) - Float.parseFloat(goodsInfo.getPromotionPrice());
                            }

                            double price = unitPrice;
                            getViewBinding().tvPrice.setText("¥" + StringUtils.roundByScale(price, 2));
                            subtotal = NumberUtils.multiply(Double.parseDouble(goodsInfo.getBuyyerCount()), price);
                            // The header subtotal shows freight rounded to scale 2, falling back
                            // to 0.0 when freight cannot be parsed. It does not show the computed
                            // subtotal field.
                            String smallPrice = "小计：¥" + StringUtils.roundByScale(StringExtKt2.parseDoubleOr(freight, 0.0D), 2);
                            getViewBinding().topXiaoji.setText(UIUtils.INSTANCE.spannableStringBold(smallPrice, smallPrice.indexOf("¥"), smallPrice.length()));
                        }
                    }
                }

                LoadImageStrategy imageStrategy = LoadImage.Companion.instance();
                ImageView picture = getViewBinding().picture;
                // A null picture URL is replaced by an empty string before loading.
                String productPic = "";
                if (goodsInfo.getProductPic() != null) {
                    productPic = goodsInfo.getProductPic();
                }
                imageStrategy.loadImage(picture, productPic, PictureType.style150);

                // Shared string accumulator. The multi-item path sums buyer counts into it, while
                // the single-item path sums cached cutting amounts into it.
                String totalCount = "0";
                if (this.goodsList.size() > 1) {
                    getViewBinding().itemGoodsInfo.setVisibility(GONE);
                    getViewBinding().rlRcViewContacts.setVisibility(VISIBLE);
                    getViewBinding().emptyGoodsView.setVisibility(GONE);
                    // Restarted at zero so the loop below holds only this call's items.
                    reduceMoney = 0.0;
                    int size = this.goodsList.size();

                    for (int i = 0; i < size; ++i) {
                        SkuModelListBean item = this.goodsList.get(i);
                        // Each count is parsed and re-stringified before adding, e.g. "2" and
                        // "1.5" give a total of 3.5. A null or non-numeric count throws.
                        totalCount = String.valueOf(NumberUtils.add(String.valueOf(Double.parseDouble(item.getBuyyerCount())), totalCount));
                        String promotionType = item.getPromotionType();
                        // A null promotionType would throw here. An empty string skips the item,
                        // leaving both the flag and reduceMoney untouched.
                        if (promotionType.length() > 0) {
                            if (Objects.equals(GoodsActivityType.ActivityType.SINGLE_PRODUCT.getStatusCode(), promotionType)) {
                                if (!promotionTypes.contains(GoodsActivityType.ActivityType.SINGLE_PRODUCT.getStatusCode())) {
                                    promotionTypes.add(GoodsActivityType.ActivityType.SINGLE_PRODUCT.getStatusCode());
                                    promotionFlag.set(true);
                                }
                            } else if (Objects.equals(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode(), promotionType)) {
                                if (!promotionTypes.contains(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode())) {
                                    promotionTypes.add(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode());
                                    promotionFlag.set(true);
                                }
                                // E.g. promotionPrice "1.5" × count "4" adds 6.0. SINGLE_PRODUCT
                                // items never add to reduceMoney, while the other four known types
                                // all do.
                                reduceMoney = NumberUtils.add(reduceMoney, NumberUtils.multiply(Double.parseDouble(item.getPromotionPrice()), Double.parseDouble(item.getBuyyerCount())));
                            } else if (Objects.equals(GoodsActivityType.ActivityType.FULL_MONEY.getStatusCode(), promotionType)) {
                                if (!promotionTypes.contains(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode())) {
                                    promotionTypes.add(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode());
                                    promotionFlag.set(true);
                                }
                                reduceMoney = NumberUtils.add(reduceMoney, NumberUtils.multiply(Double.parseDouble(item.getPromotionPrice()), Double.parseDouble(item.getBuyyerCount())));
                            } else if (Objects.equals(GoodsActivityType.ActivityType.SNAP_UP.getStatusCode(), promotionType)) {
                                if (!promotionTypes.contains(GoodsActivityType.ActivityType.SNAP_UP.getStatusCode())) {
                                    promotionTypes.add(GoodsActivityType.ActivityType.SNAP_UP.getStatusCode());
                                    promotionFlag.set(false);
                                }
                                reduceMoney = NumberUtils.add(reduceMoney, NumberUtils.multiply(Double.parseDouble(item.getPromotionPrice()), Double.parseDouble(item.getBuyyerCount())));
                            } else if (Objects.equals(GoodsActivityType.ActivityType.SPECIAL_PRICE.getStatusCode(), promotionType)) {
                                if (!promotionTypes.contains(GoodsActivityType.ActivityType.SPECIAL_PRICE.getStatusCode())) {
                                    promotionTypes.add(GoodsActivityType.ActivityType.SPECIAL_PRICE.getStatusCode());
                                    promotionFlag.set(false);
                                }
                                reduceMoney = NumberUtils.add(reduceMoney, NumberUtils.multiply(Double.parseDouble(item.getPromotionPrice()), Double.parseDouble(item.getBuyyerCount())));
                            } else {
                                // An item of an unknown type clears the flag each time, even after
                                // an earlier promotional item.
                                promotionFlag.set(false);
                            }
                        }
                    }

                    // Overrides the first-item report made above with the result of the whole
                    // loop.
                    fragment.setHasSaleGoods(promotionFlag.get());
                    if (promotionTypes.contains(GoodsActivityType.ActivityType.SINGLE_PRODUCT.getStatusCode())) {
                        getViewBinding().saleTv.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().saleTv.setVisibility(GONE);
                    }

                    if (promotionTypes.contains(GoodsActivityType.ActivityType.FULL_NUM.getStatusCode())) {
                        getViewBinding().overMouse.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().overMouse.setVisibility(GONE);
                    }

                    if (promotionTypes.contains(GoodsActivityType.ActivityType.SNAP_UP.getStatusCode())) {
                        getViewBinding().tvQiangGou.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().tvQiangGou.setVisibility(GONE);
                    }

                    if (promotionTypes.contains(GoodsActivityType.ActivityType.SPECIAL_PRICE.getStatusCode())) {
                        getViewBinding().tvTeJia.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().tvTeJia.setVisibility(GONE);
                    }

                    // 整数件数去掉小数部分
                    if (totalCount.endsWith(".0")) {
                        // E.g. "3.0" becomes "共3件", while "3.5" stays "共3.5件".
                        String integerPart = totalCount.split("\\.")[0];
                        getViewBinding().totalGoods.setText("共" + integerPart + "件");
                    } else {
                        getViewBinding().totalGoods.setText("共" + totalCount + "件");
                    }

                    // Forwards a finger-up inside the strip as a click on its container so the
                    // strip opens the list. It returns false so the RecyclerView still handles
                    // scrolling.
                    getViewBinding().rvContactsData.setOnTouchListener((view, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            getViewBinding().rlRcViewContacts.performClick();
                        }

                        return false;
                    });
                    // Both this listener and the total-count one read the reduceMoney field when
                    // clicked, so they pick up the value from the latest bind().
                    getViewBinding().rlRcViewContacts.setOnClickListener((v) -> {
                        openProductsList(context, freight, reduceMoney);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    getViewBinding().totalGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openProductsList(context, freight, GoodsInfoDisplay.this.reduceMoney);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    List<SkuModelListBean> goodsTypeList;
                    if (this.goodsList != null) {
                        // The adapter gets its own copy of the list.
                        goodsTypeList = new ArrayList<>(this.goodsList);
                    } else {
                        goodsTypeList = new ArrayList<>();
                    }
                    GoodsAdapter goodsAdapter = new GoodsAdapter(goodsTypeList);
                    RecyclerView recyclerView = getViewBinding().rvContactsData;
                    recyclerView.setAdapter(goodsAdapter);
                    // Orientation 0 is RecyclerView.HORIZONTAL, not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    // Single item: reduceMoney is promotionPrice × count unless the item is
                    // SINGLE_PRODUCT, matching the loop above. For that type, the non-gongpin
                    // price branch subtracts the promotion price from the unit price instead.
                    reduceMoney = 0.0;
                    SkuModelListBean firstGoods = this.goodsList.get(0);
                    if (!Objects.equals(singleProduct.getStatusCode(), firstGoods.getPromotionType())) {
                        reduceMoney = NumberUtils.add(reduceMoney, NumberUtils.multiply(Double.parseDouble(firstGoods.getPromotionPrice()), Double.parseDouble(firstGoods.getBuyyerCount())));
                    }

                    getViewBinding().itemGoodsInfo.setVisibility(VISIBLE);
                    getViewBinding().rlRcViewContacts.setVisibility(GONE);
                    getViewBinding().emptyGoodsView.setVisibility(GONE);
                    // The cached cutting amounts for this SKU are summed at scale 2, e.g. "5.00" +
                    // "2.50" = 7.5. Only a positive sum rewrites the texts; otherwise the texts
                    // already in the view stay.
                    if (this.goodsList.get(0).getProductCutting() != null) {
                        getViewBinding().costCuttingLl.setVisibility(VISIBLE);
                        SaveGoodsMarkHelper markHelper = SaveGoodsMarkHelper.Companion.getInstance();
                        String skuCode = this.goodsList.get(0).getSkuCode();
                        List<CuttingConditionEntity> cuttings = markHelper.getCuttingList(skuCode);

                        if (cuttings != null && !cuttings.isEmpty()) {
                            int size = cuttings.size();

                            for (int i = 0; i < size; ++i) {
                                totalCount = String.valueOf(NumberUtils.add(totalCount, cuttings.get(i).getCuttingAmt(), 2));
                            }

                            if (Double.parseDouble(totalCount) > 0.0d) {
                                TextView costCuttingTv = getViewBinding().costCuttingTv;
                                String text = String.format(Locale.getDefault(), UIUtils.getText(R.string.goods_cost_cutting), totalCount);
                                costCuttingTv.setText(text);
                                getViewBinding().settingCostCuttingTv.setText(UIUtils.getText(R.string.check_cutting_codition));
                            }
                        }
                    }

                    // The material link appears only when the order config value is "10". Its
                    // label is "查看" when the item has a material name or number and "编辑" when it
                    // has neither.
                    if (customerOrderConfig != null && customerOrderConfig.getMappingMaterielInfo() != null && Objects.equals(customerOrderConfig.getMappingMaterielInfo(), "10")) {
                        getViewBinding().tvMaterialInfo.setVisibility(VISIBLE);
                        boolean hasMateriel = false;
                        if (goodsInfo.getCustomerMaterielName() != null && goodsInfo.getCustomerMaterielName().length() != 0) {
                            hasMateriel = true;
                        } else if (goodsInfo.getCustomerMaterielNumber() != null && goodsInfo.getCustomerMaterielNumber().length() != 0) {
                            hasMateriel = true;
                        }

                        if (hasMateriel) {
                            getViewBinding().tvMaterialInfo.setText("查看物料信息");
                        } else {
                            getViewBinding().tvMaterialInfo.setText("编辑物料信息");
                        }
                    } else {
                        getViewBinding().tvMaterialInfo.setVisibility(GONE);
                    }

                    if (showProductRemark) {
                        getViewBinding().tvMarkInfo.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().tvMarkInfo.setVisibility(GONE);
                    }

                    // The demand-description link is visible only for the account config values
                    // "20" and "30".
                    if (!Objects.equals("20", AccountManager.Companion.getUserInfo()
                            .getProductDemandDescribeConfig()) && !Objects.equals("30", AccountManager.Companion.getUserInfo()
                            .getProductDemandDescribeConfig())) {
                        getViewBinding().tvDemandDesc.setVisibility(GONE);
                    } else {
                        getViewBinding().tvDemandDesc.setVisibility(VISIBLE);
                    }
                }

                // Runs on both the single- and multi-item paths, passing reduceMoney as just
                // computed.
                if (mustMinusListener != null) {
                    mustMinusListener.onMustMinusChanged(reduceMoney);
                }

                // Shows untaxed prices with a zero freight share. A later setFreightInfo in mode
                // 30 replaces them with the shared-freight figures.
                if (AccountManager.Companion.getUserInfo().isShowTaxPrice()) {
                    getViewBinding().tvNoTaxPrice.setVisibility(VISIBLE);
                    getViewBinding().tvTotalNoTaxPrice.setVisibility(VISIBLE);
                    TextView noTaxPriceView = getViewBinding().tvNoTaxPrice;
                    PriceCalculator calculator = PriceCalculator.Companion.getInstance();
                    noTaxPriceView.setText(calculator.buildProfitSpannable(context, 0.0, goodsInfo, false)
                    );
                    TextView totalNoTaxPriceView = getViewBinding().tvTotalNoTaxPrice;
                    PriceCalculator totalCalculator = PriceCalculator.Companion.getInstance();
                    totalNoTaxPriceView.setText(totalCalculator.buildProfitSpannable(context, 0.0, goodsInfo, true
                    ));
                } else {
                    getViewBinding().tvNoTaxPrice.setVisibility(GONE);
                    getViewBinding().tvTotalNoTaxPrice.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Proceeds only when ClickThrottle.isRapidClick() returns true. sendMoreLessType and
     * totalFreight are still 20 and null if setFreightInfo has not run. goodsList must be
     * Serializable at runtime for the cast to succeed.
     */
    public final void openProductsList(Context context, String goodsTotalMoney, double reduceMoney) {
        Boolean isAllowClick = ClickThrottle.isRapidClick();
        if (isAllowClick) {
            Intent intent = new Intent(context, ProductsListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("SEND_MORE_LESS_TYPE", sendMoreLessType);
            bundle.putString("TOTAL_FREIGHT", totalFreight);
            bundle.putString("GOODS_TOTAL_MONEY", goodsTotalMoney);
            bundle.putDouble("REDUCEMONEY", reduceMoney);
            bundle.putSerializable("SKU_MODEL_LISTBEAN_LIST", (Serializable) goodsList);
            bundle.putSerializable("SKU_MODEL_LISTBEAN_CONFIRMORDERENTITY", confirmOrder);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * The listener is only called from bind(), so set it before binding to receive the first
     * amount.
     */
    public final void setShowMustMinusView(MustMinusListener mustMinusListener) {
        this.mustMinusListener = mustMinusListener;
    }

    public final void setViewBinding(SelectThingsBinding viewBinding) {
        this.viewBinding = viewBinding;
    }

    /**
     * Each constructor calls initView, so the binding exists before any bind or setter call.
     */
    public GoodsInfoDisplay(Context context) {
        super(context);
        this.initView(context);
    }

    public GoodsInfoDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public GoodsInfoDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * Receives reduceMoney at the end of each bind() that had at least one item.
     */
    public interface MustMinusListener {
        void onMustMinusChanged(Double reduceMoney);
    }
}
