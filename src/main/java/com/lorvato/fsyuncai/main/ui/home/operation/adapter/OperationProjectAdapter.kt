/*
 * Feeds a list of ModelBean rows to a multi-type recycler adapter. It registers six item
 * delegates, and each delegate is built from the same context and the same list that the adapter
 * holds.
 */
package com.lorvato.fsyuncai.main.ui.home.operation.adapter

import android.content.Context

import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter
import com.lorvato.fsyuncai.logic.data.ModelBean

class OperationProjectAdapter(
    mContext: Context,
    datas:ArrayList<ModelBean>
):MultiItemTypeAdapter<ModelBean>(mContext,datas) {

    /**
     * To add or remove a kind of row in the project list, add or remove its delegate here.
     */
    init {
        addItemViewDelegate(ProjectTitleDelegate(mContext, datas))
        addItemViewDelegate(ProjectProductDelegate(mContext, datas))
        addItemViewDelegate(ProjectImageDelegate(mContext, datas))
        addItemViewDelegate(ProjectPictureDelegate(mContext, datas))
        addItemViewDelegate(ProjectSpaceDelegate(mContext, datas))
        addItemViewDelegate(ProjectPriceDelegate(mContext, datas))
    }
}
