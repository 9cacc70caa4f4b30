package com.dalnevio.repo.base.adapter.recycler.absrecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper

/**
 * Header and footer views around the rows of an adapter of T (see BaseRvHeaderAndFooterWrapper);
 * addFootView adds a footer.
 */
class HeaderAndFooterWrapper<T>(innerAdapter: RecyclerView.Adapter<*>) : BaseRvHeaderAndFooterWrapper(innerAdapter) {

    fun addFootView(view: View?) {
        addFooterView(view)
    }
}
