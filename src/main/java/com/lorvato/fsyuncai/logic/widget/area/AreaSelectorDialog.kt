/*
 * Shows a bottom sheet that picks an area one level at a time. Four lists stay in step: levels
 * holds each loaded list, selected holds the pick made at each level, shown holds what the adapter
 * draws, and the tab bar has one tab per loaded level. A pick trims everything deeper, then either
 * loads the next level from the service or, at the last level, hands a copy of the picks to the
 * callback and dismisses.
 */
package com.lorvato.fsyuncai.logic.widget.area

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.art.uitls.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity
import com.lorvato.fsyuncai.logic.databinding.DialogAreaSelectorBinding
import com.lorvato.fsyuncai.logic.service.CommonService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory

/**
 * Picks an area level by level (province, city, district, and the street when [showStreet]): each
 * choice loads the areas under it; the last level, or an empty one, ends the pick and the chosen
 * areas go to [callBack] in that order.
 */
class AreaSelectorDialog @JvmOverloads constructor(
    context: Context,
    private val callBack: ResultCallBack,
    private val colorRes: Int,
    private val showStreet: Boolean = false,
) : Dialog(context, R.style.SystemDialog) {

    fun interface ResultCallBack {
        fun onDismissForResult(data: ArrayList<AddressAreaEntity.ListBean>?)

        fun onDismiss() {}
    }

    private val viewBinding = DialogAreaSelectorBinding.inflate(layoutInflater)
    private val levels = ArrayList<ArrayList<AddressAreaEntity.ListBean>>()
    private val selected = ArrayList<AddressAreaEntity.ListBean>()
    /**
     * The adapter keeps this very list, so showLevel refills it in place rather than replacing it.
     */
    private val shown = ArrayList<AddressAreaEntity.ListBean>()
    private val adapter = AreaSelectorAdapter(shown, context)
    private val disposables = CompositeDisposable()
    private val maxLevels get() = if (showStreet) 4 else 3

    init {
        setContentView(viewBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, colorRes))
        viewBinding.closeButton.setOnClickListener {
            callBack.onDismiss()
            dismiss()
        }
        adapter.setOnClickItem { position -> onAreaClick(position) }
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showLevel(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun showDia(title: String) {
        viewBinding.titleText.text = title
        // A dialog shown again keeps its earlier levels and picks; only the first call loads the
        // top level.
        if (levels.isEmpty()) load(ROOT_CODE, 0)
        show()
    }

    override fun dismiss() {
        // clear, unlike dispose, cancels pending requests so no response adds a tab after closing,
        // yet leaves the container usable for a later showDia.
        disposables.clear()
        super.dismiss()
    }

    private fun onAreaClick(position: Int) {
        val level = viewBinding.tabLayout.selectedTabPosition.coerceAtLeast(0)
        val area = shown[position]
        levels[level].forEach { it.isChecked = it === area }
        // Picking at level 1 with three picks stored keeps the first pick, drops the rest and
        // appends this one; loaded lists and tabs past level 1 are then removed, so choosing again
        // on an earlier tab discards the deeper choices.
        while (selected.size > level) selected.removeAt(selected.size - 1)
        selected.add(area)
        while (levels.size > level + 1) levels.removeAt(levels.size - 1)
        while (viewBinding.tabLayout.tabCount > level + 1) viewBinding.tabLayout.removeTabAt(viewBinding.tabLayout.tabCount - 1)
        viewBinding.tabLayout.getTabAt(level)?.text = area.name
        adapter.notifyDataSetChanged()
        // Cancels a request still running for an earlier pick, so its list cannot arrive after
        // this one.
        disposables.clear()
        // With showStreet false, a pick at level 2 gives 3 >= 3 and ends the pick.
        if (level + 1 >= maxLevels) finishPick() else load(area.code ?: "", level + 1)
    }

    private fun load(parentCode: String, level: Int) {
        disposables.add(ServiceFactory.createNormalApi<CommonService>().getAreaByParentCode(parentCode)
            .map { Gson().fromJson(it, AddressAreaEntity::class.java)?.list ?: emptyList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (list.isEmpty()) {
                    // An empty child list ends the pick with what is selected so far; at level 0
                    // the dialog is left with no tab.
                    if (level > 0) finishPick()
                    return@subscribe
                }
                // The list is stored before the tab is added and selected, because selecting the
                // tab calls showLevel, which needs the list at that index.
                levels.add(ArrayList(list))
                viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("请选择"), true)
                showLevel(level)
            }, { ToastUtil.showToast(it.message) }))
    }

    private fun showLevel(level: Int) {
        if (level >= levels.size) return
        shown.clear()
        shown.addAll(levels[level])
        adapter.notifyDataSetChanged()
    }

    private fun finishPick() {
        // The copy keeps later edits to selected out of the caller's list.
        callBack.onDismissForResult(ArrayList(selected))
        dismiss()
    }

    companion object {
        /** The parent code of the provinces. */
        private const val ROOT_CODE = "0"
    }
}
