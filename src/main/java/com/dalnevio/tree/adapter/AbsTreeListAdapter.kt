/*
 * Maps a flat RecyclerView position to a group index and a sub index by walking the groups in
 * order, counting one row per group plus its shown sub items. The item count, the view type and
 * the binding all go through that walk. Subclasses supply the two layouts and the two bind
 * callbacks. Every change, whether replacing the groups or toggling one, redraws the whole list
 * with notifyDataSetChanged.
 */
package com.dalnevio.tree.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.tree.dao.TreeListDao
import treeview.ItemViewType

/**
 * Shows each group as a row followed by its sub items: all of them when the group is expanded or
 * has at most COLLAPSED_COUNT, otherwise the first COLLAPSED_COUNT. The list is kept and changed in
 * place, so a subclass may hold the same list.
 */
abstract class AbsTreeListAdapter<G, S>(private val treeList: List<TreeListDao<G, S>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * With 8 sub items, a collapsed group shows 6; with 4, it shows 4 whether collapsed or
         * not.
         */
        const val COLLAPSED_COUNT = 6
    }

    inner class GroupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SubItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun groupLayoutId(): Int

    abstract fun subLayoutId(): Int

    abstract fun onBindGroupHolder(holder: GroupItemViewHolder, groupItem: G?, groupIndex: Int, position: Int)

    abstract fun onBindSubHolder(holder: SubItemViewHolder, subItem: S, subIndex: Int, groupIndex: Int, position: Int)

    fun setGroups(groups: List<TreeListDao<G, S>>) {
        // Copied first because groups may be the very list this adapter holds; clearing it would
        // otherwise empty the source before addAll. The list given to the constructor must support
        // clear and addAll.
        val copy = ArrayList(groups)
        (treeList as MutableList<TreeListDao<G, S>>).clear()
        treeList.addAll(copy)
        notifyDataSetChanged()
    }

    fun toggle(groupIndex: Int) {
        // Only the flag flips; the next layout pass recomputes counts, so positions after this
        // group shift.
        treeList[groupIndex].isExpand = !treeList[groupIndex].isExpand
        notifyDataSetChanged()
    }

    private fun shownCount(tree: TreeListDao<G, S>): Int =
        if (tree.isExpand) tree.subList.size else minOf(tree.subList.size, COLLAPSED_COUNT)

    /** Group index and sub index (-1 for the group row) of an adapter position. */
    private fun locate(position: Int): IntArray {
        // Example with sub sizes 2 and 8, both collapsed. Position 5 leaves rest 4 after group 0's
        // row; 4 is not below 2, so rest becomes 2. Group 1's row brings it to 1, which is below
        // 6, giving group 1, sub 1. Positions past the last row throw.
        var rest = position
        for (i in treeList.indices) {
            if (rest == 0) return intArrayOf(i, -1)
            rest--
            val count = shownCount(treeList[i])
            if (rest < count) return intArrayOf(i, rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int = treeList.sumOf { 1 + shownCount(it) }

    override fun getItemViewType(position: Int): Int =
        if (locate(position)[1] == -1) ItemViewType.groupType() else ItemViewType.childType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the group type gets a sub holder.
        return if (viewType == ItemViewType.groupType()) {
            GroupItemViewHolder(inflater.inflate(groupLayoutId(), parent, false))
        } else {
            SubItemViewHolder(inflater.inflate(subLayoutId(), parent, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on the holder having been created for the view type that locate
        // gives for the same position.
        val (groupIndex, subIndex) = locate(position).let { it[0] to it[1] }
        if (subIndex == -1) {
            onBindGroupHolder(holder as AbsTreeListAdapter<G, S>.GroupItemViewHolder, treeList[groupIndex].group, groupIndex, position)
        } else {
            onBindSubHolder(holder as AbsTreeListAdapter<G, S>.SubItemViewHolder, treeList[groupIndex].subList[subIndex], subIndex, groupIndex, position)
        }
    }
}
