package com.dalnevio.tree.dao

/**
 * One group of a two-level list and its sub items. isExpand tells AbsTreeListAdapter to show every
 * sub item rather than the first few.
 */
class TreeListDao<G, S>(val group: G, val subList: MutableList<S>) {
    var isExpand: Boolean = false
}
