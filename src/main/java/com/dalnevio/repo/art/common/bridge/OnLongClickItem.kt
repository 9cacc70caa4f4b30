/*
 * Passes an item position to one method; because it is a fun interface, a lambda can implement it.
 */
package com.dalnevio.repo.art.common.bridge

/**
 * 列表item长按回调
 */
fun interface OnLongClickItem {
    fun onLongClickItem(position: Int)
}
