/*
 * Shows a list of SKU entries decoded from a JSON argument and reports quantity changes over
 * EventBus2. instance packs the JSON and an index into arguments. init reads the index and
 * attaches an adapter that shares mData. logic then decodes the JSON into mData and refreshes the
 * adapter, and each change the adapter reports is posted as a ChangedCount carrying this
 * fragment's index.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.sku

import android.os.Bundle
import android.view.View
import bus.EventBus2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevio.repo.art.view.fragment.BaseLazyLoadFragment
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.ChangedCount
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.DividerPaddingDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_select_sku.*

/**
 * detail 商品详情
 */
class SelectSkuFragment : BaseLazyLoadFragment() {

    private var mData = arrayListOf<SkuInfoEntity>()
    private var mAdapter: SkuAdapter? = null
    private var index: Int? = null


    companion object {
        fun instance(json: String, index: Int) =
            SelectSkuFragment().apply {
                arguments = Bundle().apply {
                    putString("detail", json)
                    putInt("index", index)
                }
            }

    }

    override fun setContentView(): View {
        return layoutInflater.inflate(R.layout.fragment_select_sku, null)
    }

    override fun init() {
        // A missing key gives 0, and the value stays null only when arguments themselves are null.
        index = arguments?.getInt("index", 0)
        mAdapter = SkuAdapter(requireContext(), mData)
        mSkuList.layoutManager = FullyLinearLayoutManager(requireContext())
        mSkuList.addItemDecoration(
            DividerPaddingDecoration(1, R.color.common_background, 10)
        )
        mSkuList.setHasFixedSize(true)
        mSkuList.adapter = mAdapter

        mAdapter?.setChangedListener {
                position, count ->
            if (position >= 0) {
                // A change is dropped when index is null or -1, or when the reported position is
                // negative.
                if (index == null || index == -1) {
                } else {
                    EventBus2.getInstance().post(ChangedCount(position, count, index))
                }
            }
        }
    }

    override fun logic() {
        arguments?.let {
            val detail = it.getString("detail")
            if (detail != null) {
                val list: List<SkuInfoEntity> =
                    Gson().fromJson(detail, object : TypeToken<List<SkuInfoEntity>>() {}.type)
                // mData is the same list handed to SkuAdapter in init, so appending and notifying
                // is enough for the adapter to see it; each call of logic appends the decoded list
                // again.
                mData.addAll(list)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

}
