/*
 * Binds each inquiry record to one row of the inquiry list: the labelled inquiry number, total
 * item count, quoted count, formatted creation time and status text. Tapping the time opens the
 * inquiry detail screen with the id and raw status code. The copy button puts the inquiry id on
 * the clipboard.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryInfo
import com.lorvato.fsyuncai.order.ui.enquiry.detail.EnquiryDetailActivity

import utils.TimeUtil
import app.agreement.ClipboardUtils

import app.order.util.OrderStatusMapper

class InquiryListAdapter(context: Context, layoutId: Int, mDatas: List<InquiryInfo>) :
    CommonAdapter<InquiryInfo>(
        context,
        layoutId,
        mDatas
    ) {
    override fun convert(holder: ViewHolder, inquiryInfo: InquiryInfo, position: Int) {
        holder.setText(R.id.tv_inquiry_num,"询价单号："+ inquiryInfo.inquiry_id)
        holder.setText(R.id.tv_inquiry_kind,inquiryInfo.all_number.toString())
        holder.setText(R.id.tv_quote_count,inquiryInfo.exist_price_number.toString())
        holder.setText(R.id.tv_inquiry_time, TimeUtil.dealDateFormat(inquiryInfo.created_time))
        // Only the time view opens the detail screen, not the whole row. The listener is set again
        // on every bind, so a recycled holder always opens its current inquiry.
        holder.setOnClickListener(R.id.tv_inquiry_time, View.OnClickListener {
            val intent = Intent(mContext, EnquiryDetailActivity::class.java)
            intent.putExtra("inquiry_id", inquiryInfo.inquiry_id)
            intent.putExtra("inquiry_status", inquiryInfo.inquiry_status)
            mContext.startActivity(intent)
        })
        // The status code is turned into display text here. The detail screen gets the raw code
        // instead.
        holder.setText(R.id.tv_inquiry_status, OrderStatusMapper.INSTANCE.statusCodeToText(inquiryInfo.inquiry_status))
        // This copies the bare id, without the label prefix shown in tv_inquiry_num.
        holder.setOnClickListener(R.id.tv_copy_inquiry, View.OnClickListener {
            ClipboardUtils.copy(mContext.applicationContext, inquiryInfo.inquiry_id)
        })

    }
}
