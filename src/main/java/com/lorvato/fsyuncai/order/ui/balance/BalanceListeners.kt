/*
 * Adapters that let BalanceFragment receive results from its pop-ups and dialogs. Each class holds
 * the fragment and passes the callback's arguments, unchanged, to one fragment method.
 * MaterialCallback differs: it holds a SkuModelListBean and stores the saved material fields
 * through SaveGoodsMarkHelper.
 */
package com.lorvato.fsyuncai.order.ui.balance

import com.lorvato.fsyuncai.logic.widget.ContentInputPop
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.QualificationInformationPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.SendGoodTypeAndFreightTypePop

/**
 * 资质选择回调: shows the chosen qualification text on the page.
 */
class QualificationListener(private val fragment: BalanceFragment) :
    QualificationInformationPopupWindow.OnSelectOnlyMorePaySendListener {
    override fun onSelect(infoUserChange: InfoUserChangeEntity, str: String) {
        fragment.onQualificationSelected(infoUserChange, str)
    }
}

/**
 * 运费类型选择回调（主单付运费 / 分摊运费）
 */
class SendGoodTypeCallback(private val fragment: BalanceFragment) : SendGoodTypeAndFreightTypePop.Callback {
    /**
     * Sends the pick to onFreightTypeSelected. FreightTypeCallback implements the same Callback
     * but sends it to onSendGoodTypeSelected, so the instance a pop receives decides which
     * fragment method runs.
     */
    override fun onSelected(type: Int, name: String) {
        fragment.onFreightTypeSelected(type, name)
    }
}

/**
 * 发货类型选择回调
 */
class FreightTypeCallback(private val fragment: BalanceFragment) : SendGoodTypeAndFreightTypePop.Callback {
    override fun onSelected(type: Int, name: String) {
        fragment.onSendGoodTypeSelected(type, name)
    }
}

/**
 * 配送时间选择回调
 */
class SelectTimeListener(private val fragment: BalanceFragment) : TimeSelectedPopupWindow.OnTimeSelectedListener {
    /**
     * The entity may be null and is passed on as is, so onDeliveryTimeSelected must handle null.
     */
    override fun onTimeSelected(selectTimeEntity: SelectTimeEntity?) {
        fragment.onDeliveryTimeSelected(selectTimeEntity)
    }
}

/**
 * 订单备注输入回调
 */
class ContentConfirmListener(private val fragment: BalanceFragment) : ContentInputPop.CallBackConfirm {
    override fun setOnCallBackConfirm(content: String) {
        fragment.onOrderNoteEntered(content)
    }
}

/**
 * 成本中心输入回调
 */
class CostCenterConfirmListener(private val fragment: BalanceFragment) : ContentInputPop.CallBackConfirm {
    /**
     * Uses the same interface as ContentConfirmListener; only the target method differs, so hand
     * each pop the matching instance.
     */
    override fun setOnCallBackConfirm(content: String) {
        fragment.onCostCenterEntered(content)
    }
}

/**
 * 采购需求描述输入回调: the first product carries the description.
 */
class DemandDescCallback(private val fragment: BalanceFragment) : (String) -> Unit {
    /**
     * Implements the Kotlin function type (String) -> Unit, so it can be passed wherever a String
     * lambda is expected.
     */
    override fun invoke(content: String) {
        fragment.onDemandDescEntered(content)
    }
}

/**
 * 物料信息保存回调: the saved fields are kept for the product's sku.
 */
class MaterialCallback(private val bean: SkuModelListBean) : GoodsMaterialInfoDialog.OnSaveListener {
    override fun onSelected(list: List<MaterialCustomField>?) {
        // A null list returns early and nothing is saved for this skuCode.
        list ?: return
        SaveGoodsMarkHelper.getInstance().saveMaterialMarkInfo(bean.skuCode, list)
    }
}
