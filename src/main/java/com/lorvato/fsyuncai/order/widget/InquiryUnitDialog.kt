/*
 * Shows a bottom-sheet list of units passed in through the fragment arguments, lets the user
 * narrow it by typing into a search box, and reports the tapped unit to a registered listener
 * before closing. newInstance stores the list under a bundle key that init reads back into
 * allUnits and hands to a UnitAdapter. logic then attaches a text watcher that swaps the adapter's
 * data between allUnits and the filtered seachList through showUnits.
 */
package com.lorvato.fsyuncai.order.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lorvato.fsyuncai.logic.data.UnitEntity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.order.databinding.DialogSelectUnitBinding
import com.lorvato.fsyuncai.order.widget.enquiry.UnitAdapter

class InquiryUnitDialog : BaseBottomDialogFragment<DialogSelectUnitBinding>() {

    /**
     * Full copy of the argument list; stays empty when the argument is missing or empty, so the
     * dialog then shows no rows.
     */
    private var allUnits: ArrayList<UnitEntity> = arrayListOf()

    /**
     * Reused buffer of search hits; cleared at the start of each text change and refilled from
     * allUnits, never holding the same entry twice.
     */
    private val seachList: ArrayList<UnitEntity> = arrayListOf()


    override fun init() {
        viewBinding.closeImage.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val unitList: ArrayList<UnitEntity>? = arguments?.getParcelableArrayList("INQUIRY_UNIT_LIST")
        allUnits.clear()
        if (unitList != null && unitList.isNotEmpty()) {
            allUnits.addAll(unitList)
        }
        unitAdapter = UnitAdapter(allUnits)
        viewBinding.unitRecycler.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(SpaceItemDecoration(1))
            it.adapter = unitAdapter
        }

        // The item is read back from the adapter, so after filtering the position refers to the
        // shown list rather than allUnits; the dialog dismisses even when no listener is set.
        unitAdapter.setOnItemClickListener { adapter, _, position ->
            selectUnitListener?.onUnitSelected(adapter.getItem(position) as UnitEntity)
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun logic() {
        viewBinding.unitEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim() //搜索框输入的文字
                seachList.clear()
                // Input made only of spaces trims to empty, so it brings back the full list.
                if (keyword.isEmpty()) {
                    viewBinding.emptyView.visibility = View.GONE
                    showUnits(allUnits)//搜索框文字为空显示全部
                } else {
                    allUnits.forEach {//搜索框文字不为空进行过滤
                        // Matching is a case-sensitive substring test on unitName, and units
                        // without a name are skipped: keyword "kg" keeps "kg" and "kg/box" but not
                        // "Kg"; the indexOf check drops entries equal to one already added.
                        if (it.unitName != null && it.unitName!!.contains(keyword)
                            && seachList.indexOf(it) == -1
                        ) {
                            seachList.add(it)
                        }
                    }
                    // When nothing matches, the adapter is emptied and the empty view shows the
                    // message.
                    if (seachList.isEmpty()) {
                        showUnits(seachList)
                        viewBinding.emptyView.visibility = View.VISIBLE
                        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
                        viewBinding.emptyView.setErrorMsg("没有找到相关信息")
                    } else {
                        // Switches the empty view to its no-error state before the hits are shown.
                        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
                        showUnits(seachList)
                    }
                }
            }
        })
    }

    override fun initBinding(): DialogSelectUnitBinding {
        return DialogSelectUnitBinding.inflate(layoutInflater)
    }

    private lateinit var unitAdapter: UnitAdapter

    @SuppressLint("NotifyDataSetChanged")
    fun showUnits(tempUnitList: ArrayList<UnitEntity>) {
        unitAdapter.setNewInstance(tempUnitList)
        unitAdapter.notifyDataSetChanged()
    }

    private var selectUnitListener: OnSelectUnitListener? = null
    fun setOnSelectUnitListener(onSelectUnitListener: OnSelectUnitListener) {
        this.selectUnitListener = onSelectUnitListener
    }

    fun interface OnSelectUnitListener {
        fun onUnitSelected(unitEntity: UnitEntity)
    }

    companion object Factory {
        /**
         * The list is stored under the same key that init reads, so the two strings must stay in
         * step.
         */
        fun newInstance(unitList: ArrayList<UnitEntity>): InquiryUnitDialog {
            val inquiryUnitDialog = InquiryUnitDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("INQUIRY_UNIT_LIST", unitList)
            inquiryUnitDialog.arguments = bundle
            return inquiryUnitDialog
        }
    }

}
