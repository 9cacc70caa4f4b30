/*
 * Renders the items of a multi-type list whose modelType is 4 as one horizontal row of products.
 * convert gives the row's inner RecyclerView a horizontal LinearLayoutManager and a new
 * PictureProductAdapter over the item's urlList, or over an empty list when urlList is null.
 */
package com.lorvato.fsyuncai.main.ui.home.operation.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ItemViewDelegate
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder
import com.lorvato.fsyuncai.logic.data.ModelBean
import com.lorvato.fsyuncai.main.R

/**
 * A products module shown as one row of pictures that scrolls sideways (no file declared it; written from OperationProjectAdapter).
 */
class ProjectPictureDelegate(val mContext: Context, val datas: List<ModelBean>) : ItemViewDelegate<ModelBean> {

    override fun getItemViewLayoutId(): Int = R.layout.item_operation_project_products

    /**
     * Claims only modelType 4, so it never overlaps the grid (2) and list (6) delegates that share
     * the same products layout.
     */
    override fun isForViewType(item: ModelBean, position: Int): Boolean = item.modelType == 4

    override fun convert(holder: ViewHolder, item: ModelBean, position: Int) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rvModelProducts)
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is made on every bind, so a recycled row shows the new item's products
        // instead of the previous item's.
        recyclerView.adapter = PictureProductAdapter(mContext, item.urlList ?: ArrayList())
    }
}
