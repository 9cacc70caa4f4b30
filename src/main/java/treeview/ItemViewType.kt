package treeview

/**
 * The view types AbsTreeListAdapter gives its rows.
 */
object ItemViewType {
    @JvmStatic
    fun groupType(): Int = 0

    @JvmStatic
    fun childType(): Int = 1
}
