/*
 * Builds the 特价 label and the quantity-limit rule text for a special-price activity as a
 * no-argument function, writing both into Ref holders shared with the caller; invoke only runs
 * applyRule.
 */
package com.lorvato.fsyuncai.goods.weiget.detail;

import com.lorvato.fsyuncai.goods.data.SkuActivityInfo;
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Fills in the label and the rule text of a special-price activity.
 */
public final class LimitRuleText extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef<String> actType;
    public final SkuInfoEntity entity;
    public final Ref.ObjectRef<String> rule;
    public final String realPayWay;

    public LimitRuleText(Ref.ObjectRef<String> actType, SkuInfoEntity entity, Ref.ObjectRef<String> rule, String realPayWay) {
        super(0);
        this.actType = actType;
        this.entity = entity;
        this.rule = rule;
        this.realPayWay = realPayWay;
    }

    @Override
    public Unit invoke() {
        applyRule();
        return Unit.INSTANCE;
    }

    public final void applyRule() {
        Integer activityItemLimitNum;
        this.actType.element = "特价";
        SkuActivityInfo skuActivityInfo = this.entity.getSkuActivityInfo();
        if (skuActivityInfo == null) {
            activityItemLimitNum = null;
        } else {
            activityItemLimitNum = skuActivityInfo.getActivityItemLimitNum();
        }
        // Unlike in FullRuleText, rule is overwritten rather than appended to. A limit of 1 gives
        // "前1" plus the unit name and a limit of 5 gives "前1-5" plus the unit name, each followed
        // by the over-limit notice. A missing, zero or negative limit gives the unlimited text,
        // and the pay-way text ends both forms.
        if (activityItemLimitNum != null && activityItemLimitNum.intValue() > 0) {
            this.rule.element = "前" + (activityItemLimitNum.intValue() == 1 ? "1" : "1-" + activityItemLimitNum)
                    + this.entity.getUnitName() + "享受活动价,超出该数量以原价计算!" + this.realPayWay;
        } else {
            this.rule.element = "活动期间,享受活动价,不限量" + this.realPayWay;
        }
    }
}
