/*
 * Fills each row of the points list from one record, showing its detail text, creation time and
 * amount, and colouring the amount by the sign it carries.
 */
package com.lorvato.fsyuncai.user.ui.account.setting

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MineIntegralEntity

/**
 * desc   :积分中心adapter
 */
class IntegralAdapter(list: MutableList<MineIntegralEntity.Data.RecordList.DataListBean>?, context: Context) :
    BaseQuickAdapter<MineIntegralEntity.Data.RecordList.DataListBean, BaseViewHolder>(R.layout.item_integral, list) {


    override fun convert(knoledgeViewHolder: BaseViewHolder, mBean: MineIntegralEntity.Data.RecordList.DataListBean) {
        // Fields that are null are shown as empty text.
        knoledgeViewHolder.setText(R.id.tvIntegralState, mBean?.detailedText ?: "")
        knoledgeViewHolder.setText(R.id.tvDateTime, mBean?.createTime ?: "")
        knoledgeViewHolder.setText(R.id.tvIntegralNumber, mBean?.priceNumer ?: "")
        // The colour is chosen by searching the amount text for a sign. For example, "-20" turns
        // red and "+20" turns green. An amount with neither sign gets no colour set here.
        mBean?.priceNumer?.let {
            // The minus sign is checked first, so text containing both signs is shown red.
            if (it.contains("-")) {
                knoledgeViewHolder.setTextColor(R.id.tvIntegralNumber, UIUtils.getColor(R.color.color_F54545))
            } else if (it.contains("+")) {
                knoledgeViewHolder.setTextColor(R.id.tvIntegralNumber, UIUtils.getColor(R.color.color_03BE02))
            }
        }

    }
}
