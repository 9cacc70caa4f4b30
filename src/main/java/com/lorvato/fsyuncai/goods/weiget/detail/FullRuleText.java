/*
 * Builds the label and rule text for a full-discount or full-reduction activity as a no-argument
 * function, writing its results into Ref holders shared with the caller. invoke only runs
 * applyRule, which sets the label from the rule type, appends the activity's full-rule string to
 * the existing rule text and reshapes that text. It then appends the pay-way text and fills in the
 * unit name.
 */
package com.lorvato.fsyuncai.goods.weiget.detail;

import com.lorvato.fsyuncai.goods.data.SkuActivityInfo;
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Fills in the label and the rule text of a full-discount or full-reduction activity.
 */
public final class FullRuleText extends Lambda<Unit> implements Function0<Unit> {
    /**
     * actType and rule are written here; applyPromotionText reads them back after the call.
     */
    public final Ref.ObjectRef<String> actType;
    public final SkuInfoEntity entity;
    public final Ref.ObjectRef<String> rule;
    public final String realPayWay;

    public FullRuleText(Ref.ObjectRef<String> actType, SkuInfoEntity entity, Ref.ObjectRef<String> rule, String realPayWay) {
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
        SkuActivityInfo skuActivityInfo = this.entity.getSkuActivityInfo();
        // Only rule type "10" gives 满折; a missing activity info or any other type gives 满减.
        this.actType.element = Intrinsics.areEqual(skuActivityInfo == null ? null : skuActivityInfo.getActivityFullRuleType(), "10") ? "满折" : "满减";
        SkuActivityInfo skuActivityInfo2 = this.entity.getSkuActivityInfo();
        String activityFullStr = skuActivityInfo2 == null ? null : skuActivityInfo2.getActivityFullStr();
        if (activityFullStr == null) {
            activityFullStr = "";
        }
        // The string is appended, not assigned, so any text already in rule stays in front.
        this.rule.element = this.rule.element + activityFullStr;
        // drop a trailing separator
        if (this.rule.element.endsWith(";") || this.rule.element.endsWith(",")) {
            this.rule.element = this.rule.element.substring(0, this.rule.element.length() - 1);
        }
        // For example "满100减10(最多减50)" becomes "满100减10,最多减50".
        this.rule.element = this.rule.element.replace("上不封顶", "");
        this.rule.element = this.rule.element.replace("(", ",");
        this.rule.element = this.rule.element.replace(")", "");
        this.rule.element = this.rule.element + this.realPayWay;
        String unitName = this.entity.getUnitName();
        // This runs after the pay-way text is added, so every "#" in the whole text becomes the
        // unit name, or is removed when the unit name is null.
        this.rule.element = this.rule.element.replace("#", unitName == null ? "" : unitName);
    }
}
