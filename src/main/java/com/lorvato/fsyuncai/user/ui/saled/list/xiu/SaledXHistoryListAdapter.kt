/*
 * Binds maintenance-history records to list rows that support load-more. For each row, convert
 * fills in the status, the service number and the time. It rebuilds the product sub-list through
 * addGoodItems and wires the expand and copy buttons through AfterSaleHelper. Rows are recycled,
 * so the product container is cleared before it is refilled and never keeps items from an earlier
 * record.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.xiu

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.UIUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.saled.XHistoryEntity
import aftersale.AfterSaleHelper
import app.network2.AccountHelper

/**
 * Uses the given list as its backing data. The row layout has an apply-history area and a tip
 * label, which convert hides or relabels for this list.
 */
class SaledXHistoryListAdapter(dataList: ArrayList<XHistoryEntity.ResultBean>) : BaseQuickAdapter<XHistoryEntity.ResultBean,BaseViewHolder>(
    R.layout.layout_saled_list_item,dataList),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, data: XHistoryEntity.ResultBean) {
       holder.setText(R.id.tvTip,"服务单号:")//设置显示的是服务单号
       holder.getView<RelativeLayout>(R.id.rlApplyHistory).visibility= View.GONE//隐藏申请历史
       val tvStatus=holder.getView<TextView>(R.id.tvStatus)//状态
       if(AccountHelper.isGongpinPlatform()){
          tvStatus.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
       }
       val tvOrderNumber=holder.getView<TextView>(R.id.tvOrderNumber)
       val tvOrderTime=holder.getView<TextView>(R.id.tvOrderTime)
       tvStatus.visibility= View.VISIBLE
       tvStatus.text= AfterSaleHelper.instance.refundNameFromCode(data.maintain_status)
       tvOrderNumber.text=data.maintain_id.toString()
       tvOrderTime.text=data.created_at
       val llOrderProductList=holder.getView<LinearLayout>(R.id.llOrderProductList)
       // Both branches end by adding the current record's items, so only the clearing differs. A
       // record whose listOrderRefundMaintainItems is null throws a NullPointerException at the
       // !!.
       if(llOrderProductList.childCount==0){
          addGoodItems(llOrderProductList,data.listOrderRefundMaintainItems!!)
       }else{
           llOrderProductList.removeAllViews()
           addGoodItems(llOrderProductList,data.listOrderRefundMaintainItems!!)
       }
       val tvMore = holder.getView<TextView>(R.id.tvMore)
       val rlMore = holder.getView<RelativeLayout>(R.id.rlMore)
       AfterSaleHelper.instance.bindExpandButton(tvMore,llOrderProductList,rlMore,context)
       holder.getView<TextView>(R.id.tvCopy).setOnClickListener {
          AfterSaleHelper.instance.copyNumber(context,tvOrderNumber)
          SensorsDataAutoTrackHelper.trackViewOnClick(it)
       }
    }
    @SuppressLint("SetTextI18n")
    fun addGoodItems(layout:LinearLayout,
                     list:List<XHistoryEntity.ResultBean.ListOrderRefundMaintainItemsBean>){
      // mapIndexed is used only for the index, and its result is discarded. The context must be an
      // Activity or the cast throws. Because each row is inflated without a parent, its XML layout
      // parameters are dropped and addView applies the container's defaults.
      list.mapIndexed { i, bean ->
          val goodItem=(context as Activity).layoutInflater.inflate(R.layout.layout_saled_list_good_item,null) as RelativeLayout
          val tvGoodCount=goodItem.findViewById<TextView>(R.id.tvGoodCount)
          val tvApplyGoodCount=goodItem.findViewById<TextView>(R.id.tvApplyGoodCount)
          val ivGood=goodItem.findViewById<ImageView>(R.id.ivGood)//商品图
          val tvGoodName=goodItem.findViewById<TextView>(R.id.tvGoodName)//商品名称
          val vLine=goodItem.findViewById<View>(R.id.vLine)//分隔线
          // A missing count shows as 0, and a missing name shows as empty text.
          tvApplyGoodCount.text="数量: ${bean.maintain_count?:0}"
          tvGoodName.text=bean.product_name?:""
          tvGoodCount.visibility= View.GONE//隐藏
          (bean.product_pic?:"0").let {
             LoadImage.instance().loadImage(ivGood,it,PictureType.style150)
          }
          //显示分隔线
          vLine.visibility=if(list.size-1==i) View.GONE else View.VISIBLE
          AfterSaleHelper.instance.setGoodLayoutVisibility(i,goodItem)
          layout.addView(goodItem)
      }
    }
}
