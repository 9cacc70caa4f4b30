/*
 * Runs a bottom-sheet picker that leads the user through three levels: a contract, then a storey
 * of that contract, then a major of that storey. The chosen major entry goes to a listener. Two
 * lists hold the shared state: headerList feeds the tab strip (index 0 contract, 1 storey, 2
 * major), and dataList feeds the option list, whose adapter displayMode (1 contracts, 2 storeys, 3
 * majors) decides what a tap does. Tapping an option sends a network request, and the nested
 * callbacks rewrite both lists in place and refresh both adapters. The isStoreyStage flag carries
 * state from a tab tap to the next callback, so that callback replaces tabs instead of inserting
 * new ones.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dalnevio.repo.art.common.listener.BaseCommonInterfaceWithDialog
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import app.order.network.ContractDetailRequest
import app.order.network.StoreyInfoRequest
import com.lorvato.fsyuncai.order.databinding.DialogProcurementTypeBinding
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNContractResponse
import com.lorvato.fsyuncai.order.ui.balance.dialog.adapter.DNCommonAdapter
import com.lorvato.fsyuncai.order.ui.balance.dialog.adapter.DNSelectAdapter
import callback.HttpCallback
import cookie.CookieListener
import http.HttpManager

//多合同选择dialog
class DNContactSelectViewDialog(private val dnContractEntities: ArrayList<DNContractEntity>, var presetEntity: DNContractEntity?):
    BaseBottomDialogFragment<DialogProcurementTypeBinding>() {
    /**
     * Set when the user steps back to an earlier tab while later tabs already exist; the next
     * inserting callback then replaces the existing tabs and clears the flag.
     */
    private var isStoreyStage = false
    private lateinit var dnSelectAdapter: DNSelectAdapter<DNContractEntity>
    private var selectorListener: DNContactSelectViewDialog.OnContractSelectListener? = null
    private lateinit var dnCommonAdapter: DNCommonAdapter<DNContractEntity>
    /**
     * Both adapters keep these same list objects, so every refresh clears and refills them in
     * place rather than reassigning them.
     */
    private var dataList = ArrayList<DNContractEntity>()
    /**
     * Tab order is contract, storey, major, and a level not yet chosen shows as a placeholder
     * entity. It is built as an ArrayList, which the cast when creating the tab adapter relies on.
     */
    private var headerList: MutableList<DNContractEntity> = ArrayList()
    private var selectedTabIndex = 0

    /**
     * Binds each list to its adapter and wires the taps; the list contents come from init and the
     * request callbacks.
     */
    @SuppressLint("NotifyDataSetChanged")

    override fun logic() {
        viewBinding.selectedItemRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.selectItemRecycler.layoutManager = LinearLayoutManager(requireContext())
        dnSelectAdapter = DNSelectAdapter<DNContractEntity>(headerList as ArrayList<DNContractEntity>)
        viewBinding.selectedItemRecycler.adapter = dnSelectAdapter
        dnSelectAdapter.notifyDataSetChanged()

        dnCommonAdapter = DNCommonAdapter<DNContractEntity>(dataList)
        viewBinding.selectItemRecycler.adapter = dnCommonAdapter
        dnCommonAdapter.notifyDataSetChanged()

        dnSelectAdapter.setOnItemClickListener { _, _, position ->
            headerList.forEach { item -> item.isSelect = false }
            headerList[position].isSelect = true
            selectedTabIndex = position

            when (position) {
                0 -> {
                    viewBinding.tipText.text = "请选择合同"
                    dnCommonAdapter.displayMode = 1
                    dataList.clear()
                    dataList.addAll(dnContractEntities)

                    // More than one tab means a contract was already chosen, so it is ticked in
                    // the list and the next contract pick takes the replace path in
                    // StoreyViewsCallback.
                    if (headerList.size > 1) {
                        isStoreyStage = true
                        markSelected(headerList[position], "contractName")
                    }
                    dnSelectAdapter.notifyDataSetChanged()
                    dnCommonAdapter.notifyDataSetChanged()
                }

                1 -> {
                    viewBinding.tipText.text = "请选择楼宇"
                    if (headerList.size > 2) isStoreyStage = true
                    // Storeys are already showing, so there is nothing to reload.
                    if (dnCommonAdapter.displayMode == 2) return@setOnItemClickListener
                    // When a major tab exists (size above 2), the reload keeps the storey tab
                    // highlighted, and the next storey pick replaces tabs 1 and 2.
                    isStoreyStage = headerList.size > 2
                    // Reloads the storeys of the chosen contract without inserting a tab.
                    loadStoreyViews(headerList.first())
                }

                else -> {
                    viewBinding.tipText.text = "请选择楼宇专业"
                    if (dnCommonAdapter.displayMode == 3) return@setOnItemClickListener
                    // headerList[1] is the chosen storey, whose storeyId keys the major request.
                    loadProfessionalViews(headerList[1])
                }
            }
        }

        dnCommonAdapter.setOnItemClickListener { _, _, position ->
            when (dnCommonAdapter.displayMode) {
                1 -> {
                    viewBinding.tipText.text = "请选择楼宇"
                    // Tapping a contract loads its storeys and inserts it as the contract tab.
                    loadStoreyViews(dataList[position], true)
                }

                2 -> {
                    viewBinding.tipText.text = "请选择楼宇专业"
                    loadProfessionalViews(dataList[position], true)
                }

                else -> {
                    // Mode 3 is the last level, so the tapped major goes to the listener and the
                    // dialog closes.
                    selectorListener?.onContractSelected(dataList[position])
                    dismiss()
                }
            }
        }

        // 设置关闭按钮点击监听器
        viewBinding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    fun setOnSelectorlistener(listener: OnContractSelectListener?) {
        selectorListener = listener
    }

    /**
     * Ticks each list item that matches entity on the field chosen by key; an unknown key unticks
     * every item. Example: key "storeyName" ticks the items whose storeyId equals entity.storeyId.
     */
    private fun markSelected(entity: DNContractEntity, key : String) {
        dataList.forEach { item ->
            item.isSelect = when (key) {
                "storeyName" -> item.storeyId == entity.storeyId
                "majorName" -> item.majorId == entity.majorId
                "contractName" ->entity.contractCode == item.contractCode
                else -> false
            }
        }
    }

    // 清除所有选中状态
    fun clearSelection() {
        if (dataList.isEmpty()) {
            return
        }
        dataList.forEach { item ->
            item.isSelect = false
        }
    }


    override fun init() {
        viewBinding.titleText.text = "请选择合同名称"
        dataList.clear()
        headerList.clear()
        // With no preset, the picker starts at the contract level with one placeholder tab.
        if (presetEntity == null) {
            dataList.addAll(dnContractEntities)
            headerList.add(
                DNContractEntity(
                    true,
                    "",
                    "0",
                    "请选择合同",
                    "",
                    "",
                    "",
                    ""
                )
            )
            viewBinding.tipText.text = "请选择合同"
            clearSelection()
        } else {
            viewBinding.tipText.text = "请选择楼宇专业"
            // The same preset object fills all three tab slots, so headerList[1] and [2] exist and
            // the majors of its storey load at once.
            presetEntity!!.let { headerList.addAll(listOf(it, it, it)) }
            loadProfessionalViews(presetEntity!!)
        }
    }

    override fun initBinding(): DialogProcurementTypeBinding {
        return DialogProcurementTypeBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Receives the major picked at the last level, with its contract and storey fields copied in.
     */
    interface OnContractSelectListener {
        fun onContractSelected(contract: DNContractEntity)
    }

    /**
     * Requests the majors of the entity's storey; with shouldInsert, the entity becomes the storey
     * tab once the answer arrives.
     */
    private fun loadProfessionalViews(entity: DNContractEntity, shouldInsert: Boolean = false) {
        HttpManager.getInstance().request(
            StoreyInfoRequest(
                entity.storeyId
            ),
            ProfessionalViewsCallback(
                shouldInsert, this, entity,
                BaseCommonInterfaceWithDialog())
        )
    }

    /**
     * Requests the storeys of the entity's contract; with shouldInsert, the entity becomes the
     * contract tab once the answer arrives.
     */
    private fun loadStoreyViews(entity: DNContractEntity, shouldInsert: Boolean = false) {
        HttpManager.getInstance().request(
            ContractDetailRequest(
                entity.contractId
            ),
            StoreyViewsCallback(
                shouldInsert, this, entity,
                BaseCommonInterfaceWithDialog())
        )
    }

    class ProfessionalViewsCallback(
        private val shouldInsert: Boolean,
        private val dialog: DNContactSelectViewDialog,
        private val entity: DNContractEntity,
        callback: BaseCommonInterfaceWithDialog
    ) : HttpCallback<String>(callback) {
        override fun onSuccess(obj: String, cookieListener: CookieListener) {
            try {
                val response = Gson().fromJson(obj, DNContractResponse::class.java)
                    // A null data field throws here and ends in the empty catch, which leaves the
                    // dialog unchanged; an empty list only shows a toast.
                    if (response.data!!.isNotEmpty()){
                        if (shouldInsert) {
                            // Replace path. Example: tabs [contract, oldStorey, oldMajor] become
                            // [contract, entity, major placeholder].
                            if (dialog.isStoreyStage) {
                                dialog.headerList[1] = entity
                                dialog.headerList.removeAt(dialog.headerList.lastIndex)
                                dialog.headerList.add(DNContractEntity(
                                    true,
                                    "",
                                    "0",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "请选择楼宇专业"))
                                dialog.isStoreyStage = false
                            } else {
                                // Insert path. Example: tabs [contract, placeholder] become
                                // [contract, entity, placeholder], and the old placeholder now
                                // fills the major slot.
                                dialog.headerList.add(1, entity)
                            }
                        }

                        val majorList = response.data
                        dialog.dnCommonAdapter.displayMode = 3
                        dialog.dataList.clear()
                        // Each major gets the contract and storey fields from the entity, so the
                        // entry passed to the listener carries all three levels.
                        majorList!!.forEach { majorEntity ->
                            majorEntity.contractId = entity.contractId
                            majorEntity.contractName = entity.contractName
                            majorEntity.contractCode = entity.contractCode
                            majorEntity.storeyId = entity.storeyId
                            majorEntity.storeyName = entity.storeyName
                        }
                        dialog.dataList.addAll(majorList)
                        // The flag is still set here only when the load came without insertion;
                        // then the major tab at index 2 is highlighted, and otherwise the last tab
                        // is.
                        if (dialog.isStoreyStage) {
                            dialog.headerList.forEach{ item ->
                                item.isSelect = false}
                            dialog.headerList[2].isSelect = true
                        } else {
                            dialog.headerList.forEach{ item ->
                                item.isSelect = false}
                            dialog.headerList.last().isSelect = true
                        }
                        // Ticks the listed major that matches the major tab.
                        dialog.markSelected(dialog.headerList[2], "majorName")
                        dialog.dnCommonAdapter.notifyDataSetChanged()
                        dialog.viewBinding.selectItemRecycler.scrollToPosition(0)
                        dialog.dnSelectAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtil.showToast("无楼宇专业可选")
                    }
            } catch (e: Exception) {
            }
        }

    }


    class StoreyViewsCallback(
        private val shouldInsert: Boolean,
        private val dialog: DNContactSelectViewDialog,
        private val entity: DNContractEntity,
        callback: BaseCommonInterfaceWithDialog
    ) : HttpCallback<String>(callback) {
        override fun onSuccess(obj: String, cookieListener: CookieListener) {
            try {
                val response = Gson().fromJson(obj, DNContractResponse::class.java)
                if (response.data!!.isNotEmpty()){
                    if (shouldInsert) {
                        if (dialog.isStoreyStage) {
                            // Chosen entities carry the contract name copied from their contract,
                            // so this drops the old contract tab and any storey or major tab that
                            // has a name.
                            dialog.headerList.removeAll { it.contractName.isNotEmpty() }
                            if (dialog.headerList.isEmpty()) {
                                // If every old tab was removed, this placeholder becomes the
                                // storey tab, and the strip ends as [entity, placeholder].
                                dialog.headerList.add(
                                    DNContractEntity(
                                        true,
                                        "",
                                        "0",
                                        "",
                                        "",
                                        "请选择楼宇",
                                        "",
                                        ""
                                    )
                                )
                            }
                            dialog.headerList.add(0, entity)
                            dialog.isStoreyStage = false
                        } else {
                            dialog.headerList.add(0, entity)
                        }
                        dialog.dnSelectAdapter.notifyDataSetChanged()
                    }

                    val storeyList = response.data ?: ArrayList()
                    dialog.dnCommonAdapter.displayMode = 2
                    dialog.dataList.clear()
                    // Each storey gets the contract fields, so the majors loaded from it can
                    // inherit them.
                    storeyList.forEach { StoreyEntity ->
                        StoreyEntity.contractId = entity.contractId
                        StoreyEntity.contractName = entity.contractName
                        StoreyEntity.contractCode = entity.contractCode
                    }
                    dialog.dataList.addAll(storeyList)
                    // As in the major callback, the flag survives only for a load without
                    // insertion, which keeps the storey tab at index 1 highlighted.
                    if (dialog.isStoreyStage) {
                        dialog.headerList.forEach{ item ->
                            item.isSelect = false}
                        dialog.headerList[1].isSelect = true
                    } else {
                        dialog.headerList.forEach{ item ->
                            item.isSelect = false}
                        dialog.headerList.last().isSelect = true
                    }
                    // Ticks the listed storey that matches the storey tab, if one was chosen.
                    dialog.markSelected(dialog.headerList[1], "storeyName")
                    dialog.dnCommonAdapter.notifyDataSetChanged()
                    dialog.viewBinding.selectItemRecycler.scrollToPosition(0)
                    dialog.dnSelectAdapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showToast("无楼宇可选")
                }
            } catch (e: Exception) {
            }
        }

    }
}
