/*
 * Shows refund details for one service order in a bottom dialog. The instance factory packs the
 * order id and a parcelable list of refund entries into the fragment arguments. Init reads them
 * back, fills a vertical list through RefundAdapter, adds a footer gap, and writes the order
 * number into the header. The close icon dismisses the dialog.
 */
package com.lorvato.fsyuncai.user.weiget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.RefundDetailEntity
import com.lorvato.fsyuncai.user.databinding.FragmentReturnDetailBinding

open class ReturnDetailBottomFragment : BaseBottomDialogFragment<FragmentReturnDetailBinding>() {

    private var orderId: Int? = null

    private var data: ArrayList<RefundDetailEntity>? = null

    override fun init() {
        viewBinding.closeDialogIv.setOnClickListener{
            dismiss()
        }

        // Bundle.getInt returns 0 for a missing key, so orderId is null only when no arguments
        // were set at all; instances built by the factory always carry one.
        orderId = arguments?.getInt("orderId")
        data = arguments?.getParcelableArrayList<RefundDetailEntity>("orderReturnObject")

        viewBinding.refundRv.layoutManager = LinearLayoutManager(requireContext())
        // A null list falls back to an empty one, so the dialog still opens and still shows the
        // footer.
        val adapter = RefundAdapter(data ?: arrayListOf())
        viewBinding.refundRv.adapter = adapter
        // 追加底部间隙
        val bottomFooter = View(requireContext())
        // The footer is a plain 10dp view with the common background colour, so the last entry
        // does not sit flush against the dialog's bottom edge.
        bottomFooter.minimumHeight = UIUtils.dip2px(10)
        bottomFooter.background = UIUtils.getResDrawable(R.color.common_background)
        adapter.addFooterView(bottomFooter)
        adapter.notifyDataSetChanged()

        onRefreshUI()
    }

    @SuppressLint("SetTextI18n")
    private fun onRefreshUI() {
        // The header text is skipped only when orderId is null; an id of 0 is still shown.
        orderId?.let {
            viewBinding.serviceOrderNumTv.text = "服务单号：$orderId"
        }
    }

    override fun initBinding(): FragmentReturnDetailBinding {
        return FragmentReturnDetailBinding.inflate(layoutInflater)
    }

    override fun logic() {

    }

    companion object{
        /**
         * A null data list is stored as is, and init then replaces it with an empty list.
         */
        fun instance(data: ArrayList<RefundDetailEntity>?,orderId: Int): ReturnDetailBottomFragment {
            val args = Bundle()
            args.putInt("orderId",orderId)
            args.putParcelableArrayList("orderReturnObject",data)
            val fragment = ReturnDetailBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
