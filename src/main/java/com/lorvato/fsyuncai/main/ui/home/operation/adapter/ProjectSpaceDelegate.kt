/*
 * Draws ModelBean items whose modelType is 5 with the space layout. The convert method binds
 * nothing, so the row shows only what its layout draws.
 */
package com.lorvato.fsyuncai.main.ui.home.operation.adapter

import android.content.Context
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ItemViewDelegate
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder
import com.lorvato.fsyuncai.logic.data.ModelBean
import com.lorvato.fsyuncai.main.R

/**
 * A gap between modules (no file declared it; written from OperationProjectAdapter).
 */
class ProjectSpaceDelegate(val mContext: Context, val datas: List<ModelBean>) : ItemViewDelegate<ModelBean> {

    override fun getItemViewLayoutId(): Int = R.layout.item_operation_project_space

    /**
     * Only the model type decides the match, and position is ignored.
     */
    override fun isForViewType(item: ModelBean, position: Int): Boolean = item.modelType == 5

    override fun convert(holder: ViewHolder, item: ModelBean, position: Int) {
    }
}
