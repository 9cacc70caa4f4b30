/*
 * Builds a bare AbsTreeListAdapter subclass and checks the row count and view types it gives for
 * groups of string options. It covers both folding and toggling, and replacing the groups.
 */
package com.dalnevio.tree.adapter

import android.app.Application
import com.dalnevio.tree.dao.TreeListDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import treeview.ItemViewType

/** The rows of the goods list's filter drawer: groups, and their options folded past six. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbsTreeListAdapterTest {

    /**
     * Only the counting and typing of rows is under test, so the layouts are 0 and binding does
     * nothing.
     */
    private class Adapter(list: List<TreeListDao<String, String>>) : AbsTreeListAdapter<String, String>(list) {
        override fun groupLayoutId() = 0
        override fun subLayoutId() = 0
        override fun onBindGroupHolder(holder: GroupItemViewHolder, groupItem: String?, groupIndex: Int, position: Int) {}
        override fun onBindSubHolder(holder: SubItemViewHolder, subItem: String, subIndex: Int, groupIndex: Int, position: Int) {}
    }

    private fun group(name: String, options: Int) = TreeListDao(name, MutableList(options) { "$name$it" })

    @Test
    fun longGroupsFoldUntilToggled() {
        val list = mutableListOf(group("brand", 8), group("category", 2))
        val adapter = Adapter(list)
        // Folded, the 8-option brand group shows its header and 6 options, and category shows both
        // of its options: 1+6+1+2 = 10 rows, so row 7 is category's header.
        assertEquals(1 + 6 + 1 + 2, adapter.itemCount)
        assertEquals(ItemViewType.groupType(), adapter.getItemViewType(0))
        assertEquals(ItemViewType.childType(), adapter.getItemViewType(1))
        assertEquals(ItemViewType.groupType(), adapter.getItemViewType(7))
        // toggle(0) unfolds brand to all 8 options, giving 12 rows.
        adapter.toggle(0)
        assertEquals(1 + 8 + 1 + 2, adapter.itemCount)
    }

    @Test
    fun newGroupsReplaceTheSameList() {
        val list = mutableListOf(group("brand", 3))
        val adapter = Adapter(list)
        // setGroups refills the list given to the constructor, so that list now holds the 2 new
        // groups: 2 headers plus 1 option each make 4 rows.
        adapter.setGroups(listOf(group("category", 1), group("brand", 1)))
        assertEquals(2, list.size)
        assertEquals(4, adapter.itemCount)
    }
}
