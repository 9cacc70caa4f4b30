/*
 * Shows filter groups (FilterDao) as collapsible headers over checkbox rows of their options.
 * Selection lives in the model: option clicks set isCheck and the group's selectSubId, then
 * refresh the whole list so each header rebuilds its summary of checked names. getSelectOptionDao
 * reads that state back to report which groups have choices.
 */
package com.lorvato.fsyuncai.goods.ui.listing.sifting

import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.dalnevio.tree.adapter.AbsTreeListAdapter
import com.dalnevio.tree.dao.TreeListDao
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.FilterDao

class SiftingAdapter(treeList: List<TreeListDao<FilterDao, FilterDao.OptionDao>> ) :
    AbsTreeListAdapter<FilterDao, FilterDao.OptionDao>(treeList) {

   private val  treeList = treeList

    override fun subLayoutId(): Int {
        return  R.layout.item_option
    }


    override fun groupLayoutId(): Int {
        return R.layout.item_filter
    }

    override fun onBindSubHolder(
        holder: AbsTreeListAdapter<FilterDao, FilterDao.OptionDao>.SubItemViewHolder,
        subItem: FilterDao.OptionDao,
        subIndex: Int,
        groupIndex: Int,
        position: Int
    ) {
        val itemView = holder.itemView
        itemView.findViewById<CheckBox>(R.id.cbOption).also {


            it.text = subItem.desc
            it.isChecked = subItem.isCheck
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The CheckBox has already toggled itself when onClick runs, so this is the
                    // new state.
                    val checked = it.isChecked
                    // single-choice groups clear the other options first
                    if (!treeList[groupIndex].group.isMultiCheck) {
                        // Clears every option in the group, the tapped one included, before the
                        // tapped one is restored below: tapping B while A is checked leaves only B
                        // checked.
                        treeList[groupIndex].subList.also {
                            it.map {sub ->
                                sub.isCheck = false
                            }
                        }
                    }
                    subItem.isCheck = checked
                    // selectSubId is written only on check, so unchecking keeps the last id.
                    if (subItem.isCheck)
                        treeList[groupIndex].group.selectSubId  = subItem.id

                    // A full refresh lets the header row recompute its summary and the other
                    // options redraw.
                    notifyDataSetChanged()

                }

            }

            )


        }
    }

    override fun onBindGroupHolder(
        holder: AbsTreeListAdapter<FilterDao, FilterDao.OptionDao>.GroupItemViewHolder,
        groupItem: FilterDao?,
        groupIndex: Int,
        position: Int
    ) {
    val itemView = holder.itemView
        groupItem?.also {
            val tvFilter = itemView.findViewById<TextView>(R.id.tvFilter)
            val tvDesc = itemView.findViewById<TextView>(R.id.tvDesc)
            val cbDesc = itemView.findViewById<CheckBox>(R.id.cbDesc)
            // Detached before setting isChecked so a recycled row's old listener does not fire
            // toggle.
            cbDesc.setOnCheckedChangeListener(null)
            cbDesc.isChecked = it.isMore
            tvFilter.text =  it.name ?: "filter"
            // The expand checkbox shows only for groups with more than 6 options.
            if(treeList[groupIndex].subList.size <= 6) {
                cbDesc.visibility = View.GONE
            }
            else {
                cbDesc.visibility = View.VISIBLE
            }
            // Rebuilt on every bind: checked Red and Blue give "Red,Blue," and the substring drops
            // the trailing comma to show "Red,Blue".
            it.selectStr = ""
            treeList[groupIndex].subList.map {sub ->
                if (sub.isCheck)
                    it.selectStr = it.selectStr +( "${sub.name},")
            }
            it.selectStr.let {selectStr->
                if(selectStr.isNullOrEmpty()) {
                    tvDesc.text = ""
                }
                else  tvDesc.text = selectStr.substring(0,selectStr.lastIndex)
            }

            cbDesc.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    it.isMore = !it.isMore
                    // Posts toggle as a later message on the current thread's looper instead of
                    // running it inside the checked-change callback.
                    Handler().post(object : Runnable {
                        override fun run() {
                            toggle(groupIndex)
                        }
                    })
                }
            }
            )

        }
    }

    /**
     * Returns only groups with at least one checked option, setting each one's selOpts to those
     * options; groups without choices are skipped and their selOpts left as is.
     */
    fun  getSelectOptionDao() : List<TreeListDao<FilterDao, FilterDao.OptionDao>> {
        val firstList= mutableListOf<TreeListDao<FilterDao, FilterDao.OptionDao>>()
        treeList.map {
            val tempList = mutableListOf<FilterDao.OptionDao>()

            it.subList.map { sub ->
                if(sub.isCheck) {
                    tempList.add(sub)
                }

            }
            if (tempList.size > 0) {
                it.group.selOpts = tempList
                firstList.add(it)
            }

        }
        return  firstList
    }
}
