package com.lorvato.fsyuncai.main.ui.home.operation.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import app.agreement.JumpHandler
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ItemViewDelegate
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder
import com.lorvato.fsyuncai.logic.data.ModelBean
import com.lorvato.fsyuncai.main.R

/**
 * A picture module: its picture, a tap follows its link (no file declared it; written from OperationProjectAdapter).
 */
class ProjectImageDelegate(val mContext: Context, val datas: List<ModelBean>) : ItemViewDelegate<ModelBean> {

    override fun getItemViewLayoutId(): Int = R.layout.item_operation_project_image

    override fun isForViewType(item: ModelBean, position: Int): Boolean = item.modelType == 3

    override fun convert(holder: ViewHolder, item: ModelBean, position: Int) {
        val imageView = holder.getView<ImageView>(R.id.ivModelImage)
        LoadImage.instance().loadImage(imageView, item.modelUrl ?: "")
        // A tap follows the picture's link as the web subject page's links do.
        imageView.setOnClickListener {
            JumpHandler.dispatchAction(mContext as Activity, item.placeType ?: 0, item.placeContent, item.modelTitle, item.detailContent)
        }
    }
}
