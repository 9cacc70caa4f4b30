/*
 * Lets the user pick one enquiry delivery address from a list that arrives in the host activity's
 * intent, and hands the choice back to the caller. init marks the last flagged address as the
 * selection, or flags the first one if none is flagged. selectedIndex is shared by the item click
 * handler, the confirm button and onActivityResult. An address added through TempAddressActivity
 * goes to the head of the list and is returned at once. Both ways out finish the activity with
 * result code 23, carrying the chosen address and the whole list.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter
import com.dalnevio.repo.base.adapter.recycler.divider.DividerItemDecoration
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentSwitchAddressBinding
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.adapter.InquiryAddressAdapter

// 选择询价单地址
class SwitchAddressFragment : BaseViewBindingFragment<FragmentSwitchAddressBinding>() {

    companion object {
        /**
         * Request code used when TempAddressActivity is started.
         */
        const val REQUEST_ADDRESS = 0x001
    }

    /**
     * Position of the current choice in addresses; it has to stay in step with the isSelected
     * flags.
     */
    private var selectedIndex = 0
    private lateinit var inquiryAddressAdapter: InquiryAddressAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var addresses = arrayListOf<AccountAddress>()
    private var hasSelected = false

    override fun init() {
        // The fragment edits these entries in place and sends the same list back to the caller.
        addresses = activity?.intent?.getSerializableExtra("inquiry_address_switch") as ArrayList<AccountAddress>
        addresses.forEachIndexed { index, accountAddress ->
            if (accountAddress.isSelected) {
                selectedIndex = index
                hasSelected = true
            }
        }
        if (!hasSelected) {
            selectedIndex = 0
            // Assumes the list holds at least one address.
            addresses[0].isSelected = true
        }

        inquiryAddressAdapter = InquiryAddressAdapter(mContext, R.layout.item_inquiry_address, addresses)
        linearLayoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL_LIST
            )
        )
        viewBinding.recyclerView.adapter = inquiryAddressAdapter

        inquiryAddressAdapter.notifyDataSetChanged()
        inquiryAddressAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Toggles the old and the new flag. For example, with selectedIndex 2, tapping 0
                // turns row 2 off and row 0 on. Tapping the current row toggles it twice, so it
                // stays selected.
                addresses[selectedIndex].isSelected = !addresses[selectedIndex].isSelected
                addresses[position].isSelected = !addresses[position].isSelected

                // Both the old and the new row are redrawn so that their selection marks update.
                inquiryAddressAdapter.notifyItemChanged(position)
                inquiryAddressAdapter.notifyItemChanged(selectedIndex)

                selectedIndex = position
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })

        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.tempAddressText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.confirmButton.setBackgroundResource(R.drawable.background_btn_common_gp)
        }
    }

    override fun logic() {
        viewBinding.tempAddressText.setOnClickListener {
            // Counts the addresses whose time is above zero; for example, times 0, 5 and 7 give 2.
            val count = addresses.map {
                if (it.time > 0) {
                    1
                } else {
                    0
                }
            }.sum()
            val tempAddressIntent = Intent(mContext, TempAddressActivity::class.java)
            tempAddressIntent.putExtra("count", count)
            startActivityForResult(tempAddressIntent, REQUEST_ADDRESS)
        }
        viewBinding.confirmButton.setOnClickListener {
            // max over Booleans is true when at least one address is flagged, because false sorts
            // before true.
            val hasSelected = addresses.map {
                it.isSelected
            }.max()
            if (hasSelected == false) {
                ToastUtil.showToast("请选择收货地址")
                return@setOnClickListener
            }
            val intent = Intent()
            val bundle = Bundle()
            // The result carries the picked entry together with the full list, including any
            // changed flags, so the caller can reopen this screen with the same state.
            bundle.putSerializable("inquiry_address_result", addresses[selectedIndex])
            bundle.putSerializable("inquiry_address_switch", addresses)
            intent.putExtras(bundle)
            mActivity.setResult(23, intent)
            mActivity.finish()
        }
    }

    override fun initBinding() = FragmentSwitchAddressBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with data and result code 24 is handled; anything else is ignored.
        data?.let {
            if (resultCode == 24) {
                val tempAddress = it.getSerializableExtra("inquiry_temp_data") as AccountAddress

                // The old flag has to be cleared before the insert, because add(0, …) moves that
                // entry to selectedIndex + 1.
                addresses[selectedIndex].isSelected = false
                tempAddress.isSelected = true
                addresses.add(0, tempAddress)
                selectedIndex = 0
                inquiryAddressAdapter.notifyDataSetChanged()

                // Returns straight away, the same way as the confirm button, without waiting for
                // another confirm tap.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("inquiry_address_result", addresses[selectedIndex])
                bundle.putSerializable("inquiry_address_switch", addresses)
                intent.putExtras(bundle)
                mActivity.setResult(23, intent)
                mActivity.finish()
            }
        }
    }
}
